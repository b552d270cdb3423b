package com.torvivo.home.navigation;

import android.content.Context;
import android.content.Intent;

public class Navigator {

    // Named, not referenced, so that this builds before the web screen does.
    private static final String WEB = "com.torvivo.home.base.activity.AgentWebViewActivity";

    /** Opens the web page in the app's web screen. */
    public static void open(Context context, String url) {
        context.startActivity(new Intent().setClassName(context, WEB).putExtra("url", url));
    }
}
