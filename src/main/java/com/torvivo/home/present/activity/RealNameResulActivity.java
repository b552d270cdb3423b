/*
 * Shows a result screen with back, submit and close actions. The "enter" extra decides the button
 * set: any value other than "0" hides close and relabels submit. Creating the screen also resets a
 * static launch counter. Submit opens WithdrawActivity; back and close both finish.
 */
package com.torvivo.home.present.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.activity.WithdrawActivity;

public class RealNameResulActivity extends BaseActivity {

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
    @BindView(R.id.tv_close)
    TextView tvClose;

    /**
     * onCreate overwrites this with the "enter" extra, so the "1" here does not survive creation.
     */
    String enterMode = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pretrialresult);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("");
        enterMode = getIntent().getStringExtra("enter");
        // Any value other than "0", for example "1", hides the close button and relabels submit as
        // 完成. "0" leaves both buttons as laid out.
        if (!enterMode.equals("0")){
            tvClose.setVisibility(View.GONE);
            tvSubmit.setText("完成");
        }
        // Writes an application-wide static counter each time this screen is created.
        MyApplication.launchCount = 1;
    }

    @OnClick({R.id.ll_back, R.id.tv_submit, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                finish();
                break;
            //提交
            case R.id.tv_submit:
                // Starts WithdrawActivity without finishing this screen, so going back returns
                // here.
                Intent  enterTransaction = new Intent(context, WithdrawActivity.class);
                startActivity(enterTransaction);
                break;
            //关闭
            case R.id.tv_close:
                finish();

                break;
        }
    }
}
