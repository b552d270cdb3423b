/*
 * Shows one store's details and sends the user on to paying or navigating. onCreate reads the
 * store id, payment options and the user's position from the launching intent, builds a horizontal
 * station list and a two-page tab pager, then starts two network loads that each show a loading
 * dialog. Clicks are routed through onViewClicked. The back view finishes the activity, the dial
 * icon opens the dialer, the confirm view starts OrderPayActivity with a price chosen from
 * payType, and the navigation icon opens a map-choice popup. The popup either starts in-app
 * driving navigation from the user's position or hands the destination to an installed external
 * map app.
 */
package com.torvivo.home.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.jelly.mango.MultiplexImage;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.order.activity.OrderPayActivity;
import com.torvivo.home.order.bean.WashCarStationBean;
import com.torvivo.home.store.fragment.UserCommentFragment;
import com.torvivo.home.store.fragment.WorkListFragment;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.BannerImageLoader;
import com.torvivo.home.util.MapNaviUtil;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.view.NoScrollViewPager;
import com.torvivo.home.adapter2.WashStationAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the banner's click listener, so tapping a slide lands in OnBannerClick.
 */
public class StoreDetailsActivity extends BaseActivity implements OnBannerListener {

    /**
     * Assigned in onCreate, so it always points at the most recently created instance for code
     * outside this class.
     */
    public static StoreDetailsActivity instance;


    //    商户信息需要的全局变量
    public Integer storeId;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;



    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.star_bar)
    TouchStarBar starBar;

    @BindView(R.id.tv_star_score)
    TextView tvStarScore;

    @BindView(R.id.rv_wash_car_station_list)
    RecyclerView rvWashCarStationList;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tab_view_pager)
    NoScrollViewPager tabViewPager;

    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.iv_navi)
    ImageView ivNavi;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.iv_dail)
    ImageView ivDail;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_station_num)
    TextView tvStationNum;

    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;

    @BindView(R.id.re_button)
    ImageView reButton;


    /**
     * washCarStations is created in initViews and handed to the station adapter, so that adapter
     * works from this list.
     */
    StoreInfoBean storeInfo;
    List<WashCarStationBean> washCarStations;

    /**
     * defaultTitles is copied into pageTitles in initViews. The pager adapter reports
     * fragments.length pages and indexes pageTitles by the same position, so both arrays must stay
     * the same length.
     */
    private String[] defaultTitles = {"", ""};
    private Fragment[] fragments = new Fragment[2];
    private String[] pageTitles = new String[2];


    /**
     * These starting values are what the navigation handlers in initPopup use unless something
     * assigns the fields first.
     */
    double destLat = 39.9037448095;
    double destLng = 116.3980007172;
    String destName = "";

    /**
     * These values are replaced in onCreate only when the "lng" extra splits into exactly two
     * parts.
     */
    private double userLat = 39.917337;
    private double userLng = 116.397056;
    private String startAddress = "";
    private String userLngString;

    @BindView(R.id.tv_store_close)
    TextView tvStoreClose;

    @BindView(R.id.ll_store_open)
    LinearLayout llStoreOpen;

    //组件
    private View popupView;
    //popupwindow弹框
    public PopupWindow popupWindow;

    //    获取商铺号码
    String phoneNumber;

    //订单
    Integer payType = 1;

    /**
     * Both fields are read from the intent in onCreate and passed through unchanged to
     * OrderPayActivity.
     */
    private Integer typeId = -1;
    private Integer modeId = -1;


    /**
     * The order matters here. setContentView must come before ButterKnife.bind, because binding
     * looks views up in that layout. The extras must be read before the loads, because both
     * requests send storeId. initViews must run before the loads, so the adapter and pager already
     * exist when responses arrive.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        ButterKnife.bind(this);
        instance = this;
        // A missing "storeId" extra gives 0, and that value is then sent to both requests as the
        // string "0".
        storeId = getIntent().getIntExtra("storeId", 0);
        // payType defaults to 1. In onViewClicked, 1 selects the "35" price and any other value
        // selects "40".
        payType=getIntent().getIntExtra("", 1);
        typeId=getIntent().getIntExtra("", -1);
        modeId=getIntent().getIntExtra("", -1);

        userLngString = getIntent().getStringExtra("lng");
        startAddress = getIntent().getStringExtra("address");

        // 格式为 "经度,纬度"
        String[] lngArr = userLngString.split(",");
        if (lngArr.length == 2) {
            userLat = Double.parseDouble(lngArr[1]);
            userLng = Double.parseDouble(lngArr[0]);
        }


        initViews();
        loadStoreInfo();
        loadStoreStatus();

    }

    /**
     * Sets up the station list and the two tab pages. The views it uses come from ButterKnife.bind
     * in onCreate.
     */
    private void initViews() {
        tvHeaderTitle.setText("");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWashCarStationList.setLayoutManager(linearLayoutManager);
        washCarStations = new ArrayList<>();
        stationAdapter = new WashStationAdapter(R.layout.item_wash_station2, washCarStations, this);
        rvWashCarStationList.setAdapter(stationAdapter);


        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


       // Copying title by title leaves pageTitles as its own array, so changing a page title does
       // not change defaultTitles.
       for (int i=0;i < defaultTitles.length;i++){
            pageTitles[i] = defaultTitles[i];
        }


        fragments[0] = new WorkListFragment();
        fragments[1] = new UserCommentFragment();



        //      填充viewpager 组件
        StoreDetailsPagerAdapter pagerAdapter = new StoreDetailsPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);

        // With exactly two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // destroys and recreates the other page.
        tabViewPager.setOffscreenPageLimit(2);
        //tabLayout与viewpager建立关联
        tabLayout.setupWithViewPager(tabViewPager);


    }


    /**
     * Returns the prebuilt fragments instead of creating new ones. FragmentPagerAdapter calls
     * getItem only for a position whose fragment is not already held by the FragmentManager.
     */
    final class StoreDetailsPagerAdapter extends FragmentPagerAdapter {

        public StoreDetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

    /**
     * buildImageList loops over this list, so it must be assigned before a banner tap can reach
     * OnBannerClick.
     */
    List<String> imageUrls;

    WashStationAdapter stationAdapter;

    /**
     * The height is half the screen width, so a screen 1080 pixels wide gets a banner 540 pixels
     * tall. Slides advance every 3000 ms, and taps are reported to this activity.
     */
    void initBanner(List<String> imgList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppInfoUtil.getScreenSize(this).x /2);

        banner.setLayoutParams(params);
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(imgList)
                .setDelayTime(3000)
                .setBannerAnimation(Transformer.ZoomOutSlide)
                .setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }


    // 点击轮播图，打开大图浏览
    @Override
    public void OnBannerClick(int position) {
        // The viewer gets the same URL list in the same order as the banner, so the tapped
        // position opens the matching image. Errors from open are caught and printed, so a failure
        // to open the viewer does not crash the screen.
        com.jelly.mango.Mango.setImages(buildImageList());
        com.jelly.mango.Mango.setPosition(position);
        com.jelly.mango.Mango.setIsShowLoading(false);
        com.jelly.mango.Mango.setImageSelectListener(index -> Log.d("Mango", "select: " + index));
        try {
            com.jelly.mango.Mango.open(StoreDetailsActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The confirm branch sends payMoney as a String, for example "40" when payType is 2. It passes
     * the raw "lng" string and the incoming "city" extra through without parsing, so
     * OrderPayActivity receives them exactly as this screen did.
     */
    @OnClick({R.id.ll_back, R.id.tv_confirm, R.id.iv_navi,R.id.iv_dail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dail:
                callPhone(phoneNumber);

                break;
            case R.id.iv_navi:
                showPopup();
                break;

            case R.id.ll_back:
                StoreDetailsActivity.this.finish();

                break;
            case R.id.tv_confirm:
                Intent intent = new Intent(StoreDetailsActivity.this, OrderPayActivity.class);
                intent.putExtra("storeId", storeId);
                if(payType==1){
                    intent.putExtra("payMoney","35");
                }else{
                    intent.putExtra("payMoney","40");
                }

                intent.putExtra("lng", userLngString);

                intent.putExtra("", payType);
                intent.putExtra("", typeId);
                intent.putExtra("", modeId);

                intent.putExtra("city", getIntent().getStringExtra("city"));

                StoreDetailsActivity.this.startActivity(intent);
                break;

        }
    }

    /**
     * initPopup builds a new PopupWindow on every call. Dimming the activity window to 0.5 pairs
     * with the dismiss listener, which sets it back to 1.0, so the screen only stays dimmed while
     * the popup is showing.
     */
    private void showPopup() {
        initPopup();
        popupWindow.showAtLocation(tvHeaderTitle, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //初始化背景图(为了实现popuwindow已外区域的屏幕变为半透明)
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        setWindowAlpha(this, 0.5f);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(this, 1.0f);
        });
    }

    /**
     * 弹出PopWinodws选择地图
     */
    public void initPopup() {
        // The layout is inflated with a null parent because the PopupWindow, not a view group,
        // hosts it. The window size set next is full width and content height.
        popupView = LayoutInflater.from(this).inflate(R.layout.popuplayout_choice_map, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //点击取消
        ImageView closeImg = (ImageView) popupView.findViewById(R.id.close_img);
        closeImg.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });

        //应用内导航
        LinearLayout AutoLayout = (LinearLayout) popupView.findViewById(R.id.auto_layout);
        // Starts in-app driving navigation from the user's parsed position and start address to
        // the destination fields, with the built-in voice turned on. Unlike the three external-app
        // choices, this one leaves the popup open.
        AutoLayout.setOnClickListener((View v) -> {


            LatLng startLatLng = new LatLng(userLat,userLng);
            LatLng endLatLng = new LatLng(destLat, destLng);

            AmapNaviParams params = new AmapNaviParams(
                    new Poi(startAddress, startLatLng, ""),
                    null, new Poi(destName, endLatLng, ""),
                    AmapNaviType.DRIVER);
            params.setUseInnerVoice(true);
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params,
                    StoreDetailsActivity.this, CustomAmapRouteActivity.class);

        });

        //选择高德地图
        LinearLayout GaodeLayout = (LinearLayout) popupView.findViewById(R.id.gaode_layout);
        // Only the destination is supplied here. The start is passed as 0.0, 0.0 with a null name.
        // When the app is not installed, a toast is shown and nothing else happens.
        GaodeLayout.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            if (MapNaviUtil.isGaodeMapInstalled()) {
               MapNaviUtil.openGaodeMap(this,0.0,0.0,null,destLat,destLng,destName);
            } else {
                ToastHelper.INSTANCE.show(this, "尚未安装高德地图");
            }
        });

        //选择百度地图
        LinearLayout BaiduLayout = (LinearLayout) popupView.findViewById(R.id.baidu_layout);
        BaiduLayout.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            if (MapNaviUtil.isBaiduMapInstalled()) {
                MapNaviUtil.openBaiduMap(this,0.0,0.0,null,destLat,destLng,destName);
            } else {
                ToastHelper.INSTANCE.show(this, "尚未安装百度地图");
            }
        });

        //选择腾讯地图
        LinearLayout TencentLayout = (LinearLayout) popupView.findViewById(R.id.tencent_layout);
        TencentLayout.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            if (MapNaviUtil.isTencentMapInstalled()) {
                MapNaviUtil.openTencentMap(this,0.0,0.0,null,destLat,destLng,destName);
            } else {
                ToastHelper.INSTANCE.show(this, "尚未安装腾讯地图");
            }
        });

        //设置PopupWindow布局属性
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(this, 1.0f);
        });
    }

    //PopupWindow 以外部分变为半透明色
    public void setWindowAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    // 拨打电话（跳转到拨号界面，用户手动点击拨打）
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }



    //    获取信息
    private void loadStoreInfo() {
        LoadingDialogUtil.show(this, "");
        ApiService
                .getApiService()
                .getSharingStoreInfo(MyApplication.appHelper.getString("", ""), storeId + "")
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new StoreInfoObserver(this));


    }


    /**
     * This call runs alongside loadStoreInfo rather than after it, and each shows its own loading
     * dialog. The response goes to StationListObserver.
     */
    private void loadStoreStatus() {
        LoadingDialogUtil.show(this, "");
        ApiService
                .getApiService()
                .getWashCarStations(MyApplication.appHelper.getString("", ""), storeId + "")
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new StationListObserver(this));
    }



    /**
     * Each URL is wrapped with type 1, and the list keeps the order of imageUrls, so banner
     * positions and viewer positions line up.
     */
    private List<MultiplexImage> buildImageList() {
        List<MultiplexImage> viewImgs = new ArrayList<>();

        for (String string : imageUrls) {
            viewImgs.add(new MultiplexImage(string, 1));
        }
        return viewImgs;
    }
}
