/*
 * Shows one withdrawal record. onCreate binds the views, sets the title and requests the record
 * whose id came in the intent. The query result goes to WithdrawDetailObserver with this activity,
 * and the back view simply finishes.
 */
package com.torvivo.home.user.wallet.activity;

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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包提现详情
 */
public class WithdrawDetailActivity extends BaseActivity {
    /**
     * Read from the "withdrawId" extra with 0 as the default, so a launch without that extra
     * queries id "0".
     */
    private int withdrawId;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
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
    @BindView(R.id.iv_arrival)
    ImageView ivArrival;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * The loading dialog is shown before the request starts. The id is sent as a string alongside
     * the session token.
     */
    private void loadDetail(String withdrawId) {
        LoadingDialogUtil.show(this, "获取详情中...");
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", withdrawId);

        ApiClient.getInstance().queryWithdrawOrder(params)
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new WithdrawDetailObserver(WithdrawDetailActivity.this));
    }


    private void initTitle() {
        tvHeaderTitle.setText("余额提现");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);

        initTitle();
        // Set after initTitle and before loadDetail, which receives the value converted with
        // String.valueOf, so 37 becomes "37".
        withdrawId = getIntent().getIntExtra("withdrawId",0);
        loadDetail(String.valueOf(withdrawId));
    }

    /**
     * Bound to ll_back only, and it takes no view parameter because only that one view uses it.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();

    }
}
