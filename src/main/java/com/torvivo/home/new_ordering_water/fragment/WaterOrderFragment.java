/*
 * Shows a paged list of water orders of one type and turns each item's buttons into follow-up
 * actions. newInstance stores the type in the arguments. onCreateView reads it back, binds the
 * views, builds the adapter and starts the first load. loadOrders, refundOrder and finishOrder
 * each show a loading dialog and send a request whose result goes to a callback object. A click
 * records the order in selectedOrder and, based on its status and types text, opens a screen or
 * dialog or sends a finish request. The directions button either navigates to the order's store
 * or, while no location is known, asks for permission and starts a one-shot location request.
 */
package com.torvivo.home.new_ordering_water.fragment;

import android.Manifest;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.ui.adapter.WaterOrderAdapter;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.new_ordering_water.activity.NewWaterOderActivity;
import com.torvivo.home.new_ordering_water.activity.OrderingWaterPayActivity;
import com.torvivo.home.new_ordering_water.activity.UserEvaluationActivity;
import com.torvivo.home.work.new_ordering_water.activity.WaterOrderDetailActivity;
import com.torvivo.home.new_ordering_water.bean.NewWaterOrderBean;
import com.torvivo.home.new_ordering_water.view.CodeDialog;
import com.torvivo.home.new_ordering_water.view.NewBottomCancelDialog;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.SettingsLauncher;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

public class WaterOrderFragment extends BaseFragment {
    /**
     * Created in initViews with no data; the click handler reads orders back from its data list by
     * position.
     */
    WaterOrderAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;

    /**
     * While true, onResume and loadData skip reloading, so the only fetch is the one onCreateView
     * starts. The field is a boxed Boolean that is unboxed in those checks.
     */
    Boolean firstLoad = true;

    private View emptyView;

    private String orderType;
    private Unbinder unbinder;

    /**
     * The last order whose item child was clicked; startNavigation reads the store from it.
     */
    NewWaterOrderBean selectedOrder;

    /**
     * These are boxed so that null can mean not yet known. The directions click navigates only
     * when both coordinates and currentAddress are present.
     */
    Double latitude;
    Double longitude;
    String currentAddress;

    /**
     * pageIndex is zero-based. loadOrders resets it on a refresh and increments it before a
     * load-more request, so a fresh load followed by two load-mores asks for pages 0, 1 and 2,
     * each of pageSize 10.
     */
    int pageIndex = 0;
    int pageSize = 10;

    private AMapLocationClient locationClient = null;

    /**
     * These defaults are used until a store's lng parses into two parts; after that, later calls
     * keep the last parsed values whenever lng does not split into exactly two.
     */
    private double storeLatitude = 39.9037448095;
    private double storeLongitude = 116.3980007172;
    private String storeAddress = "";

    AMapLocationListener locationListener = new LocationCallback(this);

    /**
     * Builds options for one location fix with address lookup. The protocol setting is a static
     * call, so it is not stored in mOption.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//设置定位模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        return mOption;
    }

    /**
     * A new client is built on each call, and the listener is attached before startLocation so it
     * is in place when the fix arrives.
     */
    private void requestLocation() {
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationOption(createLocationOption());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Needs the ButterKnife binding and emptyView to be ready, which onCreateView does before
     * calling this.
     */
    private void initViews() {
        materialRefreshLayout.setMaterialRefreshListener(new RefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        adapter = new WaterOrderAdapter(R.layout.item_water_order, null);
        adapter.setEmptyView(emptyView);

        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {
            String status = ((NewWaterOrderBean) adapter.getData().get(position)).getStatus();
            String types = ((NewWaterOrderBean) adapter.getData().get(position)).getTypes();
            String orderId = ((NewWaterOrderBean) adapter.getData().get(position)).getId();
            String money = ((NewWaterOrderBean) adapter.getData().get(position)).getMoney();

            // Stored before branching, so a later startNavigation uses the order that was clicked
            // even if the location arrives afterwards.
            selectedOrder = (NewWaterOrderBean) adapter.getData().get(position);

            if (view.getId() == R.id.check_detail) {
                startActivity(new Intent(getActivity(), WaterOrderDetailActivity.class).putExtra("", orderId));
            } else if (view.getId() == R.id.button) {
                if ("0".equals(status)) {
                    startActivity(new Intent(getActivity(), OrderingWaterPayActivity.class).putExtra("", orderId).putExtra("money", money));
                } else if ("1".equals(status)) {
                    showCancelDialog(orderId);
                } else if ("2".equals(status)) {
                    showCodeDialog("waterOrder:" + orderId);
                } else if ("3".equals(status)) {
                    startActivity(new Intent(getActivity(), UserEvaluationActivity.class).putExtra("", orderId).putExtra("type", "0"));
                } else if ("4".equals(status) || "5".equals(status)) {
                    finishOrder(orderId);
                }
            } else if (view.getId() == R.id.button2) {
                // The second button opens the cancel dialog only for status "0", or for status "2"
                // when types is "1"; every other combination does nothing.
                if ("0".equals(status)) {
                    showCancelDialog(orderId);
                } else if ("2".equals(status)) {
                    if ("1".equals(types)) {
                        showCancelDialog(orderId);
                    }
                }
            } else if (view.getId() == R.id.directions) {
                // 规划路线
                if (latitude != null && longitude != null && !TextUtils.isEmpty(currentAddress)) {
                    startNavigation();
                } else {
                    // Without both coordinates and an address, the loading dialog goes up here;
                    // the denied branch of requestLocationPermission dismisses it.
                    LoadingDialogUtil.show(getActivity(), "");
                    requestLocationPermission();
                }
            }
        });
    }


    /**
     * The argument is already prefixed text: for example, order 42 arrives as "waterOrder:42", not
     * as a bare id.
     */
    void showCodeDialog(String orderId) {
        CodeDialog codeDialog = new CodeDialog(getActivity(), orderId);
        codeDialog.show();
    }


    /**
     * 请求定位权限
     */
    public void requestLocationPermission() {
        // The rationale calls executor.execute() at once, so the request continues without showing
        // any explanation.
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> {
                    // On grant, the location request starts and its result arrives through
                    // locationListener.
                    requestLocation();
                })
                .onDenied(permissions -> {
                    LoadingDialogUtil.dismiss();
                    // The settings dialog appears only when a permission was denied permanently;
                    // an ordinary denial just closes the loading dialog.
                    if (AndPermission.hasAlwaysDeniedPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        CustomDialogBuilder dialogBuilder = new CustomDialogBuilder(getActivity());
                        dialogBuilder.create();
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setTitle("\u8bf7\u540c\u610f\u5b9a\u4f4d\u6240\u9700\u6743\u9650\uff1f");
                        dialogBuilder.setMessage("");
                        dialogBuilder.setNegativeButton("", v -> {
                        });
                        dialogBuilder.setPositiveButton("", v -> SettingsLauncher.openAppSettings(getActivity(), 999));
                        dialogBuilder.show();
                    }
                })
                .start();
    }

    //开始导航
    void startNavigation() {
        // Preconditions: selectedOrder, its sharingmdMap and its lng must be non-null, and
        // latitude and longitude must be set, or this throws. A part that is not a number makes
        // parseDouble throw NumberFormatException.
        String [] split = selectedOrder.getSharingmdMap().getLng().split(",");
        if (split.length == 2){
            storeLatitude = Double.parseDouble(split[1]);
            storeLongitude = Double.parseDouble(split[0]);
        }
        storeAddress = selectedOrder.getSharingmdMap().getAddress();
        LatLng currentLatLng = new LatLng(latitude, longitude);
        LatLng storeLatLng = new LatLng(storeLatitude, storeLongitude);

        AmapNaviParams amapNaviParams = new AmapNaviParams(new Poi(currentAddress, currentLatLng, ""), null, new Poi(storeAddress, storeLatLng, ""), AmapNaviType.DRIVER);
        amapNaviParams.setUseInnerVoice(true);

        // The cast requires this fragment to be hosted by NewWaterOderActivity; any other host
        // throws ClassCastException.
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), amapNaviParams, (NewWaterOderActivity) getActivity(), CustomAmapRouteActivity.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // emptyView is inflated before initViews, which hands it to the adapter.
        View rootView = inflater.inflate(R.layout.fragment_water_order, container, false);
        emptyView = inflater.inflate(R.layout.empty_view, null);

        // orderType must be read before loadOrders, which sends it with the request; without
        // arguments it stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getString("type");
        }

        // Binding comes before initViews because the views it fills are used there; the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        loadOrders(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the screen once the first load is done, with the page reset to
        // 0.
        if (!firstLoad) {
            loadOrders(false);
        }
    }


    @Override
    public void loadData() {
        if (!firstLoad) {
            loadOrders(false);
        }
    }

    /**
     * 获取实例
     */
    public static WaterOrderFragment newInstance(String type) {
        // The type goes into the arguments so that onCreateView can read it back as orderType.
        WaterOrderFragment fragment = new WaterOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    void showCancelDialog(String orderId) {
        NewBottomCancelDialog dialog = new NewBottomCancelDialog(getActivity());
        // The listener receives this fragment and the order id, tying the chosen reason to that
        // order.
        dialog.setOnReasonSelectListener(new CancelReasonListener(this, orderId));
        dialog.show();
    }


    void loadOrders(boolean isLoadMore) {

        if (!isLoadMore) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }

        // A loading dialog is shown for every page request, and OrdersCallback receives isLoadMore
        // along with this fragment.
        LoadingDialogUtil.show(getActivity(), "");
        ApiClient.getApi().getWaterOrders(MyApplication.preferences.getString("", ""), pageIndex, pageSize, orderType)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrdersCallback(this, isLoadMore));
    }

    /**
     * Requests status "5" with the given reason; the response goes to RefundCallback.
     */
    void refundOrder(String id, String reason) {
        LoadingDialogUtil.show(getActivity(), "");

        Map<String, Object> params = new HashMap<>();
        params.put("", id);
        params.put("reasonRefund", reason);
        params.put("status", "5");
        params.put("xmlToken", MyApplication.preferences.getString("", ""));

        ApiClient.getApi().updateWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RefundCallback(this));
    }

    /**
     * Same update call as refundOrder, but with status "6" and no reason.
     */
    void finishOrder(String id) {
        LoadingDialogUtil.show(getActivity(), "");
        Map<String, Object> params = new HashMap<>();
        params.put("", id);
        params.put("status", "6");
        params.put("xmlToken", MyApplication.preferences.getString("", ""));

        ApiClient.getApi().updateWaterOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new FinishCallback(this));
    }


}
