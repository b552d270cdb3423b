/*
 * Result page shown after a successful payment. Back, the header back button and the submit button
 * all close it through closeResultPages. That method also finishes the payment activity held in
 * YajinOrderPayActivity.instance while it is still alive.
 */
package com.torvivo.home.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;

/**
 * 投资项目完成
 */
public class InvestTResulActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_result);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
    }

    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same action, so the two buttons behave the same.
            case R.id.ll_back:
            case R.id.tv_submit:
                closeResultPages();
                break;
        }
    }

    /**
     * 实现返回的点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down and consumed, so the default back handling never runs; every
        // other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeResultPages();
                return true;//不执行父类点击事件
            }
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }

    /**
     * finish only marks this page to close, so the static instance can still be checked
     * afterwards. The null and isDestroyed checks skip finishing a payment activity that was never
     * set or is already gone.
     */
    void closeResultPages() {
        finish();
        Activity activity = YajinOrderPayActivity.instance;
        if (activity != null && !activity.isDestroyed()){
            YajinOrderPayActivity.instance.finish();
        }
    }
}
