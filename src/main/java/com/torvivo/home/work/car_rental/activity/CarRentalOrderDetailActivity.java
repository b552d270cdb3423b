/*
 * Shows one car rental order and turns its status code into the actions a user can take. onCreate
 * binds the views, reads the order id from the launching intent and starts loadOrderDetail; the
 * response goes to OrderDetailSubscriber, and showOrderInfo draws whatever orderData holds.
 * onViewClicked reads the same status fields as showOrderInfo, so each button does the action its
 * label shows: pay, cancel, renew, check the car or return it. A return goes through
 * showReturnDialog, then an optional store pick handled in onActivityResult that updates storeName
 * and storeId, then submitReturnCar.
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

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.view.HcDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 订单详情
 */
public class CarRentalOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_syTime)
    TextView tvSyTime;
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
    @BindView(R.id.tv_zlxy)
    TextView tvZlxy;
    @BindView(R.id.tv_carInfo)
    TextView tvCarInfo;
    @BindView(R.id.tv_qcdd)
    TextView tvQcdd;
    @BindView(R.id.tv_hcdd)
    TextView tvHcdd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    @BindView(R.id.tv_zcfy)
    TextView tvZcfy;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_cqsj)
    TextView tvCqsj;
    @BindView(R.id.tv_cqfy)
    TextView tvCqfy;
    @BindView(R.id.tv_wzclfy)
    TextView tvWzclfy;
    @BindView(R.id.tv_wxfy)
    TextView tvWxfy;
    @BindView(R.id.tv_wyfy)
    TextView tvWyfy;
    @BindView(R.id.tv_qthj)
    TextView tvQthj;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_hjTitle)
    TextView tvHjTitle;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_opera)
    TextView tvOpera;
    @BindView(R.id.tv_opera2)
    TextView tvOpera2;
    @BindView(R.id.clDlb)
    ConstraintLayout cLDlb;//等量包布局
    @BindView(R.id.tv_dlb_name)
    TextView tvDlbName;//当量包名称
    /**
     * Order id string taken from the intent extra. The detail and return requests send it
     * unchanged, but submitOrderAction parses it to an int.
     */
    private String orderId;
    /**
     * Order being shown. showOrderInfo and every click branch that reads it check for null first
     * and show a failure toast instead of acting.
     */
    CarRentalOrderBean.Data orderData;
    /**
     * Last dialog built by showReturnDialog. onActivityResult changes its text only while it is
     * still showing.
     */
    private HcDialog returnDialog;
    /**
     * showReturnDialog seeds this from the order's return address, and a store picked through
     * onActivityResult overwrites it. submitReturnCar will not send while it is null or empty.
     */
    String storeName;//要还车的门店信息
    /**
     * Set together with storeName each time: first from the order's return store id, then from the
     * picked store.
     */
    Integer storeId;//要还车的门店id

    /**
     * Sends the order action request for this order with the given type. onViewClicked passes 0 at
     * status 0 (unpaid) and 1 at status 2 (awaiting pickup). orderId must parse as an int,
     * otherwise Integer.parseInt throws before any request or subscription is made.
     */
    void submitOrderAction(final Integer type) {
        // The loading dialog is shown before the request starts; the subscriber built with this
        // activity receives the response.
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance().cancelOrder(UserSession.getToken(), Integer.parseInt(orderId), type)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderActionSubscriber(this));
    }

    /**
     * Fetches the order by its string id with the session token. The response goes to
     * OrderDetailSubscriber, built with this activity.
     */
    void loadOrderDetail() {//加载订单详情数据
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance().getOrderDetail(UserSession.getToken(), orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderDetailSubscriber(this));
    }

    /**
     * Posts the return as a JSON body with token, orderId, shopId and returnAddress. The store
     * values come from the dialog's seed or from a later pick.
     */
    void submitReturnCar() {//提交还车
        // TextUtils.isEmpty treats null and "" alike, so an order without a return address, and no
        // store picked yet, only gets a prompt.
        if (TextUtils.isEmpty(storeName)) {
            ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "请选择还车门店");
            return;
        }
        LoadingDialogUtil.show(this, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("orderId", orderId);
        params.put("shopId", storeId);
        params.put("returnAddress", storeName);
        // fastjson serialises the map, and the body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ApiClient.getInstance().returnCar(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ReturnCarSubscriber(this));
    }


    /**
     * Must run after ButterKnife.bind, because it writes to the header view. It must also run
     * before loadOrderDetail, which needs orderId.
     */
    void initData() {
        tvHeaderTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * First hides every view that depends on the status and restores tvOpera2's default look. Only
     * then does it show what the current status needs, so a repeated call does not leave views
     * shown by an earlier status.
     */
    void showOrderInfo() {
        if (orderData == null) {
            ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "获取信息失败");
            return;
        }
        tvSyTime.setVisibility(View.GONE);
        tvZlxy.setVisibility(View.GONE);
        tvCarInfo.setVisibility(View.GONE);
        clBottom.setVisibility(View.GONE);
        tvHjTitle.setVisibility(View.INVISIBLE);
        tvHj.setVisibility(View.INVISIBLE);
        tvYs.setVisibility(View.INVISIBLE);
        tvOpera.setVisibility(View.GONE);
        tvOpera2.setVisibility(View.GONE);
        // The default style is restored here because only the expired, not-returned case switches
        // tvOpera2 to the filled style.
        tvOpera2.setBackgroundResource(R.drawable.xb_dialog_btn_bg);
        tvOpera2.setTextColor(getResources().getColor(R.color.c333));

        Integer status = orderData.getStatus();
        Integer isReturn = orderData.getIsReturn();
        Integer isReturnCar = orderData.getIsReturnCar();
        Integer isDelivery = orderData.getIsDelivery();
        String statusStr = "";
        // Status 3 and any higher code show the agreement and car-info links.
        if (status > 2) {//显示租赁协议
            tvZlxy.setVisibility(View.VISIBLE);
            tvCarInfo.setVisibility(View.VISIBLE);
        }
        // Status 0 (unpaid) offers continue-payment and cancel. It also shows the actual money to
        // pay and the deposit included in it.
        if (status == 0) {
            clBottom.setVisibility(View.VISIBLE);
            tvOpera.setVisibility(View.VISIBLE);
            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera.setText("继续付款");
            tvOpera2.setText("取消订单");
            tvCarInfo.setVisibility(View.GONE);
            tvHjTitle.setVisibility(View.VISIBLE);
            tvHj.setVisibility(View.VISIBLE);
            tvYs.setVisibility(View.VISIBLE);
            tvHj.setText("¥" + orderData.getActualMoney());
            tvYs.setText("含押金¥" + orderData.getDepositMoney());
            statusStr = "待付款";
        } else if (1 == status) {
            tvCarInfo.setVisibility(View.GONE);
            statusStr = "已取消";
        } else if (2 == status) {
            clBottom.setVisibility(View.VISIBLE);
            // The car-check button appears only when isDelivery is 1; cancel is offered at status
            // 2 either way.
            if (isDelivery == 1) {
                tvOpera.setVisibility(View.VISIBLE);
                tvOpera.setText("核对车辆信息");
            }
            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("取消订单");
            statusStr = "待提车";
        } else if (3 == status) {
            clBottom.setVisibility(View.VISIBLE);
            tvOpera.setVisibility(View.VISIBLE);
            tvOpera.setText("续租");
            tvSyTime.setVisibility(View.VISIBLE);
            tvSyTime.setText("剩余：" + orderData.getSurplusDays() + "天");
            statusStr = "租赁中";
        } else if (4 == status) {//已到期
            // For an expired order, isReturnCar 0 offers return and renewal, with renewal drawn in
            // the filled style. Otherwise isReturn 1 offers the car check, and any other
            // combination leaves the bottom bar hidden.
            if (isReturnCar == 0) {
                clBottom.setVisibility(View.VISIBLE);
                tvOpera.setVisibility(View.VISIBLE);
                tvOpera2.setVisibility(View.VISIBLE);
                tvOpera.setText("还车");
                tvOpera2.setText("续租");
                tvOpera2.setBackgroundResource(R.drawable.xb_dialog_btn_bg_2);
                tvOpera2.setTextColor(getResources().getColor(R.color.cfff));
            } else if (isReturn == 1) {
                clBottom.setVisibility(View.VISIBLE);
                tvOpera.setVisibility(View.VISIBLE);
                tvOpera.setText("核对车辆信息");
            }
            statusStr = "已到期";
        } else if (5 == status) {//结算中
            statusStr = "结算中";
        } else if (6 == status) {//已完成
            statusStr = "已完成";
        }
        // A status code outside 0 to 6 leaves the status text empty.
        tvStatus.setText(statusStr);

        // Car summary fields come from the nested rent-car record. Gear type and seat get a " | "
        // separator, so the three parts read as one line.
        CarDetailBean carDetailBean = orderData.getRentCar();
        ivImg.setImageURI(carDetailBean.getImage());
        tvName.setText(carDetailBean.getName());
        tvBsx.setText(carDetailBean.getGearType() + " | ");
        tvZws.setText(carDetailBean.getSeat() + " | ");
        tvXh.setText(carDetailBean.getEndurance() + "续航");
        tvQcdd.setText(orderData.getPcikAddress());
        // A missing return address shows a no-store placeholder instead of an empty field.
        if (TextUtils.isEmpty(orderData.getReturnAddress())) {
            tvHcdd.setText("暂无门店");
        } else {
            tvHcdd.setText(orderData.getReturnAddress());
        }
        tvTime.setText(orderData.getStartTime() + " - " + orderData.getEndTime());
        tvDays.setText("共" + orderData.getAllDays() + "天");
        tvYajin.setText("¥" + orderData.getDepositMoney());
        tvZcfy.setText("¥" + orderData.getMoney());
        tvYhq.setText("-¥" + orderData.getDiscountMoney());
        tvCqsj.setText(orderData.getDelayDay() + "天");
        tvCqfy.setText("¥" + orderData.getDelayMoney());
        tvWzclfy.setText("¥" + orderData.getViolationMoney());
        tvWxfy.setText("¥" + orderData.getRepairMoney());
        tvWyfy.setText("¥" + orderData.getOtherViolateMoney());
        //其他合计 = 违章处理费 + 维修费 + 违约费
        double qthj = PriceUtils.add(PriceUtils.add(Double.parseDouble(orderData.getViolationMoney()),
                Double.parseDouble(orderData.getRepairMoney())), Double.parseDouble(orderData.getOtherViolateMoney()));
        // qthj is the PriceUtils.add sum of the three fee strings parsed above; formatPrice shapes
        // it for display. Double.parseDouble throws on a null or non-numeric fee.
        tvQthj.setText("¥" + PriceUtils.formatPrice(String.valueOf(qthj)));
        tvRemark.setText(orderData.getSettlementRemark());
        // Any non-zero type counts as a package order and shows the package row with its gift
        // name; type 0 hides the row.
        if (orderData.getType() != 0) {//是当量包
            cLDlb.setVisibility(View.VISIBLE);
            tvDlbName.setText(orderData.getGiftName());
        } else {
            cLDlb.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 1 is the store picker started from the return dialog. The picked store replaces
     * storeName and storeId even if the dialog has since closed; the dialog text changes only
     * while the dialog is showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择还车门店回调
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            StoreInfo storeBean = data.getParcelableExtra("storeBean");
            storeName = storeBean.getName();
            storeId = storeBean.getId();
            if (returnDialog != null && returnDialog.isShowing()) {
                returnDialog.setContentText(storeBean.getName());
            }
        }
    }

    /**
     * Order matters: set the layout, bind the views, let initData fill orderId, then load the
     * details, which uses it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_rental_order_detail);
        ButterKnife.bind(this);
        initData();
        loadOrderDetail();
    }

    /**
     * One handler for every bound click. Each branch reads orderData's status again, so the action
     * matches the label showOrderInfo gave that button.
     */
    @OnClick({R.id.img_back, R.id.tv_zlxy, R.id.tv_carInfo, R.id.tv_opera, R.id.tv_opera2, R.id.clDlb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_opera://继续付款 核对车辆信息、续租、去还车
                if (orderData == null) {
                    ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "获取信息失败");
                    return;
                }
                Integer status = orderData.getStatus();
                Integer isReturn = orderData.getIsReturn();
                String actualMoney = orderData.getActualMoney();
                String agreementUrl = orderData.getAgreementUrl();
                String returnAddress = orderData.getReturnAddress();
                Integer returnSharingmdId = orderData.getReturnSharingmdId();
                Integer isDelivery = orderData.getIsDelivery();
                Integer isReturnCar = orderData.getIsReturnCar();
                if (status == 0) {//继续付款
                    startActivity(new Intent(CarRentalOrderDetailActivity.this, PayActivity.class)
                            .putExtra("id", orderId)
                            .putExtra("money", actualMoney)
                            .putExtra("type", "5"));
                } else if (2 == status) {//核对车辆
                    // Mirrors showOrderInfo: without delivery the button is hidden, so this branch
                    // does nothing.
                    if (isDelivery == 1) {
                        startActivity(new Intent(CarRentalOrderDetailActivity.this, CheckCarInfoActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("agreementUrl", agreementUrl)
                                .putExtra("type", "1"));
                    }
                } else if (3 == status) {//续租
                    startActivity(new Intent(CarRentalOrderDetailActivity.this, RenewalActivity.class).putExtra("orderBean", orderData));
                } else if (4 == status) {//已到期 还车
                    if (isReturnCar == 0) {
                        showReturnDialog(returnAddress, returnSharingmdId);
                    } else if (isReturn == 1) {
                        startActivity(new Intent(CarRentalOrderDetailActivity.this, CheckCarInfoActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("type", "2"));
                    }
                }
                break;
            case R.id.tv_carInfo://核对车辆信息
                if (orderData == null) {
                    ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "获取信息失败");
                    return;
                }
                startActivity(new Intent(CarRentalOrderDetailActivity.this, CheckCarInfoActivity.class)
                        .putExtra("orderId", orderId)
                        .putExtra("status", orderData.getStatus())
                        .putExtra("type", "3"));
                break;
            case R.id.tv_opera2://取消订单（待提车，待付款）  续租
                if (orderData == null) {
                    ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "获取信息失败");
                    return;
                }
                // tvOpera2 cancels at status 0 and 2, sending action type 0 or 1 respectively. At
                // status 4 it opens renewal, but only when the car has not been returned.
                Integer status2 = orderData.getStatus();
                if (status2 == 0) {
                    submitOrderAction(0);
                } else if (2 == status2) {
                    submitOrderAction(1);
                } else if (4 == status2) {
                    if (orderData.getIsReturnCar() == 0) {
                        startActivity(new Intent(CarRentalOrderDetailActivity.this, RenewalActivity.class).putExtra("orderBean", orderData));
                    }
                }
                break;
            case R.id.tv_zlxy:
                if (orderData == null) {
                    ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "获取信息失败");
                    return;
                }
                // Opens the agreement screen with the order's agreement URL and id.
                Intent zlxyIntent = new Intent(CarRentalOrderDetailActivity.this, XieYiActivity.class)
                        .putExtra("agreementUrl", orderData.getAgreementUrl())
                        .putExtra("orderId", orderId)
                        .putExtra("type", "2");
                startActivity(zlxyIntent);
                break;
            case R.id.clDlb:
                if (orderData == null) {
                    ToastHelper.INSTANCE.show(CarRentalOrderDetailActivity.this, "获取信息失败");
                    return;
                }
                // Opens the package screen for the order's discount id and gift name.
                startActivity(new Intent(this, DlbActivity.class)
                        .putExtra("discountId", String.valueOf(orderData.getDiscountId()))
                        .putExtra("giftName", orderData.getGiftName()));
                break;
        }

    }

    /**
     * Seeds storeName and storeId from the order's current return store, so confirming without
     * picking reuses it. An empty address makes submitReturnCar stop with a prompt.
     */
    void showReturnDialog(String returnAddress, Integer returnSharingmdId) {
        storeName = returnAddress;
        storeId = returnSharingmdId;
        final HcDialog dialog = new HcDialog(this);
        dialog.setTitleText("还车门店");
        dialog.setContentText(returnAddress);
        dialog.setCancelButton("取消还车", getResources().getColor(R.color.c666), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Confirm uses whatever storeName and storeId hold at the moment of the click, including a
        // store picked later through onActivityResult.
        dialog.setConfirmButton("确定还车", getResources().getColor(R.color.cfff), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReturnCar();
            }
        });
        dialog.setEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//选择门店
                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(new Intent(CarRentalOrderDetailActivity.this, ChoseStoreActivity.class), 1);
            }
        });
        // Kept so onActivityResult can show the picked store in the open dialog.
        returnDialog = dialog;
        returnDialog.show();
    }

}
