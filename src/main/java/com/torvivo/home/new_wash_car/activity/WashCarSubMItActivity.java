/*
 * Drives a car-wash booking confirmation screen: location is requested first, and each reported
 * location triggers a fetch of submission info; bindStoreInfo fills the store, contact, service,
 * wash-card and coupon views from washInfo. updatePrice recomputes payment and savedMoney from one
 * of three states: wash card checked, coupon chosen (couponId other than -100), or neither.
 * Checking the card clears the coupon, and an applied coupon unchecks the card. submitOrder
 * validates the form and posts that state as JSON. While washInfo is null, several actions only
 * show a toast.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.new_ordering_water.activity.TicketActivity;
import com.torvivo.home.new_ordering_water.bean.TimeBean;
import com.torvivo.home.new_wash_car.bean.WashCarSubMitInfoBean;
import com.torvivo.home.new_wash_car.view.TimePickerDialog2;
import com.torvivo.home.new_wash_car_card.activity.WashCarCardListActivity;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WashCarSubMItActivity extends BaseActivity implements MapNavigator.LocationCallback {

  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;

  @BindView(R.id.re_button)
  ImageView reButton;

  @BindView(R.id.tv_time)
  TextView tvTime;

  @BindView(R.id.tv_name)
  TextView tvName;

  @BindView(R.id.tv_address)
  TextView tvAddress;

  @BindView(R.id.tv_juli)
  TextView tvJuli;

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

  @BindView(R.id.tv_gmxck)
  TextView tvGmxck;

  @BindView(R.id.tv_xckSy)
  TextView tvXckSy;

  @BindView(R.id.fl_xck)
  ImageView flXck;

  @BindView(R.id.tv_yhq)
  TextView tvYhq;

  @BindView(R.id.ll_zk)
  LinearLayout llZk;

  @BindView(R.id.tv_hj)
  TextView tvHj;

  @BindView(R.id.tv_js)
  TextView tvJs;

  @BindView(R.id.cb_xieyi)
  CheckBox cbXieyi;

  @BindView(R.id.tv_zk)
  TextView tvZk;

  @BindView(R.id.tv_xieyi)
  TextView tvXieyi;

  @BindView(R.id.cl_tjxck)
  ConstraintLayout clTjxck;

  @BindView(R.id.tv_juli_tips)
  TextView tvJuliTips;

  WashCarSubMitInfoBean washInfo;

  /**
   * Views must be bound before initView, which writes to the header and agreement views.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wash_car_submit);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * ButterKnife calls this on every change of the card box, including changes made through
   * setChecked. Checking clears couponId back to -100 and couponMoney to "", and restores the
   * coupon line to the available count or the no-coupon text. Unchecking shows the usable card
   * count again. Either way the price is recomputed.
   */
  @OnCheckedChanged(R.id.cb_xck)
  public void onViewCheckedChanged(boolean isChecked) {
    if (isChecked) {
      tvXckSy.setTextColor(getResources().getColor(R.color.color_ff7a42));
      tvXckSy.setText(projectPrice + "");
      couponId = -100;
      couponMoney = "";
      if (couponNumber > 0) {
        tvYhq.setText(couponNumber + "");
      } else {
        tvYhq.setText("暂无可用优惠券");
      }
    } else {
      tvXckSy.setTextColor(getResources().getColor(R.color.black_252525));
      tvXckSy.setText(washInfo.getWashCardUsableNum() + "");
    }
    updatePrice();
  }

  /**
   * Created in initView; it supplies location updates and gates the card-purchase clicks through
   * runIfAllowed.
   */
  private MapNavigator presenter;
  /**
   * payment and savedMoney are written only by updatePrice; payment is the amount that submitOrder
   * sends.
   */
  double payment;
  private double savedMoney;
  /**
   * Parsed from the service project's price in bindStoreInfo; it stays 0.0 until then.
   */
  private double projectPrice;
  // -100 means no coupon is selected
  private Integer couponId = -100;
  /**
   * Coupon amount and type as taken from the activity result; couponType "10" switches updatePrice
   * to its other formula.
   */
  private String couponMoney;
  private String couponType;
  /**
   * Holds "longitude,latitude" from the latest fix and is sent both in the info request and under
   * "lng" in the order.
   */
  private String location;

  private int washType;

  int couponNumber;

  /**
   * Set only when the store supports cards; it decides whether the card checkbox or the purchase
   * entry is shown.
   */
  int washCardUsableNum;

  private String storeId;

  private String cardId;

  /**
   * Starts location first; the info request is issued only from onLocationChanged and uses the
   * storeId, cardId and washType read here, with washType defaulting to 1.
   */
  void initView() {
    presenter = new MapNavigator(this);
    presenter.startLocation(this);
    storeId = getIntent().getStringExtra("storeId");
    cardId = getIntent().getStringExtra("");
    washType = getIntent().getIntExtra("washType",1);
    tvHeaderTitle.setText("");
    tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
    reButton.setImageResource(R.mipmap.ic_orange_refresh);
    SpannableString spannableString = new SpannableString("《用户到店洗车协议》");
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff7a42)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // append keeps any existing text in tvXieyi and adds the agreement title, coloured orange over
    // its full length.
    tvXieyi.append(spannableString);
  }

  @OnClick({R.id.btn_close, R.id.cl_zk, R.id.tv_xieyi, R.id.tv_submit, R.id.tv_time, R.id.tv_jsfs, R.id.tv_gmxck, R.id.fl_xck, R.id.cl_tjxck, R.id.tv_xckSy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_close:
        finish();
        break;
      case R.id.tv_xck_sy:
        if (cbXck.isChecked()) {
          cbXck.setChecked(false);
        } else {
          cbXck.setChecked(true);
        }
        break;
      case R.id.tv_time:
        if (washInfo == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        showTimePicker();
        break;
      case R.id.tv_xieyi:
        startActivity(new Intent(mContext, AgentWebViewActivity.class)
            .putExtra("url", "")
            .putExtra("header", ""));
        break;
      case R.id.tv_jsfs:
        if (washInfo == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        TicketActivity.start(this, 2, projectPrice, washType);
        break;
      case R.id.cl_zk:
        // Expands or collapses the detail block and swaps the arrow on tvZk to match.
        if (llZk.getVisibility() == View.VISIBLE) {
          llZk.setVisibility(View.GONE);
          Drawable img = getResources().getDrawable(R.mipmap.ic_star_arrow_gray);
          tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else {
          llZk.setVisibility(View.VISIBLE);
          Drawable img = getResources().getDrawable(R.mipmap.ic_detail_arrow_orange);
          tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        }
        break;
      case R.id.tv_gmxck:
      case R.id.fl_xck:
        // Buying cards goes through presenter.runIfAllowed, while cl_tjxck below opens the same
        // list directly.
        presenter.runIfAllowed(() -> {
          startActivity(new Intent(WashCarSubMItActivity.this, WashCarCardListActivity.class));
        });
        break;
      case R.id.cl_tjxck:
        startActivity(new Intent(WashCarSubMItActivity.this, WashCarCardListActivity.class));
        break;
      case R.id.tv_submit:
        submitOrder();
        break;
    }
  }

  /**
   * A coupon is applied only for request code 999 with result code 998, non-null data and a
   * non-empty money extra. A missing id extra falls back to -100.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 999 && resultCode == 998) {
      if (data != null) {
        couponId = data.getIntExtra("", -100);
        couponMoney = data.getStringExtra("money");
        couponType = data.getStringExtra("couponType");
        if (!TextUtils.isEmpty(couponMoney)) {
          // Unchecking fires onViewCheckedChanged if the box was checked, so the card stops
          // counting and the coupon can apply.
          cbXck.setChecked(false);
          // Re-shows the card row with the usable count, or the purchase entry when none are left,
          // in the same way as bindStoreInfo.
          if (washCardUsableNum > 0) {
            cbXck.setVisibility(View.VISIBLE);
            tvXckSy.setVisibility(View.VISIBLE);
            tvXckSy.setTextColor(getResources().getColor(R.color.black_252525));
            tvXckSy.setText(washCardUsableNum + "");
            tvGmxck.setVisibility(View.GONE);
            flXck.setVisibility(View.GONE);
          } else {
            cbXck.setVisibility(View.GONE);
            tvXckSy.setVisibility(View.GONE);
            tvGmxck.setVisibility(View.VISIBLE);
            flXck.setVisibility(View.VISIBLE);
          }
          updatePrice();
          tvYhq.setVisibility(View.VISIBLE);
          // For type "10" the first character is drawn at 10dp and the rest at 12dp; for example
          // "9.9" gives a small "9" and a larger ".9".
          if ("10".equals(couponType)) {
            String money = couponMoney + "";
            SpannableString spannableString = new SpannableString(money);
            AbsoluteSizeSpan s = new AbsoluteSizeSpan(10, true);
            AbsoluteSizeSpan s1 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(s, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(s1, 1, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYhq.setText(spannableString);
          } else {
            tvYhq.setText(couponMoney + "");
          }
        }
      }
    }
  }


  /**
   * The cases are checked in order, so a checked card wins over a chosen coupon. A checked card
   * pays 0.0 and saves the full projectPrice; with no coupon the whole projectPrice is paid and
   * nothing is saved. With a coupon set, couponMoney must parse as a double or parseDouble throws.
   */
  void updatePrice() {
    if (cbXck.isChecked()) {
      payment = 0.0;
      savedMoney = projectPrice;
    } else if (couponId != -100) {
      // With type "10" the coupon amount is what gets paid: couponMoney "20" gives payment 20.0,
      // and savedMoney is PriceUtils.subtract(projectPrice, 20.0) when compare returns 1, else
      // 0.0.
      if ("10".equals(couponType)) {
        payment = Double.parseDouble(couponMoney);
        if (PriceUtils.compare(projectPrice + "", couponMoney) == 1) {
          savedMoney = PriceUtils.subtract(projectPrice, Double.parseDouble(couponMoney));
        } else {
          savedMoney = 0.0;
        }
      } else {
        // Otherwise the coupon amount is the saving: "10" gives savedMoney 10.0, and payment is
        // subtract(projectPrice, 10.0) when compare returns 1, else 0.0.
        savedMoney = Double.parseDouble(couponMoney);
        if (PriceUtils.compare(projectPrice + "", couponMoney) == 1) {
          payment = PriceUtils.subtract(projectPrice, Double.parseDouble(couponMoney));
        } else {
          payment = 0.0;
        }
      }
    } else {
      payment = projectPrice;
      savedMoney = 0.0;
    }
    tvHj.setText("" + PriceUtils.format(payment + ""));
    tvJs.setText("已为你节省¥" + PriceUtils.format(savedMoney + ""));
  }

  /**
   * Shows a loading dialog and requests info with the stored token, storeId, cardId, current
   * location and washType, handing the result to LoadInfoObserver; because onLocationChanged calls
   * this on every fix, each fix issues a new request.
   */
  void requestWashInfo() {
    LoadingDialogUtil.show(this, "");
    ApiClient.getInstance().getWashSubmitInfo(MyApplication.appHelper.getString("", ""), storeId, cardId, location, washType)
        .compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new LoadInfoObserver(this));
  }

  /**
   * Ends by setting the price state, so projectPrice is parsed before the final step reads it.
   */
  void bindStoreInfo() {
    if (washInfo == null) {
      ToastHelper.INSTANCE.show(WashCarSubMItActivity.this, "");
      return;
    }
    WashCarSubMitInfoBean.StoreInfo storeInfo = washInfo.getStoreInfo();
    tvName.setText(storeInfo.getName());
    tvAddress.setText(storeInfo.getAddress());
    tvJuli.setText(storeInfo.getDistance() + "");
    tvJuliTips.setText(storeInfo.getDistance() + "" + storeInfo.getTravelTime() + "");
    WashCarSubMitInfoBean.CarownerInfo carownerInfo = washInfo.getCarownerInfo();
    // The default arrival time is the first free slot; with no slot left today the field is
    // emptied, and submitOrder then refuses.
    List<TimeBean> bb = getTimeList();
    if (bb.size() > 0) {
      tvTime.setText(bb.get(0).getStr());
    } else {
      tvTime.setText("");
    }

    etPhone.setText(carownerInfo.getIphone());
    WashCarSubMitInfoBean.ServiceProject serviceProject = washInfo.getServiceProject();
    tvType.setText(serviceProject.getProjectName());
    tvXcjg.setText(serviceProject.getProjectPrice() + "");
    tvYs.setText(serviceProject.getSaleVolume() + "");

    // With supportCard 1, either the checkbox with the usable count or the purchase entry is
    // shown; any other value hides both and shows the unsupported text instead.
    int wsx = washInfo.getSupportCard();
    if (wsx == 1) {
      washCardUsableNum = washInfo.getWashCardUsableNum();
      if (washCardUsableNum > 0) {
        cbXck.setVisibility(View.VISIBLE);
        tvXckSy.setVisibility(View.VISIBLE);
        tvXckSy.setText(washCardUsableNum + "");
        tvGmxck.setVisibility(View.GONE);
        flXck.setVisibility(View.GONE);
      } else {
        cbXck.setVisibility(View.GONE);
        tvXckSy.setVisibility(View.GONE);
        tvGmxck.setVisibility(View.VISIBLE);
        tvGmxck.setText("");
        flXck.setVisibility(View.VISIBLE);
      }
      // The card recommendation block shows while 3 or fewer cards are usable: 2 keeps it visible,
      // 4 hides it.
      if (washCardUsableNum > 3) {
        clTjxck.setVisibility(View.GONE);
      } else {
        clTjxck.setVisibility(View.VISIBLE);
      }
    } else {
      clTjxck.setVisibility(View.GONE);
      cbXck.setVisibility(View.GONE);
      tvXckSy.setVisibility(View.GONE);
      tvGmxck.setVisibility(View.VISIBLE);
      tvGmxck.setText("该门店暂不支持使用洗车卡");
      flXck.setVisibility(View.GONE);
    }

    couponNumber = storeInfo.getCouponNumber();
    if (couponNumber > 0) {
      tvYhq.setTextColor(getResources().getColor(R.color.color_ff7a42));
      tvYhq.setText(couponNumber + "");
    } else {
      tvYhq.setTextColor(getResources().getColor(R.color.black_252525));
      tvYhq.setText("暂无可用优惠券");
    }
    projectPrice = Double.parseDouble(washInfo.getServiceProject().getProjectPrice());

    // Checking the box fires onViewCheckedChanged, which calls updatePrice itself, so only the
    // other branch calls it directly.
    if (wsx == 1 && washCardUsableNum > 0) {
      cbXck.setChecked(true);
    } else {
      updatePrice();
    }
  }

  // One-hour slots between opening and closing time, starting from the current hour
  private List<TimeBean> getTimeList() {
    // Each hour is the text before the first ':' of the open or close time, so "08:30" gives 8; a
    // time without ':' makes substring throw.
    List<TimeBean> timeBeans = new ArrayList();
    String startT = washInfo.getStoreInfo().getOpenTime();
    String endT = washInfo.getStoreInfo().getCloseTime();
    int end = Integer.parseInt(endT.substring(0, endT.indexOf(":")));
    int start = Integer.parseInt(startT.substring(0, startT.indexOf(":")));
    int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    // Hour i is kept when it is at least the opening hour and the current hour, and no later than
    // the closing hour, so the closing hour gets a slot too. With open 8, close 20 and now 14 this
    // gives seven slots, from 14:00 - 15:00 through 20:00 - 21:00.
    for (int i = 0; i < 25; i++) {
      if (i < start || i > end || i < nowHour) {
        continue;
      }
      // i reaches 24 only when the closing hour is 24 or more; the break stops a 24:00 - 25:00
      // slot.
      if (i == 24) {
        break;
      }
      timeBeans.add(new TimeBean(false, i + ":00 - " + (i + 1) + ":00"));
    }
    return timeBeans;
  }

  /**
   * Created on first use and then reused, so it keeps the opening and closing times of the
   * washInfo present at that moment.
   */
  TimePickerDialog2 timeDialog;

  void showTimePicker() {
    if (timeDialog == null) {
      timeDialog = new TimePickerDialog2(mContext, washInfo.getStoreInfo().getOpenTime(), washInfo.getStoreInfo().getCloseTime(), result -> {
        tvTime.setText(result);
      });
    }
    timeDialog.show();
  }

  /**
   * Checks run in this order: info loaded, time non-empty, phone non-empty, phone accepted by
   * PhoneUtil, agreement checked; the first failure shows a toast and stops.
   */
  void submitOrder() {
    if (washInfo == null) {
      ToastHelper.INSTANCE.show(WashCarSubMItActivity.this, "");
      return;
    }
    String time = tvTime.getText().toString().trim();
    if ("".equals(time)) {
      ToastHelper.INSTANCE.show(WashCarSubMItActivity.this, "请选择到店时间");
      return;
    }
    String phone = etPhone.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      ToastHelper.INSTANCE.show(WashCarSubMItActivity.this, "请填写手机号");
      return;
    }
    if (!PhoneUtil.isValidMobile(phone)) {
      ToastHelper.INSTANCE.show(WashCarSubMItActivity.this, "手机号格式不正确");
      return;
    }
    if (!cbXieyi.isChecked()) {
      ToastHelper.INSTANCE.show(WashCarSubMItActivity.this, "请同意用户到店洗车协议");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("sharingmdId", storeId);
    map.put("token", MyApplication.appHelper.getString("", ""));
    map.put("", cardId);
    map.put("reserveTime", time);
    map.put("reservePhone", phone);
    // The "lng" key carries the whole "longitude,latitude" string.
    map.put("lng", location);
    // Sent as text, and it is the value updatePrice last computed; nothing is recalculated here.
    map.put("payment", payment + "");
    map.put("washType", washType);
    // couponId is sent only while a coupon is chosen, and paymentType 1 only while the card box is
    // checked.
    if (couponId != -100) {
      map.put("couponId", couponId);
    }
    if (cbXck.isChecked()) {
      map.put("paymentType", 1);
    }
    LoadingDialogUtil.show(this);
    // The map is serialised with fastjson and posted as a UTF-8 JSON body, and SubmitObserver
    // receives the reply.
    RequestBody body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new JSONObject(map).toString());
    ApiClient.getInstance().submitWashOrder(body)
        .compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new SubmitObserver(this));
  }

  @Override
  public void onLocationFailed() {
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    // Stored as "longitude,latitude", so 120.15 and 30.28 give "120.15,30.28", and then a fresh
    // info request is made.
    location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
    requestWashInfo();
  }
}
