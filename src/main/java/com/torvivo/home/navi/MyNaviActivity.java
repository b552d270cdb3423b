/*
 * Shows an AMap map that follows the user's location, which is updated periodically. onCreate
 * binds the MapView, forwards the saved state to it, takes its AMap and configures the controls
 * and the location style. The Activity's lifecycle callbacks are forwarded to the MapView.
 * MyLocationChangeListener moves the camera only on the first successful fix, guarded by
 * firstLocate, and logs the error info of failed fixes.
 */
package com.torvivo.home.navi;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.just.agentweb.LogUtils;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

public class MyNaviActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    /**
     * 是否为首次定位，首次定位时移动视角到当前位置
     */
    private boolean firstLocate = true;
    private MyLocationStyle locationStyle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nmyavi_layout);
        ButterKnife.bind(this);
        // mapView.onCreate runs before getMap, receiving the same savedInstanceState that
        // onSaveInstanceState filled.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        initMap();
    }

    private void initMap( ) {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The starting zoom of 15 holds until the first successful fix, which zooms in to 17
        // around the user.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        aMap.setMapTextZIndex(2);
        //获取UiSettings 对象，以控制界面组件
        UiSettings uiSettings = aMap.getUiSettings();
        //隐藏指南针
        uiSettings.setCompassEnabled(false);
        //隐藏默认的缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        //显示地图默认的比例尺
        uiSettings.setScaleControlsEnabled(true);
        //显示手势操作功能
        uiSettings.setRotateGesturesEnabled(true);
        //显示倾斜手势功能
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);


        locationStyle = new MyLocationStyle();
        locationStyle.interval(3 * 1000);//每3秒定位一次
        locationStyle.myLocationType(5);//设置定位模式
        locationStyle.showMyLocation(true);//设置是否显示定位小蓝点
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.symbol_location));
        locationStyle.radiusFillColor(0x70FFFFFF);//设置圆形的填充颜色
        locationStyle.strokeColor(0xFFFFFFFF);//设置圆形的边框颜色


        aMap.setMyLocationStyle(locationStyle);//设置定位蓝点的Style
        // The listener is registered before locating is enabled below, so fixes reach it from the
        // start.
        aMap.setOnMyLocationChangeListener(new MyLocationChangeListener());
        aMap.setMyLocationEnabled(true);//先设置style，再开启


    }

    class MyLocationChangeListener implements AMap.OnMyLocationChangeListener {
        @Override
        public void onMyLocationChange(Location location) {
            if (location == null) {
                return;
            }
            Bundle bundle = location.getExtras();
            // errorCode defaults to -1 when the extras lack it, so only an explicit 0 counts as
            // success and a missing key takes the failure branch. A fix with no extras at all is
            // ignored.
            if (bundle != null && bundle.getInt("errorCode", -1) == 0) {
                // Later fixes skip this block, so the camera stays wherever the user moves it.
                if (MyNaviActivity.this.firstLocate) {
                    MyNaviActivity.this.firstLocate = false;
                    final double lat = location.getLatitude();
                    final double lon = location.getLongitude();
                    // For example, a fix at 39.9, 116.4 centers the camera there at zoom 17,
                    // closer than the starting 15.
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17f);
                    MyNaviActivity.this.aMap.moveCamera(update);
                }
            } else if (bundle != null) {
                //定位失败
                String bundle1 = bundle.get("errorInfo").toString();
                LogUtils.e("Map", bundle1);
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pause and resume are forwarded so the MapView follows the Activity's lifecycle.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }
}
