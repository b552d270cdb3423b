/*
 * Runs the car rental home screen. onCreate binds the views, sets a default rental window from
 * tomorrow to thirty days later, and starts three network loads, each handled by an observer built
 * with this activity. The city, store or address and dates the user picks are kept in fields and
 * shown in TextViews. onActivityResult writes back picks from the city screen (request 999), the
 * store screen (1) and the address screen (2). rentType "1" means pickup at a store and "2" means
 * delivery to an address; it decides which picker and which placeholder label are used. The submit
 * click checks these choices and then passes them all to ChoseCarActivity.
 */
package com.torvivo.home.work.car_rental.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.utils.BannerIndicatorStyle;
import com.torvivo.home.common.utils.BannerJumpUtils;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.modules.list.adapter.HdBeanAdapter;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.work.car_rental.bean.CityBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.view.DateSelectPop;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CarRentalHomeActivity extends BaseActivity {
    /**
     * Static, so the chosen city id is reachable through the class rather than an instance; it is
     * -1 until a city comes back from the city picker.
     */
    public static Integer cityId = -1;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.right_button)
    ImageView rightButton;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_dao_dian)
    TextView tvDaoDian;
    @BindView(R.id.tv_shangmen)
    TextView tvShangmen;
    @BindView(R.id.tv_qc_year)
    TextView tvQcYear;
    @BindView(R.id.tv_hc_year)
    TextView tvHcYear;
    @BindView(R.id.tc_qc_month)
    TextView tcQcMonth;
    @BindView(R.id.tv_hc_month)
    TextView tvHcMonth;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_qc_hour)
    TextView tvQcHour;
    @BindView(R.id.tv_hc_hour)
    TextView tvHcHour;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Bounds of the rental window; both are passed to DateSelectPop and, on submit, to
     * ChoseCarActivity.
     */
    Date startDate;
    Date endDate;

    /**
     * Computed by DateUtils.daysBetween in initDates, shown as 共N天 and sent as the num extra.
     */
    int days;
    /**
     * Null until the city picker returns; submit stops with a toast while it is null.
     */
    CityBean cityBean;
    /**
     * "1" for store pickup, "2" for delivery to a door address; switched only by the two mode
     * buttons.
     */
    private String rentType = "1";
    /**
     * Set by the store picker result and reset to null whenever a new city is picked.
     */
    private StoreInfo storeBean;
    /**
     * Parsed from the JSON string the address screen returns; submit passes both this and
     * storeBean whatever the mode.
     */
    private AddressBean addressBean;

    HdBeanAdapter hdAdapter;

    /**
     * 查询banner
     */
    private void loadBanners() {
        // The Observable is moved onto the threads chosen by applySchedulers before
        // BannersObserver, built with this activity, receives the result.
        ApiClient.getInstance().getBannerSlides()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BannersObserver(this));
    }

    private void initRecycler() {
        // Two-column grid for the promotion items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Starts with an empty list; the click handler reads items through getData(), so it uses
        // whatever list the adapter holds at click time.
        hdAdapter = new HdBeanAdapter(R.layout.item_hd, Collections.emptyList());
        hdAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen with the clicked item's id and rentCarId plus the current
            // cityBean, which is still null if no city has been picked.
            startActivity(new Intent(this, YhDetailActivity.class)
                    .putExtra("cityBean", cityBean)
                    .putExtra("id", hdAdapter.getData().get(position).getId())
                    .putExtra("rentCarId", hdAdapter.getData().get(position).getRentCarId()));
        });
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(hdAdapter);
    }

    void showCallDialog() {
        // Confirmation dialog with separate listener classes, each given this activity, for the
        // cancel and confirm buttons.
        TipDiglog tipDiglog = new TipDiglog(this);
        tipDiglog.setTitleText("提示");
        tipDiglog.setContent("是否拨打 400-0000-000 ");
        tipDiglog.setOperation("取消", getResources().getColor(R.color.color_FF9F9F9F), new CancelCallClickListener(this));
        tipDiglog.setSecondOperation("确认", getResources().getColor(R.color.color_FF006EFF), new ConfirmCallClickListener(this));
        tipDiglog.show();
    }

    void loadStores() {
        // Unlike the banner and car loads, the store list request sends the session token.
        ApiClient.getInstance().getStores(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new StoresObserver(this));
    }

    void loadCars() {
        ApiClient.getInstance().getCars()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarsObserver(this));
    }

    void initDates() {
        // Also sets the header and builds the grid, so it must run after ButterKnife.bind has
        // filled the view fields.
        tvHeaderTitle.setText("快行租车");
        rightButton.setImageResource(R.mipmap.icon_order_phone);
        initRecycler();
        // Formatting to "yyyy-MM-dd HH" and parsing back drops minutes and seconds, so a current
        // time of 14:37:52 gives tomorrow at 14:00:00.
        Date date = DateUtils.addDays(new Date(), 1);
        startDate = DateUtils.parse(DateUtils.format(date, "yyyy-MM-dd HH"), "yyyy-MM-dd HH");
        // The return date is thirty days after the pickup date and is rounded down to the hour the
        // same way.
        date = DateUtils.addDays(startDate, 30);
        endDate = DateUtils.parse(DateUtils.format(date, "yyyy-MM-dd HH"), "yyyy-MM-dd HH");

        // The day count is taken once here from the two rounded dates.
        days = DateUtils.daysBetween(startDate, endDate);
        refreshDateViews();
    }

    /**
     * Writes startDate, endDate and days into the seven date labels; call it again whenever those
     * fields change.
     */
    void refreshDateViews() {
        tvQcYear.setText(DateUtils.format(startDate, "yyyy年"));
        tcQcMonth.setText(DateUtils.format(startDate, "MM月dd日"));
        // Weekday followed by HH:mm; after initDates the minutes always read 00.
        tvQcHour.setText(DateUtils.getWeekDay(startDate) + " " + DateUtils.format(startDate, "HH:mm"));
        tvHcYear.setText(DateUtils.format(endDate, "yyyy年"));
        tvHcMonth.setText(DateUtils.format(endDate, "MM月dd日"));
        tvHcHour.setText(DateUtils.getWeekDay(endDate) + " " + DateUtils.format(endDate, "HH:mm"));
        tvDays.setText("共" + days + "天");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from ChoseCityActivity, started with request code 999 in onViewClicked.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (data != null) {
                cityBean = data.getParcelableExtra("cityBean");
                // Keeps the static cityId in step with the picked city.
                cityId = cityBean.getCitysId();
                tvCity.setText(cityBean.getAreaName());
                // A new city drops the store pick. In store mode the label goes back to the
                // placeholder text that submit checks for, so a store must be chosen again; in
                // address mode the label keeps the address.
                storeBean = null;
                if ("1".equals(rentType)) {
                    tvStore.setText("请选择取车门店");
                }
            }
        }
        // Result from ChoseStoreActivity, started with request code 1 from the tv_store click.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                storeBean = data.getParcelableExtra("storeBean");
                tvStore.setText(storeBean.getName());
            }
        }
        // The address screen is matched on result code 200 rather than RESULT_OK and sends the
        // address as a JSON string in addressInfo.
        if (requestCode == 2 && resultCode == 200) {
            if (data != null) {
                String addressInfo = data.getStringExtra("addressInfo");
                addressBean = JSON.parseObject(addressInfo, AddressBean.class);
                // The label changes only when parsing gives an object; otherwise it keeps its old
                // text.
                if (addressBean != null){
                    tvStore.setText(addressBean.getAddress());
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before initDates, which
        // writes to the bound views.
        setContentView(R.layout.activity_car_rental_home);
        ButterKnife.bind(this);
        initDates();
        loadBanners();
        loadStores();
        loadCars();
    }

    /**
     * Every listed id is routed to this one method by the binding class; the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.back, R.id.ll_right, R.id.tv_dao_dian, R.id.tv_shangmen, R.id.tc_qc_month,
            R.id.tv_hc_month, R.id.ll_city, R.id.tv_store,
            R.id.tv_order, R.id.tv_choose_store, R.id.tv_choose_car, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_car:
                // Opens the car list with type "1" and no selection extras, unlike submit, which
                // sends type "2" and the full selection.
                startActivity(new Intent(this, ChoseCarActivity.class)
                        .putExtra("type", "1"));
                break;
            case R.id.tv_choose_store:
                startActivity(new Intent(this, ChoseStoreActivity.class));
                break;
            case R.id.tv_submit:
                // Checks run in order: city, then store or address label, then login; the first to
                // fail shows a toast or the login screen and stops.
                if (cityBean == null) {
                    ToastHelper.INSTANCE.show(this, "请选择取车城市");
                    return;
                }
                // The check compares the label text with the placeholder, not storeBean or
                // addressBean, so any text other than the placeholder counts as a choice.
                String storeTvText = tvStore.getText().toString();
                if ("1".equals(rentType)) {
                    if ("请选择取车门店".equals(storeTvText)){
                        ToastHelper.INSTANCE.show(this, "请选择取车门店");
                        return;
                    }
                } else {
                    if ("请选择上门地址".equals(storeTvText)){
                        ToastHelper.INSTANCE.show(this, "请选择上门地址");
                        return;
                    }
                }
                // Login is checked after the selection checks, so a logged-out user first sees any
                // missing-selection toast.
                if (!LoginChecker.isLogin()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                // Hands over the whole selection; the Date objects and days travel as Serializable
                // and int extras.
                startActivity(new Intent(this, ChoseCarActivity.class)
                        .putExtra("type", "2")
                        .putExtra("cityBean", cityBean)
                        .putExtra("storeBean", storeBean)
                        .putExtra("addressBean", addressBean)
                        .putExtra("types", rentType)
                        .putExtra("startDate", startDate)
                        .putExtra("endDate", endDate)
                        .putExtra("num", days));
                break;
            case R.id.tv_order:
                if (!LoginChecker.isLogin()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                startActivity(new Intent(this, CarRentalOrderActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_right:
                showCallDialog();
                break;
            case R.id.tv_dao_dian:
                // Switching mode resets the label to the placeholder, so an earlier pick must be
                // made again before submit will pass; the stored beans are left as they are.
                rentType = "1";
                tvStoreTitle.setText("取车门店");
                tvStore.setText("请选择取车门店");
                tvDaoDian.setBackgroundResource(R.drawable.bg_yszy_dao_dian);
                tvShangmen.setBackgroundResource(R.drawable.bg_hszy_shang_men);
                break;
            case R.id.tv_shangmen:
                rentType = "2";
                tvStoreTitle.setText("上门地址");
                tvStore.setText("请选择上门地址");
                tvDaoDian.setBackgroundResource(R.drawable.bg_hszy_dao_dian);
                tvShangmen.setBackgroundResource(R.drawable.bg_yszy_shang_men);
                break;
            case R.id.ll_city:
                // The current city label is sent so the picker can show it.
                String currentCityTv = tvCity.getText().toString();
                startActivityForResult(new Intent(this, ChoseCityActivity.class)
                        .putExtra("currentCityTv", currentCityTv), 999);
                break;
            case R.id.tv_store:
                // The picker depends on the mode, and its request code (1 or 2) selects the branch
                // in onActivityResult.
                if ("1".equals(rentType)) {
                    startActivityForResult(new Intent(this, ChoseStoreActivity.class), 1);
                } else {
                    startActivityForResult(new Intent(this, UserAddressActivity.class)
                            .putExtra("type", "choice"), 2);
                }
                break;
            case R.id.tc_qc_month:
                // "1" edits the pickup date and "2" the return date.
                showDatePicker("1");
                break;
            case R.id.tv_hc_month:
                showDatePicker("2");
                break;
        }
    }

    void showDatePicker(String type) {
        // The popup gets both current dates and a listener built with this activity; type chooses
        // which date it opens on.
        DateSelectPop dateSelectPop = new DateSelectPop(this, clRoot, new DatePickedListener(this),
                startDate, endDate, type);
        if ("1".equals(type)) {
            dateSelectPop.show(startDate);
        } else {
            dateSelectPop.show(endDate);
        }
    }

    void setBannerData(List<BannerBean> data) {
        // Collects one image URL per banner in list order, so slide position p matches data.get(p)
        // in the click listener below.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BannerBean bannerBean = data.get(i);
            urls.add(bannerBean.getImage());
        }
        // Autoplays every 3000 ms; clicking a slide passes its BannerBean to BannerJumpUtils.jump.
        banner.setBannerStyle(1)
                .setImageLoader(new BannerIndicatorStyle(true))
                .setImages(urls)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setBannerAnimation(com.youth.banner.Transformer.ZoomOutSlide)
                .setIndicatorGravity(6)
                .setOnBannerListener(position -> BannerJumpUtils.jump(this, data.get(position)))
                .start();
    }
}
