/*
 * Each open method builds the map app's own route-planning URI from the destination, plus a start
 * only when a start name is given. It then fires an ACTION_VIEW intent pinned to that app's
 * package. The install checks look the package up through the application context. If the app is
 * absent, startActivity throws ActivityNotFoundException, so callers check installation first.
 */
package com.torvivo.home.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.torvivo.home.application.MyApplication;

/**
 * Hands a drive to an installed map app (AMap, Baidu or Tencent). Callers pass no start (null
 * name), so the app starts from the current position.
 */
public class MapNaviUtil {

    private static final String GAODE = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isGaodeMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    public static void openGaodeMap(Context context, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        // With a start name, e.g. "Home" at 30.1,120.2, this adds
        // "&slat=30.1&slon=120.2&sname=Home"; with null the start coordinates are ignored.
        String start = sName == null ? "" : "&slat=" + sLat + "&slon=" + sLng + "&sname=" + Uri.encode(sName);
        open(context, GAODE, "amapuri://route/plan/?sourceApplication=" + context.getPackageName() + start
                + "&dlat=" + dLat + "&dlon=" + dLng + "&dname=" + Uri.encode(dName) + "&dev=0&t=0");
    }

    public static void openBaiduMap(Context context, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        // Baidu's start parameter leads the query, so its piece ends in "&" to join the
        // destination part.
        String start = sName == null ? "" : "origin=latlng:" + sLat + "," + sLng + "|name:" + Uri.encode(sName) + "&";
        // coord_type=gcj02 declares the coordinates as GCJ-02; Uri.encode keeps spaces, "&" or "|"
        // in names from breaking the query.
        open(context, BAIDU, "baidumap://map/direction?" + start + "destination=latlng:" + dLat + "," + dLng
                + "|name:" + Uri.encode(dName) + "&coord_type=gcj02&mode=driving");
    }

    public static void openTencentMap(Context context, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        String start = sName == null ? "" : "&from=" + Uri.encode(sName) + "&fromcoord=" + sLat + "," + sLng;
        open(context, TENCENT, "qqmap://map/routeplan?type=drive" + start + "&to=" + Uri.encode(dName)
                + "&tocoord=" + dLat + "," + dLng + "&referer=" + context.getPackageName());
    }

    /**
     * getPackageInfo throwing NameNotFoundException is how a missing package shows up.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package means no chooser appears and no other app handling the scheme can
        // take the intent.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
