package com.torvivo.home.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

/**
 * End of the deposit refund: shows the barrels given back, the amount and where it is paid (type
 * "1" the WeChat account just authorised, "2" the Alipay account typed in); the button closes it.
 */
public class GiveBackTActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_back_t);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("押金退还");
        tvNum.setText(getIntent().getStringExtra("num"));
        tvMoney.setText(getIntent().getStringExtra("money"));
        tvAccount.setText("2".equals(getIntent().getStringExtra("type"))
                ? getIntent().getStringExtra("code") : "微信");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        finish();
    }
}
