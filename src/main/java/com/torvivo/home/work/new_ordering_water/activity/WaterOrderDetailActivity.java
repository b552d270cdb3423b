/*
 * Shows one water order and lets the user act on it according to its state. onCreate binds the
 * views, reads the order id from the launching intent and calls refreshOrder, while each network
 * call hands its result to an observer object that receives this activity. showOrderStatus turns
 * the shared order field into a layout: it first hides every optional panel, then reveals the ones
 * that match the order's status code and its pickup or delivery type. onViewClicked dispatches
 * taps using the same status and type codes, and driving navigation to the store needs a start
 * point that comes from a permission request followed by a one-shot location fix.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.util.SettingsLauncher;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.util.qrcode.QrCodeUtils;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;
import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

/**
 * Order detail screen; most actions stay blocked until the order field has been filled from a
 * server response, and views must be bound by ButterKnife before any method touches them.
 */
public class WaterOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.c_l_pl)
    ConstraintLayout cLPl;
    @BindView(R.id.c_l_psy)
    ConstraintLayout clPsy;
    @BindView(R.id.cl_store)
    ConstraintLayout clStore;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.tv_lxmd)
    TextView tvLxmd;
    @BindView(R.id.cl_erweima)
    ConstraintLayout clErweima;
    @BindView(R.id.iv_eeweima)
    ImageView ivEeweima;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_psy_name)
    TextView tvPsyName;
    @BindView(R.id.touchStarBar)
    TouchStarBar touchStarBar;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.tv_opera)
    TextView tvOpera;
    @BindView(R.id.tv_opera2)
    TextView tvOpera2;
    @BindView(R.id.tv_psdz_title)
    TextView tvPsdzTitle;
    @BindView(R.id.tv_psdz)
    TextView tvPsdz;
    @BindView(R.id.tv_lxr_title)
    TextView tvLxrTitle;
    @BindView(R.id.tv_lxr)
    TextView tvLxr;
    @BindView(R.id.tv_lxfs_title)
    TextView tvLxfsTitle;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.tv_pszt)
    TextView tvPszt;
    @BindView(R.id.tv_sq_num)
    TextView tvSqNum;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.tv_psf)
    TextView tvPsf;
    @BindView(R.id.tv_skdk)
    TextView tvSkdk;
    @BindView(R.id.tv_ktjh)
    TextView tvKtjh;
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

    /**
     * Created again on each startLocation call; it stays null until location permission has been
     * granted once.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Order id taken from the launching intent in initData; every server call and the pickup QR
     * code are built from it.
     */
    private String orderId;
    /**
     * Latest order loaded from the server; click handlers check it for null and show a toast until
     * it is set.
     */
    NewWaterOrderBean order;

    /**
     * 导航起点（当前定位）与终点（门店）
     */
    Double startLatitude;
    /**
     * Boxed so that null can mean no location fix yet; the navigation click tests these together
     * with startName before routing.
     */
    Double startLongitude;
    String startName;
    /**
     * Default destination, kept when the store's coordinate string does not split into exactly two
     * parts.
     */
    private double endLatitude = 39.9037448095;
    private double endLongitude = 116.3980007172;
    private String endName = "";

    /**
     * Options for a single network-based fix with address lookup, so a name for the start point
     * can come back along with its coordinates.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //低功耗定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //不优先使用GPS
        locationOption.setGpsFirst(false);
        //网络请求超时30000毫秒
        locationOption.setHttpTimeOut(30000);
        //定位间隔2000毫秒
        locationOption.setInterval(2000);

        //需要地址信息
        locationOption.setNeedAddress(true);
        //只定位一次
        locationOption.setOnceLocation(true);
        // Turned off, so the single-fix setting above decides when the fix is returned.
        locationOption.setOnceLocationLatest(false);

        // Static setter: it changes the protocol for every location client in the process, not
        // only for this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return locationOption;
    }

    /**
     * Location fixes go to LocationResultListener, which is given this activity.
     */
    AMapLocationListener locationListener = new LocationResultListener(this);

    /**
     * Must run only after permission is granted; it builds a fresh client and starts one location
     * request with the options above.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Called from the navigation click after a loading dialog is shown, so each path that ends
     * without starting location dismisses that dialog.
     */
    public void requestLocationPermission() {

        //判断系统是否开启定位服务
        if (LocationUtils.isLocationEnabled(this)) {

            // Asks for coarse and fine location together; the rationale step continues the request
            // at once without explaining anything to the user.
            AndPermission.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale((context, permissions, executor) -> executor.execute()) // 直接继续申请权限
                    .onGranted(permissions -> {
                        //授权后开始定位
                        startLocation();
                    })
                    .onDenied(permissions -> {
                        // A denial ends the wait started by the navigation click, so the loading
                        // dialog is closed before anything else happens.
                        LoadingDialogUtil.dismiss();
                        // The settings prompt appears only when the permissions are denied for
                        // good; a plain denial just closes the loading dialog and does nothing
                        // more.
                        if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION})) { //定位权限被拒绝且不再提示时进入这里
                            CustomDialogBuilder dialog = new CustomDialogBuilder(this);
                            dialog.create();
                            dialog.setCancelable(false);
                            dialog.setMessage("请同意定位所需权限？");
                            dialog.setTitle("");
                            dialog.setNegativeButton("", view -> {
                            });
                            // Opens the app's system settings with request code 999;
                            // onActivityResult reacts only to code 1, so coming back from settings
                            // starts nothing here.
                            dialog.setPositiveButton("", view -> SettingsLauncher.openAppSettings(this, 999));
                            dialog.show();
                        }
                    }).start();
        }else {
            // The device's location service is off, so no permission is requested and the user is
            // asked to turn it on.
            LoadingDialogUtil.dismiss();
            ToastHelper.INSTANCE.show(this, "请开启位置服务");
            return;

        }
    }



    /**
     * Full order query by order id and token; OrderDetailObserver handles the result. It is
     * reached from the first action button on a delivery order in status "2".
     */
    void loadOrderDetail() {
        LoadingDialogUtil.show(this, "");
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("token", UserSession.getToken());
        ApiClient.getInstance().queryWaterOrder(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderDetailObserver(this));
    }

    /**
     * Sends status "6" for the order; the first action button calls it when the status is "4" or
     * "5".
     */
    void confirmOrderFinish() {
        LoadingDialogUtil.show(this, "");
        Map<String, Object> params = new HashMap<>();
        params.put("", orderId);
        params.put("status", "6");
        params.put("xmlToken", UserSession.getToken());
        ApiClient.getInstance().updateWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderFinishObserver(this));
    }

    /**
     * Loads the order when the screen opens and again when the evaluation screen returns OK;
     * OrderRefreshObserver handles the response.
     */
    void refreshOrder() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getDeliveryInfo(UserSession.getToken(), orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderRefreshObserver(this));
    }

    /**
     * Rebuilds the layout from the order field, so it can run again after any refresh.
     */
    void showOrderStatus() {
        if (order == null) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        // Every optional panel and button is hidden first, so a re-render after a status change
        // does not leave panels from the previous state on screen.
        tvTime.setVisibility(View.GONE);
        cLPl.setVisibility(View.GONE);
        clPsy.setVisibility(View.GONE);
        clStore.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        tvLxmd.setVisibility(View.GONE);
        clErweima.setVisibility(View.GONE);
        clBottom.setVisibility(View.GONE);
        tvOpera.setVisibility(View.GONE);
        tvOpera2.setVisibility(View.GONE);

        // status is the order state code; types tells pickup ("1") from delivery, and the click
        // handler reads the same two fields.
        String status = order.getStatus();
        String type = order.getTypes();

        String statusStr = "";
        // Status "0" shows both buttons: the first opens PayActivity and the second opens the
        // cancel dialog.
        if ("0".equals(status)) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("15分钟内未完成付款，订单将自动取消");
            clBottom.setVisibility(View.VISIBLE);
            tvOpera.setVisibility(View.VISIBLE);
            tvOpera.setText("");
            tvOpera2.setVisibility(View.VISIBLE);
            tvOpera2.setText("");
            statusStr = "";

        } else if ("1".equals(status)) {
            // Status "1" shows only the first button, which opens the cancel dialog.
            tvTime.setText("15分钟内未接单，订单将自动取消");
            tvTime.setVisibility(View.VISIBLE);
            clBottom.setVisibility(View.VISIBLE);
            tvOpera.setVisibility(View.VISIBLE);
            tvOpera.setText("");
            statusStr = "";

        } else if ("2".equals(status)) {

            // Status "2": a pickup order shows a QR code built from the order id, while a delivery
            // order shows the courier's name and phone instead.
            if ("1".equals(type)) {
                clBottom.setVisibility(View.VISIBLE);
                tvOpera.setVisibility(View.VISIBLE);
                tvOpera.setText("");
                clErweima.setVisibility(View.VISIBLE);
                String qrCodeUrl = "" + orderId;
                ivEeweima.setImageBitmap(QrCodeUtils.createQrCode(qrCodeUrl));

            } else {
                clBottom.setVisibility(View.VISIBLE);
                tvOpera.setVisibility(View.VISIBLE);
                tvOpera.setText("");
                clPsy.setVisibility(View.VISIBLE);
                tvPsyName.setText(order.getStaffName() + " " + order.getStaffPhone());
            }
            statusStr = "";

        } else if ("3".equals(status)) {
            // Status "3" shows the comment row; tapping it opens the evaluation screen with type
            // "0".
            cLPl.setVisibility(View.VISIBLE);
            tvPl.setText("");

            if ("2".equals(type)) {
                clPsy.setVisibility(View.VISIBLE);
                tvPsyName.setText(order.getStaffName() + " " + order.getStaffPhone());
            }

            statusStr = "";

        } else if ("4".equals(status)) {
            // Status "4" also shows the stored star rating in the read-only star bar.
            cLPl.setVisibility(View.VISIBLE);
            touchStarBar.setStarMark(order.getCommentStars());
            tvPl.setText("");

            if ("2".equals(type)) {
                clPsy.setVisibility(View.VISIBLE);
                tvPsyName.setText(order.getStaffName() + " " + order.getStaffPhone());
            }

            statusStr = "";

        } else if ("5".equals(status)) {

        } else {

        }
        // Statuses "5" and any unknown code leave only the reset state from above, and the status
        // label gets the empty string.
        tvStatus.setText(statusStr);
        //自提订单显示门店信息
        NewWaterOrderBean.StoreBean storeBean = order.getSharingmdMap();
        // Store panel and contact-store link appear only for pickup orders whose store data has a
        // name.
        if (storeBean != null && !TextUtils.isEmpty(storeBean.getName()) && "1".equals(type)) {
            clStore.setVisibility(View.VISIBLE);
            ivImg.setImageURI(storeBean.getImage());
            tvStoreName.setText(storeBean.getName());
            tvAddress.setText(storeBean.getAddress());
            tvStorePhone.setText("" + storeBean.getIphone());

            line2.setVisibility(View.VISIBLE);
            tvLxmd.setVisibility(View.VISIBLE);
        }
        // Pickup hides the contact, phone and delivery address rows; delivery shows and fills
        // them. Both branches fill the water-intake field.
        if ("1".equals(type)) {//自提
            tvPszt.setText(order.getWaterIntake() + "");
            tvLxrTitle.setVisibility(View.GONE);
            tvLxr.setVisibility(View.GONE);
            tvLxfsTitle.setVisibility(View.GONE);
            tvLxfs.setVisibility(View.GONE);
            tvPsdzTitle.setVisibility(View.GONE);
            tvPsdz.setVisibility(View.GONE);

        } else {//配送
            tvPszt.setText(order.getWaterIntake() + "");
            tvLxrTitle.setVisibility(View.VISIBLE);
            tvLxr.setVisibility(View.VISIBLE);
            tvLxfsTitle.setVisibility(View.VISIBLE);
            tvLxfs.setVisibility(View.VISIBLE);
            tvPsdzTitle.setVisibility(View.VISIBLE);
            tvPsdz.setVisibility(View.VISIBLE);
            tvLxr.setText(order.getName());
            tvLxfs.setText(order.getIphone());
            tvPsdz.setText(order.getAddress());
        }

        // Amounts are joined with string literals so that numeric getters can be passed to
        // setText.
        tvSqNum.setText("" + order.getNumber());
        tvJe.setText("" + order.getWaterPrice());
        tvYj.setText("" + order.getDeposit());
        tvPsf.setText("" + order.getDistributionFee());
        tvSkdk.setText("" + order.getWatercardQuantity() + "" + order.getWatercardPrice() + ")");
        tvKtjh.setText("" + order.getBucketUnused() + "" + order.getBucketUnusedMoney() + ")");
        tvYh.setText("" + order.getTotalMoney() == null ? "" : ("" + order.getTotalMoney()));
        tvSfk.setText("" + order.getMoney());

        tvDdbh.setText(order.getDdh());
        tvXdsj.setText(order.getCreateTime());

        // getType holds the payment method code and is a separate field from getTypes; any code
        // not listed falls into the final branch.
        String payType = order.getType();
        if ("".equals(payType)) {
            payType = "";
        } else if ("2".equals(payType)) {
            payType = "";
        } else if ("3".equals(payType)) {
            payType = "";
        } else if ("4".equals(payType)) {
            payType = "";
        } else {
            payType = "";
        }
        tvZffs.setText(payType);
        // Payment status codes 0 to 3 each get a label; any other value leaves the label empty.
        int payStatus = order.getPaymentStatus();
        String payStatusStr = "";
        if (payStatus == 0) {
            payStatusStr = "";
        } else if (payStatus == 1) {
            payStatusStr = "";
        } else if (payStatus == 2) {
            payStatusStr = "";
        } else if (payStatus == 3) {
            payStatusStr = "";
        }
        tvZfzt.setText(payStatusStr);
    }

    /**
     * Must run after ButterKnife.bind because it writes to bound views; the star bar is set to
     * whole stars and made non-clickable, so it only displays a rating.
     */
    void initData() {

        orderId = getIntent().getStringExtra("");

        tvHeaderTitle.setText("");
        touchStarBar.setIntegerMark(true);
        touchStarBar.setCanClick(false);
    }

    /**
     * The store's lng field holds "longitude,latitude": "120.1,30.2" gives endLongitude 120.1 and
     * endLatitude 30.2. The start coordinates are unboxed here, so the caller must have checked
     * them for null.
     */
    void startNavigation() {
        String[] latlngList = order.getSharingmdMap().getLng().split(",");
        if (latlngList.length == 2) {
            endLatitude = Double.parseDouble(latlngList[1]);
            endLongitude = Double.parseDouble(latlngList[0]);
        }
        endName = order.getSharingmdMap().getAddress();
        LatLng start = new LatLng(startLatitude, startLongitude);
        LatLng end = new LatLng(endLatitude, endLongitude);
        // Driving route with no waypoint, shown through AMap's route page using
        // CustomAmapRouteActivity and the built-in voice.
        AmapNaviParams params = new AmapNaviParams(new Poi(startName, start, ""), null, new Poi(endName, end, ""), AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
    }

    /**
     * The reason picked in the bottom dialog is passed to CancelReasonListener, which is given
     * this activity.
     */
    void showCancelDialog() {
        NewBottomCancelDialog dialog = new NewBottomCancelDialog(this);
        dialog.setOnReasonListener(new CancelReasonListener(this));
        dialog.show();
    }

    /**
     * Request code 1 matches the evaluation screen launched from the comment row; after a
     * successful return the order is reloaded so the new state is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshOrder();
        }
    }

    /**
     * Binding, then initData, then refreshOrder: views must exist before initData writes to them,
     * and orderId must be set before the request is made.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_water_order_detail);
        ButterKnife.bind(this);
        initData();
        refreshOrder();
    }

    /**
     * One handler for every tappable view; apart from back and copy, each branch returns early
     * with a toast while the order is still null.
     */
    @OnClick({R.id.iv_back, R.id.tv_pl, R.id.tv_lxmd, R.id.tv_copy, R.id.tv_opera, R.id.tv_opera2, R.id.iv_location, R.id.call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Copies the text shown in the order number view, not the order field, so it copies
            // whatever was last rendered there.
            case R.id.tv_copy://复制单号
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvDdbh.getText().toString()));
                ToastHelper.INSTANCE.show(this, "");
                break;
            // Status "3" opens the evaluation with type "0" and, for delivery orders, an extra
            // boolean flag; other statuses open it without these extras.
            case R.id.tv_pl://去评论 或查看评论
                if (order == null) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                Intent intent = new Intent(this, UserEvaluationActivity.class);
                intent.putExtra("", orderId);
                String type = order.getTypes();
                if ("3".equals(order.getStatus())) {
                    intent.putExtra("type", "0");
                    if ("2".equals(type)) {
                        intent.putExtra("", true);
                    }
                }
                startActivityForResult(intent, 1);
                break;
            // Dials only when the store data and its phone number are both present; otherwise the
            // tap does nothing.
            case R.id.tv_lxmd://联系门店
                if (order == null) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                if (order.getSharingmdMap() != null && !TextUtils.isEmpty(order.getSharingmdMap().getIphone())) {
                    callPhone(order.getSharingmdMap().getIphone());
                }
                break;
            // The action depends on the status: "0" pays, "1" and pickup "2" cancel, delivery "2"
            // reloads the order, "4" or "5" confirm the finish, and "3" does nothing.
            case R.id.tv_opera://操作1
                if (order == null) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                String status = order.getStatus();
                String type2 = order.getTypes();
                String money = order.getMoney();

                if ("0".equals(status)) {//去付款
                    startActivity(new Intent(this, PayActivity.class)
                            .putExtra("", orderId)
                            .putExtra("money", money));
                } else if ("1".equals(status)) {//退款
                    showCancelDialog();
                } else if ("2".equals(status)) {
                    if ("1".equals(type2)) {//自提->退款
                        showCancelDialog();
                    } else {//配送->刷新
                        loadOrderDetail();
                    }
                } else if ("4".equals(status) || "5".equals(status)) {
                    confirmOrderFinish();
                }
                break;
            case R.id.tv_opera2://操作2
                if (order == null) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                showCancelDialog();
                break;
            // Without a complete start point (both coordinates and a name) the tap only starts the
            // location flow; navigation begins directly only once all three are set.
            case R.id.iv_location://导航到门店，无起点时先定位
                if (order == null) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                if (startLatitude == null || startLongitude == null || TextUtils.isEmpty(startName)) {
                    LoadingDialogUtil.show(this, "");
                    requestLocationPermission();
                } else {
                    startNavigation();
                }
                break;
            case R.id.call://联系配送员
                if (order == null) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                if (!TextUtils.isEmpty(order.getStaffPhone())) {
                    callPhone(order.getStaffPhone());
                }
                break;
        }
    }

    /**
     * Sends status "5" with the chosen reason as reasonRefund; RefundObserver handles the
     * response.
     */
    void applyRefund(String cause) {
        LoadingDialogUtil.show(this, "");
        Map<String, Object> params = new HashMap<>();
        params.put("", orderId);
        params.put("reasonRefund", cause);
        params.put("status", "5");
        params.put("xmlToken", UserSession.getToken());
        ApiClient.getInstance().updateWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RefundObserver(this));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the app needs no call
     * permission; the URI is built from a prefix plus the given number.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
