package com.torvivo.home.navi;

import com.amap.api.navi.AmapRouteActivity;

/**
 * 应用内导航的路线页：高德导航组件的路线页，由 AmapNaviPage.showRouteActivity 打开。
 */
public class CustomAmapRouteActivity extends AmapRouteActivity {
}
