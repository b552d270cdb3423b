/*
 * Screen for picking an address near the device's location. onCreate binds the views, creates the
 * presenter and starts a locate request whose callback is given this activity. The nearby list can
 * only be built once currentLocation is set, because the adapter takes its coordinates. A city
 * chosen on the picker screen (request 999), a keyword search or a re-locate all feed new point
 * results into that adapter. Leaving by back key or back button returns the selected city with
 * result code 8888.
 */
package com.torvivo.home.work.location;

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
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.location.activity.LocationSelectActivity;

import java.util.Collections;

/**
 * 地图选择地址
 * 
 */
public class LocationActivity extends BaseActivity
{
    @BindView(R.id.nearby_address)
    RecyclerView nearbyAddress;
    
    /**
     * 输入的字符串
     */
    @BindView(R.id.search_et)
    EditText searchEd;
    
    /**
     * 街道名
     */
    @BindView(R.id.street_tv)
    TextView streetTv;
    
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    
    LocationPresenter presenter;
    
    @BindView(R.id.city_name_tv)
    TextView cityNameTv;
    
    /**
     * 当前选中的城市
     */
    String selectedCity;
    
    /***
     * 当前定位的经纬度数据
     */
    AMapLocation currentLocation;
    
    /***
     * 当前定位附近的所有点
     */
    NearbyAdapter nearbyAdapter;
    
    /**
     * Each call starts a new locate request with a new LocationCallback, so repeated taps can
     * leave several callbacks pending at the same time.
     */
    private void requestLocations()
    {
        presenter.locate(new LocationCallback(this));
    }

    /**
     * currentLocation must be non-null before this runs, because the adapter is built from its
     * latitude and longitude. Called with no location set, it throws a NullPointerException.
     */
    final void setupRecyclerView()
    {
        nearbyAdapter = new NearbyAdapter(R.layout.item_nearby_address, Collections.emptyList(), new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        nearbyAdapter.setOnItemClickListener(new NearbyItemClickListener(this));
        nearbyAddress.setLayoutManager(manager);
        nearbyAddress.setAdapter(nearbyAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the reply from the city picker started with request code 999; canceled
        // results or missing data leave the state unchanged.
        if (requestCode == 999 && resultCode == RESULT_OK && null != data)
        {
            selectedCity = data.getStringExtra("city");
            cityNameTv.setText(selectedCity);
            // The city text is updated first, but the search is skipped until locating has
            // produced both a location and an adapter, since both are needed to query and show
            // results.
            if (currentLocation == null || nearbyAdapter == null) return;
            LoadingDialogUtil.show(context, "");
            // Searches the new city around the current coordinates with an empty keyword. The
            // callback closes the loading dialog and replaces all rows in the adapter.
            presenter.searchNearby(selectedCity, "", currentLocation.getLatitude(), currentLocation.getLongitude(), poiItems ->
            {
                LoadingDialogUtil.dismiss();
                nearbyAdapter.setNewData(poiItems);
            });
        }
    }

    @Override
    public void onBackPressed()
    {
        // Does not call super; the screen always closes with result code 8888 and the city, which
        // may be null if none was picked.
        Intent intent = new Intent();
        intent.putExtra("city", selectedCity);
        setResult(8888, intent);
        finish();
    }

    @OnClick({R.id.back_tv, R.id.search_tv, R.id.city_name_tv, R.id.locate_tv})
    void onClicks(View view)
    {
        switch (view.getId())
        {
            case R.id.city_name_tv:
                startActivityForResult(new Intent(this, LocationSelectActivity.class), 999);
                return;
            // Same result as onBackPressed, so both exits report the city in the same way.
            case R.id.back_tv:
            {
                Intent intent = new Intent();
                intent.putExtra("city", selectedCity);
                setResult(8888, intent);
                finish();
            }
            return;
            case R.id.search_tv:
            {
                // Ignores the tap when the box is empty or locating has not yet produced a
                // location and adapter, so no loading dialog is shown in those cases.
                if (!TextUtils.isEmpty(searchEd.getText()) && currentLocation != null && nearbyAdapter != null)
                {
                    String keyword = searchEd.getText().toString();
                    LoadingDialogUtil.show(context, "");
                    presenter.searchNearby(selectedCity, keyword, currentLocation.getLatitude(), currentLocation.getLongitude(), poiItems ->
                    {
                        LoadingDialogUtil.dismiss();
                        nearbyAdapter.setNewData(poiItems);
                    });
                }
            }
            return;
            case R.id.locate_tv:
            {
                LoadingDialogUtil.show(context, "");
                // Shows the loading dialog for 700 ms, then closes it and starts a fresh locate.
                // The result arrives later through LocationCallback, not within this delay.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        LoadingDialogUtil.dismiss();
                        requestLocations();
                    }
                }, 700);
            }
            return;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before any bound view is used; tvHeaderTitle is null until
        // then.
        tvHeaderTitle.setText("选择我的位置");
        presenter = new LocationPresenter(this);
        requestLocations();
    }
    
}
