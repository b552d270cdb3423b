/*
 * Top-up entry screen. InvestAmountWatcher follows the amount typed in dtNum. tv_bt hands the
 * typed text and the amount shown in tvAllMoney to YajinOrderPayActivity through UserSession, not
 * through intent extras, and that screen reads both values in its onCreate.
 */
package com.torvivo.home.user.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.util.UserSession;

/**
 * 压桶充值
 */
public class YatongInvestActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.dt_num)
    EditText dtNum;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_bt)
    TextView tvBt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yatong_invest);
        ButterKnife.bind(this);

        // Attached after binding, since dtNum is only set by ButterKnife.bind.
        dtNum.addTextChangedListener(new InvestAmountWatcher(this));
        tvHeaderTitle.setText("押金充值");

    }



    @OnClick({R.id.ll_back, R.id.tv_delete, R.id.tv_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_delete:
                dtNum.setText("");
                break;
            case R.id.tv_bt:
                // Only emptiness is checked; any non-empty text is passed on unchanged and
                // untrimmed.
                String mNum = dtNum.getText() + "";
                if (mNum.length() > 0) {
                    Intent intent = new Intent(YatongInvestActivity.this, YajinOrderPayActivity.class);
                    // Both session values are written before startActivity because
                    // YajinOrderPayActivity reads them in onCreate. The intent carries no extras,
                    // so on that screen orderId and carAddressId fall back to 0 and code is null.
                    UserSession.setOrderMoney(tvAllMoney.getText().toString());
                    UserSession.setWalletMoney(dtNum.getText().toString());
                    startActivity(intent);
                } else {
                    ToastHelper.INSTANCE.show(activity, "请输入充值金额");
                }
                break;
        }
    }

}
