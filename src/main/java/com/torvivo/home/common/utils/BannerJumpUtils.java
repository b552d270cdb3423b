package com.torvivo.home.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.market.AgentWebViewNoTitleActivity;
import com.torvivo.home.util.AppConfig;

/**
 * Opens what a banner points at, as the home banners do: type 3 is the web mall's home page, any
 * other banner with a link opens that link in the untitled web page. A banner without a link does
 * nothing.
 */
public class BannerJumpUtils {

    public static void jump(Activity activity, BannerBean banner) {
        if (banner == null) {
            return;
        }
        String url = banner.getType() == 3 ? AppConfig.BASE_URL + "#/" : banner.getLink();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, AgentWebViewNoTitleActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
