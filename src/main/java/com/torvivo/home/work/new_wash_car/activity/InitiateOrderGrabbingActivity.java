/*
 * Screen for publishing a grab request for a car. It loads price options and the user's details
 * from the server, lets the user pick a price, time slot, range and location, then validates the
 * input and posts it as JSON. onCreate binds the views, initData reads the car id from the intent
 * and the longitude from the session, and loadGrabInfo sends a request whose response is handled
 * by GrabInfoObserver. refreshView applies grabInfo to the UI, and the price selector's callback
 * fills money and probability, which submitOrder requires. Choosing a new location through
 * LocationActivity replaces lng and reloads the data.
 */
package com.torvivo.home.work.new_wash_car.activity;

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
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.location.activity.LocationActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_ordering_water.bean.TimeBean;
import com.torvivo.home.work.new_wash_car.bean.GrabInfoBean;
import com.torvivo.home.work.new_wash_car.view.DistancePickerDialog;
import com.torvivo.home.new_wash_car.view.HorizontalselectedView;
import com.torvivo.home.work.new_wash_car.view.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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
    /**
     * Read from the intent extra "carId". If it is empty, submitOrder stops with a toast.
     */
    private String carId;
    // 经纬度
    private String lng;
    DistancePickerDialog distancePicker;
    TimePickerDialog timePicker;
    /**
     * Only the horizontalSelet callback sets probability and money, so both stay null until a
     * price is picked, and submitOrder refuses to send until then.
     */
    String probability;
    String money;
    /**
     * Null until a load delivers data. The time click, refreshView and submitOrder all check it
     * before use.
     */
    GrabInfoBean grabInfo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_order_grabbing);
        // Binding must precede initData, which writes to tvHeaderTitle, reButton and tvWz.
        ButterKnife.bind(this);
        initData();
        loadGrabInfo();
    }

    void initData(){
        lng= UserSession.getLng();
        carId=getIntent().getStringExtra("carId");
        tvHeaderTitle.setText("发起抢单");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.black));
        reButton.setImageResource(2131558408);
        tvWz.setText(UserSession.getDistrict());
    }

    void loadGrabInfo(){
        LoadingDialogUtil.show(this,"获取中..");
        // Sends the session token, carId and the current lng. The loading dialog shown above is
        // left to the observer's handling of the response.
        ApiClient.getApi().getGrabInfo(UserSession.getToken(),carId,lng).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new GrabInfoObserver(this));

    }

    @OnClick({R.id.iv_back, R.id.tv_time,R.id.ll_time, R.id.tv_wz,R.id.ll_location, R.id.tv_fanwei, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wz:
            case  R.id.ll_location:
                // Request code 888 is the one onActivityResult matches when the location screen
                // returns.
                startActivityForResult(new Intent(InitiateOrderGrabbingActivity.this, LocationActivity.class), 888);
                break;
            case R.id.tv_time:
            case  R.id.ll_time:
                if(grabInfo==null){
                    ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取信息失败");
                    return;
                }
                showTimePicker();
                break;
            case R.id.tv_fanwei:
                showDistancePicker();
                break;
            case R.id.tv_submit:
                // Passing 0 makes submitOrder derive the distance from the range text in tvFanwei.
                submitOrder(0);
                break;
        }
    }

    void refreshView(){
        if(grabInfo==null) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取信息失败");
            return;
        }
        // In business mode the info header shows and submit is drawn green on white. Otherwise the
        // empty panel shows and submit is greyed, and submitOrder then returns without any
        // message.
        if(grabInfo.isBusiness()){
            llInfoTitle.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.INVISIBLE);
            tvSubmit.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            tvSubmit.setTextColor(getResources().getColor(R.color.text_green));
        }else {
            llInfoTitle.setVisibility(View.INVISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.text_gray));
            tvSubmit.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
        }
        List<GrabInfoBean.GrabPrices> grabPrices=grabInfo.getGrabPrices();
        List<String> moneys=new ArrayList<>();
        // When the server sends no price list, the selector gets neither data nor a listener, so
        // money stays unset and submit stops at the price check.
        if (grabPrices!=null) {
            for (GrabInfoBean.GrabPrices grabPrice:grabPrices) {
                moneys.add(grabPrice.getMoney());
            }
            horizontalSelet.setOnItemSelectListener(new HorizontalselectedView.OnItemSelectedListener() {
                @Override
                public void comfirm(int position) {
                    // position indexes grabPrices in the same order the moneys list was built from
                    // it. For example, a probability of "80" shows as "80%" in tvJdl.
                    money=grabPrices.get(position).getMoney();
                    probability = grabPrices.get(position).getProbability();
                    tvJdl.setText( probability + "%");
                }
            });
            horizontalSelet.setData(moneys);
        }
        // The first slot becomes the default time. When there are no slots, the text is set to the
        // out-of-service string, which showTimePicker and submitOrder both check for.
        List<TimeBean> timeBeans = buildTimeSlots();
        if(timeBeans.size()>0)
            tvTime.setText(timeBeans.get(0).getStr());
        else
            tvTime.setText("不在服务时间");
        // Each refresh resets the range text and the phone, so a reload after a location change
        // overwrites what the user typed.
        tvFanwei.setText("3km以内");
        etPhone.setText(grabInfo.getIphone());
    }

    /**
     * Builds one-hour slots between 8:00 and 20:00, keeping only those that start at or after the
     * current hour. At hour 18 this gives "18:00 - 19:00" and "19:00 - 20:00". At hour 20 or later
     * the list is empty, and before 8 it holds all twelve slots.
     */
    private List<TimeBean> buildTimeSlots() {
        List<TimeBean> timeBeans = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        for (int i = 8; i < 21; i++) {
            if (i >= curHour) {
                // The loop bound allows i to reach 20, but the break makes "19:00 - 20:00" the
                // last slot.
                if (i == 20) {
                    break;
                }
                timeBeans.add(new TimeBean(false,  i + ":00 - " + (i + 1) + ":00"));
            }
        }
        return timeBeans;
    }

    void showTimePicker(){
        // No picker opens while the time text shows the out-of-service string.
        if("不在服务时间".equals(tvTime.getText().toString().trim())){
            return ;
        }
        // The picker is created on first use and then reused, and its callback writes the chosen
        // time into tvTime.
        if(timePicker==null) {
            timePicker =
                    new TimePickerDialog(activity, new TimePickerDialog.OnTimePickListener() {
                        @Override
                        public void dialogDo(String time) {
                            tvTime.setText(time);
                        }
                    });
        }
        timePicker.show();
    }

    void showDistancePicker(){
        // Created lazily and reused the same way. The chosen text goes to tvFanwei, where
        // submitOrder later parses it.
        if(distancePicker==null) {
            distancePicker =
                    new DistancePickerDialog(activity, new DistancePickerDialog.OnDistancePickerListener() {
                        @Override
                        public void dialogDo(String time) {
                            tvFanwei.setText(time);
                        }
                    });
        }
        distancePicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is applied only when both codes match and both district and lng are
        // non-empty. Otherwise the current location is kept.
        if (requestCode == 888 && resultCode == 8888) {
            String location = data.getStringExtra("district");
            String lng=data.getStringExtra("lng");
            if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(lng)) {
                this.lng=lng;
                tvWz.setText(location);
                // Reloads so the prices and business state reflect the new location.
                loadGrabInfo();
            }
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    /**
     * Shows a prompt with a single acknowledgement button whose click handler adds nothing of its
     * own.
     */
    void showTip(String tip) {
        TipDiglog dialog = new TipDiglog(this);
        dialog.setTitleText("提示");
        dialog.setContent(tip);
        dialog.setOperation("知道了", getResources().getColor(R.color.text_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * The "继续发布" button resubmits with the given distance, which submitOrder uses as-is instead of
     * parsing tvFanwei.
     */
    void showConfirmDialog(String tip,int distance) {
        TipDiglog dialog = new TipDiglog(this);
        dialog.setTitleText("提示");
        dialog.setContent(tip);
        dialog.setOperation("取消", getResources().getColor(R.color.text_red), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setSecondOperation("继续发布", getResources().getColor(R.color.text_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder(distance);
            }
        });
        dialog.show();
    }

    /**
     * Checks run in order: grabInfo, business mode, carId, lng, money, probability, service time,
     * phone presence, phone format and range text. Each failure except the business check shows a
     * toast and returns before any request is made.
     */
    void submitOrder(int distance){
        if(grabInfo==null) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取信息失败");
            return;
        }
        if(!grabInfo.isBusiness()){
            return;
        }
        if(TextUtils.isEmpty(carId)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取车辆信息有误");
            return;
        }
        if(TextUtils.isEmpty(lng)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取位置信息有误");
            return;
        }
        if(TextUtils.isEmpty(money)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取价格信息有误");
            return;
        }
        if(TextUtils.isEmpty(probability)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取价格信息有误");
            return;
        }
        String reserveTime=tvTime.getText().toString().trim();
        if("不在服务时间".equals(reserveTime)){
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"不在服务时间");
            return;
        }
        String reservePhone=etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(reservePhone)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"请填写手机号");
            return;
        }
        if(!PhoneUtil.isValidMobile(reservePhone)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"手机号格式不正确");
            return;
        }

        String distanceStr=tvFanwei.getText().toString().trim();
        if(TextUtils.isEmpty(distanceStr)) {
            ToastHelper.INSTANCE.show(InitiateOrderGrabbingActivity.this,"获取接单范围有误");
            return;
        }
        int distanceInt;
        // With the default text "3km以内", stripping the non-digits leaves "3", which becomes 3000.
        if(distance==0) {
            distanceStr = distanceStr.replaceAll("\\D+", "");
            distanceInt = Integer.parseInt(distanceStr) * 1000;
        }
        else distanceInt=distance;
        // distance is an Integer and the other values are Strings, so they are serialized that way
        // in the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("carId", carId);
        map.put("lng", lng);
        map.put("money", money);
        map.put("probability", probability);
        map.put("reserveTime", reserveTime);
        map.put("reservePhone", reservePhone);
        map.put("distance", distanceInt);
        LoadingDialogUtil.show(this);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        ApiClient.getApi().initiateGrab(body).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new SubmitOrderObserver2(this));
    }
}
