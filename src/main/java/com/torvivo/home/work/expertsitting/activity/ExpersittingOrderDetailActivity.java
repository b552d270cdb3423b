/*
 * Shows one enrollment order in detail. onCreate binds the views and requests the order using the
 * id taken from the launching intent. showOrderDetail then renders orderDetail: its branches on
 * the types and twoStatus codes decide which status rows, countdown and bottom-bar buttons appear.
 * Clicks go through onViewClicked, which opens the dialer, the payment, report or cancel screens,
 * or a driving route to the order's coordinates. A route needs a start point, so an address tap
 * without one asks for location permission and a one-shot AMap fix instead. enrollId and
 * orderDetail are shared by the loading, payment and cancel paths, and the countdown timer is kept
 * in a field so onDestroy can stop it.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.adapter2.ImageAdapter;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderDeatilBean;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;
import com.torvivo.home.work.expertsitting.view.BottomCancelPop;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;
import java.util.List;

public class ExpersittingOrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.tv_cancle_time)
    TextView tvCancleTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_fault_num)
    TextView tvFaultNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_kilometers)
    TextView tvKilometers;
    @BindView(R.id.tv_first_status)
    TextView tvFirstStatus;
    @BindView(R.id.tv_first_money)
    TextView tvFirstMoney;
    @BindView(R.id.tv_second_pay_title)
    TextView tvSecondPayTitle;
    @BindView(R.id.tv_second_status)
    TextView tvSecondStatus;
    @BindView(R.id.tv_second_money)
    TextView tvSecondMoney;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.cl_pair)
    ConstraintLayout clPair;
    @BindView(R.id.tv_suport)
    TextView tvSuport;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    /**
     * Order id read from the launching intent in loadOrderDetail. It is reused as the key for the
     * detail request and cancelOrder, and is passed on to the payment and pair screens.
     */
    private String enrollId;
    /**
     * Order being shown. showOrderDetail, startNavigation and the phone, support and pay click
     * cases check it for null before reading it.
     */
    ExperSittingOrderDeatilBean orderDetail;
    /**
     * Set only by startCountdown and kept so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound id in it.
        // Binding must finish before initTitle and the rendering path touch the view fields.
        setContentView(R.layout.activity_expersitting_order_detail);
        ButterKnife.bind(this);
        initTitle();
        // The request starts last, after every view it may update is bound.
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to a TextView of a destroyed activity. The
        // field stays null when the order never reached the code 1 branch.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initTitle(){
        tvTitle.setText("");
    }

    final void loadOrderDetail(){
        // Stored before the request so the later cancel, pay and pair actions reuse the same id.
        enrollId = getIntent().getStringExtra("");
        LoadingDialogUtil.show(this,"");
        // The request runs through the shared scheduler transformer, and its result goes to a
        // DetailObserver bound to this activity.
        ApiService.getApiService()
                .getSpecialistEnrollDetail(enrollId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new DetailObserver(this));
    }

    void showOrderDetail(){
        // Without an order nothing below can render, so only a toast is shown and every view keeps
        // its layout state.
        if (orderDetail == null) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        String firstPay = "";
        String status = "";
        // Each types code sets its own mix of countdown row, bottom bar and buttons. Pay shows
        // only for code 1, and for code 3 with twoStatus 0. Cancel shows for 1 and 2, support for
        // 3 and 4, and 5 to 7 hide the whole bottom bar. A code outside 1 to 7 changes no
        // visibility and leaves status and firstPay empty.
        if ("1".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.VISIBLE);
            clBottom.setVisibility(View.VISIBLE);
            tvSuport.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
            tvMoneyAll.setVisibility(View.VISIBLE);
            tvMoneyAll.setText(""+this.orderDetail.getMoney());
            // Only code 1 starts the countdown, so getTimeRemaining must parse as an int here.
            startCountdown(tvCancleTime, orderDetail.getTimeRemaining());
            status = "";
            firstPay = "";
            // The first-payment status uses the warning colour for codes 1, 5, 6 and 7 and the
            // hint colour for 2, 3 and 4.
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_warn));
        } else if ("2".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.GONE);
            clBottom.setVisibility(View.VISIBLE);
            tvSuport.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCancle.setVisibility(View.VISIBLE);
            tvMoneyAll.setVisibility(View.GONE);
            status = "";
            firstPay = "";
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_hint));
        } else if ("3".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.GONE);
            clBottom.setVisibility(View.VISIBLE);
            tvSuport.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.GONE);
            tvMoneyAll.setVisibility(View.GONE);
            status = "";
            firstPay = "";
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_hint));
            // clPair is touched only in this branch. twoStatus 0 reveals both the pair row and the
            // pay button; any other value hides both.
            if ("0".equals(orderDetail.getTwoStatus())){
                clPair.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
            } else if ("1".equals(orderDetail.getTwoStatus())){
                clPair.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
            } else {
                clPair.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
            }
        } else if ("4".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.GONE);
            clBottom.setVisibility(View.VISIBLE);
            tvSuport.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvMoneyAll.setVisibility(View.GONE);
            status = "";
            firstPay = "";
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_hint));
        } else if ("5".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
            tvSuport.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvMoneyAll.setVisibility(View.GONE);
            status = "";
            firstPay = "";
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_warn));
        } else if ("6".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
            tvSuport.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvMoneyAll.setVisibility(View.GONE);
            status = "";
            firstPay = "";
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_warn));
        } else if ("7".equals(orderDetail.getTypes())) {
            clTime.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
            tvSuport.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvMoneyAll.setVisibility(View.GONE);
            status = "";
            firstPay = "";
            tvFirstStatus.setTextColor(getResources().getColor(R.color.app_color_warn));
        }
        // The second-payment rows do not depend on types. twoStatus 0 shows them in the warning
        // colour and 1 in the hint colour. Any other value, null included, hides all three rows.
        if ("0".equals(orderDetail.getTwoStatus())){
            tvSecondPayTitle.setVisibility(View.VISIBLE);
            tvSecondStatus.setVisibility(View.VISIBLE);
            tvSecondMoney.setVisibility(View.VISIBLE);
            tvSecondStatus.setText("");
            tvSecondStatus.setTextColor(getResources().getColor(R.color.app_color_warn));
            tvSecondMoney.setText(orderDetail.getTwoMoney());
        } else if ("1".equals(orderDetail.getTwoStatus())){
            tvSecondPayTitle.setVisibility(View.VISIBLE);
            tvSecondStatus.setVisibility(View.VISIBLE);
            tvSecondMoney.setVisibility(View.VISIBLE);
            tvSecondStatus.setText("");
            tvSecondStatus.setTextColor(getResources().getColor(R.color.app_color_hint));
            tvSecondMoney.setText(orderDetail.getTwoMoney());
        } else {
            tvSecondPayTitle.setVisibility(View.GONE);
            tvSecondStatus.setVisibility(View.GONE);
            tvSecondMoney.setVisibility(View.GONE);
        }
        tvStatus.setText(status);
        tvName.setText(orderDetail.getSharingmdName());
        tvAddress.setText(orderDetail.getAddress());
        tvPhone.setText(orderDetail.getSharingmdPhone());
        tvTime.setText(orderDetail.getStartTime());
        tvDetail.setText(orderDetail.getFault());
        tvContact.setText(orderDetail.getName());
        tvContactPhone.setText(orderDetail.getPhone());
        tvCar.setText(orderDetail.getCzcar().trim());
        tvKilometers.setText(orderDetail.getWorkingHour()+"");
        tvFirstStatus.setText(firstPay);
        tvFirstMoney.setText(orderDetail.getMoney());
        tvOrderId.setText(orderDetail.getDdh());
        tvOrderCreateTime.setText(orderDetail.getCreateTime());
        String imgStr = orderDetail.getFaultImage();
        // Images are set up only when the comma-separated list is non-empty; otherwise the
        // recycler view gets no adapter.
        if (!TextUtils.isEmpty(imgStr)){
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // For example, "a.jpg,b.jpg" splits into two paths, so the count label ends in "2/3)".
            // Arrays.asList gives a fixed-size list backed by the split array.
            List<String> mImagePaths = Arrays.asList(imgStr.split(","));
            tvFaultNum.setText(""+ mImagePaths.size() +"/3)");
            ImageAdapter photoAdapter = new ImageAdapter(R.layout.item_view_image,mImagePaths,this);
            photoAdapter.setOnItemClickListener(new PhotoClickListener(this, mImagePaths, linearLayoutManager));
            recyclerView.setAdapter(photoAdapter);
        }
    }

    /**
     * Records the on-screen rectangle of each thumbnail, for every entry from
     * firstCompletelyVisiblePos to the end of the list. An item the layout manager has not laid
     * out gets an empty Rect, so every entry in that range is overwritten, while entries before
     * the start index keep their old bounds. For example, with three entries, start 1 and item 2
     * off-screen: entry 1 gets its real rectangle, entry 2 an all-zero one, and entry 0 is
     * untouched. Each laid-out item must contain imageview_item_button as an ImageView.
     */
    final void updateThumbBounds(LinearLayoutManager linearLayoutManager, List<UserViewInfo> mThumbViewInfoList, int firstCompletelyVisiblePos) {
        for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
            View itemView = linearLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.imageview_item_button);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    void startCountdown(final TextView textView, final String cancelTime){
        // cancelTime must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException on null or non-numeric text. A negative value returns without
        // creating a timer.
        int second = Integer.parseInt(cancelTime);
        if (second < 0) {
            return;
        }
        // The parsed count, a 1000 interval and the target TextView go to CountdownTextTimer.
        countDownTimer = new CountdownTextTimer(this, second, 1000, textView);
        countDownTimer.start();
    }

    /**
     * Treats the value as seconds, splits it into hours, minutes and seconds, and zero-pads each
     * part to two digits. Only minutes and seconds are returned, so whole hours drop out. For
     * example, 3725 gives hour 1, minute 125 / 60 = 2 and second 5, and returns "02:05", the same
     * as 125. intValue first truncates the Long to 32 bits.
     */
    String formatCountdown(Long time){
        int countTime = time.intValue();
        int hour = (countTime / 3600);
        int minute = (countTime % 3600) / 60;
        int second = countTime % 60;

        String timeh;
        String timem;
        if (hour < 10) {
            timeh = "0" + hour;
        } else {
            timeh = hour + "";
        }
        if (minute < 10) {
            timem = "0" + minute;
        } else {
            timem = minute + "";
        }
        String times;
        if (second < 10) {
            times = "0" + second;
        } else {
            times = "" + second;
        }
        // only minutes and seconds are shown
        return timem + ":" + times;
    }

    public void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A new client is created on each call, and its fix is delivered to locationListener.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Battery-saving mode, not GPS-first, one fix only, with a 30000 ms HTTP timeout. An address
     * is requested along with the coordinates.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it sets the protocol for every AMap location client in
        // the process, not only this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    /**
     * Builds a driving route from the stored start point to the order's coordinates and opens it
     * in CustomAmapRouteActivity. startLat and startLng must be non-null because they are unboxed
     * into a LatLng; onViewClicked checks this before calling.
     */
    void startNavigation() {//工单地址
        if (orderDetail == null) {
            return;
        }

        // getLng holds "longitude,latitude", so "116.4,39.9" yields endLng 116.4 and endLat 39.9.
        // Any other part count keeps the previous end point, and Double.parseDouble throws on
        // non-numeric parts.
        String[] strings = orderDetail.getLng().split(",");

        if (strings != null && strings.length == 2) {
            endLat = Double.parseDouble(strings[1]);
            endLng = Double.parseDouble(strings[0]);
        }

        endName = orderDetail.getAddress();

        com.amap.api.maps.model.LatLng latLng1 = new com.amap.api.maps.model.LatLng(startLat, startLng);
        com.amap.api.maps.model.LatLng latLng2 = new com.amap.api.maps.model.LatLng(endLat, endLng);
        AmapNaviParams params = new AmapNaviParams(new Poi(startName, latLng1, ""), null,
                new Poi(endName, latLng2, ""), AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
    }

    private AMapLocationClient locationClient = null;
    //经纬度
    Double startLat, startLng;
    //地址名称
    String startName;
    /**
     * Destination used while the order's coordinate string has not split into exactly two parts.
     */
    private double endLat = 39.9037448095, endLng = 116.3980007172;
    private String endName = "";

    /**
     * Built during field initialisation with this activity and attached to each client by
     * startLocation.
     */
    AMapLocationListener locationListener = new OrderDetailLocationListener(this);

    /**
     * Asks for coarse and fine location. The rationale callback continues at once without showing
     * anything, and a grant starts the one-shot fix. A denial closes the loading dialog that
     * onViewClicked opened, and shows a toast only when the user has chosen never to be asked
     * again.
     */
    public void requestLocationPermission() {
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> startLocation())
                .onDenied(permissions -> {
                    LoadingDialogUtil.dismiss();
                    if (AndPermission.hasAlwaysDeniedPermission(ExpersittingOrderDetailActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastHelper.INSTANCE.show(ExpersittingOrderDetailActivity.this, "");
                    }
                })
                .start();

    }

    /**
     * Every bound click arrives here, and the case is chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_phone,R.id.tv_suport,R.id.tv_pay,R.id.cl_pair,R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // Navigation needs all three start values. If any is missing, the tap only
                // requests permission and location, and navigation starts on a later tap once all
                // three are present.
                if (startLat == null || startLng == null || TextUtils.isEmpty(startName)){
                    LoadingDialogUtil.show(ExpersittingOrderDetailActivity.this,"");
                    requestLocationPermission();
                    return;
                }
                startNavigation();
                break;
            case R.id.tv_phone:
                if (orderDetail == null || TextUtils.isEmpty(orderDetail.getSharingmdPhone())) {
                    return;
                }
                dialPhone(orderDetail.getSharingmdPhone());
                break;
            case R.id.tv_suport:
                if (orderDetail == null) {
                    break;
                }
                // The report screen is keyed by the order's own id from the response, not by
                // enrollId.
                startActivity(new Intent(this, DiagnosticReportActivity.class).putExtra("enrollId",orderDetail.getId()));
                break;
            case R.id.tv_pay:
                if (orderDetail == null) {
                    break;
                }
                // With twoStatus 0, the pay screen gets the second amount and a type extra of "1".
                // Any other value sends the first amount with no type extra.
                if ("0".equals(orderDetail.getTwoStatus())) {
                    startActivity(new Intent(this, ExpersittingPayActivity.class).
                            putExtra("", enrollId).
                            putExtra("money", orderDetail.getTwoMoney()).
                            putExtra("type", "1"));
                } else {
                    startActivity(new Intent(this, ExpersittingPayActivity.class).
                            putExtra("", enrollId).
                            putExtra("money", orderDetail.getMoney()));
                }
                break;
            case R.id.cl_pair:
                // Unlike the other order actions, this case does not check orderDetail; it needs
                // only enrollId.
                startActivity(new Intent(this, DiagnosticReportDetailActivity.class)
                        .putExtra("enrollId",enrollId)
                        .putExtra("title",""));
                break;
            case R.id.tv_cancle: {
                // The reason picked in the bottom popup is delivered to a
                // DetailCancelOrderListener bound to this activity.
                BottomCancelPop mQuitDialog = new BottomCancelPop(this);
                mQuitDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                mQuitDialog.setOnChoseListener(new DetailCancelOrderListener(this));
                break;
            }
        }
    }


    /**
     * Opens a loading dialog, then sends "6" as the new types value, with the chosen reason, for
     * the current enrollId. Code 6 is one of the codes showOrderDetail renders with the bottom bar
     * hidden. The response goes to a DetailActionObserver bound to this activity.
     */
    void cancelOrder(String reason) {
        LoadingDialogUtil.show(ExpersittingOrderDetailActivity.this, "");
        ApiService.getApiService()
                .updateSpecialistEnrollTypes(enrollId, "6", reason)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new DetailActionObserver(this));
    }
}
