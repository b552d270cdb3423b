/*
 * Lets the user pick a rental store. The city's areas are listed first, and tapping one loads that
 * area's stores into a second list. The city comes from the intent's "cityId" extra, or from
 * CarRentalHomeActivity.cityId when that extra is absent, and it is sent with both the area
 * request and the store request. Tapping a store name returns that store to the caller with
 * RESULT_OK under "storeBean". Tapping its address starts navigation to the store's coordinates
 * through MapNavigator. AreaListSubscriber and StoreListSubscriber receive the responses.
 */
package com.torvivo.home.work.car_rental.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.torvivo.home.R;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.ui.rental.adapter.AreaAdapter;
import com.torvivo.home.ui.rental.adapter.StoreAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.car_rental.bean.AeraStoreBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoseStoreActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_choice_aera)
    RecyclerView rvChoiceAera;
    @BindView(R.id.rv_choice_store)
    RecyclerView rvChoiceStore;


    AreaAdapter areaAdapter;
    StoreAdapter storeAdapter;

    /**
     * Set in initViews and read by loadAreas and loadStores, so initViews must run before
     * loadAreas.
     */
    private Integer cityId;
    private MapNavigator mapNavigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_store);
        ButterKnife.bind(this);

        initViews();
        loadAreas();

    }


    @OnClick(R.id.tv_header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_header_left:
                finish();
                break;

        }
    }

    void loadAreas() {
        ApiClient.getInstance().
                getAreas(cityId).
                compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AreaListSubscriber(this));

    }

    void initViews() {
        mapNavigator = new MapNavigator(this);

        tvHeaderTitle.setText("选择门店");
        Intent intent = getIntent();
        // -1 marks a missing extra. Any other value, including 0, is used as given.
        cityId = intent.getIntExtra("cityId", -1);
        if (cityId == -1)
            cityId = CarRentalHomeActivity.cityId;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChoiceAera.setLayoutManager(manager);
        areaAdapter = new AreaAdapter(R.layout.item_aera_bunch,
                Collections.emptyList());
        rvChoiceAera.setAdapter(areaAdapter);

        // Keeps a single choice: every area is unmarked, the tapped one is marked, the whole list
        // is redrawn, and then that area's stores are requested.
        areaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_aera:
                    List<AeraStoreBean> aeraStoreBeans = areaAdapter.getData();
                    for (AeraStoreBean bean: aeraStoreBeans){
                        bean.setChoice(false);
                    }
                    aeraStoreBeans.get(position).setChoice(true);
                    areaAdapter.notifyDataSetChanged();
                    loadStores(aeraStoreBeans.get(position).getId());
                    break;

            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvChoiceStore.setLayoutManager(manager1);

        rvChoiceStore.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        storeAdapter = new StoreAdapter(R.layout.item_store_aera,
                Collections.emptyList());
        rvChoiceStore.setAdapter(storeAdapter);


        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_choose_store_nam:
                    List<StoreInfo> storeInfos = storeAdapter.getData();
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("storeBean", storeInfos.get(position));
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                    break;

                case R.id.tv_store_address:
                    Double longitude = null;
                    Double latitude = null;
                    // The store's lng text holds the latitude first and the longitude second. For
                    // example, "31.2,121.5" gives latitude 31.2 and longitude 121.5. Any other
                    // number of parts leaves both values null, and the tap does nothing.
                    String[] latLng = storeAdapter.getData().get(position).getLng().split(",");
                    if (latLng.length == 2) {
                        longitude = Double.parseDouble(latLng[1]);
                        latitude = Double.parseDouble(latLng[0]);
                    }
                    String label = storeAdapter.getData().get(position).getAddress();
                    if (longitude != null && latitude != null) {
                        mapNavigator.setDestination(longitude, latitude, label);
                        mapNavigator.navigate();
                    }
            }
        });
    }


    /**
     * Posts a JSON body with the city, the area, the user's position and one page of up to 100
     * stores. For example, a session value of "121.5,31.2" sends longitude "121.5" and latitude
     * "31.2".
     */
    void loadStores(Integer aeraId) {
        String latitude = "";
        String longitude = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("areaId", aeraId);
        // A missing session position, or one that does not split into exactly two parts, sends
        // empty strings for both coordinates.
        if (!TextUtils.isEmpty(UserSession.getLatLng())) {
            String[] latLngs = UserSession.getLatLng().split(",");
            if (latLngs.length == 2) {
                latitude = latLngs[1];
                longitude = latLngs[0];
            }
        }
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        // fastjson serializes the map, and because it is a HashMap the key order in the body is
        // not fixed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());
        ApiClient.getInstance()
                .getStores(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new StoreListSubscriber(this));

    }

}
