/*
 * Runs the car-rental renewal screen: it reads the current order from the launching intent, shows
 * the car and a default one-day renewal, and then prices it. The renewal starts at the order's end
 * time, and the return time defaults to one day later. initData fills the views and stores money
 * values as formatted strings. onActivityResult updates the return store or applies a coupon, and
 * each of these recalculates the shared totalMoney. On submit, the dates, amounts, store and
 * optional coupon are packed into a map and passed to PayActivity.
 */
package com.torvivo.home.work.car_rental.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.view.DateSelectPop;

import java.util.Date;
import java.util.HashMap;

public class RenewalActivity extends BaseActivity {

    @BindView(R.id.cLRoot)
    ConstraintLayout cLRoot;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.ivImg)
    SimpleDraweeView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBsx)
    TextView tvBsx;
    @BindView(R.id.tvZws)
    TextView tvZws;
    @BindView(R.id.tvXh)
    TextView tvXh;
    @BindView(R.id.tvQcYear)
    TextView tvQcYear;
    @BindView(R.id.tvHcYear)
    TextView tvHcYear;
    @BindView(R.id.tcQcMonth)
    TextView tcQcMonth;
    @BindView(R.id.tvHcMonth)
    TextView tvHcMonth;
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.tvQcHour)
    TextView tvQcHour;
    @BindView(R.id.tvHcHour)
    TextView tvHcHour;
    @BindView(R.id.tvHcdd)
    TextView tvHcdd;
    @BindView(R.id.tvZj)
    TextView tvZj;
    @BindView(R.id.tvCsfy)
    TextView tvCsfy;
    @BindView(R.id.tvYhq)
    TextView tvYhq;
    @BindView(R.id.tvHj)
    TextView tvHj;

    /**
     * Set once from the intent in initData and read by every click handler and by submit. initData
     * dereferences it straight away, so the intent must carry "orderBean".
     */
    CarRentalOrderBean.Data rentOrder;
    /**
     * These start from the order's own return store and address. A store chosen under request code
     * 1 replaces both, and submit sends both.
     */
    Integer returnSharingmdId;
    String returnAddress;

    // -100 means no coupon selected
    Integer couponId = -100;
    /**
     * Stays null until a coupon result arrives. Submit sends it only when couponId is no longer
     * -100.
     */
    private String discountMoney;
    /**
     * endDate is both the renewal start and the earliest date the picker offers. returnDate is the
     * renewal end and defaults to endDate plus one day.
     */
    Date endDate;
    Date returnDate;

    /**
     * Starts at 1, matching the one-day gap between endDate and returnDate and the "共1天" label
     * that initData sets.
     */
    int rentDays = 1;
    /**
     * Amounts are kept as formatted strings and go through Double.parseDouble whenever two are
     * combined, so each one must hold a plain number.
     */
    String rentMoney;
    String delayMoney;
    String totalMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal);
        // Binding must happen before initData, because initData writes straight into the bound
        // views.
        ButterKnife.bind(this);
        initData();
    }

    void initData() {
        tvHeaderTitle.setText("续租");

        rentOrder = getIntent().getParcelableExtra("orderBean");
        CarDetailBean car = rentOrder.getRentCar();
        ivImg.setImageURI(car.getImage());
        tvName.setText(car.getName());
        tvBsx.setText(car.getGearType() + " | ");
        tvZws.setText(car.getSeat() + " | ");
        tvXh.setText(car.getEndurance() + "续航");

        // The end time is parsed to whole-hour precision, so the times shown below always end in
        // ":00".
        endDate = DateUtils.parse(rentOrder.getEndTime(), "yyyy-MM-dd HH");
        tvQcYear.setText(DateUtils.format(endDate, "yyyy年"));
        tcQcMonth.setText(DateUtils.format(endDate, "MM月dd日"));
        tvQcHour.setText(DateUtils.getWeekDay(endDate) + " " + DateUtils.format(endDate, "HH:mm"));

        // Default return: if the order ends at 2024-05-01 10, returnDate is 2024-05-02 10.
        returnDate = DateUtils.addDays(endDate, 1);
        tvHcYear.setText(DateUtils.format(returnDate, "yyyy年"));
        tvHcMonth.setText(DateUtils.format(returnDate, "MM月dd日"));
        tvHcHour.setText(DateUtils.getWeekDay(returnDate) + " " + DateUtils.format(returnDate, "HH:mm"));

        tvDays.setText("共1天");

        returnAddress = rentOrder.getReturnAddress();
        returnSharingmdId = rentOrder.getReturnSharingmdId();
        if (!TextUtils.isEmpty(returnAddress)) {
            tvHcdd.setText(returnAddress);
        }
        //顺延费用
        delayMoney = rentOrder.getDelayMoney();
        tvCsfy.setText("¥" + rentOrder.getDelayMoney());
        // Rent is the car's lowMoney times rentDays. For example, lowMoney "120" with 1 day gives
        // 120.0, which formatPrice then formats.
        rentMoney = PriceUtils.formatPrice(String.valueOf(PriceUtils.multiply(Double.parseDouble(rentOrder.getRentCar().getLowMoney()), rentDays)));
        // The first total has no coupon: a delay of 15 plus rent of 120 gives 135.
        totalMoney = PriceUtils.formatPrice(String.valueOf(PriceUtils.add(Double.parseDouble(delayMoney), Double.parseDouble(rentMoney))));
        tvZj.setText("¥" + rentMoney);
        tvHj.setText("¥" + totalMoney);

        // Runs after rentMoney is set, because rentMoney is the amount sent in the request.
        fetchRenewalPrice();
    }

    void showDatePicker() {
        // The popup is anchored on the root layout and starts from endDate. ReturnTimeCallback is
        // given this activity to report the chosen time.
        DateSelectPop popup = new DateSelectPop(this, cLRoot, new ReturnTimeCallback(this), endDate, "4");
        popup.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the store picker started from btnChooseStore. Only RESULT_OK with data
        // updates the return store.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            StoreInfo store = data.getParcelableExtra("storeBean");
            returnAddress = store.getName();
            returnSharingmdId = store.getId();
            tvHcdd.setText(store.getName());
        }
        // The coupon screen replies with code 998 under request 999. An "id" that is missing falls
        // back to -100, which keeps the no-coupon state.
        if (requestCode == 999 && resultCode == 998 && data != null) {
            couponId = data.getIntExtra("id", -100);
            discountMoney = data.getStringExtra("money");

            // The coupon only reduces rent and never goes below zero. Rent 200 with discount 50
            // gives 150, while rent 200 with discount 250 gives "0".
            if (PriceUtils.compare(rentMoney, discountMoney) == 1) {
                totalMoney = PriceUtils.formatPrice(String.valueOf(PriceUtils.subtract(Double.parseDouble(rentMoney), Double.parseDouble(discountMoney))));
            } else {
                totalMoney = "0";
            }

            // The delay fee is added after the clamp, so it is never discounted. Continuing the
            // example, 150 plus a delay of 30 gives 180.
            totalMoney = PriceUtils.formatPrice(String.valueOf(PriceUtils.add(Double.parseDouble(delayMoney), Double.parseDouble(totalMoney))));
            tvYhq.setText("-¥" + discountMoney);
            tvHj.setText("¥" + totalMoney);
        }
    }

    @OnClick({R.id.btnBack, R.id.btnAgreement, R.id.btnCheckCar, R.id.btnRentTime, R.id.btnChooseStore, R.id.btnCoupon, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnCheckCar:
                // Same guard as the coupon and agreement buttons: with no order there is no id to
                // pass on.
                if (rentOrder == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败");
                    return;
                }
                startActivity(new Intent(this, CheckCarInfoActivity.class).putExtra("orderId", String.valueOf(rentOrder.getId())).putExtra("type", "3"));
                break;
            case R.id.btnRentTime:
                showDatePicker();
                break;
            case R.id.btnChooseStore:
                Intent shopIntent = new Intent(this, ChoseStoreActivity.class);
                startActivityForResult(shopIntent, 1);
                break;
            case R.id.btnCoupon:
                if (rentOrder == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败");
                    return;
                }
                // The current rent amount is sent so the coupon screen can compare coupons against
                // it. Its answer arrives in onActivityResult.
                KqActivity.start(this, 12, null, rentMoney);
                break;
            case R.id.btnAgreement:
                if (rentOrder == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败");
                    return;
                }
                startActivity(new Intent(this, XieYiActivity.class).putExtra("agreementUrl", rentOrder.getAgreementUrl()).putExtra("orderId", String.valueOf(rentOrder.getId())).putExtra("type", "2"));
                break;
            case R.id.btnSubmit:
                // A return address is the only field checked before payment. The dates and amounts
                // always hold their defaults from initData.
                if (TextUtils.isEmpty(returnAddress)) {
                    ToastHelper.INSTANCE.show(this, "请选择还车地址");
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                // The coupon keys are left out entirely when no coupon was chosen, rather than
                // sent empty.
                if (couponId != -100) {
                    map.put("couponId", couponId);
                    map.put("discountMoney", discountMoney);
                }
                // Both times are formatted to the hour with minutes fixed at 00, matching how
                // endTime was parsed.
                map.put("startTime", DateUtils.format(endDate, "yyyy-MM-dd HH:00"));
                map.put("endTime", DateUtils.format(returnDate, "yyyy-MM-dd HH:00"));
                map.put("allDay", rentDays);
                map.put("rentMoney", rentMoney);
                map.put("outTimeMoney", delayMoney);
                map.put("money", totalMoney);
                map.put("returnAddress", returnAddress);
                map.put("sharingmdId", returnSharingmdId);
                map.put("orderId", rentOrder.getId());
                map.put("token", UserSession.getToken());
                // The same totalMoney shown in tvHj is passed both as the "money" extra and inside
                // the map.
                startActivity(new Intent(this, PayActivity.class).putExtra("money", totalMoney).putExtra("type", "6").putExtra("map", map));
                break;
            default:
                break;
        }
    }

    void fetchRenewalPrice() {
        // The session token and the current rentMoney are sent. The response goes to
        // RenewalSubscriber, which is given this activity.
        ApiClient.getService().getRenewalPrice(UserSession.getToken(), rentMoney)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RenewalSubscriber(this));
    }
}
