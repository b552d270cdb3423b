/*
 * A result screen in the real-name flow. On creation it records real-name state 1 in UserSession.
 * The enter intent extra chooses the button layout. Back and close both finish the screen, while
 * submit opens WithdrawActivity.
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
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.wallet.activity.WithdrawActivity;

/**
 * 描述：实名认证 -结果 - 提现先进行实名认证
 */
public class RealNameResulActivity extends BaseActivity {

    /**
     * The default "1" is replaced in onCreate by the enter intent extra.
     */
    String enterType = "1";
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
        setContentView(R.layout.activity_realname_result);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");

         enterType = getIntent().getStringExtra("enter");

         // With enter "0", both buttons stay and submit keeps its layout text. With "1" or any
         // other value, close is hidden and submit reads "完成".
         if(!enterType.equals("0")){
             tvClose.setVisibility(View.GONE);
             tvSubmit.setText("完成");
         }
         // The state is written on every creation, whichever value enter had.
         UserSession.setRealNameState(1);
    }

    @OnClick({R.id.ll_back, R.id.tv_submit, R.id.tv_close})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Back and close fall through to the same branch, so both just finish.
            case R.id.ll_back:
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_submit:

                // This screen does not finish, so it stays underneath WithdrawActivity on the back
                // stack.
                startActivity(new Intent(activity, WithdrawActivity.class));

                break;
            default:
                break;
        }
    }
}
