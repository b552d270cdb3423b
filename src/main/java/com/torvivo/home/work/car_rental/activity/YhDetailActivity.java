/*
 * Shows one rental car with its discount plans and collects the booking choices: city, store or
 * address, start time and one selected plan. onCreate binds the views, initView reads the car ids
 * and optional city from the intent, and loadData requests the detail through ApiClient with a
 * CarDetailObserver built on this activity; fillCarInfo puts yhBean's car and configs on screen.
 * Child screens started with request codes 999, 1 and 2 return the city, store and address to
 * onActivityResult. The submit branch of onViewClicked checks the form and either opens
 * SubMitOrderActivity through goToSubmitOrder or, in the address branch, first runs
 * checkDeliveryAddress.
 */
package com.torvivo.home.work.car_rental.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.module.rental.adapter.YhAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CityBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.bean.YhBean;
import com.torvivo.home.work.car_rental.view.DateSelectPop;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class YhDetailActivity extends BaseActivity {
    @BindView(R.id.cl_root)
    ConstraintLayout cLRoot;
    /**
     * The choice flags on this adapter's items are the only record of the selected plan until
     * submit copies one into selectedDiscount.
     */
    private YhAdapter adapter;

    /**
     * Both ids are read from the intent in initView and are -1 when the extra is missing; loadData
     * sends them as they are.
     */
    private Integer carId;
    private Integer rentCarId;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_bsx)
    TextView tvBsx;
    @BindView(R.id.tv_zws)
    TextView tvZws;
    @BindView(R.id.tv_xh)
    TextView tvXh;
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
    @BindView(R.id.tv_time)
    TextView tvTime;
    private AddressBean addressBean;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_dlb_name)
    TextView tvDlbName;
    YhBean yhBean;

    /**
     * "1" selects the store branch (ChoseStoreActivity, storeInfo) and "2" the address branch
     * (UserAddressActivity, addressBean); it decides which screen tv_store opens and whether
     * submit checks the address first.
     */
    private String serviceType = "1";

    /**
     * Set to null when a new city arrives, because a store picked for the previous city is no
     * longer valid.
     */
    private StoreInfo storeInfo;
    private CityBean cityBean;
    /**
     * Set to one day after now in initView; goToSubmitOrder sends it and derives the end date from
     * it.
     */
    Date startDate;

    /**
     * carId and rentCarId must already have been read by initView, which is why onCreate calls
     * initView first.
     */
    void loadData() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance().getYhDetail(carId, rentCarId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarDetailObserver(this));
    }

    /**
     * The plan list starts from an empty list, so it stays blank until fillCarInfo passes data to
     * setNewData.
     */
    void initView() {
        tvHeaderTitle.setText("车辆预定");
        carId = getIntent().getIntExtra("id", -1);
        rentCarId = getIntent().getIntExtra("rentCarId", -1);
        cityBean = (CityBean) getIntent().getParcelableExtra("cityBean");
        if (cityBean != null) {
            tvCity.setText(cityBean.getAreaName());
        } else {
            tvCity.setText("选择城市");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setNestedScrollingEnabled(false);
        adapter = new YhAdapter(R.layout.item_yh, Collections.<YhBean.Data>emptyList());
        // Keeps one plan chosen: every flag is cleared, the tapped item is set, then its day price
        // is shown and clGift is visible only when its type is nonzero. For example, tapping
        // position 2 of three plans leaves only item 2 flagged, and if its type is 0 the gift
        // panel is hidden.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            List<YhBean.Data> datas = adapter.getData();
            for (YhBean.Data data : datas) {
                data.setChoice(false);
            }
            datas.get(position).setChoice(true);
            tvPrice.setText("¥" + datas.get(position).getDayMoney());
            if (datas.get(position).getType() != 0) {
                clGift.setVisibility(View.VISIBLE);
                tvDlbName.setText("立享福利【" + datas.get(position).getGiftName() + "】");
            } else {
                clGift.setVisibility(View.GONE);
            }

            // Rebinds every row, so rows whose flag was just cleared are redrawn as well.
            adapter.notifyDataSetChanged();
        });
        recyclerview.setAdapter(adapter);
        // The label pattern ends in HH:00, so a start time of 14:37 shows as 14:00 while startDate
        // itself keeps its minutes.
        startDate = DateUtils.addDays(new Date(System.currentTimeMillis()), 1);
        tvTime.setText(DateUtils.format(startDate, "yyyy-MM-dd HH:00"));
    }

    @BindView(R.id.cl_gift)
    ConstraintLayout clGift;

    /**
     * Packs the booking into a HashMap sent as the single extra "map". It needs yhBean and
     * selectedDiscount to be non-null, which the submit branch checks before its direct call. The
     * end date is startDate moved by the plan's getMonth() value through DateUtils.addDays, that
     * same value is sent as num, and isDiscount is always 1; storeInfo or addressBean may be null
     * depending on serviceType.
     */
    void goToSubmitOrder() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("carBean", yhBean.getRentCar());
        map.put("types", serviceType);
        map.put("cityBean", cityBean);
        map.put("addressBean", addressBean);
        map.put("storeInfo", storeInfo);
        map.put("startDate", startDate);
        map.put("endDate", DateUtils.addDays(startDate, selectedDiscount.getMonth()));
        map.put("num", selectedDiscount.getMonth());
        map.put("isDiscount", 1);
        map.put("discountId", selectedDiscount.getId());
        map.put("money", selectedDiscount.getPrice());
        map.put("giftName", selectedDiscount.getGiftName());
        Intent intent = new Intent(this, SubMitOrderActivity.class);
        intent.putExtra("map", map);
        startActivity(intent);
    }

    /**
     * With a null yhBean it shows a failure toast and stops. Otherwise it fills the car fields and
     * preselects the first config, repeating the item-click logic for price and gift panel; a null
     * or empty config list leaves both untouched.
     */
    void fillCarInfo() {
        if (yhBean == null) {
            ToastHelper.INSTANCE.show(this, "获取数据失败");
            return;
        }
        CarDetailBean carBean = yhBean.getRentCar();

        ivImg.setImageURI(carBean.getImage());
        tvName.setText(carBean.getName());
        tvBsx.setText(carBean.getGearType() + " | ");
        tvZws.setText(carBean.getSeat() + " | ");
        tvXh.setText(carBean.getEndurance() + "续航");
        List<YhBean.Data> datas = yhBean.getConfigs();
        if (datas != null && datas.size() > 0) {
            datas.get(0).setChoice(true);
            tvPrice.setText("¥" + datas.get(0).getDayMoney());
            if (datas.get(0).getType() != 0) {
                clGift.setVisibility(View.VISIBLE);
                tvDlbName.setText("立享福利【" + datas.get(0).getGiftName() + "】");
            } else {
                clGift.setVisibility(View.GONE);
            }
        }

        // The flag set on item 0 above is already in this list, so that row appears chosen as soon
        // as the data is shown.
        adapter.setNewData(datas);
    }

    void showOutOfRangeDialog() {
        TipDiglog tipDiglog = new TipDiglog(this);
        tipDiglog.setTitleText("很抱歉！");
        tipDiglog.setContentText("您选择的地址超出上门服务区域\n请重新选取地址！");
        tipDiglog.setOperation("确认", getResources().getColor(R.color.colorPrimary), v -> {

        });
        tipDiglog.show();
    }

    /**
     * The picker is anchored on the root layout; the chosen time comes back through
     * RentTimeSelectListener, which receives this activity.
     */
    void showDateTimePicker() {
        new DateSelectPop(this, cLRoot, new RentTimeSelectListener(this),"3").show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //城市选择结果
        if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            cityBean = data.getParcelableExtra("cityBean");
            tvCity.setText(cityBean.getAreaName());
            storeInfo = null;
            if ("1".equals(serviceType)) {
                tvStore.setText("请选择取车门店");
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            storeInfo = data.getParcelableExtra("storeBean");
            tvStore.setText(storeInfo.getName());
        }
        // The address screen answers with result code 200 rather than RESULT_OK and sends the
        // address as a JSON string that fastjson parses into AddressBean; the label changes only
        // when parsing yields a bean.
        if (requestCode == 2 && resultCode == 200 && data != null) {
            String addressStr = data.getStringExtra("addressInfo");
            addressBean = JSON.parseObject(addressStr, AddressBean.class);
            if (addressBean != null) {
                tvStore.setText(addressBean.getAddress());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initView uses them, and initView must read the ids before
        // loadData sends them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhdetail);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    /**
     * Assigned only in the submit branch, from the adapter's flagged item, then read by
     * goToSubmitOrder.
     */
    private YhBean.Data selectedDiscount;

    @OnClick({R.id.iv_back, R.id.ll_city, R.id.tv_dao_dian, R.id.tv_shangmen, R.id.tv_store, R.id.tv_time, R.id.tv_submit, R.id.cl_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // This id is the city view. It must match the id in @OnClick and in the
            // binding class.
            case R.id.ll_city:
                String currentCityTv = tvCity.getText().toString();
                startActivityForResult(new Intent(this, ChoseCityActivity.class).putExtra("currentCityTv", currentCityTv), 999);
                break;
            case R.id.tv_dao_dian:
                // Switching branch restores the placeholder text but leaves storeInfo and
                // addressBean as they were; submit treats the placeholder text as nothing chosen.
                serviceType = "1";
                tvStoreTitle.setText("取车门店");
                tvStore.setText("请选择取车门店");
                tvDaoDian.setBackgroundResource(R.mipmap.store_3);
                tvShangmen.setBackgroundResource(R.mipmap.shangmen_1);
                break;
            case R.id.tv_shangmen:
                serviceType = "2";
                tvStoreTitle.setText("上门地址");
                tvStore.setText("请选择上门地址");
                tvDaoDian.setBackgroundResource(R.mipmap.store_1);
                tvShangmen.setBackgroundResource(R.mipmap.shangmen_3);
                break;
            case R.id.tv_store:
                if ("1".equals(serviceType)) {
                    if (cityBean == null) {
                        ToastHelper.INSTANCE.show(this, "请选择取车城市");
                        return;
                    }
                    // The store list is asked for by city id, so a city is required first; the
                    // store comes back under request code 1.
                    startActivityForResult(new Intent(this, ChoseStoreActivity.class).putExtra("cityId", cityBean.getCitysId()), 1);
                } else {
                    startActivityForResult(new Intent(this, UserAddressActivity.class).putExtra("type", "choice"), 2);
                }
                break;
            case R.id.tv_time:
                showDateTimePicker();
                break;
            case R.id.cl_gift:
                // Sends the chosen plan's id and gift name, or empty strings when no item is
                // flagged; if several were flagged, the last one wins.
                String discountId = "";
                String giftName = "";
                List<YhBean.Data> datas = adapter.getData();
                for (YhBean.Data data : datas) {
                    if (data.isChoice()) {
                        discountId = String.valueOf(data.getId());
                        giftName = data.getGiftName();
                    }
                }
                startActivity(new Intent(this, DlbActivity.class).putExtra("discountId",discountId).putExtra("giftName",giftName));
                break;
            case R.id.tv_submit:
                if (yhBean == null) {
                    ToastHelper.INSTANCE.show(this, "获取数据失败");
                    return;
                }
                if (cityBean == null) {
                    ToastHelper.INSTANCE.show(this, "请选择取车城市");
                    return;
                }
                // Whether a store or address was chosen is judged only by comparing the label with
                // its placeholder, so any other text passes.
                String storeStr = tvStore.getText().toString();
                if ("1".equals(serviceType)) {
                    if ("请选择取车门店".equals(storeStr)) {
                        ToastHelper.INSTANCE.show(this, "请选择取车门店");
                        return;
                    }
                } else {
                    if ("请选择上门地址".equals(storeStr)) {
                        ToastHelper.INSTANCE.show(this, "请选择上门地址");
                        return;
                    }
                }
                if (startDate == null) {
                    ToastHelper.INSTANCE.show(this, "请选择用车时间");
                    return;
                }
                List<YhBean.Data> datas1 = adapter.getData();
                selectedDiscount = null;
                for (YhBean.Data data : datas1) {
                    if (data.isChoice()) {
                        selectedDiscount = data;
                    }
                }
                if (selectedDiscount == null) {
                    ToastHelper.INSTANCE.show(this, "请选择优惠活动");
                    return;
                }
                // Login is checked after every form check, so the user is sent to login only once
                // the form would otherwise pass.
                if (!LoginChecker.isLogin()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                // In the address branch the city and address text are checked by the server first;
                // the store branch goes straight to the order screen.
                if ("2".equals(serviceType)) {
                    checkDeliveryAddress(addressBean.getCity() + addressBean.getAddress());
                } else {
                    goToSubmitOrder();
                }

                break;
        }
    }

    /**
     * cityBean is non-null here because the submit branch checks it; the reply is handled by an
     * AddressCheckObserver built on this activity.
     */
    void checkDeliveryAddress(String address) {
        ApiClient.getInstance().checkAddress(cityBean.getCitysId(), address)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AddressCheckObserver(this));

    }
}
