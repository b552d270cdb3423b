/*
 * Main screen with two fragments in a non-swiping pager under a tab indicator, plus start-up
 * routing, a version check and location reporting. onCreate binds the views and opens a detail
 * screen for each non-zero orderId, cardId or productId extra. It then builds the pager and starts
 * the update check. Each onResume fetches the car-owner user info again through UserInfoObserver.
 * Once location permission is granted, AMap location runs repeatedly; each good fix is saved in
 * AppConfig and, when needLocationUpload is true, also sent to the server.
 */
package com.torvivo.home.home.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.WaitWashCarActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;
import com.torvivo.home.home.fragment.HomeFragmet;
import com.torvivo.home.home.fragment.SelfFragment;
import com.torvivo.home.jpush.JPushUtil;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.d.BaseDialog;
import com.torvivo.home.util.d.UpdateManager;
import com.torvivo.home.util.view.AlphaTabView;
import com.torvivo.home.util.view.AlphaTabsIndicator;
import com.torvivo.home.util.view.NoScrollViewPager;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity {

    /**
     * These four views are filled by ButterKnife.bind in onCreate through
     * HomeActivity_ViewBinding, and they are null before that call and after unbind.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_view1)
    AlphaTabView tabView1;
    @BindView(R.id.tab_view4)
    AlphaTabView tabView4;
    @BindView(R.id.alpha_indicator)
    AlphaTabsIndicator alphaIndicator;

    /**
     * Both fragments are created with the activity and added to the adapter in this order, so page
     * 0 is homeFragment and page 1 is selfFragment.
     */
    private HomeFragmet homeFragment = new HomeFragmet();
    private SelfFragment selfFragment = new SelfFragment();
    private HomePagerAdapter pagerAdapter;

    public static boolean resumed = false;

    /**
     * Created on the first showConfirmDialog call and reused after that.
     */
    private BaseDialog confirmDialog;

    /**
     * Paths returned by the Matisse picker, set in onActivityResult for request code 23.
     */
    List<String> selectedImages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // getIntExtra returns 0 when the extra is absent, so 0 means nothing was requested. The
        // boxed values are unboxed again by the != 0 checks below.
        Integer orderId = getIntent().getIntExtra("orderId", 0);
        Integer cardId = getIntent().getIntExtra("cardId", 0);
        Integer productId = getIntent().getIntExtra("productId", 0);
        // The three checks are independent, so an intent carrying several ids opens several
        // screens, each stacked above this one. For example, orderId 57 opens WaitWashCarActivity
        // with the string "57".
        if (orderId != 0) {
            Intent intent = new Intent(this, WaitWashCarActivity.class);
            // WaitWashCarActivity receives the id as a String built by concatenation, not as an
            // int.
            intent.putExtra("orderId", "" + orderId);
            startActivity(intent);
        }
        // Only the presence of cardId matters here; the id itself is not put into the intent.
        if (cardId != 0) {
            Intent intent = new Intent(this, MyWashCardActivity.class);
            startActivity(intent);
        }
        // Likewise only the presence of productId matters; CommercialDetailActivity is started
        // without the id.
        if (productId != 0) {
            Intent intent = new Intent(this, CommercialDetailActivity.class);
            startActivity(intent);
        }

        // The detail screens are started before the pager is built, and the home screen is still
        // set up underneath them.
        initViewPager();
        initStatusBar();
    }

    /**
     * Posts the stored token to getDetail, runs it through the RxSchedulers transformer, and lets
     * HomeCountObserver handle the reply together with orderId.
     */
    private void loadDetailById(Integer orderId) {
        Map<String, String> body = new HashMap<>();
        body.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().getDetail(body).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new HomeCountObserver(this, orderId));
    }

    /**
     * Shows the loading dialog before the request starts; PresentNavigateObserver receives the
     * reply along with id.
     */
    private void requestGiftExchange(String id) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> body = new HashMap<>();
        body.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().receiveNewUserGift(body).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new PresentNavigateObserver(this, id));
    }

    /**
     * The dialog is built once, and on later calls it is dismissed before being shown again. Its
     * two buttons get new listeners on every call, so the confirm button always acts on the latest
     * id.
     */
    final void showConfirmDialog(String id) {
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(context, R.style.Custom_Dialog, R.layout.dialog_old_man_confirm);
        } else {
            confirmDialog.dismiss();
        }
        View checkBtn = confirmDialog.findViewById(R.id.btn_check_submit);
        View closeBtn = confirmDialog.findViewById(R.id.iv_close);
        // Confirm sends the gift request for this id and closes the dialog; the request keeps
        // running after the dialog is gone.
        checkBtn.setOnClickListener(v -> {
            requestGiftExchange(id);
            confirmDialog.dismiss();
        });
        closeBtn.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
    }

    /**
     * Starts a version check through UpdateManager with false as the second argument, then
     * registers an update callback and a cancel listener on it.
     */
    private void initStatusBar() {
        //检查新版本。
        UpdateManager.checkVersion(this, false);
        UpdateManager.setCallback((UpdateManager.UpdateCallback) () -> new Handler().postDelayed(() -> {
        }, 1000));
        UpdateManager.setOnCancelListener(() -> {
        });
    }

    /**
     * With an offscreen limit of 2 and only two pages, both fragments stay created while the user
     * switches tabs. HomePageChangeListener gets this activity so it can react to page changes.
     */
    private void initViewPager() {
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        alphaIndicator.setViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Matisse result for request code 23 with RESULT_OK is kept; any other result is
        // handled by the superclass alone.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            selectedImages = Matisse.obtainPathResult(data);
            selectedImages.size();
        }
    }

    //广播
    public class MessageReceiver extends BroadcastReceiver {
        HomeActivity activity;
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles only the com.example.jpushdemo.MESSAGE_RECEIVED_ACTION action. It shows the
            // message extra and, when present, the extras extra in one toast, and any exception is
            // caught and dropped.
            try {
                if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    // extras is appended only when JPushUtil.isEmpty reports that it has content.
                    if (!JPushUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    ToastHelper.INSTANCE.show(activity, showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stays null until startLocation runs after location permission is granted.
     */
    AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Starts false; while it is false, fixes only update AppConfig and nothing is uploaded.
     */
    Boolean needLocationUpload = false;//自动上传
    /**
     * Every non-null result has its error code and text printed, but only error code 0 counts as a
     * usable fix.
     */
    AMapLocationListener locationListener = loc -> {
        if (loc != null) {
            System.out.println(loc.getErrorCode() + "    " + loc.getErrorInfo());
        }
        if (loc != null && loc.getErrorCode() == 0) {
            // The fix becomes the app-wide default coordinates in AppConfig, which other code can
            // read.
            AppConfig.DEFAULT_LATITUDE = loc.getLatitude();
            AppConfig.DEFAULT_LONGITUDE = loc.getLongitude();
            if (needLocationUpload) {
                // Sent as one "longitude,latitude" string; for example, longitude 120.15 and
                // latitude 30.28 give "120.15,30.28".
                uploadLocation(AppConfig.DEFAULT_LONGITUDE + "," + AppConfig.DEFAULT_LATITUDE);
            }
        }
    };

    /**
     * Sends the stored token under the key xmToken to getCarOwnerUserInfo; UserInfoObserver
     * handles the reply with this activity.
     */
    private void loadUserInfo() {
        Map<String, String> body = new HashMap<>();
        body.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().getCarOwnerUserInfo(body).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new UserInfoObserver(this));
    }

    /**
     * 权限注册
     */
    public void requestLocationPermission() {
        // Asks for coarse and fine location through AndPermission. The rationale step continues
        // the request at once, and a grant starts location. A denial shows a toast only when the
        // user has chosen never to be asked again.
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(data -> startLocation()).onDenied(data -> {
            if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION})) {
                ToastHelper.INSTANCE.show(this, "");
            }
        }).start();
    }

    /**
     * 上传用户当前高德地图定位
     */
    private void uploadLocation(String location) {
        // The whole "longitude,latitude" string goes under the key lng, next to the token under
        // xmToken; LocationUpdateObserver handles the reply.
        Map<String, String> body = new HashMap<>();
        body.put("xmToken", MyApplication.appHelper.getString("", ""));
        body.put("lng", location);
        ApiService.getApiService().modifyUserLongitude(body).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new LocationUpdateObserver(this));
    }

    /**
     * Each call builds and starts a new client with a fresh option set. The listener above then
     * receives results at the 8000 ms interval.
     */
    void startLocation() {
        // 初始化定位
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * 构造定位参数
     *
     * @return
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置gps优先
        mOption.setGpsFirst(true);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔，单位毫秒
        mOption.setInterval(8000);
        //设置返回地址信息
        mOption.setNeedAddress(true);
        //设置不只定位一次
        mOption.setOnceLocation(false);
        // Turning off both once-only modes keeps the 8000 ms interval in effect.
        // setLocationProtocol below is static, so it sets the protocol for the whole process, not
        // just for this option.
        mOption.setOnceLocationLatest(false);
        /**
         * 选择定位协议：HTTP
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the user info is fetched again each time the screen comes back
        // into view.
        loadUserInfo();
    }

    /**
     * Fixed two-page adapter over the activity's own fragment instances. getItem returns the same
     * object on every call, and a position outside 0 to 1 throws from the list.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(homeFragment);
            fragments.add(selfFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /** The signed-in user's id, from the user info loaded on resume. */
    Integer userId;
    /** True while location runs for a car wash that is waiting or in progress. */
    boolean locating = false;

    void setUserId(Integer userId) {
        this.userId = userId;
    }

    /** Shows the count on the "mine" tab, where the orders are; opening the tab clears it. */
    void updateCount(String count) {
        tabView4.showBadge(count);
    }
}
