// Stands in for the AMap navigation SDK's AmapRouteActivity, the SDK's route page that an app's
// route page extends (the navigation SDK is native and can't load here): a plain activity.
package com.amap.api.navi;

import android.app.Activity;

public class AmapRouteActivity extends Activity {
}
