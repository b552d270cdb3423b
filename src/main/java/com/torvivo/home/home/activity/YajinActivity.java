/*
 * Deposit screen. Each onResume shows a loading dialog and requests deposit data from
 * payWaterCardDeposit with the token and type 1, and YajinDepositObserver handles the reply. The
 * four clickable views open the bill list, the top-up screen or the submit screen, or close this
 * screen.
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
import com.torvivo.home.user.wallet.activity.YatongInvestActivity;

/**
 * 押金管理
 */
public class YajinActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.bt_invest)
    TextView btInvest;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.bt_bill_detail)
    TextView btBillDetail;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yajin);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the figures every time the user returns
        // from the screens opened below.
        loadDeposit();
    }

    //加载押金
    private void loadDeposit() {
        // context comes from BaseActivity, and the dialog is shown before the request is built.
        LoadingDialogUtil.show(context, "");
        String buyerToken = MyApplication.appHelper.getString("", "");
        // An Object map is needed because type is sent as the Integer 1, not as text.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("token", buyerToken);
        parameters.put("type", 1);
        ApiService.getApiService().payWaterCardDeposit(parameters)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new YajinDepositObserver(this));
    }


    @OnClick({R.id.ll_back, R.id.bt_invest, R.id.bt_submit, R.id.bt_bill_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bill_detail:
                //押金账单
                Intent  intent = new Intent(context, BillActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_invest:
                //提交充值押金
                Intent i = new Intent(context, YatongInvestActivity.class);
                startActivity(i);
                break;
            // Opens YatongSubmitActivity, whose deposit query result is handled by
            // YatongDepositObserver.
            case R.id.bt_submit:
                Intent it = new Intent(context, YatongSubmitActivity.class);
                startActivity(it);
                break;
            case R.id.ll_back: // 顶返回
                finish();
                break;
        }
    }
}
