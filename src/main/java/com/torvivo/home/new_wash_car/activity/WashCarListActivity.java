/*
 * Lists car-wash stores near the user, ten per page, under a header that holds a banner and two
 * dropdown filters for sort and service. Any change that affects results calls loadData(false): a
 * filter choice, a car picked or deleted in a returned screen, or the countdown finishing. That
 * call resets to page 0 and sends the location, sort, car and service filter together. The
 * refresh, load-more, item-click and dialog listener classes each receive this activity. The
 * grab-order button opens a cancel dialog, a prompt to add a car, or the order-grabbing screen,
 * depending on orderInProgress and selectedCarId.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.car.CarSpecsActivity;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.helper.adapter.WashCarAdapter;
import com.torvivo.home.common.util.CountDownHelper;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WashCarListActivity extends BaseActivity implements CountDownHelper.CountDownListener {

    String storeId;
    WashCarAdapter adapter;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_io_grabbing)
    TextView tvIoGrabbing;
    @BindView(R.id.ll_qd)
    LinearLayout llQd;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;

    /**
     * Countdown helper with this activity as its listener; onCountdownFinished reloads the first
     * page, and onDestroy cancels the helper.
     */
    CountDownHelper locationManager;


    /**
     * When true, the grab-order button offers to cancel an order instead of starting a new one.
     */
    boolean orderInProgress = false;


    Banner bannerView;
    TextView footerText;

    View headerView;

    /**
     * While false, every onResume reloads the first page.
     */
    boolean dataLoaded;

    int pageIndex = 0;
    int pageSize = 10;

    private CarSpecsBean selectedCar;
    /**
     * Null or empty means no car is chosen, and the grab-order button then shows the add-car tip
     * instead of opening the order screen; the value is also sent with every store-list request.
     */
    String selectedCarId;
    private String userLng;//用户经度

    private String userLat;//用户纬度

    ConstraintLayout filterContainer;
    LinearLayout filterDistancePanel;
    LinearLayout filterServicePanel;

    TextView filterDistanceText, filterServiceText;
    TextView filterAllText, filterScoreText;
    TextView filterServiceAllText, filterServiceGoodText, filterServiceBadText;

    //排序类型   commentScore 评分
    private String sortType;
    //服务筛选  ""  全部  "1"  "2"
    private String serviceFilter = "";


    /**
     * 头部筛选
     */
    private View createHeaderView() {
        // Inflated against recyclerView without attaching, so the header gets RecyclerView layout
        // params while the adapter decides where to place it.
        View headerViewTemp = LayoutInflater.from(this).inflate(R.layout.layout_wash_car_list_header, recyclerView, false);

        bannerView = headerViewTemp.findViewById(R.id.banner_view);

        filterContainer = headerViewTemp.findViewById(R.id.filter_container);
        filterDistancePanel = headerViewTemp.findViewById(R.id.filter_distance_panel);
        filterDistanceText = headerViewTemp.findViewById(R.id.filter_distance_text);
        filterAllText = headerViewTemp.findViewById(R.id.filter_all_text);
        filterScoreText = headerViewTemp.findViewById(R.id.filter_score_text);


        // The distance and service panels are mutually exclusive: opening one closes the other and
        // resets its arrow to down, and the container background shows only while a panel is open
        // through its own header. These listeners read filterServicePanel and filterServiceText,
        // which are assigned further down; that works because the lambdas run only on clicks,
        // after this method has returned.
        filterDistanceText.setOnClickListener(v -> {
            if (filterDistancePanel.getVisibility() == View.GONE) {
                if (filterServicePanel.getVisibility() == View.VISIBLE) {
                    filterServicePanel.setVisibility(View.GONE);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.down_arrow_2);
                    filterServiceText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }

                filterDistancePanel.setVisibility(View.VISIBLE);
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.up_arrow_2);
                filterDistanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

                filterContainer.setBackgroundResource(R.drawable.bg_filter_panel);
            } else {
                //收起
                filterDistancePanel.setVisibility(View.GONE);
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.down_arrow_2);
                filterDistanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                filterContainer.setBackgroundResource(0);
            }
        });
        // Picking an option stores the sort key, hides the panel and reloads from page 0, so the
        // list is not mixed with pages fetched in the old order.
        filterAllText.setOnClickListener(v -> {
            sortType = "";
            filterDistanceText.setText("");

            filterDistancePanel.setVisibility(View.GONE);
            loadData(false);
        });
        filterScoreText.setOnClickListener(v -> {
            sortType = "commentScore";
            filterDistanceText.setText("");
            filterDistancePanel.setVisibility(View.GONE);
            loadData(false);
        });

        filterServiceText = headerViewTemp.findViewById(R.id.filter_service_text);
        filterServiceAllText = headerViewTemp.findViewById(R.id.filter_service_all_text);
        filterServiceGoodText = headerViewTemp.findViewById(R.id.filter_service_good_text);
        filterServiceBadText = headerViewTemp.findViewById(R.id.filter_service_bad_text);
        filterServicePanel = headerViewTemp.findViewById(R.id.filter_service_panel);

        filterServiceText.setOnClickListener(v -> {
            if (filterServicePanel.getVisibility() == View.GONE) {

                if (filterDistancePanel.getVisibility() == View.VISIBLE) {
                    filterDistancePanel.setVisibility(View.GONE);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.down_arrow_2);
                    filterDistanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }

                filterServicePanel.setVisibility(View.VISIBLE);
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.up_arrow_2);
                filterServiceText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

                filterContainer.setBackgroundResource(R.drawable.bg_filter_panel);
            } else {
                //收起
                filterServicePanel.setVisibility(View.GONE);
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.down_arrow_2);
                filterServiceText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                filterContainer.setBackgroundResource(0);
            }
        });
        // Same pattern for the service filter: store its value, hide the panel and reload from
        // page 0.
        filterServiceAllText.setOnClickListener(v -> {
            serviceFilter = "";
            filterServiceText.setText("");
            filterServicePanel.setVisibility(View.GONE);
            loadData(false);
        });
        filterServiceGoodText.setOnClickListener(v -> {
            serviceFilter = "1";

            filterServiceText.setText("");
            filterServicePanel.setVisibility(View.GONE);
            loadData(false);
        });
        filterServiceBadText.setOnClickListener(v -> {
            serviceFilter = "2";

            filterServiceText.setText("");
            filterServicePanel.setVisibility(View.GONE);
            loadData(false);
        });


        return headerViewTemp;
    }

    private void initRefreshLayout() {
        refreshLayout.setMaterialRefreshListener(new WashCarRefreshListener(this));
    }

    private void initBanner() {
        // The one banner image is a local drawable addressed by an android.resource URI built from
        // the package name and resource id, which BannerImageLoader then loads.
        List<String> imagePathList = new ArrayList<>();
        imagePathList.add("android.resource://" + getPackageName() + "/" + R.mipmap.banner_wash_car_5);

        bannerView.setOnBannerListener(new WashCarBannerListener(this));

        //设置样式
        bannerView.setBannerStyle(1);
        //设置图片加载器
        bannerView.setImageLoader(new BannerImageLoader());
        //设置图片集合
        bannerView.setImages(imagePathList);

        //设置轮播时间
        bannerView.setDelayTime(3000);
        //设置轮播效果
        bannerView.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置指示器位置（当banner模式中有指示器时）
        bannerView.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        bannerView.start();


    }


    @Override
    public void onCountdownFinished() {
        loadData(false);
    }

    void loadStoreInfo() {
        // Shows the loading dialog, requests details for storeId, and hands the result to
        // WashCarStoreSubscriber.
        LoadingDialogUtil.show(this, "");

        ApiClient.getInstance().getStoreInfo(storeId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarStoreSubscriber(this));
    }

    void initViews() {

        // Longitude comes from the "lng" extra; when that is missing or empty, both location
        // fields fall back to the configured defaults.
        userLng = getIntent().getStringExtra("lng");
        userLat = getIntent().getStringExtra("");

        if (TextUtils.isEmpty(userLng)) {
            // In this fallback, userLng holds longitude and latitude joined by a comma, and that
            // combined string is what loadData sends as the location argument; userLat holds only
            // the latitude.
            userLng = AppConfig.DEFAULT_LONGITUDE + "," + AppConfig.DEFAULT_LATITUDE;
            userLat = String.valueOf(AppConfig.DEFAULT_LATITUDE);
        }

        tvHeaderTitle.setText("请添加您的爱车");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        tvHeaderTitle.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(this, 5));
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.right_arrow);
        tvHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

        reButton.setImageResource(R.mipmap.re_button);

        initRefreshLayout();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new WashCarAdapter(R.layout.layout_wash_car_item, Collections.emptyList());

        // The header must be added before initBanner, because createHeaderView is what assigns
        // bannerView; reversing the two calls would call methods on a null banner.
        adapter.addHeaderView(createHeaderView());

        initBanner();

        headerView = LayoutInflater.from(this).inflate(R.layout.layout_default_loadmore, null);
        footerText = headerView.findViewById(R.id.text_view);
        // The inflated load-more layout serves as the empty view, and footerText keeps a handle on
        // its text view.
        adapter.setEmptyView(headerView);

        //事件回调
        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (adapter1, view, position) -> {
            // The callback's position indexes adapter.getData() directly to find the tapped
            // store's id.
            String storeId = ((WashCarStoreBean.Content) adapter.getData().get(position)).getId();

            switch (view.getId()) {
                case R.id.bt_book://订购

                    // Request code 2 ties this launch to the second branch of onActivityResult,
                    // which picks up a car chosen or deleted inside the store screen.
                    startActivityForResult(new Intent(this, WashCarStoreDetailActivity.class)
                            .putExtra("", storeId)
                            .putExtra("", selectedCarId), 2);

                    break;
                case R.id.bt_nav://导航
                    //经度
                    Double lng = null;
                    //纬度
                    Double lat = null;
                    // Coordinates come from getLng() as one comma-separated string. Only exactly
                    // two parts are parsed, the second as longitude and the first as latitude, and
                    // a non-numeric part makes parseDouble throw NumberFormatException. Example:
                    // "a,b,c" splits into three parts, so both values stay null and navigation is
                    // skipped.
                    String[] split = ((WashCarStoreBean.Content) adapter.getData().get(position)).getLng().split(",");
                    if (split.length == 2) {
                        lng = Double.parseDouble(split[1]);
                        lat = Double.parseDouble(split[0]);
                    }
                    String name = ((WashCarStoreBean.Content) adapter.getData().get(position)).getAddress();

                    // 门店坐标不完整时不导航
                    if (lng != null && lat != null) {
                        MapNavigator mapNavigator = new MapNavigator(this);
                        mapNavigator.setDestination(lng.doubleValue(), lat.doubleValue(), name);
                        mapNavigator.navigate();
                    }

                    break;
            }
        });
        adapter.setOnItemClickListener(new WashCarItemClickListener(this));
        recyclerView.setAdapter(adapter);
        // Created last, with this activity as its listener.
        locationManager = new CountDownHelper(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_list);
        ButterKnife.bind(this);

        initViews();

        loadData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here means onCountdownFinished can no longer start a reload once the activity
        // is gone.
        locationManager.cancel();
    }

    void showCancelOrderDialog() {
        // A new dialog is built on every call; its first button's handler does nothing, and the
        // second button hands the cancel action to CancelOrderDialogListener.
        final TipDiglog tipDiglog = new TipDiglog(this);
        tipDiglog.setTitle("");
        tipDiglog.setContent("是否取消订单");
        tipDiglog.setOperation("", getResources().getColor(R.color.colorPrimary), view -> {

        });
        tipDiglog.setSecondOperation("", getResources().getColor(R.color.colorAccent), new CancelOrderDialogListener(this));

        tipDiglog.show();
    }

    TipDiglog carInfoDialog;

    void showCarInfoTip() {
        // Built once and cached in carInfoDialog; the isShowing check below keeps repeated taps
        // from stacking the same dialog.
        if (carInfoDialog == null) {
            final TipDiglog tipDiglog = new TipDiglog(this);
            tipDiglog.setTitle("");
            tipDiglog.setContent("完善车型信息可以查看更清晰的价格和优惠");
            tipDiglog.setOperation("", getResources().getColor(R.color.colorPrimary), view -> {

            });
            tipDiglog.setSecondOperation("", getResources().getColor(R.color.colorAccent), new CompleteCarInfoDialogListener(this));

            carInfoDialog = tipDiglog;
        }

        if (!carInfoDialog.isShowing()) {
            carInfoDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start this check follows the load
        // already started there; within this class dataLoaded is only read.
        if (!dataLoaded) {
            loadData(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 comes from the header title's car picker and signals success with the custom
        // code 200 rather than RESULT_OK; request 2 comes from the store detail screen and uses
        // RESULT_OK.
        if (requestCode == 1 && resultCode == 200) {

            if (data != null) {
                selectedCar = JSON.parseObject(data.getStringExtra(""), CarSpecsBean.class);

                if (selectedCar != null) {
                    // The title shows the chosen car's brand, and its id becomes the car filter
                    // for the reload.
                    tvHeaderTitle.setText(selectedCar.getCar().getBrand_name().trim());
                    selectedCarId = selectedCar.getId() + "";

                    loadData(false);
                }

                // Checked after the selection above, against a selectedCarId that may have just
                // changed; when a car and a matching deleteId both come back, the choice is
                // cleared again and loadData(false) runs twice.
                String deleteId = data.getStringExtra("deleteId");
                if (!TextUtils.isEmpty(deleteId)) {
                    if (deleteId.equals(selectedCarId)) {
                        tvHeaderTitle.setText("请添加您的爱车");
                        selectedCarId = "";
                        loadData(false);
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                String currentCarId = data.getStringExtra("");
                String deleteId = data.getStringExtra("deleteId");
                // A returned car id wins; deleteId is looked at only when no car id came back, and
                // it clears the selection only if it matches the current one.
                if (!TextUtils.isEmpty(currentCarId)) {
                    selectedCarId = currentCarId;
                    loadData(false);
                } else if (!TextUtils.isEmpty(deleteId)) {
                    if (deleteId.equals(selectedCarId)) {

                        selectedCarId = "";
                        loadData(false);
                    }
                }

            }
        }

    }

    @OnClick({R.id.close, R.id.tv_header_title, R.id.tv_io_grabbing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tv_header_title:
                Intent intent = new Intent(WashCarListActivity.this, CarSpecsActivity.class);
                intent.putExtra("type", "CHOICE");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_io_grabbing://发起抢单

                // Checks run in order: an order in progress always leads to the cancel dialog;
                // otherwise an empty selectedCarId leads to the add-car tip. Only with a car
                // chosen does the order-grabbing screen open, carrying the location and the car
                // id.
                if (orderInProgress) {
                    showCancelOrderDialog();
                } else {
                    if (TextUtils.isEmpty(selectedCarId)) {
                        showCarInfoTip();
                    } else {
                        startActivity(new Intent(WashCarListActivity.this, InitiateOrderGrabbingActivity.class)
                                .putExtra("lng", userLng)
                                .putExtra("", selectedCarId)
                                .putExtra("", userLat)
                        );
                    }

                }
                break;
        }
    }

    void loadData(boolean loadingMore) {

        // A fresh load resets to page 0 and a load-more moves one page ahead before sending; the
        // subscriber is told which case applies. Example: with page 1 loaded, picking the score
        // sort sends page 0 with sortType "commentScore".
        if (!loadingMore) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }

        LoadingDialogUtil.show(this, "");

        // Every filter goes out on each request, so a reload for any one reason still applies the
        // current sort, car and service choices; sortType stays null until a sort option is
        // picked.
        ApiClient.getInstance().getWashCarStoreList(MyApplication.appHelper.getString("", ""), pageIndex, pageSize, userLng,sortType,selectedCarId,serviceFilter)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarListSubscriber(this, loadingMore));
    }
}
