/*
 * Screen with two figures and two onward links. Each time it resumes, it calls payWaterCardDeposit
 * with a token and type 1 and calls getCarOwnerUserInfo with an "xmToken" value, handing the
 * replies to MoneyBDepositObserver and MoneyBBalanceObserver. ButterKnife binds the views in
 * onCreate, so the @BindView fields are usable only after that call. Clicks on back, ll_shop_sub
 * and ll_yajin arrive at onViewClicked.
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
import com.torvivo.home.base.dialog.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

public class MoneyBActivity extends BaseActivity {

    @BindView(R.id.shop_sum)
    TextView shopSum;
    @BindView(R.id.ll_shop_sub)
    LinearLayout llShopSub;
    @BindView(R.id.income_sum)
    TextView incomeSum;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_yajin)
    LinearLayout ll_yajin;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_moneyb);
        // bind must come after setContentView, since the binding looks up each id in the inflated
        // layout and fails when a required view is absent.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
    }

    @Override
    protected void onResume() {
        // Both loads run here rather than in onCreate, so the figures are fetched again whenever
        // the user returns from WalletActivity or YajinActivity.
        super.onResume();
        loadShopSum();
        loadIncomeSum();
    }

    /**
     * Sends the stored value under "xmToken". compose applies the shared scheduler transformer
     * before subscribe, and the result goes to MoneyBBalanceObserver. No loading dialog is opened
     * for this call.
     */
    private void loadIncomeSum() {
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new MoneyBBalanceObserver(this));
    }

    /**
     * The loading dialog is shown before the deposit request is sent. The request map mixes a
     * String token and an Integer type, which is why its value type is Object.
     */
    private void loadShopSum() {
        LoadingDialogUtil.show(context, "");
        String token = MyApplication.appHelper.getString("", "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", 1);
        ApiService.getApiService().payWaterCardDeposit(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new MoneyBDepositObserver(this));
    }


    @OnClick({R.id.ll_back, R.id.ll_shop_sub, R.id.ll_yajin})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick reach this method. Back finishes the activity, and the
        // other two rows each start a new activity without extras.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_shop_sub:
                Intent walletIntent = new Intent(context, WalletActivity.class);
                startActivity(walletIntent);
                break;
            case R.id.ll_yajin:
                Intent yajinIntent = new Intent(context, YajinActivity.class);
                startActivity(yajinIntent);
                break;
        }
    }
}
