/*
 * Gets the device location, shows the district, then asks for nearby stores and lists them. Each
 * row offers booking, navigation and a detail page. onCreate starts the location client, then
 * builds the adapter over storeList. The first successful fix saves the address and coordinates,
 * stops updates and sends a store request for that position, whose response goes to
 * WantWashCarObserver. The navigation dialog starts its route from the address and coordinates
 * saved by that fix. onDestroy releases the location client.
 */
package com.torvivo.home.work.washcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.work.washcar.adapter.NearbyStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class WantWashCarActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.list_view)
    RecyclerView listView;

    /**
     * The adapter is built over this same list instance, and the navigation action reads entries
     * from it by row position, so list order and row order must match.
     */
    List<StoreInfoBean> storeList=new ArrayList<>();
    NearbyStoreAdapter storeAdapter;
    /**
     * Created in initLocation and handed to LocationUtils.release in onDestroy.
     */
    private AMapLocationClient locationClient=null;
    private String currentAddress;
    private LatLng currentLatLng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_wash_car);

        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        initLocation();
        initStoreList();

    }

    private void initLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    // mlng is "longitude,latitude" of the current position
    private void loadStores(String mlng){

        // A loading dialog opens before the request is sent; the call is run with the transformer
        // from RxSchedulers and its result goes to WantWashCarObserver.
        LoadingDialogUtil.show(this,"");
        ApiService.getApiService()
                .getCarOwnerShowStores("1", "9000", mlng,MyApplication.appHelper.getString("",""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WantWashCarObserver(this));
    }
    /**
     * Called on each location update. Updates repeat every 2000 ms until a fix with error code 0
     * arrives; the client is then stopped inside that branch so later updates do not send the
     * store request again.
     */
    AMapLocationListener locationListener =loc->{
        if (loc == null) return;
        // Error code and info are printed for every update, failed ones too.
        System.out.println(""+loc.getErrorCode()+"    "+loc.getErrorInfo());
        if (loc.getErrorCode()==0){
            currentAddress=loc.getAddress();
            addressTv.setText(loc.getDistrict());
            // LatLng takes latitude first, but the string passed to loadStores puts longitude
            // first. For example, latitude 31.2 and longitude 121.5 give LatLng(31.2, 121.5) and
            // the query "121.5,31.2".
            currentLatLng=new LatLng(loc.getLatitude(),loc.getLongitude());
            locationClient.stopLocation();
            loadStores(loc.getLongitude()+","+loc.getLatitude());
        }
    };
    /**
     * Builds options for battery-saving mode without GPS priority, continuous updates every 2000
     * ms, a 30000 ms HTTP timeout and address data. The listener needs that address data for
     * getAddress and getDistrict. setLocationProtocol is static, so it applies to the whole client
     * class and not only to this option object.
     */
    private AMapLocationClientOption createLocationOption() {

        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;

    }


    private void initStoreList() {
         storeAdapter = new NearbyStoreAdapter(R.layout.item_nearby_store, storeList);
        // Row buttons are told apart by view id: one books, the other asks whether to navigate to
        // the store.
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.book_btn:
                    // Booking opens the order screen with type 1, which makes it show layout_1.
                    WashOrderActivity.start(this, 1);
                    break;

                case R.id.navi_btn:
                    CustomDialogBuilder dialog = new CustomDialogBuilder(this);
                    dialog.create();
                    dialog.setCancelable(false);
                    dialog.setMessage("\u662f\u5426\u8981\u5bfc\u822a\u5230\u8be5\u95e8\u5e97");
                    dialog.setTitle("");
                    dialog.setNegativeButton("", v -> {
                    });
                    dialog.setPositiveButton("", v -> {
                        // store coordinates are stored as "longitude,latitude"
                        String[] storeLngArray = storeList.get(position).getLng().split(",");
                         // If the stored value does not split into exactly two parts, the
                         // destination stays at 0,0. Otherwise the parts are swapped into
                         // latitude-longitude order, so "121.5,31.2" becomes LatLng(31.2, 121.5).
                         // A part that is not a number makes parseDouble throw
                         // NumberFormatException.
                         LatLng endPoint = new LatLng(0, 0);
                         if (storeLngArray.length ==2) {
                            endPoint= new LatLng(Double.parseDouble(storeLngArray[1]), Double.parseDouble(storeLngArray[0]));
                        }
                        // The route runs from the saved current position to the store in driving
                        // mode; the null second argument means no intermediate stops.
                        AmapNaviParams mparams =new AmapNaviParams(
                                 new Poi(currentAddress, currentLatLng,""),
                                 null,
                                 new Poi(storeList.get(position).getAddress(), endPoint ,""),
                                 AmapNaviType.DRIVER);
                        mparams.setUseInnerVoice(true);

                         // The route page opens with CustomAmapRouteActivity as its activity
                         // class, started from the application context.
                         AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), mparams, this, CustomAmapRouteActivity.class);
                    });
                    dialog.show();
                    break;

            }
        });

        // Tapping a row body opens the shop detail screen; the intent carries no store data.
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WashCarShopDetailActivity.class);

            startActivity(intent);
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(storeAdapter);
    }

    @OnClick(R.id.back_icon)
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is released only here, after the activity is being destroyed, so it stays
        // active during the whole life of the screen.
        LocationUtils.release(locationClient);
    }
}
