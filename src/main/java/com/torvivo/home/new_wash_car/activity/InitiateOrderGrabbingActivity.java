/*
 * Lets the user set up a grab order and send it as JSON. The order has a price from
 * horizontalSelet, a time slot, the tvFanwei range, a location and a phone number. onCreate binds
 * the views, reads the launch extras in initData and calls loadGrabInfo, which requests grab info
 * for washCarId and longitude and passes the result to LoadGrabInfoObserver. bindGrabInfo turns
 * grabInfo into screen state. Choosing a place in LocationActivity updates longitude and reloads.
 * submitOrder checks each input before posting, and showConfirmTip can resubmit it with a given
 * distance.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.new_ordering_water.bean.TimeBean;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.new_wash_car.bean.GrabInfoBean;
import com.torvivo.home.new_wash_car.view.AreaPickerDialog;
import com.torvivo.home.new_wash_car.view.HorizontalselectedView;
import com.torvivo.home.new_wash_car.view.TimePickerDialog;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.location.LocationActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发起接单
 */
public class InitiateOrderGrabbingActivity extends BaseActivity {


    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.horizontalSelet)
    HorizontalselectedView horizontalSelet;
    @BindView(R.id.tv_jdl)
    TextView tvJdl;
    @BindView(R.id.ll_info_title)
    LinearLayout llInfoTitle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fanwei)
    TextView tvFanwei;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String washCarId;
    /**
     * Updated from LocationActivity results and sent both to getGrabInfo and as lng on submit; an
     * empty value blocks submitOrder.
     */
    private String longitude;
    private String address;
    /**
     * Null until the grab info is set. Time clicks, bindGrabInfo and submitOrder all stop with a
     * toast while it is null.
     */
    GrabInfoBean grabInfo;

    /**
     * Both are set together, only by the horizontalSelet item listener, from one price entry;
     * submitOrder needs both to be non-empty.
     */
    String selectedMoney;
    String selectedProbability;

    /**
     * Each picker is created on its first click and reused afterwards.
     */
    AreaPickerDialog areaPicker;
    TimePickerDialog timePicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_order_grabbing);
        ButterKnife.bind(this);
        initData();
        loadGrabInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * ll_time shares a branch with tv_time, and ll_location with tv_wz, so a row and its text act
     * the same.
     */
    @OnClick({R.id.iv_back, R.id.tv_time, R.id.ll_time, R.id.tv_wz, R.id.ll_location, R.id.tv_fanwei,
            R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.ll_time:
            case R.id.tv_time: //时间
                if (grabInfo == null) {
                    ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this, "");
                    return;
                }
                showTimePicker();
                break;
            case R.id.ll_location:
            case R.id.tv_wz: //位置
                // Request code 888 pairs with the check in onActivityResult, which also expects
                // result code 8888.
                startActivityForResult(new Intent(this, LocationActivity.class), 888);
                break;
            case R.id.tv_fanwei:
                showAreaPicker();
                break;
            case R.id.tv_submit:
                // A distance of 0 tells submitOrder to work out the distance from the range text.
                submitOrder(0);
                break;
        }
    }

    void showTimePicker() {
        String time = tvTime.getText().toString().trim();
        // No picker opens when bindGrabInfo found no slots left today and wrote this marker text
        // instead.
        if ("不在服务时间".equals(time)) {
            return;
        }
        if (timePicker == null) {
            // The callback only writes the chosen text into tvTime, which submitOrder later sends
            // as reserveTime.
            timePicker = new TimePickerDialog(context, result -> {
                tvTime.setText(result);
            });
        }
        timePicker.show();
    }

    void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new AreaPickerDialog(context, result -> {
                tvFanwei.setText(result);
            });
        }
        areaPicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both extras must be non-empty; otherwise the earlier location stays and nothing reloads.
        if (requestCode == 888 && resultCode == 8888) {
            String district = data.getStringExtra("district");
            String lng = data.getStringExtra("lng");
            if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(lng)) {
                longitude = lng;
                tvWz.setText(district);
                // Reloading makes the grab info match the new longitude; washCarId stays the same.
                loadGrabInfo();
            }
        }
    }

    //初始化数据
    void initData() {

        // longitude comes from the launching Intent's lng extra and may be null, which submitOrder
        // rejects.
        longitude = getIntent().getStringExtra("lng");
        washCarId = getIntent().getStringExtra("");
        address = getIntent().getStringExtra("");

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.re_button);

        tvWz.setText(address);

    }

    /**
     * A loading dialog is shown before the request. The call runs on the schedulers from
     * RxSchedulers, and LoadGrabInfoObserver receives the result along with this activity.
     */
    void loadGrabInfo() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getGrabInfo(MyApplication.preferences.getString("", ""), washCarId, longitude)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new LoadGrabInfoObserver(this));
    }

    /**
     * Needs grabInfo to be set first; a null grabInfo only shows a toast.
     */
    void bindGrabInfo() {
        if (grabInfo == null) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this, "");
            return;
        }
        // isBusiness sets which panel is visible and the submit button's colors. submitOrder also
        // returns silently when it is false, so the recolored button is the only sign.
        if (grabInfo.isBusiness()) {
            llInfoTitle.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.INVISIBLE);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.white));
            tvSubmit.setTextColor(getResources().getColor(R.color.text_green));
        } else {
            llInfoTitle.setVisibility(View.INVISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_3));
            tvSubmit.setTextColor(getResources().getColor(R.color.white));
        }

        List<GrabInfoBean.GrabPrices> prices = grabInfo.getGrabPrices();
        List<String> moneys = new ArrayList<>();
        // Without prices, horizontalSelet gets no data or listener, and selectedMoney is left as
        // it was.
        if (prices != null) {
            for (GrabInfoBean.GrabPrices price : prices) {
                moneys.add(price.getMoney());
            }
            // The listener indexes prices, and moneys was built from it in the same order.
            // Example: picking index 1 copies prices[1]'s money and probability and shows the
            // probability with "%", such as 60%.
            horizontalSelet.setOnItemSelectListener(index -> {
                selectedMoney = prices.get(index).getMoney();
                selectedProbability = prices.get(index).getProbability();
                tvJdl.setText(selectedProbability + "%");
            });
            horizontalSelet.setData(moneys);
        }

        // The earliest remaining slot is shown by default, and the time picker can replace it.
        List<TimeBean> times = getServiceTimes();
        if (times.size() > 0) {
            tvTime.setText(times.get(0).getStr());
        } else {
            tvTime.setText("不在服务时间");
        }
        tvFanwei.setText("");
        etPhone.setText(grabInfo.getIphone());
    }

    /**
     * Builds one-hour slots starting at 8:00 or at the current hour, whichever is later, and
     * ending with 19:00 - 20:00. The current hour's slot is included even if part of it has
     * passed. Example: at 14:35 the hour is 14, giving six slots from 14:00 - 15:00 to 19:00 -
     * 20:00. At 20:00 or later the list is empty.
     */
    private List<TimeBean> getServiceTimes() {
        List<TimeBean> times =new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        for (int i = 8; i<21; i++) {
            if (i >= hour) {
                // The break at i == 20 makes 19:00 - 20:00 the last slot, even though the loop
                // bound allows 20.
                if (i == 20) {
                    break;
                } else {
                    times.add(new TimeBean(false, i + ":00 - " + (i + 1) + ":00"));
                }
            }
        }
        return times;
    }

    /**
     * The single button only dismisses, because its listener is empty.
     */
    void showTip(String content) {
        TipDiglog tip = new TipDiglog(this);
        tip.setTitle("")
                .setContent(content)
                .setOperation("", getResources().getColor(R.color.text_green), v -> {

                });
        tip.show();
    }

    /**
     * The first button only dismisses. The second dismisses and resubmits with distance; a nonzero
     * distance skips the range-to-distance step in submitOrder.
     */
    void showConfirmTip(String content, int distance) {
        TipDiglog tip = new TipDiglog(this);
        tip.setTitle("")
                .setContent(content)
                .setOperation("", getResources().getColor(R.color.text_red), v -> {

                })
                .setSecondOperation("", getResources().getColor(R.color.text_green), v -> {
                    submitOrder(distance);
                });
        tip.show();
    }

    /**
     * The checks run in a fixed order, and the first failure stops with a toast; a grabInfo that
     * is not a business stops silently.
     */
    void submitOrder(int distance) {
        if (grabInfo == null) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this, "");
            return;
        }

        if (!grabInfo.isBusiness()) {
            return;
        }

        if (TextUtils.isEmpty(washCarId)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取车辆信息有误");
            return;
        }

        if (TextUtils.isEmpty(longitude)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取位置信息有误");
            return;
        }

        if (TextUtils.isEmpty(selectedMoney)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取价格信息有误");
            return;
        }

        if (TextUtils.isEmpty(selectedProbability)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取价格信息有误");
            return;
        }

        // The time must be a real slot; the no-slot marker text blocks submission.
        String time  = tvTime.getText().toString().trim();
        if ("不在服务时间".equals(time)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"不在服务时间");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"请填写手机号");
            return;
        }

        // PhoneUtil decides whether the number counts as a valid mobile number.
        if (!PhoneUtil.isValidMobile(phone)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"手机号格式不正确");
            return;
        }

        String range = tvFanwei.getText().toString().trim();
        if (TextUtils.isEmpty(range)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取接单范围有误");
            return;
        }

        // With 0, the range text is parsed as an int and multiplied by 1000, so a parsed 5 gives
        // 5000. parseInt throws NumberFormatException on text that is not a whole number.
        if (distance == 0) {
            distance = Integer.parseInt(range.replaceAll("", "")) * 1000;
        }

        // distance is the only value that is not a String, so it goes into the JSON as a number.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.preferences.getString("", ""));
        map.put("", washCarId);
        map.put("lng", longitude);
        map.put("money", selectedMoney);
        map.put("probability", selectedProbability);
        map.put("reserveTime", time);
        map.put("reservePhone", phone);
        map.put("distance", distance);

        // The loading dialog is shown before the request, and SubmitOrderObserver receives the
        // result with this activity.
        LoadingDialogUtil.show(InitiateOrderGrabbingActivity.this);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // fastjson's JSONObject turns the map into the JSON request body.
        RequestBody body = RequestBody.create(mediaType, new JSONObject(map).toString());
        ApiClient.getInstance().initiateGrab(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitOrderObserver(this));
    }
}
