/*
 * Shows one type of water order as a paged, pull-to-refresh list and turns taps on each row's
 * buttons into the next step for that order. onCreateView binds the views, builds the adapter in
 * initView and loads page 0; loadOrders, refundOrder, completeOrder and queryOrder each send a
 * request whose result goes to a separate observer holding this fragment. Which action a button
 * triggers depends on the row's status and types codes. The navigation link needs the device
 * position: requestLocation checks the location service and permissions, startLocation runs a
 * single lookup reported to locationListener, and startNavigation routes from latitude, longitude
 * and currentAddress to the store of selectedOrder.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.util.SettingsLauncher;
import com.torvivo.home.business.water.adapter.WaterOrderAdapter;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.user.zxing.view.QrCodeDialog;
import com.torvivo.home.work.new_ordering_water.activity.NewWaterOderActivity;
import com.torvivo.home.work.new_ordering_water.activity.UserEvaluationActivity;
import com.torvivo.home.work.new_ordering_water.activity.WaterOrderDetailActivity;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;
import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

public class WaterOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;

    /**
     * Holds the rows the click handler reads by position; it starts with no data and shows
     * emptyView while the list is empty.
     */
    WaterOrderAdapter adapter;
    /**
     * onResume and loadData reload only while this is false; the first page comes from
     * onCreateView instead.
     */
    Boolean firstLoad = true;
    /**
     * Zero-based page index: loadOrders resets it to 0 for a reload and adds one before each
     * load-more, so a reload followed by two load-mores requests pages 0, 1 and 2.
     */
    int pageNum = 0;
    int pageSize = 10;
    private View emptyView;
    /**
     * Order type from the "type" argument set by newInstance; it stays null when the fragment has
     * no arguments and is sent as is with each page request.
     */
    private String orderType;
    private Unbinder unbinder;
    /**
     * Device position and address text for the navigation start; the navigation link treats any of
     * the three being missing as a reason to look up the location instead.
     */
    Double latitude;
    Double longitude;
    String currentAddress;
    /**
     * Set before any button is handled, so startNavigation reads the store of the order whose row
     * was tapped.
     */
    NewWaterOrderBean selectedOrder;
    /**
     * At most one client exists at a time: startLocation releases the previous one before creating
     * another, and onDestroyView releases it and sets it to null.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Fallback destination used when the order's lng text does not split into exactly two parts.
     */
    private double storeLatitude = 39.9037448095;
    private double storeLongitude = 116.3980007172;
    private String storeAddress = "北京天安门";
    public static WaterOrderFragment newInstance(String type) {
        WaterOrderFragment fragment = new WaterOrderFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    //定位回调监听
    AMapLocationListener locationListener = new OrderLocationListener(this);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_order, container, false);
        emptyView = inflater.inflate(R.layout.base_empty, null);

        Bundle arguments = getArguments();
        if (arguments != null){
            orderType = arguments.getString("type");
        }
        // Binding must come before initView, which uses recyclerview and materialRefreshLayout;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadOrders(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LocationUtils.release(locationClient);
        locationClient = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad){
            loadOrders(false);
        }
    }

    private void initView(){
        materialRefreshLayout.setMaterialRefreshListener(new OrderRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new WaterOrderAdapter(R.layout.item_new_order, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {

            String status =  adapter.getData().get(position).getStatus();
            String types =  adapter.getData().get(position).getTypes();
            String id =  adapter.getData().get(position).getId();
            String money =  adapter.getData().get(position).getMoney();
            selectedOrder = adapter.getData().get(position);
            if (view.getId() == R.id.btn_detail){
                startActivity(new Intent(getActivity(), WaterOrderDetailActivity.class).putExtra("id", id));
            }else if (view.getId() == R.id.btn_what){
                // Status "0" opens payment with the id and money, "1" offers cancellation, "2"
                // shows a QR code or queries the server depending on types, "3" opens the
                // evaluation screen, and "4" or "5" marks the order complete.
                if ("0".equals(status)){
                    startActivity(new Intent(getActivity(), PayActivity.class)
                            .putExtra("id", id).putExtra("money", money));
                }else if ("1".equals(status)){
                    showCancelDialog(id);
                }else if ("2".equals(status)){
                    if ("1".equals(types)){
                        // For id "15" the QR code text is "waterOrder:15".
                        showQrCode("waterOrder:"+id);
                    }else {
                        queryOrder(id);
                    }

                }else if ("3".equals(status)){
                    if ("1".equals(types)){
                        startActivity(new Intent(getActivity(), UserEvaluationActivity.class)
                                .putExtra("id", id).putExtra("type", "0"));
                    }else {
                        startActivity(new Intent(getActivity(), UserEvaluationActivity.class)
                                .putExtra("id", id).putExtra("type", "0").putExtra("isPsy", true));
                    }

                }else if ("4".equals(status) || "5".equals(status)){
                    completeOrder(id);
                }
            }else if (view.getId() == R.id.btn_cancel){
                // Cancelling is offered only for status "0", or for status "2" with types "1";
                // other rows ignore this button.
                if ("0".equals(status)){
                    showCancelDialog(id);
                }else if ("2".equals(status) && "1".equals(types)){
                    showCancelDialog(id);
                }
            }else if (view.getId() == R.id.tv_daohang){
                // Without a full position and address, the tap only starts a lookup behind a
                // loading dialog and does not navigate; with all three present it navigates at
                // once.
                if (latitude == null || longitude == null || TextUtils.isEmpty(currentAddress)){
                    LoadingDialogUtil.show(getActivity(),"加载中...");
                    requestLocation();
                }else {
                    startNavigation();
                }
            }

        });
    }

    /**
     * The dialog's reason callback is a RefundReasonListener bound to this fragment and the order
     * id, so the chosen reason is tied to that order.
     */
    void showCancelDialog(String id){
        NewBottomCancelDialog cancelDialog = new NewBottomCancelDialog(getActivity());
        cancelDialog.setOnReasonListener(new RefundReasonListener(this, id));
        cancelDialog.show();
    }

    void showQrCode(String qrCode){
        QrCodeDialog qrCodeDialog = new QrCodeDialog(getActivity(), qrCode);
        qrCodeDialog.show();
    }


    public void requestLocation(){
        // Stops early with a toast when the device location service is off, before asking for any
        // permission.
        if (!LocationUtils.isLocationEnabled(getActivity())){
            ToastHelper.INSTANCE.show(getActivity(), "请开启位置服务");
            return;
        }
        AndPermission.with(this).permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .rationale((context, list, executor) -> executor.execute())
                .onGranted(list -> startLocation())
                .onDenied(list -> {
                    // On denial the loading dialog is closed; only a permanent denial brings up
                    // the dialog that opens the app's settings page with request code 999.
                    LoadingDialogUtil.dismiss();
                    // 权限被永久拒绝时引导用户去设置页开启
                    if (AndPermission.hasAlwaysDeniedPermission(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")){
                        CustomDialogBuilder confirmDialog = new CustomDialogBuilder(getActivity());
                        confirmDialog.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.setMessage("请同意定位所需权限？");
                        confirmDialog.setTitle("提示");
                        confirmDialog.setNegativeButton("取消", v -> {});
                        confirmDialog.setPositiveButton("设置", v -> {
                            SettingsLauncher.openAppSettings(getActivity(), 999);
                        });
                        confirmDialog.show();
                    }
                }).start();
    }

    /**
     * Needs latitude and longitude non-null, since they are unboxed into LatLng, and a
     * selectedOrder with a store and lng text; the host activity must be a NewWaterOderActivity,
     * because it is cast to that type for the route page.
     */
    void startNavigation(){
        String lngLat[] = selectedOrder.getSharingmdMap().getLng().split(",");
        // "116.4,39.9" splits into longitude 116.4 and latitude 39.9; any other part count keeps
        // the previous coordinates, and non-numeric parts make parseDouble throw. The address
        // below is taken from the order even when the coordinates were not parsed.
        if (lngLat.length == 2){
            storeLatitude = Double.parseDouble(lngLat[1]);
            storeLongitude = Double.parseDouble(lngLat[0]);
        }
        storeAddress = selectedOrder.getSharingmdMap().getAddress();
        LatLng walkstart = new LatLng(latitude, longitude);
        LatLng walkend = new LatLng(storeLatitude, storeLongitude);
        Poi walkStart = new Poi(currentAddress, walkstart, "");
        Poi walkEnd = new Poi(storeAddress, walkend, "");
        // A driving route with no waypoint between start and end.
        AmapNaviParams params = new AmapNaviParams(walkStart, null, walkEnd, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        //导航页面自定义
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), params, (NewWaterOderActivity)getActivity(), CustomAmapRouteActivity.class);
    }

    /**
     * 构造定位参数
     *
     * @return AMapLocationClientOption
     */
    private AMapLocationClientOption buildLocationOption() {
        // Asks for one fix in battery-saving mode with GPS not first, and with an address, since
        // the navigation link needs currentAddress as well as coordinates; the HTTP timeout is 30
        // * 1000 = 30000 ms.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30 * 1000);
        option.setInterval(2 * 1000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        // This setter is static, so the HTTP protocol applies to every location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return option;
    }
    private void startLocation() {
        LocationUtils.release(locationClient);
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationOption(buildLocationOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }


    void loadOrders(boolean isLoadMore){
        // The page number changes before the request is sent, and the result goes, along with the
        // isLoadMore flag, to an OrderListObserver holding this fragment.
        if (!isLoadMore){
            pageNum = 0;
        }else {
            pageNum++;
        }
        LoadingDialogUtil.show(getActivity(),"获取中..");
        ApiClient.getService().getWaterOrders(UserSession.getToken(), pageNum, pageSize, orderType)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderListObserver(this, isLoadMore));
    }

    //申请退款
    void refundOrder(String id, String reason){
        // Sends the chosen reason with status "5" and the session token to the update endpoint;
        // completeOrder uses the same endpoint with status "6".
        LoadingDialogUtil.show(getActivity(),"获取中..");
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("reasonRefund", reason);
        params.put("status", "5");
        params.put("xmlToken", UserSession.getToken());
        ApiClient.getService().updateWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RefundObserver(this));
    }


    void completeOrder(String id){
        LoadingDialogUtil.show(getActivity(),"获取中..");
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", "6");
        params.put("xmlToken", UserSession.getToken());
        ApiClient.getService().updateWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CompleteObserver(this));
    }


    void queryOrder(String id){
        LoadingDialogUtil.show(getActivity(),"获取中..");
        Map<String, Object> params = new HashMap<>();
        // This request uses the keys orderId and token, not the id and xmlToken keys the update
        // requests use.
        params.put("orderId", id);
        params.put("token", UserSession.getToken());
        ApiClient.getService().queryWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new QueryOrderObserver(this));
    }

    /**
     * Same rule as onResume: page 0 is reloaded only while firstLoad is false.
     */
    @Override
    public void loadData() {
        if (!firstLoad){
            loadOrders(false);
        }
    }
}
