/*
 * Lists water cards for a city. On create it sets up the list and starts continuous location
 * updates, which go to WaterCardSLocationListener. loadAddressInfo turns a place name into a city
 * lookup answered by AddressIdObserver. A city chosen on another screen (request 101) updates the
 * location label and reloads cards through loadCardsByCity, whose reply goes to
 * WaterCardSListObserver. Tapping a card opens the detail screen with the card as JSON, and the
 * location client is released in onDestroy.
 */
package com.torvivo.home.work.water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.adapter3.WaterCardAdapter;
import com.torvivo.home.work.water.bean.WaterCardSBean;

import java.util.ArrayList;
import java.util.List;

public class WaterCardSActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_wash_card_list)
    RecyclerView rvWashCardList;
    WaterCardAdapter cardAdapter;
    /**
     * Item clicks read this list by position, so it must stay the exact list the adapter shows.
     */
    List<WaterCardSBean> cardList = new ArrayList<>();
    @BindView(R.id.tv_wash_location)
    TextView tvWashLocation;

    /**
     * Created in initLocation and null until then.
     */
    AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Built during construction and attached to the client in initLocation. It keeps a reference
     * to this activity.
     */
    AMapLocationListener locationListener = new WaterCardSLocationListener(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_card_s);
        ButterKnife.bind(this);
        initRecyclerView();
        // The client must exist before startLocation calls it, so this order is required.
        initLocation();
        startLocation();
    }

    private void initRecyclerView(){
        tvHeaderTitle.setText("");
        tvWashLocation.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWashCardList.setLayoutManager(linearLayoutManager);
        // Replaces the field's initial list before the adapter is built on it.
        cardList = new ArrayList<>();
        cardAdapter = new WaterCardAdapter(R.layout.item_wash_card_s_list_i, cardList, this);
        rvWashCardList.setAdapter(cardAdapter);

        // position indexes cardList directly, and the whole bean is passed as JSON under cardInfo.
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WaterCardSActivity.this, WaterCardDetailActivity.class);
            intent.putExtra("cardInfo", JSON.toJSONString(cardList.get(position)));
            startActivity(intent);
        });

        tvWashLocation.setOnClickListener(new LocationClickListener(this));
    }

    /**
     * Requests the cards for a city id. The caller shows the loading dialog, and
     * WaterCardSListObserver handles the reply.
     */
    final void loadCardsByCity(String cityId){

        ApiService.getApiService().getWaterCardsByCity(cityId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WaterCardSListObserver(this));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * High accuracy with GPS first, a 30 s network timeout, a fix every 2000 ms with a
     * reverse-geocoded address, and continuous rather than single fixes. The listener therefore
     * fires again and again. The protocol setter is static and so applies to every client in the
     * process.
     */
    private AMapLocationClientOption createLocationOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置gps优先
        mOption.setGpsFirst(true);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔
        mOption.setInterval(2000);
        //设置返回逆地理地址信息
        mOption.setNeedAddress(true);
        //设置为持续定位
        mOption.setOnceLocation(false);
        //设置不等待wifi刷新
        mOption.setOnceLocationLatest(false);
        //设置网络请求的协议为http
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    private void startLocation(){
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Shows the loading dialog, then asks searchCityByName to match the place name to a city.
     * AddressIdObserver receives the result.
     */
    final void loadAddressInfo(String address) {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().searchCityByName(address).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new AddressIdObserver(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request 101 with RESULT_OK. data is then read without a null check, so the
        // picker must return an intent.
        if(resultCode == RESULT_OK && requestCode==101){
            String cityId = data.getStringExtra("");
            String cityName = data.getStringExtra("city");

            tvWashLocation.setText(cityName);
            // The dialog is shown here because loadCardsByCity does not show one itself.
            LoadingDialogUtil.show(WaterCardSActivity.this, "");
            loadCardsByCity(cityId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the client created in initLocation to LocationUtils.release, pairing with the
        // start in onCreate.
        LocationUtils.release(locationClient);
    }
}
