/*
 * Shows a sent wash order while it waits for a store. onCreate binds the views, resolves the grab
 * id from the intent and sends one status query, whose reply goes to WashCarGrabObserver. That
 * observer, WaitWashCarHandler and WaitWashCarTimer each receive this activity, so they share
 * grabId, the timer count, the two flags, the handler and the timer runnable. The cancel button
 * posts the grab id to the cancel call, with GrabOrderPayObserver as the receiver. onDestroy stops
 * the timer.
 */
package com.torvivo.home.car;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 等待抢单：发单后等门店接单，计时并每两秒查询一次抢单状态；可取消订单。
 */
public class WaitWashCarActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_wash_price)
    TextView tvWashPrice;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;

    /**
     * Taken from the "grabId" extra, else from "orderId". If neither is set it stays null, and the
     * requests then send the text "null".
     */
    String grabId;
    String createTime;
    Integer timerCount = 0;
    boolean isTiming = false;
    boolean isMatched = false;

    /**
     * Both are built at field initialisation, before onCreate, and both hold this activity.
     */
    Handler handler = new WaitWashCarHandler(this);
    Runnable timerRunnable = new WaitWashCarTimer(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_wash_car);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("等待接单");
        grabId = getIntent().getStringExtra("grabId");
        if (grabId == null) {
            // 从首页打开时抢单号在 orderId 里
            grabId = getIntent().getStringExtra("orderId");
        }
        // Runs after bind and after grabId is resolved, since the query sends grabId.
        checkGrabStatus();
    }

    /**
     * 查询抢单状态：首次返回开始计时，匹配到门店后进入订单详情
     */
    final void checkGrabStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("BDHX_TOKEN", ""));
        map.put("grabId", "" + grabId);
        ApiService.getApiService().queryGrabOrderInfo(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCarGrabObserver(this));
    }

    /**
     * 取消抢单
     */
    private void cancelOrder() {
        LoadingDialogUtil.show(this, "取消中...");
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("BDHX_TOKEN", ""));
        map.put("grabId", "" + grabId);
        ApiService.getApiService().cancelWashCardOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new GrabOrderPayObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.tv_cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                cancelOrder();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Sets the count to -10 and removes the runnable from both the handler and the wait-time
        // view, so no pending tick runs after destroy.
        timerCount = -10;
        handler.removeCallbacks(timerRunnable);
        tvWaitTime.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
