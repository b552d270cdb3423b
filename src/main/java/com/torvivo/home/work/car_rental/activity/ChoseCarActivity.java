/*
 * Lets the user browse rental car types and the cars of a chosen type, then hand a chosen car to
 * the order screen. initView reads the rental type, dates, day count, pickup mode, city, store and
 * address from the intent, and sets up the header and both lists. loadCarTypes then posts a JSON
 * body built from those same fields, so it must run after initView. Picking a type in the first
 * list loads that type's cars into the second, and committing a car that is in stock opens
 * SubMitOrderActivity with every selection in one map. The filter popup reuses these fields, and
 * onActivityResult replaces the city, store or address when a picker screen returns.
 */
package com.torvivo.home.work.car_rental.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.module.car.adapter.CarInfoAdapter;
import com.torvivo.home.module.car.adapter.CarTypeAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CarInfoBean;
import com.torvivo.home.work.car_rental.bean.CityBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.view.DateSelectPop;
import com.torvivo.home.work.car_rental.view.InfoPop;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoseCarActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    ConstraintLayout llRoot;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.tv_qcmd)
    TextView tvQcmd;
    @BindView(R.id.tv_qcsj)
    TextView tvQcsj;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_hcmd)
    TextView tvHcmd;
    @BindView(R.id.tv_hcsj)
    TextView tvHcsj;
    @BindView(R.id.rv_choice_car_type)
    RecyclerView rvChoiceCarType;
    @BindView(R.id.rv_choice_car_info)
    RecyclerView rvChoiceCarInfo;
    private InfoPop infoPop;
    /**
     * Intent extra "type". The value "1" shows only the plain titled header and sends no filters,
     * and "2" is the only value that lets a car be ordered.
     */
    String rentalType;
    Date startDate;
    Date endDate;
    /**
     * Intent extra "num", or 0 when absent; it is shown as "共N天", so 3 reads "共3天".
     */
    int rentDays;
    /**
     * Intent extra "types". The value "1" means store mode, which uses store; any other value uses
     * address.
     */
    String pickupMode;
    private CityBean city;
    StoreInfo store;
    AddressBean address;
    CarTypeAdapter carTypeAdapter;
    CarInfoAdapter carInfoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_car);
        ButterKnife.bind(this);
        initView();
        loadCarTypes();
    }

    void loadCarTypes() {
        Map<String, Object> map = new HashMap<>();
        // For rental type "1" the map stays empty, so the body is "{}". Otherwise, store mode
        // sends the store id and address mode sends the city and street joined together; for
        // example, city "A" and address "B" give "AB".
        if (!"1".equals(rentalType)) {
            map.put("type", pickupMode);
            if ("1".equals(pickupMode)) {
                map.put("sharingmdId", store.getId());
            } else {
                map.put("address", address.getCity() + address.getAddress());
            }
            map.put("cityId", city.getCitysId());
        }
        //准备参数
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        ApiClient.getInstance().getCarTypes(requestBody)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarTypeObserver(this));
    }

    void initView() {
        rentalType = getIntent().getStringExtra("type");
        startDate = (Date) getIntent().getSerializableExtra("startDate");
        endDate = (Date) getIntent().getSerializableExtra("endDate");
        rentDays = getIntent().getIntExtra("num", 0);
        pickupMode = getIntent().getStringExtra("types");
        city = getIntent().getParcelableExtra("cityBean");
        store = getIntent().getParcelableExtra("storeBean");
        address = getIntent().getParcelableExtra("addressBean");

        if ("1".equals(rentalType)) {
            llHeader.setVisibility(View.VISIBLE);
            clHeader.setVisibility(View.GONE);
            tvHeaderTitle.setText("租赁车型");
        } else {
            llHeader.setVisibility(View.GONE);
            clHeader.setVisibility(View.VISIBLE);
            // In store mode, pickup and return are at the same store. In address mode only the
            // pickup address is known, so the return line shows fixed text.
            if ("1".equals(pickupMode)) {
                tvQcmd.setText(store.getName());
                tvHcmd.setText(store.getName());
            } else {
                tvQcmd.setText(address.getAddress());
                tvHcmd.setText("暂无门店");
            }
            // Both times are shown as month, day, hour and minute, without the year.
            tvQcsj.setText(DateUtils.format(startDate, "MM月dd日 HH:mm"));
            tvHcsj.setText(DateUtils.format(endDate, "MM月dd日 HH:mm"));
            tvDays.setText("共" + rentDays + "天");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvChoiceCarType.setLayoutManager(layoutManager);
        // Both adapters start with an empty list until their requests answer.
        carTypeAdapter = new CarTypeAdapter(R.layout.item_choice_car_type, Collections.emptyList());
        rvChoiceCarType.setAdapter(carTypeAdapter);
        carTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_car_type) {
                    // Exactly one type is marked chosen: every flag is cleared, the tapped one is
                    // set, and the whole list is redrawn before that type's cars are requested.
                    List<CarInfoBean> data = carTypeAdapter.getData();
                    for (CarInfoBean info : data) {
                        info.setChoice(false);
                    }
                    data.get(position).setChoice(true);
                    carTypeAdapter.notifyDataSetChanged();
                    loadCarList(data.get(position).getId());
                }
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvChoiceCarInfo.setLayoutManager(layoutManager2);
        rvChoiceCarInfo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        carInfoAdapter = new CarInfoAdapter(R.layout.item_choice_car_info, Collections.emptyList());
        rvChoiceCarInfo.setAdapter(carInfoAdapter);
        carInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_commit) {
                    List<CarDetailBean> data = carInfoAdapter.getData();
                    Integer stock = data.get(position).getStock();
                    // && short-circuits, so stock is unboxed only for rental type "2". A stock of
                    // 0, or any other rental type, makes the tap do nothing.
                    if ("2".equals(rentalType) && stock > 0) {
                        // All selections travel in one HashMap extra under "map", and isDiscount
                        // is always sent as 0 from here.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("carBean", data.get(position));
                        map.put("types", pickupMode);
                        map.put("cityBean", city);
                        map.put("addressBean", address);
                        map.put("storeInfo", store);
                        map.put("startDate", startDate);
                        map.put("endDate", endDate);
                        map.put("num", rentDays);
                        map.put("isDiscount", 0);
                        startActivity(new Intent(ChoseCarActivity.this, SubMitOrderActivity.class).putExtra("map", map));
                    }
                }
            }
        });
    }


    /**
     * Shows a tip saying the chosen address is outside the door-to-door service area. The confirm
     * action's callback adds no further behaviour.
     */
    void showOutOfRangeDialog() {
        TipDiglog dialog = new TipDiglog(this);
        dialog.setTitleText("很抱歉！");
        dialog.setContentText("您选择的地址超出上门服务区域\n请重新选取地址！");
        dialog.setOperation("确认", getResources().getColor(R.color.bottonSureColor), view -> {
        });
        dialog.show();
    }

    void showInfoPop() {
        // The popup and its two listeners are created only once and then reused. Each later call
        // only refreshes the popup's content from the current fields.
        if (infoPop == null) {
            infoPop = new InfoPop(this, clHeader);
            infoPop.setSubmitListener(new InfoPopSubmitListener(this));
            infoPop.setTypeListener(new InfoPopTypeListener(this));
        }
        infoPop.setDateRange(startDate, endDate, rentDays);
        infoPop.setCity(city);
        infoPop.setServiceType(pickupMode);
        // Store mode shows the store name, while address mode shows only the street part of the
        // address.
        if ("1".equals(pickupMode)) {
            infoPop.setStoreName(store.getName());
        } else {
            infoPop.setStoreAddress(address.getAddress());
        }
        infoPop.showAsDropDown(clHeader);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker answers with its own request code: 999 for the city and 1 for the store,
        // both with RESULT_OK, and 2 for the address with the literal result code 200. The fields
        // change even when the popup does not exist yet, so the next showInfoPop picks up the new
        // values.
        if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            city = data.getParcelableExtra("cityBean");
            if (infoPop != null) {
                infoPop.setCity(city);
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            store = data.getParcelableExtra("storeBean");
            if (infoPop != null) {
                infoPop.setStoreName(store.getName());
            }
        }
        if (requestCode == 2 && resultCode == 200 && data != null) {
            // The address comes back as a JSON string that fastjson parses. The popup is updated
            // only when parsing produced an object, and it shows the city and street joined
            // together.
            address = JSON.parseObject(data.getStringExtra("addressInfo"), AddressBean.class);
            if (address != null && infoPop != null) {
                infoPop.setStoreAddress(address.getCity() + address.getAddress());
            }
        }
    }

    /**
     * Requests a single page of up to 100 cars of the given type, filtered by shop only in store
     * mode; CarListObserver handles the response.
     */
    void loadCarList(Integer moldId) {
        Map<String, Object> map = new HashMap<>();
        if ("1".equals(pickupMode)) {
            map.put("shopId", store.getId());
        }
        map.put("moldId", moldId);
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        ApiClient.getInstance().getCarList(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarListObserver(this));
    }

    void showDateSelect(String type) {
        // The popup receives both current dates and the type. It opens on the start date for type
        // "1" and on the end date otherwise, and closing it reopens the filter popup.
        DateSelectPop pop = new DateSelectPop(ChoseCarActivity.this, llRoot, new DateSelectListener(this), startDate, endDate, type);
        pop.setOnCloseListener(o -> showInfoPop());
        if ("1".equals(type)) {
            pop.showWithDate(startDate);
        } else {
            pop.showWithDate(endDate);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Confirm closes the screen exactly as back does, without setting a result.
            case R.id.tv_confirm:
                finish();
                break;
            case R.id.tv_filter:
                showInfoPop();
                break;
        }
    }
}
