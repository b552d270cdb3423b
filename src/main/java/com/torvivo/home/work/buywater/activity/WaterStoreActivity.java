/*
 * Shows water-sharing stores near the user. onCreate binds the views, sets up the store list and
 * starts AMap location. StoreLocationListener turns a good fix into requestStores, whose
 * StoreListObserver fills storeList and the adapter; an address picked on another screen
 * (onActivityResult) triggers the same request. Tapping a store opens BueWaterOrderActivity, and
 * the store's child buttons offer driving navigation or dialing the store. Location state
 * (latitude, longitude, address, city) is shared with the listeners through package-private
 * fields.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.services.geocoder.GeocodeSearch;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.work.adapter.StoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表
 */
public class WaterStoreActivity extends BaseActivity {

    /**
     * Created in initLocation and released in onDestroy; StoreLocationListener stops it after a
     * successful fix.
     */
    AMapLocationClient locationClient;
    AMapLocationListener locationListener = new StoreLocationListener(this);

    /**
     * The user's coordinates, kept as boxed Doubles, stay null until a location fix or a picked
     * address sets them.
     */
    Double latitude;

    Double longitude;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static WaterStoreActivity instance;
    private Boolean addressResolved = false;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rvWashCarStore)
    RecyclerView rvWashCarStore;

    /**
     * Defaults for the navigation destination. They are overwritten from the chosen store's lng
     * only when it splits into exactly two parts; otherwise the previous values are kept.
     */
    private double storeLatitude = 39.9037448095;//门店所在的纬度
    private double storeLongitude = 116.3980007172;//门店所在的经度
    private String storeAddress = "";//门店所在的地址


    List<StoreInfoBean> storeList;

    /**
     * Reverse geocoder whose listener, StoreGeocodeListener, writes results into city and address.
     */
    private GeocodeSearch geocodeSearch;// 逆地理编码
    StoreAdapter  storeAdapter;

    /*
     *开启定位
     * */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_store);
        instance = this;
        // setContentView must run before ButterKnife.bind, and binding before initViews, because
        // initViews uses the bound views; location starts last, so the adapter already exists when
        // StoreListObserver fills it.
        ButterKnife.bind(this);
        initViews();
        initLocation();
    }

    private void initViews() {
        tvHeaderTitle.setText("");
        // Because this runs after ButterKnife.bind, this listener replaces the
        // StoreBackClickListener that WaterStoreActivity_ViewBinding set on ll_back, since a view
        // keeps only one click listener; back taps therefore finish the screen.
        llBack.setOnClickListener(v -> finish());

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvWashCarStore.setLayoutManager(layoutManager2);

        // storeList starts empty and is later replaced by the list StoreListObserver receives. The
        // click handlers read storeList at click time, so they index the list currently shown.
        storeList = new ArrayList<StoreInfoBean>();
        storeAdapter = new StoreAdapter(R.layout.layout_store_item, storeList,context);
        rvWashCarStore.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The order screen receives the store id, the store name joined directly with its
            // phone number, the user's position as "longitude,latitude", the store address and a
            // city extra.
            Intent intent = new Intent(context, BueWaterOrderActivity.class);
            intent.putExtra("storeId", storeList.get(position).getId());
            intent.putExtra("storeName",storeList.get(position).getName()+storeList.get(position).getIphone());
            intent.putExtra("lng", longitude+","+latitude);
            intent.putExtra("address", storeList.get(position).getAddress());
            intent.putExtra("city", "");

            startActivity(intent);
        });



        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //自定义对话框
            if (view.getId() == R.id.tv_go_here) {
                final CustomDialogBuilder dialog = new CustomDialogBuilder(context);
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage("是否要导航到该门店");
                dialog.setTitle("");
                dialog.setNegativeButton("", view1 -> {

                });
                dialog.setPositiveButton("", view12 -> {
                    // A store's lng holds "longitude,latitude", so index 0 is the longitude and
                    // index 1 the latitude; "116.40,39.90" gives longitude 116.40 and latitude
                    // 39.90.
                    String[] storeLngArray =  storeList.get(position).getLng().split(",");
                    if (storeLngArray.length == 2) {
                        storeLatitude = Double.parseDouble(storeLngArray[1]);
                        storeLongitude=Double.parseDouble(storeLngArray[0]);
                    }
                    storeAddress=storeList.get(position).getAddress();

                    // The start point is the user's position with the address field as its name;
                    // the end point is the parsed store position.
                    LatLng fromLatLng = new LatLng(latitude, longitude);
                    LatLng toLatLng = new LatLng(storeLatitude, storeLongitude);

                    //起点终点同时设置
                    AmapNaviParams NaviParams = new AmapNaviParams(new Poi(address, fromLatLng,""), null, new Poi(storeAddress, toLatLng,""), AmapNaviType.DRIVER);
                    NaviParams.setUseInnerVoice(true);
                    //调起高德算路页面;
                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), NaviParams, WaterStoreActivity.this, CustomAmapRouteActivity.class);

                });
                dialog.show();

            } else if (view.getId() == R.id.iv_call) {
                final CustomDialogBuilder dialog = new CustomDialogBuilder(context);
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage("" + storeList.get(position).getIphone());
                dialog.setTitle("");
                dialog.setNegativeButton("", view12 -> {

                });
                // Confirming passes the store's phone number to callPhone.
                dialog.setPositiveButton("", view1 -> callPhone(storeList.get(position).getIphone()));
                dialog.show();
            }
        });


    }

    //拨打电话
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intents = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phoneNum);
        intents.setData(data);
        startActivity(intents);
    }


    /**
     * Shows the loading dialog and asks for stores near lgt, a "longitude,latitude" string, on
     * page 1 with up to 9000 entries. StoreListObserver later dismisses the dialog and fills the
     * list.
     */
    final void requestStores(String lgt, LatLng lg) {

        LoadingDialogUtil.show(this, "");

        String pageNow = "1";
        String pageSize = "9000";


        ApiService.getApiService()
                .getWaterSharingStores(pageNow, pageSize, lgt)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new StoreListObserver(this));


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 2) {
            String address = data.getStringExtra("address");
            String lgt = data.getStringExtra("lng");
            city =  data.getStringExtra("city");
            String[] lngArray = lgt.split(",");
            latitude=Double.parseDouble(lngArray[1]);
            longitude=Double.parseDouble(lngArray[0]);


            if (lngArray.length == 2 && !TextUtils.isEmpty(address)) {
                LatLng lg = new LatLng(latitude, longitude);
                requestStores(longitude + "," + latitude, lg);
                addressResolved = true;
            }
        }
    }


    private void initLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        /***
         * 设置定位回调监听
         */
        locationClient.setLocationListener(locationListener);

        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new StoreGeocodeListener(this));
        // The client gets its options and listener and the geocoder is wired before startLocation,
        // so callbacks arrive only after everything is set up.
        locationClient.startLocation();
    }

    private AMapLocationClientOption createLocationOption() {

        // Battery_Saving mode without GPS first, a 30-second HTTP timeout, and a fix every 2
        // seconds with address details; location stays continuous rather than one-shot, because
        // the listener stops it itself after a good fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);

        // The location protocol is set through a static method on the option class, not on
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    /**
     * address and city are written by StoreLocationListener, StoreGeocodeListener and
     * onActivityResult; address also names the start point for navigation.
     */
    String address;
    String city="";


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtils.release(locationClient);
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
    }


}
