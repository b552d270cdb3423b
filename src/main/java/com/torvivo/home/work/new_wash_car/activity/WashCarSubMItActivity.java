/*
 * Collects the details for a car-wash booking at one store and posts the order. onCreate binds the
 * views and starts location. Each location fix stores a "longitude,latitude" string and requests
 * the submit info, whose response goes to SubmitInfoObserver. bindSubmitInfo fills the store,
 * time, phone, wash-card and coupon views from submitInfo. refreshPriceDisplay then picks the
 * total from the wash card, a chosen coupon, or the full project price. A coupon returned through
 * onActivityResult replaces the card, and checking the card clears the coupon. submitOrder
 * validates the form and sends a JSON body built from this shared state.
 */
package com.torvivo.home.work.new_wash_car.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.torvivo.home.R;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.new_ordering_water.bean.TimeBean;
import com.torvivo.home.work.new_wash_car.bean.WashCarSubMitInfoBean;
import com.torvivo.home.work.new_wash_car.view.TimePickerDialog2;
import com.torvivo.home.work.new_wash_car_card.activity.WashCarCardListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用来提交信息的界面
 */
public class WashCarSubMItActivity extends BaseActivity implements MapNavigator.LocationCallback {

    /**
     * Bound by ButterKnife.bind in onCreate; these fields are null before that call.
     */
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_xcjg)
    TextView tvXcjg;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.cb_xck)
    CheckBox cbXck;
    @BindView(R.id.tv_xck_sy)
    TextView tvXckSy;
    @BindView(R.id.tv_gmxck)
    TextView tvGmxck;
    @BindView(R.id.fl_xck)
    ImageView flXck;
    @BindView(R.id.tv_juli_tips)
    TextView tvJuliTips;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    /**
     * Created on the first showTimePicker call and reused afterwards.
     */
    TimePickerDialog2 timePickerDialog;
    @BindView(R.id.ll_zk)
    LinearLayout llZk;
    @BindView(R.id.cl_tjxck)
    ConstraintLayout clTjxck;

    /**
     * Supplies location callbacks to this activity and gates opening the card purchase screen
     * through runIfAllowed.
     */
    private MapNavigator presenter;
    private String carId;
    private String storeId;
    private int washType;
    /**
     * Holds "longitude,latitude", not only a longitude; it is null until the first location fix
     * and is sent as lng.
     */
    private String longitude;
    /**
     * -100 is the "no coupon" marker tested by refreshPriceDisplay and submitOrder.
     */
    private Integer couponId = -100;
    /**
     * Kept as text and parsed with Double.parseDouble when prices are computed; couponType "10"
     * changes whether it is the paid amount or the discount.
     */
    private String couponMoney;
    private String couponType;
    /**
     * Written only by refreshPriceDisplay and sent as the payment parameter.
     */
    double payAmount;
    private double savedAmount;
    /**
     * Set only when the store supports cards, so it stays 0 otherwise, and both card branches in
     * onActivityResult rely on it.
     */
    int cardUsableNum;
    int couponCount;
    private double projectPrice;//服务项目的原价
    WashCarSubMitInfoBean submitInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wang_car_submit);
        // Binding must come before initViews, which writes to bound views.
        ButterKnife.bind(this);
        initViews();
    }

    void initViews() {
        presenter = new MapNavigator(this);
        // The submit info is requested only from onLocationChanged, so nothing loads until a
        // location fix arrives.
        presenter.startLocation(this);
        storeId = getIntent().getStringExtra("storeId");
        carId = getIntent().getStringExtra("carId");
        // Defaults to 1 when the caller passes no washType.
        washType = getIntent().getIntExtra("washType", 1);
        tvHeaderTitle.setText("服务详情");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white_fa));
        reButton.setImageResource(R.mipmap.tk);

        // The span colours the whole agreement title, which is appended after any text already in
        // tvXieyi.
        SpannableString spannableString = new SpannableString("《用户到店洗车协议》");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_f84));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvXieyi.append(spannableString);


    }


    /**
     * Also runs when bindSubmitInfo or onActivityResult change the checked state. Checking the
     * card clears any coupon so the two are never combined. Unchecking shows the remaining card
     * uses again.
     */
    @OnCheckedChanged(R.id.cb_xck)
    public void onViewCheckedChanged(boolean isChecked) {
        if (isChecked) {
            tvXckSy.setTextColor(getResources().getColor(R.color.red_f84));
            tvXckSy.setText("-¥ " + projectPrice);

            //将优惠卷选项置空
            couponId = -100;
            // couponType is left as it is; refreshPriceDisplay ignores it while couponId is -100.
            couponMoney = "";
            if (couponCount > 0)
                tvYhq.setText(couponCount + "张可用");
            else
                tvYhq.setText("暂无可用优惠券");

        } else {
            tvXckSy.setTextColor(getResources().getColor(R.color.normal_color));
            tvXckSy.setText("剩余" + submitInfo.getWashCardUsableNum() + "次");

        }
        refreshPriceDisplay();
    }


    @OnClick({R.id.back, R.id.tv_xieyi, R.id.cl_yhq, R.id.tv_time, R.id.tv_zhifu, R.id.tv_gmxck
            , R.id.fl_xck, R.id.cl_tjxck, R.id.tv_xck_sy, R.id.cl_zk})
    public void onViewClicked(View view) {
        // One handler serves every listed id and picks its action by the clicked view's id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cl_zk:
                // Toggles the llZk block and swaps the arrow drawable on tvZk to match.
                if (llZk.getVisibility() == View.VISIBLE) {
                    llZk.setVisibility(View.GONE);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.zkdh);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else {
                    llZk.setVisibility(View.VISIBLE);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.zkact);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

                }
                break;
            case R.id.tv_xck_sy:
                // Tapping the label flips the checkbox, which in turn runs onViewCheckedChanged.
                if (cbXck.isChecked())
                    cbXck.setChecked(false);
                else
                    cbXck.setChecked(true);
                break;
            case R.id.tv_xieyi:
                Intent intent = new Intent(activity, AgentWebViewActivity.class)
                        .putExtra("url", "http://service.example/ziqu.html")
                        .putExtra("header", "服务协议");
                startActivity(intent);
                break;
            case R.id.tv_time:
                // Before the submit info arrives, the time picker cannot get opening hours, so it
                // is blocked with a toast.
                if (submitInfo == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败");
                    return;
                }
                showTimePicker();
                break;
            case R.id.tv_zhifu:
                submitOrder();
                break;
            case R.id.tv_gmxck:
            case R.id.fl_xck:
                // The purchase entry points go through runIfAllowed, whereas cl_tjxck below opens
                // the card list directly.
                presenter.runIfAllowed(() -> {
                    startActivity(new Intent(this, WashCarCardListActivity.class));
                });
                break;
            case R.id.cl_tjxck:
                Intent intent1 = new Intent(this, WashCarCardListActivity.class);
                startActivity(intent1);
                break;
            case R.id.cl_yhq:
                if (submitInfo == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败");
                    return;
                }
                // washType and projectPrice are passed as strings.
                KqActivity.start(this, 4, washType + "", String.valueOf(projectPrice));
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // For example, longitude 120.1 and latitude 30.2 give "120.1,30.2". Every call of this
        // callback sends a new request.
        longitude = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        requestSubmitInfo();
    }

    @Override
    public void onLocationFailed() {
    }

    void requestSubmitInfo() {
        LoadingDialogUtil.show(this, "获取中..");
        ApiClient.getService().getWashSubmitInfo(UserSession.getToken(), storeId, carId, longitude, washType)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitInfoObserver(this));

    }

    /**
     * Fills the form from submitInfo; storeInfo, carownerInfo and serviceProject are used without
     * null checks.
     */
    void bindSubmitInfo() {
        if (submitInfo == null) {
            ToastHelper.INSTANCE.show(this, "获取信息失败，请重试");
            return;
        }
        WashCarSubMitInfoBean.StoreInfo storeInfo = submitInfo.getStoreInfo();
        tvName.setText(storeInfo.getName());
        tvAddress.setText(storeInfo.getAddress());
        tvJuli.setText("距您" + storeInfo.getDistance());
        tvJuliTips.setText("距您" + storeInfo.getDistance() + "  驾车大约" + storeInfo.getTravelTime() + "分钟");

        WashCarSubMitInfoBean.CarownerInfo carownerInfo = submitInfo.getCarownerInfo();

        //设置营业时间
        List<TimeBean> timeBeans = buildTimeOptions();
        // Preselects the earliest remaining hour slot; an empty list leaves the placeholder that
        // submitOrder rejects.
        if (timeBeans.size() > 0)
            tvTime.setText(timeBeans.get(0).getStr());
        else
            tvTime.setText("请选择时间");
        etPhone.setText(carownerInfo.getIphone());

        WashCarSubMitInfoBean.ServiceProject serviceProject = submitInfo.getServiceProject();
        tvType.setText(serviceProject.getProjectName());
        tvXcjg.setText("¥ " + serviceProject.getProjectPrice());
        tvYs.setText("已售 " + serviceProject.getSaleVolume());

        //判断洗车卡的数量
        int isSuportCard = submitInfo.getSupportCard();
        // Only a supportCard value of 1 enables card handling; any other value shows the
        // not-supported text and hides the card row.
        if (isSuportCard == 1) {
            cardUsableNum = submitInfo.getWashCardUsableNum();
            if (cardUsableNum > 0) {
                cbXck.setVisibility(View.VISIBLE);
                tvXckSy.setVisibility(View.VISIBLE);
                tvXckSy.setText("剩余" + cardUsableNum + "次");
                tvGmxck.setVisibility(View.GONE);
                flXck.setVisibility(View.GONE);
            } else {
                cbXck.setVisibility(View.GONE);
                tvXckSy.setVisibility(View.GONE);
                tvGmxck.setVisibility(View.VISIBLE);
                tvGmxck.setText("购买洗车卡，享受优惠");
                flXck.setVisibility(View.VISIBLE);

            }

            // The card suggestion row hides when more than 3 uses remain: 4 hides it, 3 or fewer
            // shows it.
            if (cardUsableNum > 3)
                clTjxck.setVisibility(View.GONE);
            else
                clTjxck.setVisibility(View.VISIBLE);

        } else {
            clTjxck.setVisibility(View.GONE);
            cbXck.setVisibility(View.GONE);
            tvXckSy.setVisibility(View.GONE);
            tvGmxck.setVisibility(View.VISIBLE);
            tvGmxck.setText("该门店暂不支持使用洗车卡");
            flXck.setVisibility(View.GONE);

        }


        //优惠卷
        couponCount = storeInfo.getCouponNumber();
        if (couponCount > 0) {
            tvYhq.setTextColor(getResources().getColor(R.color.red_f84));
            tvYhq.setText(couponCount + "张可用");
        } else {
            tvYhq.setTextColor(getResources().getColor(R.color.normal_color));
            tvYhq.setText("暂无可用优惠券");
        }

        // projectPrice must be set before the checkbox or price refresh, since both read it.
        // Checking the box computes the price through onViewCheckedChanged; otherwise the price is
        // computed directly.
        projectPrice = Double.parseDouble(submitInfo.getServiceProject().getProjectPrice());
        if (isSuportCard == 1 && cardUsableNum > 0)
            cbXck.setChecked(true);
        else //在默认情况下，如果洗车卡可用的，默认使用洗车卡，如果洗车卡不可用就重新计算价格
            refreshPriceDisplay();
    }

    //计算总价和优惠金额
    void refreshPriceDisplay() {
        // Precedence is wash card, then coupon, then full price.
        if (cbXck.isChecked()) {//使用洗车卡支付，设置优惠为服务项目的价格
            savedAmount = projectPrice;
            payAmount = 0;
        } else if (couponId != -100) {//使用优惠卷

            // For type "10", couponMoney is what the user pays and the saving is the price minus
            // it. With price 30 and money 20, if compare returns 1, the user pays 20 and saves 10;
            // otherwise the saving is 0.
            if ("10".equals(couponType)) {
                payAmount = Double.parseDouble(couponMoney);
                if (PriceUtils.compare(projectPrice + "", couponMoney) == 1)
                    savedAmount = PriceUtils.subtract(projectPrice, Double.parseDouble(couponMoney));
                else
                    savedAmount = 0;

            } else {
                // For other types, couponMoney is the discount. With price 30 and money 5, if
                // compare returns 1, the user pays 25; otherwise they pay 0.
                savedAmount = Double.parseDouble(couponMoney);
                if (PriceUtils.compare(projectPrice + "", couponMoney) == 1)
                    payAmount = PriceUtils.subtract(projectPrice, Double.parseDouble(couponMoney));
                else
                    payAmount = 0;
            }

        } else {
            payAmount = projectPrice;
            savedAmount = 0;
        }


        // Both amounts are turned into text and passed through PriceUtils.format for display.
        tvHj.setText("¥" + PriceUtils.format(payAmount + ""));
        tvJs.setText("已为你节省¥" + PriceUtils.format(savedAmount + ""));
    }

    /***
     * 提交
     */
    void submitOrder() {
        // Checks run in a fixed order and stop at the first failure: info loaded, time chosen,
        // phone present, phone format, agreement checked.
        if (submitInfo == null) {
            ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
            return;
        }

        String orderTime = tvTime.getText().toString().trim();
        // This is the placeholder that bindSubmitInfo writes when no hour slot is left today.
        if ("请选择时间".equals(orderTime)) {
            ToastHelper.INSTANCE.show(this, "请选择到店时间");
            return;
        }

        String iphone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(iphone)) {
            ToastHelper.INSTANCE.show(this, "请填写手机号");
            return;
        }
        if (!PhoneUtil.isValidMobile(iphone)) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        }

        if (!cbXieyi.isChecked()) {
            ToastHelper.INSTANCE.show(this, "请同意用户到店洗车协议");
            return;
        }
        // payment is sent as text. couponId is added only when a coupon is chosen, and paymentType
        // 1 only when paying by card.
        Map<String, Object> params = new HashMap<>();
        params.put("sharingmdId", storeId);
        params.put("token", UserSession.getToken());
        params.put("carId", carId);
        params.put("reserveTime", orderTime);
        params.put("reservePhone", iphone);
        params.put("lng", longitude);
        params.put("payment", payAmount + "");
        params.put("washType", washType);
        if (couponId != -100)
            params.put("couponId", couponId);
        if (cbXck.isChecked())
            params.put("paymentType", 1);
        LoadingDialogUtil.show(this);
        // The map is serialised to a JSON string and posted as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString());
        ApiClient.getService().submitWashOrder(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitOrderObserver(this));

    }



    /***
     * 构建营业时间列表
     *
     * @return 返回营业时间列表
     */
    private List<TimeBean> buildTimeOptions() {
        // Builds one-hour slots from the hours before the colon in the opening and closing times.
        // It keeps hours that are at or after both the opening hour and the current hour, up to
        // and including the closing hour. With 06:00, 20:00 and current hour 14, it gives seven
        // slots from "14:00 - 15:00" to "20:00 - 21:00".
        List<TimeBean> list = new ArrayList<>();
        String openTime = submitInfo.getStoreInfo().getOpenTime();//06:00
        String closeTime = submitInfo.getStoreInfo().getCloseTime();
        closeTime = closeTime.substring(0, closeTime.indexOf(":"));
        int closeHour = Integer.parseInt(closeTime);
        openTime = openTime.substring(0, openTime.indexOf(":"));
        int openHour = Integer.parseInt(openTime);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < 25; i++) {
            if (i >= openHour && i <= closeHour && i >= currentHour) {
                // Stops at hour 24, so no "24:00 - 25:00" slot is made even when the closing hour
                // is 24.
                if (i == 24)
                    break;
                TimeBean timeBean = new TimeBean(false, i + ":00 - " + (i + 1) + ":00");
                list.add(timeBean);
            }
        }
        return list;
    }

    void showTimePicker() {
        // The dialog gets the hours from submitInfo at its first creation and is reused
        // afterwards; its result replaces the text in tvTime.
        if (timePickerDialog == null)
            timePickerDialog = new TimePickerDialog2(activity,
                    submitInfo.getStoreInfo().getOpenTime(),
                    submitInfo.getStoreInfo().getCloseTime(), result -> tvTime.setText(result));
        timePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 with result 998 and non-null data is handled, and an empty money value
        // is ignored.
        if (requestCode == 999 && resultCode == 998 && data != null) {
            String money = data.getStringExtra("money");
            if (!TextUtils.isEmpty(money)) {
                // A missing id falls back to -100, which refreshPriceDisplay treats as no coupon.
                couponId = data.getIntExtra("id", -100);
                couponMoney = money;
                couponType = data.getStringExtra("couponType");
                // couponId is set first, so that if this uncheck fires onViewCheckedChanged, its
                // unchecked branch does not clear the new coupon.
                cbXck.setChecked(false);
                if (cardUsableNum > 0) {
                    cbXck.setVisibility(View.VISIBLE);
                    tvXckSy.setVisibility(View.VISIBLE);
                    tvXckSy.setTextColor(getResources().getColor(R.color.normal_color));
                    tvXckSy.setText("剩余" + cardUsableNum + "次");
                    tvGmxck.setVisibility(View.GONE);
                    flXck.setVisibility(View.GONE);
                } else {
                    cbXck.setVisibility(View.GONE);
                    tvXckSy.setVisibility(View.GONE);
                    tvGmxck.setVisibility(View.VISIBLE);
                    flXck.setVisibility(View.VISIBLE);

                }
                refreshPriceDisplay();
                tvYhq.setVisibility(View.VISIBLE);
                // Type "10" shows the amount with its first character (the currency sign) at 10dp
                // and the rest at 12dp; other types show it as a deduction.
                if ("10".equals(couponType)) {
                    String text = "¥" + couponMoney + "洗车权益";

                    SpannableString spannableString = new SpannableString(text);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
                    AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(12, true);
                    spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(sizeSpan2, 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvYhq.setText(spannableString);
                } else
                    tvYhq.setText("-¥" + couponMoney);
            }
        }
    }
}
