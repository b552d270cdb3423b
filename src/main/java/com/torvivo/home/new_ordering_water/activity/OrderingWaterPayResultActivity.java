/*
 * Shows the end of a payment and decides where the user goes next. initView reads the order id and
 * a type from the intent. Every exit path (back key, back row, done button or details link) first
 * calls routeAfterPay to finish earlier screens chosen by that type, then finishes itself. The
 * details link also opens an order detail screen for the same order id before finishing.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.activity.MyDiscountTicketsActivity;
import com.torvivo.home.new_wash_car.activity.WashCarListActivity;
import com.torvivo.home.work.new_wash_car.activity.WashCarOrderDetailActivity;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.new_wash_car.activity.WashCarStoreDetailActivity;
import com.torvivo.home.new_wash_car.activity.WashCarSubMItActivity;
import com.torvivo.home.work.expertsitting.util.ActivityStack;
import com.torvivo.home.work.water.activity.MyWaterCardActivity;
import com.torvivo.home.work.new_ordering_water.activity.WaterOrderDetailActivity;

public class OrderingWaterPayResultActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The value "1" selects the wash-car path in both routeAfterPay and the details link. Any
     * other value, including a missing extra (null), takes the water-order path.
     */
    private String payType;
    private String orderId;

    void initView() {
        tvTitle.setText("");
        tvTitle.setTextColor(getResources().getColor(R.color.bottom_color));
        reButton.setImageResource(R.mipmap.back);

        orderId = getIntent().getStringExtra("");
        payType = getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordering_water_pay_result_se);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction()==KeyEvent.ACTION_DOWN) { // 屏蔽返回键
            // Back performs the same exit as the done button and consumes the key, so the system's
            // default back does not also run.
            if(keyCode== KeyEvent.KEYCODE_BACK){
                routeAfterPay();
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_details, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            // ll_back and btn_complete share one exit path.
            case R.id.btn_complete:
                routeAfterPay();
                finish();
                break;
            case R.id.tv_details:
                // 查看订单详情
                routeAfterPay();
                // Picks the detail screen by payType and passes orderId under the same key in both
                // cases. The detail screen is started before finish(), so this screen closes only
                // after handing off.
                if ("1".equals(payType)) {
                    startActivity(new Intent(this, WashCarOrderDetailActivity.class).putExtra("", orderId));
                } else {
                    startActivity(new Intent(this, WaterOrderDetailActivity.class).putExtra("", orderId));
                }
                finish();
                break;
        }
    }

    /**
     * Example: payType "1" finishes five wash-car-related screens plus the payment screen, six in
     * all. Any other value finishes the two water screens plus the payment screen.
     */
    void routeAfterPay() {
        if ("1".equals(payType)) {
            ActivityStack.getInstance().finishActivity(WashCarSubMItActivity.class);
            ActivityStack.getInstance().finishActivity(WashCarStoreDetailActivity.class);
            ActivityStack.getInstance().finishActivity(WashCarListActivity.class);
            ActivityStack.getInstance().finishActivity(MyWaterCardActivity.class);
            ActivityStack.getInstance().finishActivity(MyDiscountTicketsActivity.class);
        } else {
            ActivityStack.getInstance().finishActivity(OrderingWaterActivity.class);
            ActivityStack.getInstance().finishActivity(WaterOrderDetailActivity.class);
        }
        ActivityStack.getInstance().finishActivity(OrderingWaterPayActivity.class);
    }

}
