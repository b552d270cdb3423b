/*
 * Process-wide setup that initialises the app's SDKs and shared singletons in onCreate and
 * publishes them through static fields. attachBaseContext installs MultiDex before onCreate runs.
 * Each static field stays at its initial value until onCreate reaches the line that assigns it.
 * For that reason, JMLink, which is initialised first, receives the application directly rather
 * than through getInstance. getDiskCacheDirectory also overwrites picturesPath as a side effect.
 */
package com.torvivo.home.application;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.previewlibrary.ZoomMediaLoader;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.AppContextHelper;
import com.torvivo.home.work.expertsitting.util.GlideImageLoader;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class MyApplication extends MultiDexApplication {

    private static MyApplication instance;
    public static Context appContext;

    public static AppContextHelper appHelper;
    /** The same helper under the name some screens use. */
    public static AppContextHelper preferences;
    public static IWXAPI wxApi;

    public static int launchCount = 0;
    public static String pendingKey = "";

    /**
     * This is a starting value only. initCacheDir, called from onCreate, replaces it with the
     * resolved cache directory path.
     */
    public static String picturesPath = "sdcard/sample-home/pictures/";

    private File cacheDir;
    /**
     * Filled by addActivity in registration order.
     */
    private List<Activity> activities = new LinkedList<Activity>();

    public static MyApplication getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        cn.jiguang.jmlinksdk.api.JMLinkAPI.getInstance().init(this);
        cn.jiguang.jmlinksdk.api.JMLinkAPI.getInstance().setDebugMode(true);  // 控制 log 打印

// 注册默认的监听
        cn.jiguang.jmlinksdk.api.JMLinkAPI.getInstance().registerDefault(new DeepLinkCallback(this));


        instance = this;
        appContext = getApplicationContext();
        // Both static names refer to the same AppContextHelper instance.
        appHelper = preferences = new AppContextHelper(this);

        AppLogger.configure(true);

        ApiClient.init();

        //图片初始化
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        builder.setDownsampleEnabled(true);

        ImagePipelineConfig config = builder.build();
        // Fresco must be initialised before any SimpleDraweeView, such as those used in the
        // adapters, loads an image. Downsampling lets the pipeline decode large images at a
        // reduced size.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, config);

        initCacheDir();
        initWeChat();
        cn.jpush.android.api.JPushInterface.setDebugMode(true);
        cn.jpush.android.api.JPushInterface.init(this);

        JVerificationInterface.setDebugMode(true);

        // The start time is captured before init so the callback can log how many milliseconds
        // verification setup took.
        long start = System.currentTimeMillis();

        JVerificationInterface.init(this, (code, result) -> AppLogger.debug("MyApp[init] code = " + code + " result = " + result + " consists = " + (System.currentTimeMillis() - start)));

        ZoomMediaLoader.getInstance().init(new GlideImageLoader());


    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    private void initWeChat() {
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(getApplicationContext(),null);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Resolves the cache directory, which also sets picturesPath, and creates the directory when
     * it is missing.
     */
    private void initCacheDir() {
        cacheDir = getDiskCacheDirectory(getApplicationContext(), "sample-home");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Uses the external cache when storage is mounted or not removable and the external cache is
     * available, otherwise the internal cache. As a side effect it sets picturesPath. For example, "/x/cache" gives
     * "/x/cache/sample-home".
     */
    public File getDiskCacheDirectory(Context context, String uniqueName) {
        String cachePath;
        File externalCacheDir = context.getExternalCacheDir();
        // External cache is used when storage is mounted, or is built in rather than removable,
        // provided the external cache directory is not null. Otherwise the internal cache
        // directory is used.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && externalCacheDir != null) {
            cachePath = externalCacheDir.getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        String callback_path = cachePath + File.separator + uniqueName;
        AppLogger.info("路径地址：" + callback_path);
        picturesPath = callback_path;
        return new File(cachePath + File.separator + uniqueName);
    }

}
