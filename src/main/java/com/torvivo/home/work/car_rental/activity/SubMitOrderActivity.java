/*
 * Shows an order confirmation screen for a car rental and passes the order on to payment. onCreate
 * binds the views, then bindOrderData unpacks the serialized HashMap from the "map" extra into
 * fields and labels, and only then calls requestAvailableCars, because that call reads carBean and
 * num set during the unpacking. A coupon result arriving in onActivityResult recomputes payMoney
 * from rentFee, the discount and deposit. The pay button writes these amounts into the same
 * orderMap and hands it to PayActivity. The wallet and pay buttons both refuse to proceed while
 * payMoney is still empty.
 */
package com.torvivo.home.work.car_rental.activity;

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
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;

import java.util.Date;
import java.util.HashMap;

/**
 * 订单确认
 */
public class SubMitOrderActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bsx)
    TextView tvBsx;
    @BindView(R.id.tv_zws)
    TextView tvZws;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_qcdd)
    TextView tvQcdd;
    @BindView(R.id.tv_hcdd)
    TextView tvHcdd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.cl_dlb)
    ConstraintLayout cLDlb;
    @BindView(R.id.tv_dlb_name)
    TextView tvDlbName;
    @BindView(R.id.tv_ys)
    TextView tvYs;

    //是否折扣
    int isDiscount;
    //车辆
    CarDetailBean carBean;
    //订单参数
    HashMap<String, Object> orderMap;
    //租车天数
    int num;
    //押金
    String deposit;
    //租金
    String rentFee;
    //优惠券ID，-100 表示未选择
    private Integer couponId = -100;
    /**
     * Read from orderMap; a non-empty value shows the cLDlb row, and the value is passed on when
     * that row is tapped.
     */
    String giftName;
    /**
     * Amount string returned with the chosen coupon; it is parsed as a double when the total is
     * recomputed and sent to payment only when a coupon was chosen.
     */
    private String discountMoney;
    //应付金额
    String payMoney;

    @OnClick({R.id.iv_back, R.id.tv_wallet, R.id.tv_pay, R.id.cl_dlb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wallet:
                // payMoney stays null until it is assigned, so this guard stops navigation while
                // no total is known.
                if (TextUtils.isEmpty(payMoney)) {
                    ToastHelper.INSTANCE.show(this, "获取数据失败，请重试");
                    return;
                }

                // Passes rentFee rather than payMoney, so the deposit is not part of the amount
                // handed over.
                KqActivity.start(this, 12, null, rentFee);
                break;
            case R.id.tv_pay:
                if (TextUtils.isEmpty(payMoney)) {
                    ToastHelper.INSTANCE.show(this, "获取数据失败，请重试");
                    return;
                }

                // -100 is the unchosen marker, so an order without a coupon carries no couponId or
                // discountMoney keys; tapping pay again puts the same keys again, overwriting the
                // earlier values.
                if (couponId != -100) {
                    orderMap.put("couponId", couponId);
                    orderMap.put("discountMoney", discountMoney);
                }

                // The totals are written into the map received from the caller, so PayActivity
                // gets the original order parameters plus these amounts, with type "4".
                orderMap.put("yaJinMoney", deposit);
                orderMap.put("zjMoney", rentFee);
                startActivity(new Intent(this, PayActivity.class).putExtra("money", payMoney).putExtra("type", "4").putExtra("map", orderMap));
                break;
            case R.id.cl_dlb:
                // Unboxing needs discountId to be present in orderMap as an Integer; a missing key
                // makes this line throw a NullPointerException.
                String discountId = String.valueOf((int) orderMap.get("discountId"));
                startActivity(new Intent(SubMitOrderActivity.this, DlbActivity.class).putExtra("discountId", discountId).putExtra("giftName", giftName));
                break;
        }
    }

    /**
     * Needs carBean and num, which bindOrderData sets; the response is handled by a
     * CarStockObserver holding this activity.
     */
    void requestAvailableCars() {
        ApiClient.getInstance().getCarStock(carBean.getId(), num)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarStockObserver(this));
    }

    /**
     * Prices rentFee for the current user; the response is handled by an OrderPriceObserver
     * holding this activity.
     */
    void requestOrderPrice() {
        ApiClient.getInstance().queryOrderPrice(UserSession.getUserId(), rentFee)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderPriceObserver(this));
    }

    /**
     * 给界面赋值
     */
    void bindOrderData() {
        tvHeaderTitle.setText("订单确认");
        // Each read below casts a value out of this map, so the caller must store each key with
        // the matching type; a missing "isDiscount" or "num" fails when unboxed.
        orderMap = (HashMap<String, Object>) getIntent().getSerializableExtra("map");
        isDiscount = (int) orderMap.get("isDiscount");
        carBean = (CarDetailBean) orderMap.get("carBean");
        giftName = (String) orderMap.get("giftName");
        ivImg.setImageURI(carBean.getImage());
        tvName.setText(carBean.getName());
        tvBsx.setText(carBean.getGearType() + " | ");
        tvZws.setText(carBean.getSeat() + " | ");
        tvXh.setText(carBean.getEndurance() + "续航");

        String types = (String) orderMap.get("types");
        AddressBean bean = (AddressBean) orderMap.get("addressBean");
        StoreInfo info = (StoreInfo) orderMap.get("storeInfo");
        // Type "1" shows the store name for both pick-up and return. Any other value shows the
        // address bean's city followed by its address for pick-up, and a fixed no-store text for
        // return. The bean for the chosen branch must therefore be in the map.
        if ("1".equals(types)) {
            tvQcdd.setText(info.getName());
            tvHcdd.setText(info.getName());
        } else {
            tvQcdd.setText(bean.getCity() + bean.getAddress());
            tvHcdd.setText("暂无门店");
        }
        Date satrtDate = (Date) orderMap.get("startDate");
        Date endDate = (Date) orderMap.get("endDate");
        // num feeds both the day count label and the stock request made after this method returns.
        num = (int) orderMap.get("num");
        tvTime.setText(DateUtils.format(satrtDate, "yyyy-MM-dd HH:00") + "-" + DateUtils.format(endDate, "yyyy-MM-dd HH:00"));
        tvDays.setText("共" + num + "天");


        // The row is hidden when there is no gift name, so its click handler can only be reached
        // when giftName is set.
        if (!TextUtils.isEmpty(giftName)) {
            cLDlb.setVisibility(View.VISIBLE);
            tvDlbName.setText(giftName);
        } else {
            cLDlb.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 and 998 identify the coupon result; any other result, or a null Intent, leaves the
        // totals unchanged.
        if (requestCode == 999 && resultCode == 998 && data != null) {
            // A result without "id" falls back to -100, so at pay time it still counts as no
            // coupon.
            couponId = data.getIntExtra("id", -100);
            discountMoney = data.getStringExtra("money");

            // 租金大于优惠金额时扣减，否则租金部分为 0
            if (PriceUtils.compare(rentFee, discountMoney) == 1) {
                payMoney = PriceUtils.format(String.valueOf(PriceUtils.subtract(Double.parseDouble(rentFee), Double.parseDouble(discountMoney))));
            } else {
                payMoney = "0";
            }

            // Example: with rentFee "300", discountMoney "50" and deposit "2000", the subtraction
            // gives 250 and this line adds the deposit for a total of 2250. With a 500 discount,
            // the rental part is "0" and the total is just 2000. deposit and rentFee must already
            // hold numbers here, because Double.parseDouble throws on null.
            payMoney = PriceUtils.format(String.valueOf(PriceUtils.add(Double.parseDouble(deposit), Double.parseDouble(payMoney))));
            tvYhq.setText("-¥" + discountMoney);
            tvHj.setText("¥" + payMoney);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before bindOrderData, which writes into the bound
        // views.
        setContentView(R.layout.order_sure_activity);
        ButterKnife.bind(this);
        bindOrderData();
        requestAvailableCars();
    }
}
