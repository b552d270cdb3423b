/*
 * Implements AMap's navigation and navigation-view listeners, with empty bodies for init success
 * and route success so subclasses override only these as needed. It leaves the remaining callbacks
 * to be implemented by subclasses.
 */
package com.torvivo.home.navi;

import android.app.Activity;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;

/**
 * 导航页基类：接收导航与导航视图的事件，子类按需覆盖。
 */
public abstract class NaviBaseActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
    }
}
