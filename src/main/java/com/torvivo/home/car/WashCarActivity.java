/*
 * A wash-car screen that finds the user's position, puts a car marker and nearby store markers on
 * a map, and lists the wash cards for the current city and the nearby stores. onCreate binds the
 * views, sets up both lists, starts continuous location updates, prepares the map and asks for the
 * user's cars. A position picked in LocationActivity sets currentLat/currentLng and the city, then
 * starts a city-id lookup (which leads to onAddressIdLoaded and loadWashCards) and a nearby-store
 * query. Server replies go to observer objects that receive this activity and call back into its
 * package-private methods. Store orders, car orders, grabbing and cancelling share the fields
 * selectedCar, currentLat/currentLng and grabOrderId, so those must be set before the matching
 * request is made.
 */
package com.torvivo.home.car;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.R;
import com.torvivo.home.work.location.LocationActivity;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.card.activity.WashCardDetailActivity;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.adapter.StoreAdapter;
import com.torvivo.home.adapter.WashCardAdapter;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 洗车
 */
public class WashCarActivity extends BaseActivity  {

    /**
     * Static handle assigned in onCreate; it points at the most recently created instance of this
     * screen.
     */
    public static WashCarActivity instance;
    //地图
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Null until initMap reads it from mapView, so markers and camera moves must come after
     * onCreate.
     */
    AMap aMap;
    @BindView(R.id.collapsing_layout)
    CollapsingToolbarLayout collapsingLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.reButton)
    ImageView reButton;
    //头部
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_my_position)
    TextView tvMyPosition;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.ll_send_order)
    LinearLayout llSendOrder;
    @BindView(R.id.rv_wash_car_card)
    RecyclerView rvWashCarCard;
    @BindView(R.id.rv_wash_car_store)
    RecyclerView rvWashCarStore;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;

    /**
     * Backing list shared with cardAdapter; the item click reads the tapped card from it by
     * adapter position.
     */
    List<WashCardInfoBean> cardList;
    WashCardAdapter cardAdapter;

    /**
     * Backing list shared with storeAdapter; the click handlers and showStoreMarkers read stores
     * from it by position.
     */
    List<StoreInfoBean> storeList;
    StoreAdapter storeAdapter;

    //最终选择的车辆信息
    CarSpecsBean selectedCar;
    //最终获取的经纬度 地址
    Double currentLat;Double currentLng;String currentAddress;
    //高德定位客户端
    AMapLocationClient locationClient = null;
    //标志是否获取了经纬度
    private Boolean hasLocation=false;
    //目的地维度 经度
    private double destLat=39.9037448095;private double destLng=116.3980007172;
    //目的地名称
    private String destAddress = "";
    //抢单id
    Integer grabOrderId;
    //当前城市
    String city="";


    /**
     * Its listener is attached in startLocation before location updates begin.
     */
    private GeocodeSearch geocodeSearch = new GeocodeSearch(context);

    /**
     * The order matters: views must be bound before initViews and initMap touch them. The location
     * client starts before the map exists, and the car list request is sent last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car);
        instance = this;
        ButterKnife.bind(this);
        initViews();
        startLocation();
        initMap(savedInstanceState);
        loadDefaultCar();
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // MapView has to get the saved bundle through its own onCreate before getMap, so it can
        // restore its state.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // The app bar gets top padding and is kept hidden. It is made invisible, and every offset
        // change forces its alpha back to 0.
        appBar.setPadding(0,85,0,0);
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> appBarLayout.setAlpha(0));
        appBar.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        tvHeaderTitle.setText("");
        llBack.setOnClickListener(v -> finish());
        //洗车卡列表
        LinearLayoutManager cardLayoutManager = new LinearLayoutManager(this);
        cardLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWashCarCard.setLayoutManager(cardLayoutManager);
        cardList = new ArrayList<WashCardInfoBean>();
        cardAdapter = new WashCardAdapter(R.layout.card_wash_view, cardList, this);

        rvWashCarCard.setAdapter(cardAdapter);
        // The tapped card is serialized to JSON and passed under the "cardInfo" extra for the
        // detail screen to read.
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WashCarActivity.this, WashCardDetailActivity.class);
            intent.putExtra("cardInfo", JSON.toJSONString(cardList.get(position)));
            startActivity(intent);

        });
        //门店列表
        LinearLayoutManager storeLayoutManager = new LinearLayoutManager(this);
        storeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWashCarStore.setLayoutManager(storeLayoutManager);
        storeList = new ArrayList<StoreInfoBean>();
        storeAdapter = new StoreAdapter(R.layout.item_store_base_view, storeList, this);
        rvWashCarStore.setAdapter(storeAdapter);
        //发布门店订单
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A store order needs a chosen car. Without one only a toast is shown; otherwise order
            // kind 1 (store) is sent with the tapped position.
            if(selectedCar==null){
                ToastHelper.INSTANCE.show(this,"");
            }else{
                sendOrder(1,position);
            }


        });
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //导航
            if(view.getId() == R.id.ll_goto){
                CustomDialogBuilder dialog = new CustomDialogBuilder(this);
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage("是否要导航到该门店");
                dialog.setTitle("");
                dialog.setNegativeButton("", v -> {

                });
                dialog.setPositiveButton("", v -> {
                    // The store's lng field holds "longitude,latitude". For example,
                    // "116.40,39.90" gives destLng 116.40 and destLat 39.90. If the string does
                    // not split into exactly two parts, the previous destination coordinates are
                    // kept.
                    String[] storeLngArray = storeList.get(position).getLng().split(",");
                    if(storeLngArray.length==2) {
                        destLat = Double.parseDouble(storeLngArray[1]);
                        destLng = Double.parseDouble(storeLngArray[0]);
                    }
                    destAddress = storeList.get(position).getAddress();
                    // currentLat/currentLng are boxed Doubles that only onActivityResult fills, so
                    // building the start point before a location has been picked throws on
                    // unboxing.
                    LatLng start = new LatLng(currentLat, currentLng);
                    LatLng end = new LatLng(destLat, destLng);
                    // Start and end points for a driving route, with null for the waypoint list.
                    AmapNaviParams params = new AmapNaviParams(new Poi(currentAddress, start, ""), null, new Poi(destAddress, end, ""), AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true); // 使用SDK TTS
                    // The SDK's route page is shown using CustomAmapRouteActivity as the activity
                    // class.
                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, WashCarActivity.this, CustomAmapRouteActivity.class);

                });
                dialog.show();

            }

            //联系门店
            if(view.getId() == R.id.ll_detail){
                CustomDialogBuilder dialog = new CustomDialogBuilder(this);
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage(""+storeList.get(position).getIphone());
                dialog.setTitle("");
                dialog.setNegativeButton("", v -> {

                });
                dialog.setPositiveButton("", v -> {
                    callPhone(storeList.get(position).getIphone());
                });
                dialog.show();

            }


        });


    }


    /**
     * 调起拨号界面
     * @param phoneNum
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Uri data = Uri.parse("" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 查询附近的门店
     * @param lng
     */
    void loadNearbyStores(String lng, LatLng carLatLng){
        // The loading dialog opens before the request. The "longitude,latitude" string from
        // onActivityResult is sent with the stored token, and NearbyStoreObserver gets both this
        // activity and the car position.
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getCarOwnerShowStores("1","9000",lng,MyApplication.appHelper.getString("", "")).compose(RxSchedulers.getInstance().getSchedulerTransformer())
            .subscribe(new NearbyStoreObserver(this, carLatLng));
    }


    //查询默认车辆信息
    private void loadDefaultCar(){
        // Requests the user's car list with the stored token and hands the reply to
        // CarSpecsObserver.
        ApiService.getApiService().getCarSpecsList(MyApplication.appHelper.getString("", "")).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarSpecsObserver(this));
    }

    /**
     * 选取默认车辆
     * @return
     */
    CarSpecsBean pickDefaultCar(List<CarSpecsBean> carSpecsBeanList){
        // Returns the first car whose status is 1. If none has it, the first car is returned, and
        // null comes back for an empty list. For statuses [0,1,1] the second car wins; for [0,0]
        // the first. A null list throws.
        for(CarSpecsBean carSpecsBean:carSpecsBeanList){
            if(carSpecsBean.getStatus()==1){
                return carSpecsBean;
            }
        }
        if(carSpecsBeanList.isEmpty()){
            return null;
        }else{
            return carSpecsBeanList.get(0);
        }

    }

    /**
     * 获取车辆信息
     */
    private void loadCarDetail(String id){
        // Fetches one car's details by id; CarDetailObserver receives the reply.
        ApiService.getApiService().getCarDetail(id).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CarDetailObserver(this));
    }


    /**
     * Reached through the listeners that the view binding class sets on these three views.
     */
    @OnClick({R.id.ll_send_order, R.id.iv_refresh, R.id.ll_car_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_send_order:
                if(selectedCar==null){
                    ToastHelper.INSTANCE.show(WashCarActivity.this,"");
                }else{
                    // Order kind 2 is a car order; -1 marks that no store position applies.
                    sendOrder(2,-1);
                }
                break;
            //重新给车辆定位
            case R.id.iv_refresh:
                //获取权限
                AndPermission.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
                        .rationale((context, permissions, executor) -> {
                            // The rationale step continues the request straight away, with no
                            // explanation shown first.
                            executor.execute();
                        })
                        .onGranted(permissions -> {

                                    Intent intent = new Intent(WashCarActivity.this, LocationActivity.class);
                                    startActivityForResult(intent, 0x02);

                })
                        .onDenied(permissions -> {
                            // The toast appears only when the permissions were permanently denied;
                            // a plain denial leaves the screen silent.
                            if (AndPermission.hasAlwaysDeniedPermission(WashCarActivity.this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE})) {
                                ToastHelper.INSTANCE.show(WashCarActivity.this,"请同意定位所需权限");
                            }
                        })
                .start();
                break;
            case R.id.ll_car_info:
                //选择车辆
                Intent intent = new Intent(WashCarActivity.this, CarSpecsActivity.class);
                // The "type" extra is CHOICE, and request code 0x00c8 must match the check in
                // onActivityResult.
                intent.putExtra("type", "CHOICE");
                startActivityForResult(intent, 0x00c8);

                break;
        }
    }

    /**
     * 发布订单 分为车辆订单以及门店订单
     * @param orderKind 1 门店订单，2 车辆订单
     */
    private void sendOrder(int orderKind,int storeIndex){
        // Every order first asks the server for the wash type. WashCarStatusObserver receives the
        // order kind and store index so it can continue with the right order.
        LoadingDialogUtil.show(WashCarActivity.this, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().getCarWashType(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCarStatusObserver(this, orderKind, storeIndex));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 0x00c8. The returned car JSON replaces
        // selectedCar, and its plate (getCph) is shown.
        if (requestCode == 0x00c8 && resultCode == 0x00c8) {
            if (data != null) {
                /**
                 * 返回车辆信息
                 */
                selectedCar = JSON.parseObject(data.getStringExtra(""), CarSpecsBean.class);
                if (selectedCar != null) {
                    tvCarNum.setText(selectedCar.getCph());
                }
            }

        }else if(requestCode == 0x02 && resultCode == 8888 && data.getStringExtra("lng") != null){
            tvMyPosition.setText("");
            String address = data.getStringExtra("district");
            String lng = data.getStringExtra("lng");
            city = data.getStringExtra("city");
            String[] lngArray = lng.split(",");
            currentLat =  Double.parseDouble(lngArray[1]);currentLng = Double.parseDouble(lngArray[0]);
            // Markers and lookups run only for a two-part position with a non-empty district.
            // hasLocation is set only here.
            if(lngArray.length==2&&!TextUtils.isEmpty(address)){
                tvMyPosition.setText(address);
                // Clearing first removes earlier car and store markers, so picking a new position
                // does not stack markers.
                aMap.clear();
                //添加车标
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_icon)).position(new LatLng( currentLat, currentLng)));
                LatLng carLatLng = new LatLng(currentLat, currentLng);
                // Two requests run side by side: the city lookup, which ends in cityId and the
                // wash cards, and the nearby-store query for the new position.
                fetchLocationInfo(city);
                loadNearbyStores(""+currentLng+","+currentLat,carLatLng);
                hasLocation=true;
            }

        }
    }


    /**
     * 发送车辆订单
     */
    final void queryStoresByCar(){
        // Needs selectedCar and the current position to be set. The position is sent as
        // "longitude,latitude" with the token, and WashCarOrderObserver handles the reply.
        LoadingDialogUtil.show(WashCarActivity.this,"");
        Map<String, String> map = new HashMap<>();
        map.put("token",MyApplication.appHelper.getString("", ""));
        map.put("lng",""+currentLng+","+currentLat);
        map.put("",""+selectedCar.getSuv_type());
        map.put("",""+selectedCar.getCar_id());
        ApiService.getApiService().prepareGrabOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new WashCarOrderObserver(this));
    }


    /**
     * 查询洗车卡
     */
    private void loadWashCards() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("", ""));
        // Returns early until a city id is known. onResume calls this method, so the first resume,
        // which comes before any city lookup, loads nothing.
        if (cityId == null) return;
        ApiService.getApiService().getWashCardCitys(cityId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCardListObserverWash(this));

    }


    /**
     * 提交抢单
     */
    final void grabOrder() {
        // Checks the pending grab identified by grabOrderId, which is sent in its string form, so
        // that field must be set first. WashCarGrabConflictObserver handles the reply.
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("", ""));
        map.put("grabId", ""+grabOrderId);
        ApiService.getApiService().checkGrabOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCarGrabConflictObserver(this));
    }


    //初始化高德定位监听
    AMapLocationListener locationListener = new WashCarLocationListener(this);

    /**
     * Both listeners are attached before startLocation, so the first fixes and geocode results
     * have a receiver.
     */
    private void startLocation(){
        //定位监听
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        //逆地址编码监听
        geocodeSearch.setOnGeocodeSearchListener(new WashCarGeocodeListener(this));
        //开启定位
        locationClient.startLocation();
    }

    /**
     * 高德地图定位配置、
     * @return
     */
    private AMapLocationClientOption createLocationOption(){
        //mOption的setOnceLocation表示定位是否是单次定位还是连续定位
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Battery-saving mode without GPS first, a 30-second HTTP timeout and a fix every 2
        // seconds. Updates are continuous (onceLocation false) and include an address.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(1000*2);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);

        // A static setting, so HTTP applies to every location client in the process, not just this
        // one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    /**
     * 展示地图图标
     */
    void showStoreMarkers(LatLng carLatLng){
        //所有在屏幕内的经纬度(包含车)
        List<LatLng> latLngs = new ArrayList<LatLng>();
        //门店标注
        for(StoreInfoBean storeInfoBean : storeList){
            if(!TextUtils.isEmpty(storeInfoBean.getLng())) {
                String[] lngArray = storeInfoBean.getLng().split(",");
                if (lngArray.length == 2) {
                    Double longitude = Double.parseDouble(lngArray[0]);
                    Double latitude = Double.parseDouble(lngArray[1]);
                    //导入各个点的经纬度
                    latLngs.add(new LatLng(latitude, longitude));
                    aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.store_icon)).position(new LatLng(latitude, longitude)));
                }

            }
        }
        //车标注
        latLngs.add(carLatLng);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(int i = 0;i<latLngs.size();i++) {
            builder.include(latLngs.get(i));
        }
        //缩放地图
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
    }


    /**
     * 转发回调
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs each lifecycle callback forwarded to it, here and in onResume, onPause and
        // onDestroy.
        mapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Wash cards are reloaded on every resume, and location services are checked again each
        // time the screen returns.
        loadWashCards();
        checkLocationEnabled();
    }




    //判断定位是否打开
    private void checkLocationEnabled(){
        // The dialog appears only when both the GPS and the network providers are off. It cannot
        // be cancelled, so the user must choose between closing this screen and opening the system
        // location settings.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            CustomDialogBuilder builder = new CustomDialogBuilder(this);
            builder.create();
            builder.setCancelable(false);
            builder.setMessage("请打开位置服务");
            builder.setTitle("");
            builder.setNegativeButton("", v -> {
                WashCarActivity.this.finish();
            });
            builder.setPositiveButton("", v -> {
                Intent i = new Intent();
                i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(i);
            });
            builder.show();

        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the location client after the map is torn down, so location updates stop with
        // the screen.
        LocationUtils.release(locationClient);
    }

    /**
     * 获取当前城市洗车门店
     * @param address
     */
    final void fetchLocationInfo(String address){
        // Looks up the city by name and hands the reply to WashCarAddressObserver. The id that
        // leads to onAddressIdLoaded comes from here.
        LoadingDialogUtil.show(this,"");
        ApiService.getApiService().searchCityByName(address).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCarAddressObserver(this));
    }

    //当前城市id：门店城市的洗车卡
    String cityId;

    /**
     * Stores the city id and reloads the wash cards, which loadWashCards skips while cityId is
     * null.
     */
    final void onAddressIdLoaded(String id) {
        cityId = id;
        loadWashCards();
    }

    /**
     * 取消正在抢单的订单
     */
    final void cancelGrabOrder() {
        // Cancels the pending grab identified by grabOrderId; WashCarSubmitObserver handles the
        // reply.
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("", ""));
        map.put("grabId", "" + grabOrderId);
        ApiService.getApiService().cancelWashCardOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCarSubmitObserver(this));
    }

}
