/*
 * Lets the user pick an address near their position. onCreate binds views and starts a location
 * request through PoiSearcher. setupNearbyList builds the list adapter around currentLocation's
 * coordinates, so it needs a location fix first. Keyword search, city changes and refresh all read
 * currentLocation. Searches pass currentCity and the fix's latitude and longitude to searchPoi,
 * and keep a loading dialog up until the callback replaces the adapter's rows. A city is picked by
 * starting LocationSelectActivity with request code 999.
 */
package com.torvivo.home.base.location.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.torvivo.home.R;
import com.torvivo.home.common.map.PoiSearcher;
import com.torvivo.home.common.map.adapter.NearbyAddressAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

import java.util.Collections;

public class LocationActivity extends BaseActivity {

    @BindView(R.id.rv_location_nearby)
    RecyclerView nearbyAddress;
    @BindView(R.id.tv_location_citys)
    TextView cityNameTv;
    @BindView(R.id.tv_location_street)
    TextView streetTv;
    @BindView(R.id.et_search)
    EditText searchEd;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    /**
     * City name passed to every POI search; onActivityResult replaces it with the city picked on
     * the selection screen.
     */
    String currentCity;

    PoiSearcher locationService;

    NearbyAddressAdapter nearbyAdapter;

    /**
     * Latest location fix; its latitude and longitude centre every POI search and the adapter's
     * reference point.
     */
    AMapLocation currentLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("选择我的位置");
        locationService = new PoiSearcher(this);
        requestLocation();
    }


    @OnClick({R.id.btn_back, R.id.tv_search, R.id.tv_location_citys, R.id.iv_refresh_locations})
    void onClicks(View v) {
        switch (v.getId()) {
            // Request code 999 pairs this launch with the check in onActivityResult.
            case R.id.tv_location_citys: {
                Intent intent = new Intent(this, LocationSelectActivity.class);
                this.startActivityForResult(intent, 999);
                break;
            }
            case R.id.tv_search: {
                // A click does nothing unless there is typed text, a location fix and a built
                // adapter, so searching before the first fix is silently ignored.
                if (!TextUtils.isEmpty(searchEd.getText()) && currentLocation != null && nearbyAdapter != null) {
                    String keyword = searchEd.getText().toString();
                    LoadingDialogUtil.show(activity, "...");
                    locationService.searchPoi(currentCity, keyword, currentLocation.getLatitude(), currentLocation.getLongitude(),
                            sltItems -> {
                                LoadingDialogUtil.dismiss();
                                nearbyAdapter.updateData(sltItems);
                            });
                }
                break;
            }
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.iv_refresh_locations: {
                LoadingDialogUtil.show(activity, "...");
                // The Handler is created on the UI thread, where click handlers run, so the
                // delayed task runs there too. It dismisses the dialog after 700 ms and only then
                // starts a new location request.
                new Handler().postDelayed(() -> {
                    LoadingDialogUtil.dismiss();
                    requestLocation();
                }, 700);
                break;
            }
            default: {
                break;
            }
        }
    }

    private void requestLocation() {
        locationService.startLocation(new LocationResultListener(this));
    }

    final void setupNearbyList() {
        // The adapter starts with an empty list and gets its rows later through updateData. The
        // LatLonPoint is fixed when the adapter is created, so later fixes do not change it.
        nearbyAdapter = new NearbyAddressAdapter(R.layout.item_address_location, Collections.emptyList(),
                new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nearbyAdapter.setOnItemClickListener(new NearbyItemClickListener(this));
        nearbyAddress.setLayoutManager(layoutManager);
        nearbyAddress.setAdapter(nearbyAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 999 that carries data changes the city. The
        // selection screen's back button finishes without setting a result, so it leaves
        // currentCity as it was.
        if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            currentCity = data.getStringExtra("city");
            cityNameTv.setText(currentCity);
            LoadingDialogUtil.show(activity, "...");
            // An empty keyword asks for POIs in the chosen city around the current coordinates,
            // replacing whatever list was shown.
            locationService.searchPoi(currentCity, "", currentLocation.getLatitude(), currentLocation.getLongitude(),
                    sltItems -> {
                        LoadingDialogUtil.dismiss();
                        nearbyAdapter.updateData(sltItems);
                    });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
