/*
 * onCreate binds the views, requests coarse and fine location permission and builds a store list
 * that starts empty. When permission is granted, a loading dialog opens and a single AMap location
 * fix starts, reported to ChooseStoreLocationListener. loadStores calls getSelfPickupStores with
 * the given string through the RxSchedulers transformer and hands the result to StoreListObserver.
 * That observer, the location listener and the item click listener are each built with this
 * activity.
 */
package com.torvivo.home.market.order.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.market.adapter.MarketStoreAdapter;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;

public class MarketChooseStoreActivity extends BaseActivity {

    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Stays null until permission is granted. Each startLocation call replaces it with a new
     * client.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Built during field initialization, before onCreate runs, and shared by every client that
     * startLocation creates.
     */
    AMapLocationListener locationListener = new ChooseStoreLocationListener(this);
    MarketStoreAdapter adapter;

    @OnClick({ R.id.tv_header_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_header_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_store_layout);
        ButterKnife.bind(this);
        requestLocationPermission();
        initRecyclerView();
    }

    void initRecyclerView(){
        tvHeaderTitle.setText("");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);

        // Null data starts the adapter with no items, so the empty view set next stays visible
        // until stores are supplied.
        adapter = new MarketStoreAdapter(R.layout.layout_market_store_item,null);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null));
        adapter.setOnItemClickListener(new ChooseStoreItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }

    public void requestLocationPermission(){
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> {
                    executor.execute();
                })
                .onGranted(data -> {
                    startLocation();
                })
                .onDenied(data -> {
                    // On denial the loading dialog is dismissed and no location starts. The toast
                    // appears only when a permission is permanently denied; a plain denial ends
                    // silently.
                    LoadingDialogUtil.dismiss();
                    if (AndPermission.hasAlwaysDeniedPermission(MarketChooseStoreActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                        ToastHelper.INSTANCE.show(this,"");
                    }
                })
                .start();
    }

    private void startLocation() {
        LoadingDialogUtil.show(this,"");
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Network-based fix: GPS is not preferred, the HTTP timeout is 30000 ms (30 s), an address
        // is requested, and setOnceLocation(true) asks for a single result.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        // This is called on the class, not on mOption, so the protocol setting is static and is
        // not carried by the returned option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    /**
     * Nothing in this class calls it; package-private access lets classes in this package start
     * the fetch.
     */
    void loadStores(String sourceLng){
        ApiService.getApiService().getSelfPickupStores(sourceLng)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new StoreListObserver(this));
    }

}
