/*
 * Wallet screen that requests user info through getCarOwnerUserInfo and passes the reply to
 * WalletBalanceObserver. It also routes clicks on back, withdraw and bill. onCreate binds the
 * views with ButterKnife before setting the title or sending the request, because both need the
 * bound fields. A withdraw click opens either an UpIdCardDialog or WithdrawActivity, depending on
 * MyApplication.launchCount.
 */
package com.torvivo.home.home.activity;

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
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.gift.dialog.UpIdCardDialog;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseActivity {


    @BindView(R.id.ll_wallet_money)
    TextView llWalletMoney;
    @BindView(R.id.ll_tixian_layout)
    TextView llTixianLayout;
    @BindView(R.id.ll_bill)
    TextView llBill;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_wallet);
        ButterKnife.bind(this);
        initTitle();
        // onResume sends the same request again right after this, and again on each return to this
        // screen.
        loadWalletInfo();
    }

    private void initTitle() {
        tvHeaderTitle.setText("");
    }

    /**
     * The value stored for the token goes under "xmToken", and the reply is applied by
     * WalletBalanceObserver on the thread chosen by the shared scheduler transformer.
     */
    private void loadWalletInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WalletBalanceObserver(this));
    }


    @OnClick({R.id.ll_back, R.id.ll_tixian_layout, R.id.ll_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_tixian_layout:
                // Only a launchCount of exactly 0 shows the dialog. Any other value, including a
                // negative one, opens WithdrawActivity.
                if (MyApplication.launchCount == 0) {
                    UpIdCardDialog withdrawDialog = new UpIdCardDialog(context);
                    withdrawDialog.show();
                } else {
                    Intent withdrawIntent = new Intent(this, WithdrawActivity.class);
                    startActivity(withdrawIntent);
                }
                break;
            case R.id.ll_bill:
                Intent billIntent = new Intent(this, BillActivity.class);
                startActivity(billIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again here keeps the shown info current after BillActivity or WithdrawActivity
        // returns.
        loadWalletInfo();
    }
}
