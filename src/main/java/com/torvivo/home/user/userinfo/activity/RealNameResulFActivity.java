/*
 * A failure result screen in the real-name flow. Back and close finish the screen, while submit
 * opens UpIDCardActivity so the user can upload the card again. This screen does not finish when
 * submit is tapped, so pressing back from the upload screen returns here.
 */
package com.torvivo.home.user.userinfo.activity;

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

/**
 * 描述：实名认证 -结果 - 失败
 */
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
        setContentView(R.layout.activity_realname_result_f);
        ButterKnife.bind(this);
        // The header is set to empty text, so no title is shown.
        tvHeaderTitle.setText("");
    }

    @OnClick({R.id.ll_back, R.id.tv_submit, R.id.tv_close})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Back and close share one branch, and both simply finish the screen.
            case R.id.ll_back:
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_submit:

                // Uses the activity field inherited from BaseActivity as the Intent context.
                startActivity(new Intent(activity, UpIDCardActivity.class));

                break;
            default:
                break;
        }
    }
}
