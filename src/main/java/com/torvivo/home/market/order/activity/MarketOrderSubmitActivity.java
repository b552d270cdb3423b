/*
 * Collects a store choice and submits a market order for it. Tapping the store row opens
 * MarketChooseStoreActivity for a result; onActivityResult keeps the returned shopId and shopName
 * and shows the name. Submit sends a fixed product id and quantity along with the token and
 * shopId. A loading dialog stays up while OrderSubmitObserver, given this activity, handles the
 * reply.
 */
package com.torvivo.home.market.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 市超 -> 确认订单
 */

public class MarketOrderSubmitActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_choice_store)
    TextView tvChoiceStore;

    private String orderId;
    /**
     * Both stay null until a store is chosen in onActivityResult.
     */
    private String shopId;
    private String shopName;

    @OnClick({R.id.ll_back, R.id.tv_choice_store, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_choice_store:
                // 跳转到门店选择
                Intent intent = new Intent(this, MarketChooseStoreActivity.class);
                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_submit:
                submitOrder();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_submit);
        ButterKnife.bind(this);

        readOrderId();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled chooser or a missing intent skips the update, so any earlier choice remains.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            shopId = data.getStringExtra("shopId");
            shopName = data.getStringExtra("shopName");
            tvChoiceStore.setText(shopName);
        }
    }

    void readOrderId() {
        tvHeaderTitle.setText("");
        orderId = getIntent().getStringExtra("orderId");
    }

    void submitOrder() {
        // TextUtils.isEmpty treats null as empty, so submitting before any store is chosen shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(shopId)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        // 提交下单
        Map<String, String> map = new HashMap<>();
        // The product id and quantity are fixed here, not taken from the screen.
        map.put("commercialProductId", "2");
        map.put("num", "1");
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        map.put("shopId", shopId);

        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .submitCommercialOrder(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderSubmitObserver(this));
    }
}
