/*
 * A full-width popup that collects rental details: city, pickup store or door-to-door address, and
 * pickup and return dates. Callers push values in through setCity, setServiceType, setStoreName or
 * setStoreAddress, and setDateRange. Taps go to onViewClicked, which either launches picker
 * activities from the host activity or reports back through TypeChoiceListener and SubmitListener.
 * serviceType "1" means store pickup and any other value means door service; it decides both the
 * labels and which picker the store row opens. Picker results come back to the host activity, not
 * to this popup, so the host has to pass them back in through the setters.
 */
package com.torvivo.home.work.car_rental.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.work.car_rental.activity.ChoseCityActivity;
import com.torvivo.home.work.car_rental.activity.ChoseStoreActivity;
import com.torvivo.home.work.car_rental.bean.CityBean;

import java.util.Date;

public class InfoPop extends PopupWindow {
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
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Host used for inflating, for toasts and for startActivityForResult; picker results are
     * delivered to it.
     */
    private Activity activity;
    /**
     * Read only for its position and height when initView sizes the popup.
     */
    private ViewGroup parentView;

    public InfoPop(Activity activity, ViewGroup parentView) {
        super(activity);
        this.activity = activity;
        this.parentView = parentView;
        initView();
    }


    void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.v_info_pop, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Fills the space below parentView: screen height 1920, parentView Y 200 and height 100
        // give 1620 pixels, with the float result truncated to int. This runs in the constructor,
        // so parentView has to be laid out already, or its Y and height can still be 0.
        setHeight((int) (QMUIDisplayHelper.getScreenHeight(activity) - parentView.getY() - parentView.getHeight()));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // close it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Fully transparent background drawable.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private Date startDate, endDate;

    /**
     * Replacing the placeholder text in tvStore is what lets the submit check pass.
     */
    public void setStoreName(String text){
        this.storeName =text;
        tvStore.setText(text);
    }

    /**
     * Applies the same labels and highlight as the two service tabs in onViewClicked, and also
     * resets tvStore to the placeholder, clearing any name shown there.
     */
    public void setServiceType(String type) {
        this.serviceType = type;
        if ("1".equals(type)) {
            tvStoreTitle.setText("取车门店");
            tvStore.setText("请选择取车门店");
            tvDaoDian.setBackgroundResource(R.drawable.drawable_main_green_left);
            tvShangmen.setBackgroundResource(R.drawable.drawable_border_main_green_right);
        } else {
            tvStoreTitle.setText("上门地址");
            tvStore.setText("请选择上门地址");
            tvDaoDian.setBackgroundResource(R.drawable.drawable_border_main_green_left);
            tvShangmen.setBackgroundResource(R.drawable.drawable_main_green_right);
        }
    }

    private CityBean city;
    private String storeName;

    private String serviceType;

    @OnClick({R.id.tv_city, R.id.tv_store, R.id.tv_dao_dian, R.id.tv_shangmen, R.id.tc_qc_month, R.id.tv_hc_month, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Passes the current city text to the picker; request code 999.
                String cityInfo = tvCity.getText().toString();
                activity.startActivityForResult(new Intent(activity, ChoseCityActivity.class)
                        .putExtra("currentCityTv", cityInfo), 999);
                break;
            case R.id.tv_store:
                // Store pickup reads city's id, so setCity must have been called first; it uses
                // request code 1, while door service opens the address list in "choice" mode with
                // request code 2.
                if ("1".equals(serviceType)) { //到店
                    activity.startActivityForResult(new Intent(activity, ChoseStoreActivity.class).putExtra("cityId", city.getCitysId()), 1);
                } else {
                    activity.startActivityForResult(new Intent(activity, UserAddressActivity.class).putExtra("type", "choice"), 2);
                }
                break;
            // Switching tabs puts the store row back to its placeholder, so a new choice is needed
            // before submit.
            case R.id.tv_dao_dian://1:到店；2:上门
                serviceType = "1";
                tvStoreTitle.setText("取车门店");
                tvStore.setText("请选择取车门店");
                tvDaoDian.setBackgroundResource(R.drawable.drawable_main_green_left);
                tvShangmen.setBackgroundResource(R.drawable.drawable_border_main_green_right);
                break;
            case R.id.tv_shangmen:
                serviceType = "2";
                tvStoreTitle.setText("上门地址");
                tvStore.setText("请选择上门地址");
                tvDaoDian.setBackgroundResource(R.drawable.drawable_border_main_green_left);
                tvShangmen.setBackgroundResource(R.drawable.drawable_main_green_right);
                break;
            // The pickup-date tap reports "1" and the return-date tap reports "2" to typeListener,
            // and the popup closes in both cases, even when no listener is set.
            case R.id.tc_qc_month:
                if(typeListener!=null){
                    typeListener.onTypeChosen("1");
                }
                dismiss();
                break;
            case R.id.tv_hc_month:
                if(typeListener!=null){
                    typeListener.onTypeChosen("2");
                }
                dismiss();
                break;
            case R.id.tv_submit:
                // Submission is blocked while tvStore still shows the current mode's placeholder;
                // the check compares displayed text, so it depends on setStoreName or
                // setStoreAddress having replaced that text.
                String name = tvStore.getText().toString();
                if ("1".equals(serviceType)) { //到店
                    if ("请选择取车门店".equals(name)) {
                        ToastHelper.INSTANCE.show(activity, "请选择取车门店");
                        return;
                    }
                } else {
                    if ("请选择上门地址".equals(name)) {
                        ToastHelper.INSTANCE.show(activity, "请选择上门地址");
                        return;
                    }
                }
                // Only serviceType is reported; submitListener must already be set by the time
                // submit is tapped.
                submitListener.onSubmit(serviceType);
                dismiss();
                break;
        }
    }


    /**
     * Shown exactly as passed to setDateRange; nothing here computes it from startDate and
     * endDate.
     */
    private int dayCount;
    /**
     * 刷新日期
     */
    void refreshDateTexts() {
        tvQcYear.setText(DateUtils.format(startDate,"yyyy年"));
        tcQcMonth.setText(DateUtils.format(startDate,"MM月dd日"));
        // The hour line joins the weekday text, a space and 24-hour time such as 14:30.
        tvQcHour.setText(DateUtils.getWeekDay(startDate)+" "+ DateUtils.format(startDate,"HH:mm"));

        tvHcYear.setText(DateUtils.format(endDate,"yyyy年"));
        tvHcMonth.setText(DateUtils.format(endDate,"MM月dd日"));
        tvHcHour.setText(DateUtils.getWeekDay(endDate)+" "+DateUtils.format(endDate,"HH:mm"));

        // A count of 3 is shown as 共3天.
        tvDays.setText("共"+dayCount+"天");
    }

    /**
     * All three values are stored before refreshDateTexts runs, so the labels never mix old and
     * new dates.
     */
    public void  setDateRange(Date start,Date end,int count){
        startDate = start;
        endDate = end;
        dayCount = count;
        refreshDateTexts();
    }

    /**
     * city is kept for its id, which the store picker is opened with.
     */
    public void setCity(CityBean city) {
        this.city = city;
        tvCity.setText(city.getAreaName());
    }

    public void setStoreAddress(String address) {
        this.storeAddress = address;
        tvStore.setText(address);
    }

    private String storeAddress;

    private SubmitListener submitListener;
    private TypeChoiceListener typeListener;

    public void setTypeListener(TypeChoiceListener listener) {
        this.typeListener = listener;
    }

    public void setSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    /**
     * Receives the serviceType held when submit passed its check.
     */
    public interface SubmitListener {
        void onSubmit(String type);
    }

    /**
     * Receives "1" for a pickup-date tap and "2" for a return-date tap.
     */
    public interface TypeChoiceListener {
        void onTypeChosen(String type);
    }

}
