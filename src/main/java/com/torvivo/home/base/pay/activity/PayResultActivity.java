/*
 * Shows the payment result screen and decides where the user goes next. The launching intent's
 * "id" and "type" extras drive it: initViews reads them, and checkPayStatus queries the pay result
 * only for type "1". Every exit path (the back arrow, tv_back, the hardware back key and
 * check-order) first calls finishRelatedActivities. That method closes, through ActivityStack, the
 * screens of that type's purchase flow plus PayActivity. Check-order also opens the order detail
 * screen matching the type, and then this screen finishes.
 */
package com.torvivo.home.base.pay.activity;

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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.work.expertsitting.util.ActivityStack;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.car_rental.activity.CarRentalHomeActivity;
import com.torvivo.home.work.car_rental.activity.CarRentalOrderDetailActivity;
import com.torvivo.home.work.car_rental.activity.ChoseCarActivity;
import com.torvivo.home.work.car_rental.activity.RenewalActivity;
import com.torvivo.home.work.car_rental.activity.SubMitOrderActivity;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.work.new_ordering_water.activity.WaterOrderDetailActivity;
import com.torvivo.home.new_wash_car.activity.WashCarListActivity;
import com.torvivo.home.work.new_wash_car.activity.WashCarOrderDetailActivity;
import com.torvivo.home.new_wash_car.activity.WashCarStoreDetailActivity;
import com.torvivo.home.new_wash_car.activity.WashCarSubMItActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;
import com.torvivo.home.work.new_water_card.activity.MyWaterCardActivity;
import com.torvivo.home.work.new_water_card.activity.WaterCardDetailActivity;
import com.torvivo.home.work.new_water_card.activity.WaterCardListActivity;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Order identifier from the "id" extra. It is sent with the user token to getPayResult and
     * passed on to the detail screen, under the key "id" or, for car rental types, "orderId".
     */
    private String id;
    /**
     * Type code from the "type" extra, compared only against string literals ("1", "3", "4" to
     * "6", anything else). Putting the literal first means a missing extra (null) causes no
     * exception and simply falls into the fallback branches.
     */
    private String type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding must come after setContentView and before initViews, because initViews uses the
        // bound views, which would still be null otherwise.
        ButterKnife.bind(this);
        initViews();
        // Must run after initViews, since it relies on type and id having been read there.
        checkPayStatus();
    }

    void initViews(){
        tvTitle.setText("收银台");
        tvTitle.setTextColor(getResources().getColor(R.color.c_999999));
        reButton.setImageResource(R.drawable.choser_close);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Type "3" hides the check-order button but keeps its space (INVISIBLE, not GONE), so for
        // this type no order detail screen is offered.
        if ("3".equals(type)){
            tvCheckOrder.setVisibility(View.INVISIBLE);
        }else {
            tvCheckOrder.setVisibility(View.VISIBLE);
        }
    }

    void checkPayStatus(){
        // Only type "1" asks the server for the payment result; other types show the screen
        // without any query.
        if ("1".equals(type)){
            ApiClient.getService().getPayResult(UserSession.getToken(),id)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new PayStatusObserver(this));
        }
    }

    /**
     * tv_back is handled exactly like ibBack.
     */
    @OnClick({R.id.ibBack, R.id.tv_check_order, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
            case R.id.tv_back:
                finishRelatedActivities();
                finish();
                break;
            case R.id.tv_check_order:
                // The flow screens are swept before the detail screen is started. For types 4 to 6
                // the sweep closes any existing CarRentalOrderDetailActivity first, and a new one
                // is opened afterwards.
                finishRelatedActivities();
                // Example: type "5" opens CarRentalOrderDetailActivity with the key "orderId",
                // while type "2" or a null type opens WaterOrderDetailActivity with the key "id".
                // The extra key differs per target screen.
                if ("1".equals(type)){
                    startActivity(new Intent(this,WashCarOrderDetailActivity.class).putExtra("id",id));
                }else if ("4".equals(type)||"5".equals(type)||"6".equals(type)){
                    startActivity(new Intent(this,CarRentalOrderDetailActivity.class)
                            .putExtra("orderId",id));
                }else {
                    startActivity(new Intent(this,WaterOrderDetailActivity.class).putExtra("id",id));
                }
                // Finishing after startActivity leaves the detail screen in place of this one.
                finish();
                break;
        }
    }

    /**
     * Branches match onViewClicked: "1", "3", "4"/"5"/"6", and a fallback that also covers null.
     * KqActivity is closed in every branch.
     */
    void finishRelatedActivities(){
        if ("1".equals(type)){
            ActivityStack.getInstance().finishActivity(WashCarSubMItActivity.class);
            ActivityStack.getInstance().finishActivity(WashCarStoreDetailActivity.class);
            ActivityStack.getInstance().finishActivity(WashCarListActivity.class);
            ActivityStack.getInstance().finishActivity(MyWaterCardActivity.class);
            ActivityStack.getInstance().finishActivity(MyWashCardActivity.class);
            ActivityStack.getInstance().finishActivity(KqActivity.class);
        }else if ("3".equals(type)){
            ActivityStack.getInstance().finishActivity(KqActivity.class);
            ActivityStack.getInstance().finishActivity(MyWaterCardActivity.class);
            ActivityStack.getInstance().finishActivity(OrderingWaterActivity.class);
            ActivityStack.getInstance().finishActivity(WaterCardListActivity.class);
            ActivityStack.getInstance().finishActivity(WaterCardDetailActivity.class);
        }else if ("4".equals(type)||"5".equals(type)||"6".equals(type)){
            ActivityStack.getInstance().finishActivity(KqActivity.class);
            ActivityStack.getInstance().finishActivity(RenewalActivity.class);
            ActivityStack.getInstance().finishActivity(CarRentalOrderDetailActivity.class);
            ActivityStack.getInstance().finishActivity(SubMitOrderActivity.class);
            ActivityStack.getInstance().finishActivity(ChoseCarActivity.class);
            ActivityStack.getInstance().finishActivity(CarRentalHomeActivity.class);
        }else {
            ActivityStack.getInstance().finishActivity(KqActivity.class);
            ActivityStack.getInstance().finishActivity(MyWaterCardActivity.class);
            ActivityStack.getInstance().finishActivity(OrderingWaterActivity.class);
            ActivityStack.getInstance().finishActivity(WaterOrderDetailActivity.class);
        }
        // Sits outside the branches, so the cashier screen is closed whatever the type.
        ActivityStack.getInstance().finishActivity(PayActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press (ACTION_DOWN) of back is intercepted. Returning true consumes it, so
        // default back handling does not also run. Other keys go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //监控/拦截/屏蔽返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishRelatedActivities();
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
