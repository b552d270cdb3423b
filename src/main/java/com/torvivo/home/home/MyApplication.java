/*
 * Sets up the process-wide services in onCreate before any screen runs: JMLink deep-link routing,
 * the static instance and appCore, logging, ApiClient, Fresco image loading, AppInitializer,
 * WxApiHelper, push, one-tap verification and the zoom preview loader. The static fields are
 * assigned inside onCreate, so they are null if read before it runs.
 */
package com.torvivo.home.home;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.previewlibrary.ZoomMediaLoader;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.AppContextHelper;
import com.torvivo.home.common.util.AppInitializer;
import com.torvivo.home.wxapi.WxApiHelper;
import com.torvivo.home.work.expertsitting.util.PreviewSittingHelper;

public class MyApplication extends MultiDexApplication {
    /**
     * Built from this application in onCreate and shared statically; it stays null until then.
     */
    public static AppContextHelper appCore;
    private static MyApplication instance;

    /**
     * Returns the object stored in onCreate, or null if called earlier.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files so classes outside the main dex can be resolved on older
        // runtimes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JMLinkAPI.getInstance().init(this);
        JMLinkAPI.getInstance().setDebugMode(true);
        // Registered right after init, so routed links with no more specific handler go to
        // DefaultJumpCallback; SplashActivity feeds incoming URIs into this same API.
        JMLinkAPI.getInstance().registerDefault(new DefaultJumpCallback(this));

        // Assigned before the initializers below, so code they run can already read instance and
        // appCore.
        instance = this;
        MyApplication.appCore = new AppContextHelper(this);

        AppLogger.configure(true);

        ApiClient.init();

        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        // Downsampling lets Fresco decode large pictures closer to their display size instead of
        // at full resolution.
        builder.setDownsampleEnabled(true);
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, builder.build());

        AppInitializer.init();
        WxApiHelper.init();

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // 极光一键登录判断
        JVerificationInterface.setDebugMode(true);
        // The start time is captured so the callback logs how long verification init took, e.g.
        // start 1000 and callback at 1350 logs consists = 350.
        long s = System.currentTimeMillis();
        JVerificationInterface.init(this, (code, result)
                -> AppLogger.debug("MyApp[init] code = " + code + " result = " + result
                + " consists = " + (System.currentTimeMillis() - s)));

        // 实例化图片预览的帮助类
        ZoomMediaLoader.getInstance().init(new PreviewSittingHelper());

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

}
