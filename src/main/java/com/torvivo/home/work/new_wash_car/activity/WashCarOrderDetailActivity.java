/*
 * Loads one wash-car order by the intent's "id", shows it, and offers the actions allowed for its
 * status. loadOrder fetches the detail and hands it to an observer class given this activity;
 * renderOrder then redraws everything from orderDetail, hiding all optional parts first and
 * turning on only those the status string calls for. Pending orders run a countdown whose end
 * triggers another loadOrder, and a return from the evaluation screen does the same. The buttons
 * post status changes ("12", "13", "5") through updateWashCarOrderStatus, each followed by its own
 * observer class.
 */
package com.torvivo.home.work.new_wash_car.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.CountDownHelper;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.user.util.qrcode.QrCodeUtils;
import com.torvivo.home.work.new_ordering_water.activity.UserEvaluationActivity;
import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;
import com.torvivo.home.new_wash_car.bean.WashCarOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the CountDownHelper's listener so that an expired payment or acceptance window reloads
 * the order.
 */
public class WashCarOrderDetailActivity extends BaseActivity implements CountDownHelper.CountDownListener {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_pl)
    ConstraintLayout cLPl;
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.iv_eeweima)
    ImageView ivEeweima;
    @BindView(R.id.cl_store)
    ConstraintLayout clStore;
    @BindView(R.id.tv_cx)
    TextView tvCx;
    @BindView(R.id.tv_cx_name)
    TextView tvCxName;
    @BindView(R.id.tv_cx_jg)
    TextView tvCxJg;
    @BindView(R.id.tv_xck)
    TextView tvXck;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_sfk)
    TextView tvSfk;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_zfzt)
    TextView tvZfzt;
    @BindView(R.id.cl_erweima)
    ConstraintLayout clErweima;
    @BindView(R.id.tv_opera)
    TextView tvOpera;
    @BindView(R.id.tv_opera_2)
    TextView tvOpera2;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.touchStarBar)
    TouchStarBar touchStarBar;
    @BindView(R.id.tv_pl)
    TextView tvPl;

    /**
     * Created in initData with this activity as listener; cancelled at the start of each
     * renderOrder and in onDestroy, so at most one countdown is running.
     */
    private CountDownHelper countDownHelper;


    /**
     * Read once from the "id" extra; used by every request, the QR code content, payment and
     * evaluation.
     */
    private String orderId;

    /**
     * Stays null until a load succeeds; each click that reads it first checks for null and shows a
     * retry toast.
     */
    WashCarOrderDetailBean orderDetail;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_order_detail);
        ButterKnife.bind(this);
        // initData must run first: it sets orderId and creates countDownHelper, which loadOrder
        // and renderOrder depend on.
        initData();
        loadOrder();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownHelper.cancel();
    }

    // 加载订单详情
    void loadOrder() {
        // The loading dialog opens here; handling the reply and the dialog is left to
        // LoadOrderObserver, which receives this activity.
        LoadingDialogUtil.show(this, "获取中..");

        ApiClient.getInstance()
                .getWashCarOrderDetail(orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new LoadOrderObserver(WashCarOrderDetailActivity.this));
    }

    @Override
    public void onCountdownFinished() {
        // Reloading lets the server's new status replace the one whose countdown just ran out.
        loadOrder();
    }


    // 渲染订单页面
    void renderOrder(){
        if (orderDetail == null){
            ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "获取订单失败，请重试");
            return;
        }


        // Everything status-specific is hidden first, so a re-render after a reload never keeps
        // buttons or panels from the previous status.
        tvTime.setVisibility(View.GONE);
        cLPl.setVisibility(View.GONE);
        clErweima.setVisibility(View.GONE);
        clBottom.setVisibility(View.GONE);
        tvOpera.setVisibility(View.GONE);
        tvOpera2.setVisibility(View.GONE);

        // Stops a countdown from an earlier render before a new status may start another on
        // tvTime.
        countDownHelper.cancel();

        // 获取门店信息
        WashCarOrderDetailBean.StoreInfo storeInfo = orderDetail.getStoreInfo();

        WashCarOrderDetailBean.CarInfo carInfo = orderDetail.getCarInfo();

        WashCarOrderDetailBean.OrderInfo orderInfo = orderDetail.getOrderInfo();

        WashCarOrderDetailBean.ServiceProject serviceProject = orderDetail.getServiceProject();

        // Branches on the status string; statusText starts as the free-order label, which statuses
        // "8" and "10" keep because their branches do not change it.
        String status = orderInfo.getStatus();
        String statusText = "申请免单";
        if ("12".equals(status)) {
            statusText = "订单关闭";
        } else if ("0".equals(status)) {
            // 待付款
            statusText = "待付款";
            clBottom.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("15分钟内未完成付款，订单将自动取消");
            // Counts down from the server's remaining time and overwrites tvTime while running;
            // its end calls onCountdownFinished.
            countDownHelper.start(tvTime, orderInfo.getRemainTime(), "1");

            tvOpera.setVisibility(View.VISIBLE);
            tvOpera.setText("继续付款");
            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("取消订单");
        } else if ("1".equals(status)) {
            // 待接单
            statusText = "待接单";

            clBottom.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("15分钟内未接单，订单将自动取消");
            countDownHelper.start(tvTime, orderInfo.getRemainTime(), "1");

            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("取消订单");
        } else if ("3".equals(status)) {
            // 待服务
            statusText = "待服务";
            clBottom.setVisibility(View.VISIBLE);
            clErweima.setVisibility(View.VISIBLE);

            // Encodes the order id with a fixed prefix, e.g. id 42 gives "washCarOrder:42", and
            // shows it as a QR code.
            String content = "washCarOrder:" + orderId;
            ivEeweima.setImageBitmap(QrCodeUtils.createQrCode(content));

            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("取消订单");
        } else if ("4".equals(status)) {
            statusText = "待评价";
            cLPl.setVisibility(View.VISIBLE);
            tvPl.setText("去评价");
        } else if ("5".equals(status)) {
            statusText = "订单完成";
            // A score above zero means an evaluation exists, so the stars and the view-evaluation
            // label appear; with 0 the panel stays hidden.
            if (orderInfo.getPingfen() > 0) {
                // 已评价
                cLPl.setVisibility(View.VISIBLE);
                touchStarBar.setStarMark((float) orderInfo.getPingfen());
                tvPl.setText("查看评价");
            }
        } else if ("8".equals(status)) {
            clBottom.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("商家处理中");
            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("取消申请");
        } else if ("10".equals(status)) {
            clBottom.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("平台处理中");
            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("取消申请");
        } else {
            // Only "11" gets a label here; any other unmatched status, e.g. "7", leaves the status
            // text empty.
            statusText = "11".equals(status) ? "服务中" : "";
        }


        // The store, car, price and order fields below are filled for every status.
        tvStatus.setText(statusText);
        tvStoreName.setText(storeInfo.getName());
        ivImg.setImageURI(storeInfo.getTouxiang());
        tvAddress.setText(storeInfo.getAddress());
        tvStorePhone.setText("电话：" + storeInfo.getIphone());

        // Brand, colour and the cph value are joined with two spaces each.
        tvCx.setText(carInfo.getBrandName() + "  " + carInfo.getColor() + "  " + carInfo.getCph());
        tvCxName.setText(serviceProject.getProjectName());
        tvCxJg.setText("¥" + serviceProject.getProjectPrice());
        tvXck.setText("- ¥" + serviceProject.getWashCardDiscount());
        tvYh.setText("- ¥" + orderInfo.getDiscountMoney());
        tvSfk.setText("¥" + orderInfo.getPayment());
        tvDdbh.setText(orderInfo.getDdh());
        tvXdsj.setText(orderInfo.getCreateTime());
        tvZffs.setText(orderInfo.getPaymentName());
        // Payment status "0" to "3" picks a label; any other value leaves the field empty.
        String paymentStatus = orderInfo.getPaymentStatus();
        String zfString = "";
        if ("0".equals(paymentStatus)) {
            zfString = "未付款";
        } else if ("1".equals(paymentStatus)) {
            zfString = "已付款";
        } else if ("2".equals(paymentStatus)) {
            zfString = "退款中";
        } else if ("3".equals(paymentStatus)) {
            zfString = "已退款";
        }
        tvZfzt.setText(zfString);
    }

    void initData() {
        orderId = getIntent().getStringExtra("id");
        tvHeaderTitle.setText("订单详情");
        touchStarBar.setIntegerMark(true);
        touchStarBar.setCanClick(false);

        // Passing this activity makes it the listener that onCountdownFinished serves.
        countDownHelper = new CountDownHelper(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_pl, R.id.tv_dh, R.id.tv_copy, R.id.tv_phone, R.id.tv_opera, R.id.tv_opera_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_opera:
                // 继续付款
                if (orderDetail == null) {
                    ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "获取订单失败，请重试");
                    return;
                }

                // Payment gets the order id, the amount due from the loaded detail and a fixed
                // type "1".
                startActivity(new Intent(WashCarOrderDetailActivity.this, PayActivity.class)
                    .putExtra("id", orderId)
                    .putExtra("money", orderDetail.getOrderInfo().getPayment())
                    .putExtra("type", "1")
                );
                break;

            case R.id.tv_opera_2:
                if (orderDetail == null) {
                    ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "获取订单失败，请重试");
                    return;
                }

                // For "8" or "10" the second button withdraws the request by posting status "5";
                // for "12" or "5" it posts "13"; any other status opens the cancel-reason dialog.
                String status = orderDetail.getOrderInfo().getStatus();
                if ("8".equals(status) || "10".equals(status)) {
                  // 取消申请
                  confirmFinish();
                } else if ("12".equals(status) || "5".equals(status)) {
                  submitRefund();
                } else {
                  showCancelDialog();
                }
                break;
            case R.id.tv_copy:
                // 复制编号
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever tvDdbh shows, which is the order number once renderOrder has
                // run.
                ClipData mClipData = ClipData.newPlainText("Label", tvDdbh.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "已复制");
                break;
            case R.id.tv_phone:
                // 拨打电话
                if (orderDetail == null) {
                    ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "获取订单失败，请重试");
                    return;
                }
                AppInfoUtil.callPhone(this, orderDetail.getStoreInfo().getIphone());
                break;
            case R.id.tv_dh:
                // 导航
                if (orderDetail == null) {
                    ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "获取订单失败，请重试");
                    return;
                }

                // The store's lng field is split on commas; with exactly two parts the second is
                // passed first and the first second, e.g. "a,b" gives setDestination(b, a,
                // address); any other count passes both as null.
                String lng = orderDetail.getStoreInfo().getLng();
                String[] split = lng.split(",");
                Double lgDl = null, laDl = null;
                if (split.length == 2) {
                    lgDl = Double.parseDouble(split[1]);
                    laDl = Double.parseDouble(split[0]);
                }
                String address = orderDetail.getStoreInfo().getAddress();
                MapNavigator bMapUtils = new MapNavigator(this);
                bMapUtils.setDestination(lgDl, laDl, address);
                bMapUtils.navigate();
                break;

            case R.id.tv_pl:
                if (orderDetail == null) {
                    ToastHelper.INSTANCE.show(WashCarOrderDetailActivity.this, "获取订单失败，请重试");
                    return;
                }

                Intent intent = new Intent(this, UserEvaluationActivity.class);
                intent.putExtra("id", orderId);
                intent.putExtra("types", "1");
                // Only status "4" adds type "0"; other statuses open the evaluation screen without
                // it.
                if ("4".equals(orderDetail.getOrderInfo().getStatus())) {
                    intent.putExtra("type", "0");
                }
                // Request code 1 is matched in onActivityResult to reload the order.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the evaluation screen reloads, so the new score and label show.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadOrder();
        }
    }

    void showCancelDialog() {
        // The chosen reason is handled by CancelReasonListener, which is given this activity.
        NewBottomCancelDialog dialog = new NewBottomCancelDialog(this, "1");
        dialog.setOnReasonListener(new CancelReasonListener(WashCarOrderDetailActivity.this));
        dialog.show();
    }

    /**
     * Posts status "12" with the given reason and the session token for the current order.
     */
    void submitCancelApply(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("status", "12");
        map.put("reason", reason);
        map.put("token", UserSession.getToken());

        LoadingDialogUtil.show(this, "提交中...");

        ApiClient.getInstance()
                .updateWashCarOrderStatus(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitCancelApplyObserver(WashCarOrderDetailActivity.this));
    }

    /**
     * Posts status "13" for the current order with no reason attached.
     */
    void submitRefund() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("status", "13");
        map.put("token", UserSession.getToken());

        LoadingDialogUtil.show(this, "提交中...");

        ApiClient.getInstance()
                .updateWashCarOrderStatus(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitRefundObserver(this));
    }

    /**
     * Posts status "5" for the current order; reached from statuses "8" and "10".
     */
    void confirmFinish() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("status", "5");
        map.put("token", UserSession.getToken());

        LoadingDialogUtil.show(this, "提交中...");

        ApiClient.getInstance()
                .updateWashCarOrderStatus(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ConfirmFinishObserver(this));
    }
}
