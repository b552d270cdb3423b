/*
 * Shows a paged list of water outlets and returns the one the user picks to the calling screen.
 * onCreate binds the views, builds the tab indicator, the list and pull-to-refresh, then asks for
 * location permission. Once permission is granted, one AMap location fix is started, and a
 * separate listener object that holds this activity handles its callback. loadOutletList sends the
 * preference-stored key with pageIndex, pageSize, cityName and sortType to the API, and hands the
 * response to a subscriber that also holds this activity. Those fields are therefore the state
 * shared between the activity and its helper classes.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.ui.adapter.RecyclerAdapter;
import com.torvivo.home.util.ToastHelper;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WaterOutletActivity extends BaseActivity {


    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_btn)
    ImageView reButton;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.rv_view)
    RecyclerView recyclerView;

    RecyclerAdapter adapter;
    FragmentContainerHelper indicatorHelper;

    /**
     * Sort argument, passed as the last parameter of each outlet request.
     */
    String sortType="0";

    /**
     * Paging state for loadOutletList: pageIndex starts at 0, and each request asks for pageSize
     * (10) rows of that page.
     */
    int pageIndex = 0;
    int pageSize = 10;
    boolean loadingMore = false;

    /**
     * Stays null until permission is granted; each startLocation call creates a new client.
     */
    private AMapLocationClient locationClient = null;
    String cityName="";

    /**
     * Builds a one-shot, network-first request: battery-saving mode with GPS not preferred, a
     * 30000 ms (30 s) HTTP timeout, and address fields included in the result. Once-location is
     * on, so the client reports a single fix.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        // This setter is static, so the protocol choice is made on the option class as a whole,
        // not only on the option returned here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return option;
    }

    /**
     * Created by the field initializer before onCreate runs, so it already exists when
     * startLocation registers it.
     */
    AMapLocationListener locationListener=new OutletLocationListener(this);

    private void startLocation() {
        // The loading dialog opens here, and nothing in this method closes it, so a later step
        // must dismiss it.
        LoadingDialogUtil.show(WaterOutletActivity.this, "");
        locationClient = new AMapLocationClient(WaterOutletActivity.this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    private void initRefreshLayout(){
        refreshLayout.setMaterialRefreshListener(new OutletRefreshListener(this));
    }

    /**
     * Requests both coarse and fine location. The rationale step goes ahead at once without
     * showing anything. On grant, startLocation runs. On denial, a toast appears only when the
     * user has denied permanently, so a plain denial leaves the screen without a location request.
     */
    public void requestLocationPermission() {
        com.yanzhenjie.permission.AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, list, executor) -> executor.execute())
                .onGranted(list -> startLocation())
                .onDenied(list -> {
                    if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(WaterOutletActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                        ToastHelper.INSTANCE.show(this, "");
                    }
                })
                .start();
    }

    /**
     * Each call shows a loading dialog and sends one request for the current page through the
     * app's shared scheduler transformer; OutletSubscriber, which is given this activity, receives
     * the result.
     */
    void loadOutletList(){
        LoadingDialogUtil.show(WaterOutletActivity.this, "");
        ApiClient.getInstance().getWaterOutlets(MyApplication.preferences.getString("",""), pageIndex, pageSize, cityName, sortType)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OutletSubscriber(this));
    }



    void initViews() {

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.text_deep_color));
        reButton.setImageResource(R.drawable.icon_sx_blue);

        // The two titles go to IndicatorTitleAdapter, and adjust mode spreads them across the
        // indicator's width. The helper is attached so it can drive the indicator's selected
        // position.
        indicatorHelper = new FragmentContainerHelper();
        String[] arr = {"", ""};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(this, arr));
        magicIndicator.setNavigator(commonNavigator);
        indicatorHelper.attachMagicIndicator(magicIndicator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data, so the empty layout set below shows until rows arrive.
        adapter = new RecyclerAdapter(R.layout.item_outlet, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_order_empty_layout, null);
        adapter.setEmptyView(emptyView);
        // Hands the chosen outlet back to the caller
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Only the child with this id returns a result; taps on other children are ignored.
            // For a tap at position 2, row 2's name, its id converted to a String and its juli
            // value go into the result, and then the activity closes.
            if(view.getId()== R.id.layoutContactNum){
                Intent intent = new Intent();
                intent.putExtra("storeName",adapter.getData().get(position).getName());
                intent.putExtra("storeId",String.valueOf(adapter.getData().get(position).getId()));
                intent.putExtra("juli",adapter.getData().get(position).getJuli());
                // -1 equals Activity.RESULT_OK, so the caller receives a successful result.
                setResult(-1, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);



        // Must run after ButterKnife.bind, because it uses the bound refreshLayout.
        initRefreshLayout();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_water_location_layout);
        // Binding fills the @BindView fields; if initViews ran before this, it would dereference
        // null views.
        ButterKnife.bind(this);

        initViews();

        // Runs last, so the list and dialogs are ready before any location result can arrive.
        requestLocationPermission();
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }


}
