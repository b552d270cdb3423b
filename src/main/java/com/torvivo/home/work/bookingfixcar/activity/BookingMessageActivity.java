/*
 * Collects a repair booking (contact name, mobile number, car model, date and time, condition
 * description, service type and a mileage range) and submits it. Each input path writes into the
 * activity's string fields and then calls validateForm: focus loss in an edit field, the service
 * dialog, results returned from the car-spec and description screens, and the time popup.
 * validateForm turns the submit button blue only when every check passes, and otherwise leaves the
 * first failure's text in errorMessage. Pressing submit validates again, then either sends the
 * fields through ApiService to a BookingSubmitObserver or toasts errorMessage. initTimePopup
 * rebuilds the time popup each time before showTimePopup displays it.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.car.CarSpecsActivity;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.d.BaseDialog;
import com.torvivo.home.work.SeekBarPressure;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.work.bookingfixcar.SelectServiceDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 预约填写页面
 */
public class BookingMessageActivity extends BaseActivity implements View.OnFocusChangeListener {


    /**
     * Two-thumb mileage slider; onActivityResult pushes progressLow and progressHigh back onto it
     * after another screen returns.
     */
    @BindView(R.id.killmitersSp)
    SeekBarPressure killmitersSp;
    //顶部标题
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    //选择车型
    @BindView(R.id.selectCarTv)
    TextView selectCarTv;
    /**
     * Shows the chosen date and time; updateBookingTime writes the same text here and into
     * bookingTime.
     */
    @BindView(R.id.bookingTimeTv)
    TextView bookingTimeTv;
    //联系人
    @BindView(R.id.contactPersonEd)
    EditText contactPersonEd;
    //联系电话
    @BindView(R.id.telEd)
    EditText telEd;
    //服务类型
    @BindView(R.id.serviceTypeTv)
    TextView serviceTypeTv;
    //预约提交按钮
    @BindView(R.id.tv_bt)
    TextView tv_bt;
    /**
     * Shows the condition description that BookingDetailMessageActivity returns under request code
     * 222.
     */
    @BindView(R.id.detailMesgTv)
    TextView detailMesgTv;

    /**
     * Mileage bounds sent as "low-high"; with these defaults an untouched range submits "0-100".
     */
    int progressLow = 0;
    int progressHigh = 100;
    //选择的车型
    private Integer vehicleType = -111;
    /**
     * Set from the car-spec result (request code 5555); validateForm rejects the form while
     * vehicleType is still the -111 sentinel or this string is empty.
     */
    private String vehicleId = "";
    /**
     * Display name shown in selectCarTv; it is not put into the submitted map.
     */
    private String vehicleTypeName = "";
    //预约时间
    private String bookingTime = "";
    //车辆状况描述
    private String detailMessage = "";
    //服务类型
    private String serviceType = "";
    /**
     * Store id taken from the launching intent's "storeId" extra and sent as sharingmdId; it is
     * null when the extra is absent.
     */
    private String storeId;
    /**
     * Replaced on every showTimePopup call, so each opening starts from the current date rather
     * than the last selection.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Text of the check that failed first in the latest validateForm run, shown as a toast when
     * submit is pressed on an invalid form.
     */
    private String errorMessage = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_message);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        storeId = getIntent().getStringExtra("storeId");
        initSeekBar();
        // Losing focus in either edit field re-runs validation, so the button colour follows typed
        // input once the user leaves the field.
        contactPersonEd.setOnFocusChangeListener(this);
        telEd.setOnFocusChangeListener(this);
    }

    private void initSeekBar() {
        // The slider's change listener is built around this activity.
        killmitersSp.setOnSeekBarChangeListener(new BookingMessagePressureListener(this));

    }


    /**
     * Single handler for the six clickable views; the binding class reaches it through debouncing
     * listeners.
     */
    @OnClick(value = {R.id.ll_back, R.id.selectCarRl, R.id.bookingTimeRl, R.id.add_service_rl, R.id.detailMessageRl, R.id.tv_bt})
    public void onclicks(View view) {
        // The keyboard is dismissed before any screen, dialog or popup opens.
        hideSoftInput(view);
        switch (view.getId()) {
            case R.id.selectCarRl:
                Intent intent = new Intent(this, CarSpecsActivity.class);
                // The car-spec screen answers under 5555, which onActivityResult uses to fill
                // vehicleType, vehicleId and vehicleTypeName.
                startActivityForResult(intent, 5555);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.add_service_rl:
                showServiceDialog();

                break;
            case R.id.bookingTimeRl:
                showTimePopup();
                break;
            case R.id.detailMessageRl:
                Intent intent1 = new Intent(this, BookingDetailMessageActivity.class);
                // Passes the current description so editing starts from it; the edited text comes
                // back under 222.
                intent1.putExtra("data", detailMessage);
                startActivityForResult(intent1, 222);
                break;
            case R.id.tv_bt:
                // Fields can change without triggering validation, so it runs again here, which
                // also refreshes errorMessage for the toast.
                if (validateForm()) {
                    submitBooking();
                }else {
                    ToastHelper.INSTANCE.show(this, errorMessage);
                }
                break;
        }

    }

    /**
     * 提交预约
     */
    private void submitBooking() {
        Map<String, String> map = new HashMap<>();
        map.put("uname", contactPersonEd.getText().toString());
        map.put("iphone", telEd.getText().toString());
        map.put("sharingmdId", storeId);
        // carownerId is read from MyApplication.appHelper rather than from this form.
        map.put("carownerId", MyApplication.appHelper.getString("", ""));
        map.put("appointment", bookingTime);
        map.put("content", detailMessage);
        map.put("repairlis", serviceType);
        // Mileage range as one string; bounds 20 and 80 give "20-80".
        map.put("vehicle", progressLow + "-" + progressHigh);
        map.put("", vehicleId);
        map.put("vehicleType", vehicleType+"");//车辆车型ID

        // The request runs through the shared scheduler transformer, and BookingSubmitObserver
        // gets the result together with a reference to this activity.
        ApiService.getApiService().predictBookingOrder(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new BookingSubmitObserver(this));

    }

    /**
     * 选择服务类型
     */
    private void showServiceDialog() {
        SelectServiceDialog dialog = new SelectServiceDialog(this);

        // A new choice replaces any earlier one, and validation runs at once so the button colour
        // updates.
        dialog.setOnServiceSelectListener(service -> {
            serviceType = service;
            serviceTypeTv.setText(serviceType);
            validateForm();
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Validation runs both before and after the returned data is applied; the second call is
        // the one that sees the new values.
        validateForm();
        // Restores the slider from the stored bounds after returning from a child screen.
        killmitersSp.setProgressLow(progressLow);
        killmitersSp.setProgressHigh(progressHigh);
        // When a child screen returns no data, the earlier selections stay as they were.
        if (data != null) {
            if (requestCode == 222) {
                detailMessage = data.getStringExtra("data");
                detailMesgTv.setText(detailMessage);
            } else if(requestCode == 5555) {
                // Read with a default of 0, so a result without this extra sets vehicleType to 0,
                // which passes the -111 check.
                vehicleType = data.getIntExtra("", 0);
                vehicleId = data.getStringExtra("");
                vehicleTypeName = data.getStringExtra("VEHICLE_TYPE");
                selectCarTv.setText(vehicleTypeName);
            }
        }
        validateForm();
    }


    /**
     * Builds a fresh popup, shows it at the bottom and dims the activity to half alpha; the
     * dismiss listener restores full alpha however the popup closes.
     */
    private void showTimePopup() {
        initTimePopup();
        popupWindow.showAtLocation(tvHeaderTitle, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setTouchable(true); // 设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        // Semi-transparent dark background; PopupWindow needs a background drawable for outside
        // touches to dismiss it.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        this.setWindowAlpha(this, 0.5f);
        popupWindow.setOnDismissListener(() -> this.setWindowAlpha(this, 1f));

    }
    /**
     * Builds the four-wheel picker for year, month, day and half-hour slot, each preset from the
     * current date, and sends the confirm click to updateBookingTime.
     */
    public void initTimePopup() {
        //弹窗布局文件
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_booking_time, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //初始化取消、确认控件
        TextView llCancel = popupView.findViewById(R.id.ll_cancel);
        llCancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            this.setWindowAlpha(this, 1f);
        });
        //初始化控件
        WheelView options1 = popupView.findViewById(R.id.options1);
        WheelView options2 = popupView.findViewById(R.id.options2);
        WheelView options3 = popupView.findViewById(R.id.options3);
        WheelView options4 = popupView.findViewById(R.id.options4);
        // One snapshot of the current time seeds every wheel's starting position.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        c.get(Calendar.MINUTE);
        TextView tvSure = popupView.findViewById(R.id.tv_sure);
        List<String> options1Items = new ArrayList<>();
        //年从当前年算起，连续五年
        for (int i = 0; i < 5; i++) {
            // For current year Y the wheel lists Y through Y+4, with Y selected.
            options1Items.add(year + i + "");
        }
        List<String> options2Items = new ArrayList<>();
        List<String> options3Items = new ArrayList<>();
        List<String> options4Items = new ArrayList<>();
        ArrayWheelAdapter options1Adapter = new ArrayWheelAdapter<>(options1Items);
        options1.setAdapter(options1Adapter); //数据设置
        options1.setTextColorCenter(Color.parseColor(""));
        options1.setCyclic(false);
        options1.setCurrentItem(0);
        //月
        ArrayWheelAdapter options2Adapter = new ArrayWheelAdapter<>(options2Items);
        //1-12
        for (int i = 0; i < 12; i++) {
            options2Items.add(i + 1 + "");
        }
        options2.setAdapter(options2Adapter); //数据设置
        // month already has 1 added, so month - 1 is its index in the 1 to 12 list; month 3
        // selects index 2.
        options2.setCurrentItem(month - 1);
        options2.setTextColorCenter(Color.parseColor(""));
        options2.setCyclic(false);
        //滚动监听：切换月份时按所选年月重新生成天数
        options2.setOnItemSelectedListener(index -> {
            options3Items.clear();
            String strDate = options1Items.get(options1.getCurrentItem()) + "-" + options2Items.get(index);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            Date date = null;
            try {
                date = format.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i < monthDays + 1; i++) {
                options3Items.add("" + i);
            }
            ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter<>(options3Items);
            options3.setAdapter(dayAdapter);
            options3.setCurrentItem(Math.min(day, monthDays) - 1);
            options3.setTextColorCenter(Color.parseColor(""));
            options3.setCyclic(false);
        });
        // The starting day list uses the current month's length, which matches the month wheel's
        // starting position.
        int dayNum = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        //天号
        for (int i = 1; i < dayNum + 1; i++) {
            options3Items.add(i + "");
        }
        ArrayWheelAdapter options3Adapter = new ArrayWheelAdapter<>(options3Items);
        options3.setAdapter(options3Adapter); //数据设置
        options3.setCurrentItem(day - 1);
        options3.setTextColorCenter(Color.parseColor(""));
        options3.setCyclic(false);

        //时间，每半小时一项
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 60; j += 30) {
                if (j == 0) {
                    options4Items.add(i + ":00");
                } else if (j == 30) {
                    options4Items.add(i + ":30");
                }
            }
        }
        ArrayWheelAdapter options4Adapter = new ArrayWheelAdapter<>(options4Items);
        // Presets one hour ahead: at 14:xx index 30 is "15:00"; the cap of 47 keeps any time in
        // hour 23 on "23:30".
        options4.setCurrentItem(Math.min(hour * 2 + 2, options4Items.size() - 1));
        options4.setAdapter(options4Adapter); //数据设置
        options4.setTextColorCenter(Color.parseColor(""));
        options4.setCyclic(false);
        options4.setOnItemSelectedListener(index -> {

        });
        // Confirm reads each wheel's current index from its own list, so the lists and wheels must
        // stay paired in this argument order.
        tvSure.setOnClickListener(v -> updateBookingTime(options1Items, options1, options2Items, options2, options3Items, options3, options4Items, options4, v));
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setTouchable(true); // 设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(() ->
                this.setWindowAlpha(this, 1f));
    }


    /**
     * Formats the four selected values into one string, stores it both as the label and as
     * bookingTime, closes the popup and validates again.
     */
    public void updateBookingTime(List options1Items, WheelView options1, List options2Items, WheelView options2, List options3Items, WheelView options3, List options4Items, WheelView options4, View v) {
        String bookingt = String.format("", options1Items.get(options1.getCurrentItem()), options2Items.get(options2.getCurrentItem()), options3Items.get(options3.getCurrentItem()), options4Items.get(options4.getCurrentItem()));

        bookingTimeTv.setText(bookingt);
        bookingTime = bookingt;
        popupWindow.dismiss();
        validateForm();
        this.setWindowAlpha(this, 1f);
    }

    /**
     * Dims the host window through its alpha: 0.5f while the popup is open and 1f once it closes.
     */
    public void setWindowAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss triggers validation, so typing alone does not recolour the button.
        if (!hasFocus) {
            validateForm();
        }
    }

    /**
     * 表单的验证
     */
    private boolean validateForm() {
        // The button starts grey and turns blue only if every check passes; checks run in field
        // order and stop at the first failure.
        tv_bt.setBackgroundResource(R.drawable.submit_bt_gray);
        if (contactPersonEd.getText().toString().isEmpty()) {
            errorMessage = "请输入联系人";
            return false;
        }
        if (!PhoneUtil.isValidMobile(telEd.getText().toString())) {
            errorMessage = "请正确输入手机号";
            return false;
        }
        // -111 marks that no car model has been chosen yet.
        if (vehicleType == -111 || vehicleId.isEmpty()) {
            errorMessage = "";
            return false;
        }

        if (bookingTime.isEmpty()) {
            errorMessage = "请选择预约时间";
            return false;
        }
        if (detailMessage.isEmpty()) {
            errorMessage = "";
            return false;
        }
        if (serviceType.isEmpty()) {
            errorMessage = "";
            return false;
        }
        tv_bt.setBackgroundResource(R.drawable.submit_bt_blue);

        return true;
    }


    /**
     * Offers two exits for the order with the given id: the left button goes to HomeActivity and
     * the right opens BookingOrderDetailActivity with that id; both close the dialog.
     */
    final void showOrderDialog(String id) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.editTextDialog, R.layout.dialog_booking_success);
        TextView left = baseDialog.findViewById(R.id.left_tv);
        TextView right = baseDialog.findViewById(R.id.right_btn);
        left.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            baseDialog.dismiss();
        });
        right.setOnClickListener(v -> {
            Intent intent = new Intent(this, BookingOrderDetailActivity.class);
            intent.putExtra("", id);
            startActivity(intent);
            baseDialog.dismiss();
        });
        baseDialog.show();
    }
}
