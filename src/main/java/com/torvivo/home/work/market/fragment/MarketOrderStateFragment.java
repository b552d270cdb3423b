/*
 * Shows one status filter's list of market orders and lets the user pay, cancel, open details or
 * start navigation to an order's location. The type argument from newInstance selects which orders
 * loadOrderList fetches. The list loads when the view is created and again on pull-to-refresh, and
 * both the load and the cancel response refill orderList in place so the adapter sees the change.
 * Tapping the location button records selectedOrder, then either navigates at once from a cached
 * position or checks permission, starts a one-shot location fix and navigates from the listener
 * once the fix arrives.
 */
package com.torvivo.home.work.market.fragment;

import android.Manifest;
import android.content.Context;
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
import com.cjj.MaterialRefreshListener;
import com.torvivo.home.R;
import com.torvivo.home.market.adapter.MarketOrderAdapter;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.base.network.response.JavaResponse;
import com.torvivo.home.common.network.SampleProgressObserver;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.market.activity.MarketOrderDetailActivity;
import com.torvivo.home.work.market.activity.MarketOrderListActivity;
import com.torvivo.home.market.order.activity.MarketPayActivity;
import com.torvivo.home.market.order.bean.MarketOrderBean;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class MarketOrderStateFragment extends BaseFragment {

    /**
     * Holds the view bindings made in onCreateView; onDestroyView unbinds it, after which the
     * bound view fields are null.
     */
    Unbinder binder;

    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;

    /**
     * Gates the reloads in onResume and loadData, which fetch again only when this is false.
     */
    Boolean needRefresh = true;

    private View rootView;
    private String type;
    private View emptyView;

    Context context;
    List<MarketOrderBean> orderList;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    MarketOrderAdapter adapter;
    /**
     * Order whose location button was tapped last; the location listener navigates only when it is
     * set, and startNavigation reads its coordinates and address.
     */
    private MarketOrderBean selectedOrder;

    // 定位服务类
    private AMapLocationClient locationClient = null;
    /**
     * Start position from the latest successful fix; while either value is null, a tap on the
     * location button asks for a new fix instead of navigating.
     */
    Double latitude;
    Double longitude;
    /**
     * Street plus street number of the start point, or empty when the fix had no street; an empty
     * value also forces a new fix on the next tap.
     */
    String destName;
    /**
     * Fallback destination coordinates, kept whenever an order's coordinate string does not split
     * into exactly two parts.
     */
    private double endLatitude = 39.9037448095;
    private double endLongitude = 116.3980007172;
    private String endAddress = "北京天安门";

    /**
     * Closes the loading dialog and stores the position only when the error code is 0, then
     * navigates if an order is selected. The client is released and cleared in every case, so
     * startLocation builds a new one for the next request.
     */
    AMapLocationListener locationListener = aMapLocation -> {
        LoadingDialogUtil.dismiss();
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                destName = TextUtils.isEmpty(aMapLocation.getStreet()) ? "" : (aMapLocation.getStreet() + aMapLocation.getStreetNum());

                if (selectedOrder != null)
                    startNavigation();
            }
        }
        LocationUtils.release(locationClient);
        locationClient = null;
    };

    /**
     * Builds options for a single, address-bearing, battery-saving fix over HTTP, with a 30-second
     * network timeout and no GPS-first preference.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setGpsFirst(false);
        mLocationOption.setHttpTimeOut(30000);
        mLocationOption.setInterval(2000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mLocationOption;
    }

    /**
     * Stores the status filter under the "type" key, which onCreateView reads back before the
     * first load.
     */
    public static MarketOrderStateFragment newInstance(String type) {
        MarketOrderStateFragment fragment = new MarketOrderStateFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.market_order_state_fragment, container, false);
        // Inflated without a parent because the adapter shows it itself whenever the list is
        // empty.
        emptyView = inflater.inflate(R.layout.market_order_default, null);

        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }

        // Binding must come before initRecyclerView, which uses the bound recyclerview and refresh
        // layout.
        binder = ButterKnife.bind(this, rootView);

        initRecyclerView();
        loadOrderList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Releases any location client still waiting for a fix when the view goes away, and drops
        // the reference.
        LocationUtils.release(locationClient);
        locationClient = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needRefresh) {
            loadOrderList();
        }
    }

    @Override
    public void loadData() {
        if (!needRefresh) {
            loadOrderList();
        }
    }

    /**
     * 加载数据
     */
    final void loadOrderList() {
        // Fetches the orders for this fragment's type with the user's token; a null or empty data
        // field leaves the list empty, so the adapter shows the empty view.
        LoadingDialogUtil.show(context, "加载中...");
        ApiClient.getInstance().getCarOwnerCommercialOrders(UserSession.getToken(), type)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SampleProgressObserver<JavaResponse<List<MarketOrderBean>>>() {
                    @Override
                    public void onNext(JavaResponse<List<MarketOrderBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        // Cleared and refilled rather than replaced, because the adapter holds
                        // this same list instance.
                        orderList.clear();
                        if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                            orderList.addAll(listBaseBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A new client is created for every request; the listener releases it and sets the field back
     * to null after its fix.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(context);
        AMapLocationClientOption mOption = createLocationOption();
        locationClient.setLocationOption(mOption);
        /**
         * 设置定位监听
         */
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);

        // The adapter keeps this list; every later refresh mutates it instead of assigning a new
        // one.
        orderList = new ArrayList<>();
        adapter = new MarketOrderAdapter(R.layout.market_order_item, orderList);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter2, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_view_local:
                    // Navigation needs a cached start position and a non-empty start name;
                    // otherwise the loading dialog stays open until the location listener or a
                    // permission failure closes it.
                    selectedOrder = (MarketOrderBean) adapter.getData().get(position);
                    if (latitude != null && longitude != null && !TextUtils.isEmpty(destName)) {
                        startNavigation();
                    } else {
                        LoadingDialogUtil.show(context, "加载中...");
                        requestLocationPermission();
                    }
                    break;
                case R.id.btn_order_sign:
                    // Status "1" opens payment unless the order's source is 15, in which case the
                    // user is told to pay in the mini program; status "6" asks for confirmation
                    // and then cancels; other statuses do nothing.
                    if ("1".equals(((MarketOrderBean) adapter.getData().get(position)).getStatus())) {
                        if (((MarketOrderBean) adapter.getData().get(position)).getSource() == 15) {
                            ToastHelper.INSTANCE.show(getActivity(), "请去小程序支付");
                        } else {
                            startActivity(new Intent(context, MarketPayActivity.class)
                                    .putExtra("commercialOrderId", ((MarketOrderBean) adapter.getData().get(position)).getId())
                                    .putExtra("money", ((MarketOrderBean) adapter.getData().get(position)).getPayPrice())
                            );
                        }
                    } else if ("6".equals(((MarketOrderBean) adapter.getData().get(position)).getStatus())) {
                        CustomDialogBuilder confirmDialog = new CustomDialogBuilder(context);
                        confirmDialog.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.setPositiveTextColor(getResources().getColor(R.color.color_red));
                        confirmDialog.setNegativeTextColor(getResources().getColor(R.color.color_333333));
                        confirmDialog.setMessage("取消订单后支付款项会在1个工作日内退回原支付路径");
                        confirmDialog.setTitle("确认取消订单");
                        // The confirm button cancels the order at the tapped position; the
                        // negative button's handler adds nothing.
                        confirmDialog.setPositiveButton("确认",
                                v -> cancelOrder(((MarketOrderBean) adapter.getData().get(position)).getId()));
                        confirmDialog.setNegativeButton("取消", v -> {
                        });
                        confirmDialog.show();
                    }
                    break;
                case R.id.cl_view:
                    // Opens the order detail screen, passing the order id under the "id" key.
                    startActivity(new Intent(context, MarketOrderDetailActivity.class).putExtra("id",
                            ((MarketOrderBean) adapter.getData().get(position)).getId()));
                    break;
            }
        });
        initRefreshLayout();
    }

    /**
     * 设置下拉刷新监听
     */
    private void initRefreshLayout() {
        //下拉刷新开始
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The request is asynchronous, so the refresh indicator finishes without waiting
                // for its result while the loading dialog covers the wait; load-more has nothing
                // to fetch and ends at once.
                loadOrderList();
                materialRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
    }


    public void requestLocationPermission() {
        // Location services must be on before permissions are requested; each early exit closes
        // the loading dialog opened by the tap.
        if (!LocationUtils.isLocationEnabled(getActivity())) {
            LoadingDialogUtil.dismiss();
            ToastHelper.INSTANCE.show(getActivity(), "请开启位置服务");
            return;
        }
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(data -> {
                    // A fix started here reaches startNavigation through the location listener.
                    startLocation();
                })
                .onDenied(data -> {
                    LoadingDialogUtil.dismiss();
                    // The hint appears only for permanently denied permissions; an ordinary denial
                    // just closes the dialog.
                    if (AndPermission.hasAlwaysDeniedPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastHelper.INSTANCE.show(context, "请同意访问定位权限");
                    }
                }).start();
    }


    void startNavigation() {
        // The lng field holds "longitude,latitude", so index 0 is longitude and index 1 latitude;
        // for example "121.47,31.23" gives endLongitude 121.47 and endLatitude 31.23.
        String[] endLngLat = selectedOrder.getLng().split(",");
        if (endLngLat.length == 2) {
            endLatitude = Double.parseDouble(endLngLat[1]);
            endLongitude = Double.parseDouble(endLngLat[0]);
        }
        endAddress = selectedOrder.getAddress();

        // Both callers set latitude and longitude before calling, which this unboxing relies on.
        LatLng startLatLng = new LatLng(latitude, longitude);
        LatLng endLatLng = new LatLng(endLatitude, endLongitude);
        // Route from the current fix to the order's address, with no waypoint, in driving mode.
        AmapNaviParams params = new AmapNaviParams(new Poi(destName, startLatLng, ""), null, new Poi(endAddress, endLatLng, ""), AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        // Casts the host to MarketOrderListActivity, so navigation works only while the fragment
        // sits in that activity.
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), params, (MarketOrderListActivity) getActivity(), CustomAmapRouteActivity.class);
    }


    /**
     * 取消订单
     *
     * @param orderId 订单ID
     */
    private void cancelOrder(String orderId) {
        // On success the response's order list replaces the shown list in place, exactly as
        // loadOrderList does.
        LoadingDialogUtil.show(context, "加载中...");
        ApiClient.getInstance().cancelMarketOrder(orderId, UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SampleProgressObserver<JavaResponse<List<MarketOrderBean>>>() {
                    @Override
                    public void onNext(JavaResponse<List<MarketOrderBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        ToastHelper.INSTANCE.show(context, "取消成功");
                        orderList.clear();
                        if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                            orderList.addAll(listBaseBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
