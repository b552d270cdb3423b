/*
 * Shows one withdrawal record. onCreate binds the views, clears the title, shows a loading dialog
 * and requests the record through queryWithdrawOrder using the withdrawId int extra.
 * WithdrawObserver receives the response along with this activity, and the back row simply
 * finishes the screen.
 */
package com.torvivo.home.home.activity;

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

public class WithdrawDetailActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_state)
    TextView tvWithdrawState;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.view_arrival)
    View viewArrival;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_arrival)
    ImageView ivArrival;

    /**
     * Defaults to 0 when the extra is absent, and 0 is then sent as the id like any other value.
     */
    private int withdrawId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);
        initView();
        withdrawId=getIntent().getIntExtra("withdrawId",0);
        // The request parameters are a String map, so the int is passed as its decimal text; for
        // example, 42 becomes "42".
        loadDetail(String.valueOf(withdrawId));
    }

    private void initView() {
        tvHeaderTitle.setText("");
    }

    private void loadDetail(String id) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("token", MyApplication.appHelper.getString("", ""));
        // status_id is always sent as "1", whatever record is requested.
        parameters.put("status_id","1");
        parameters.put("", id);
        ApiService.getApiService().queryWithdrawOrder(parameters)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WithdrawObserver(this));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
       finish();
    }
}
