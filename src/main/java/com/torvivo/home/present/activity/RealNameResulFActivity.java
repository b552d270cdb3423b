/*
 * Shows the alternative result layout with the same back, submit and close actions. The header
 * title is blanked on creation. Submit opens UpIDCardActivity without closing this screen; back
 * and close both finish it.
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
import com.torvivo.home.base.activity.BaseActivity;

public class RealNameResulFActivity extends BaseActivity {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pretrialresultf);
        ButterKnife.bind(this);
        // Blanks the header text from the layout before the screen is shown.
        tvHeaderTitle.setText("");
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
                // This screen stays on the back stack, so returning from UpIDCardActivity lands
                // here again.
                Intent  student = new Intent(context, UpIDCardActivity.class);
                startActivity(student);
                break;
            //关闭
            case R.id.tv_close:
                finish();

                break;
        }
    }
}
