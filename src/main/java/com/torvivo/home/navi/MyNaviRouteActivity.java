/*
 * Shows an AMap map with the user's own location turned on, inside a collapsing toolbar layout.
 * The MapView needs the activity's lifecycle passed to it by hand, so each lifecycle method
 * forwards to it after calling super.
 */
package com.torvivo.home.navi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

/**
 * 门店导航路线：地图显示当前位置
 */
public class MyNaviRouteActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.collapsingLayout)
    CollapsingToolbarLayout collapsingLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    AMap aMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_navi_route);
        // The views must be bound before mapView is used on the next line, or it would still be
        // null.
        ButterKnife.bind(this);
        // The MapView must get onCreate, with the saved state, before getMap is called.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // This turns on AMap's own-location layer, which shows the user's position only once the
        // app holds location permission.
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this the map would not start drawing or updating again when the screen returns.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pauses the map's rendering while the screen is not in front.
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the map's resources; after it, mapView must not be used again.
        mapView.onDestroy();
    }
}
