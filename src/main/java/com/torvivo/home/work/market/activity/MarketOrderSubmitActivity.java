/*
 * Shows the checkout screen for one goods item read from the launching intent and lets the user
 * set quantity, pickup store, coupon, an optional surcharge and booking details before posting the
 * order as a JSON body. Amounts are held as integer cents and divided by 100 to two places only
 * for display or the request. initViews must run first because it seeds goodsPrice and payAmount.
 * After that, changeQuantity and the coupon branch of onActivityResult each rebuild payAmount from
 * goodsPrice, the coupon and fjAmount, and submitOrder sends whatever payAmount then holds.
 */
package com.torvivo.home.work.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.market.bean.GoodsDetailBean;
import com.torvivo.home.work.market.view.OrderPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 订单提交
 */
public class MarketOrderSubmitActivity extends BaseActivity {
  @BindView(R.id.cl_root)
  ConstraintLayout clRoot;
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;
  @BindView(R.id.tv_choice_store)
  TextView tvChoiceStore;
  @BindView(R.id.iv_img)
  SimpleDraweeView ivImg;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_real_money)
  TextView tvRealMoney;
  @BindView(R.id.tv_choice_q)
  TextView tvChoiceQ;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.ll_fj)
  LinearLayout llFj;
  @BindView(R.id.tv_fj)
  TextView tvFj;
  @BindView(R.id.tv_fj_money)
  TextView tvFjMoney;
  @BindView(R.id.cb_fj)
  CheckBox cbFj;
  @BindView(R.id.ll_yy)
  LinearLayout llYy;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_phone)
  EditText etPhone;
  private int quantity = 1;
  private String shopId;
  private String shopName;
  GoodsDetailBean goods;
  private double couponValue;
  private String couponType;
  private int usableNum;
  /**
   * Unit price times quantity, in cents; the base that coupons are taken from.
   */
  private int goodsPrice;
  /**
   * -100 marks that no coupon is chosen: submitOrder omits couponId while it holds, and the coupon
   * result falls back to it when the id extra is missing.
   */
  private Integer couponId = -100;//默认
  /**
   * Surcharge total in cents. initViews sets the unit amount only for share-list goods, and
   * changeQuantity sets it to the unit amount times quantity.
   */
  private int fjAmount;//附加费
  int payAmount;//合计支付的费用


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_submit);
    ButterKnife.bind(this);
    initViews();
  }

  void initViews() {
    tvHeaderTitle.setText("提交订单");
    goods = (GoodsDetailBean) getIntent().getSerializableExtra("goodsDetailBean");
    if (goods != null) {
      ivImg.setImageURI(goods.getImage());
      tvName.setText(goods.getName());
      tvContent.setText(goods.getSubtittle());
      setPriceText(PriceUtils.divide(goods.getPrice(), 100.0, 2), tvMoney);
      setPriceText(PriceUtils.divide(goods.getPrice(), 100.0, 2), tvRealMoney);
      goodsPrice = goods.getPrice();
      // Quantity is one at this point, so the payable total starts at the unit price with no
      // surcharge.
      payAmount = goods.getPrice();
      // Type "1" hides the store picker, and submitOrder skips the shop requirement for that same
      // type.
      if ("1".equals(goods.getType())) {
        tvChoiceStore.setVisibility(View.GONE);
      } else {
        tvChoiceStore.setVisibility(View.VISIBLE);
      }

      //附加费
      if (1 == goods.getIsSharelist()) {
        // For other goods, fjAmount stays zero until changeQuantity recomputes it.
        fjAmount = goods.getAmountMoney();
        llFj.setVisibility(View.VISIBLE);
        tvFj.setText(goods.getSharelistName());
        tvFjMoney.setText("¥" + PriceUtils.divide(goods.getAmountMoney(), 100.0, 2));
      } else {
        llFj.setVisibility(View.GONE);
      }

      //咨询预约
      if (1 == goods.getConsultBusiness()) {//0 不需要预约 1 需要预约
        // The booking row appears only when consultation is required, which matches the name,
        // phone and time checks in submitOrder.
        llYy.setVisibility(View.VISIBLE);
      } else {
        llYy.setVisibility(View.GONE);
      }
    }
  }

  void showOrderPopup() {
    new OrderPopup(this, clRoot, new OrderPopupHandler(this)).show();
  }

  /**
   * Checks the store first and then the booking name, phone and time. The first failure shows a
   * toast and returns before the loading dialog or any request. The amount is sent as payAmount
   * divided by 100 to two places, so 6500 cents goes out as 65.00.
   */
  void submitOrder(){
    if (TextUtils.isEmpty(goods.getId() + "")) {
      ToastHelper.INSTANCE.show(this, "获取商品信息失败");
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("productId", goods.getId() + "");
    params.put("number", quantity);
    params.put("token", UserSession.getToken());
    params.put("amount", PriceUtils.divide(payAmount, 100.0, 2));
    if (!"1".equals(goods.getType())) {
      if (TextUtils.isEmpty(shopId)) {
        ToastHelper.INSTANCE.show(this, "请选择取货门店");
        return;
      } else {
        params.put("shopId", shopId);
      }
    }
    if (1 == goods.getConsultBusiness()) {
      String name = etName.getText().toString().trim();
      if (TextUtils.isEmpty(name)) {
        ToastHelper.INSTANCE.show(this, "请填写预约人姓名");
        return;
      } else {
        params.put("username", name);
      }
      String phone = etPhone.getText().toString().trim();
      if (TextUtils.isEmpty(phone)) {
        ToastHelper.INSTANCE.show(this, "请填写预约人电话");
        return;
      } else {
        params.put("mobile", phone);
      }
      String time = tvTime.getText().toString();
      if (TextUtils.isEmpty(time)) {
        ToastHelper.INSTANCE.show(this, "请填写预约时间");
        return;
      } else {
        params.put("askDate", time);
      }
    }
    // Only a coupon picked since the last recalculation is sent, because changeQuantity resets the
    // id to -100.
    if (couponId != -100) {
      params.put("couponId", couponId);
    }
    if (cbFj.isChecked()) {
      params.put("extraService", 1);
    }
    LoadingDialogUtil.show(this, "加载中...");
    // The params map is serialized with fastjson and posted as a UTF-8 JSON request body.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new JSONObject(params).toString());
    ApiClient.getInstance().submitMarketOrder(body).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new OrderSubmitSubscriber(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // This is the store picker result, started with request code 1 from the store row. Only the id
    // and the display name are kept.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      if (data != null) {
        shopId = data.getStringExtra("shopId");
        shopName = data.getStringExtra("shopName");
        tvChoiceStore.setText(shopName);
      }
    }

    // This is the coupon result (request 999, result 998). The payable amount is rebuilt from
    // goodsPrice, so the current quantity applies.
    if (requestCode == 999 && resultCode == 998) {
      if (data != null) {
        String money = data.getStringExtra("money");//优惠卷的面值
        // The face value arrives as yuan text and is turned into cents; for example, "10" becomes
        // 1000.
        couponValue = PriceUtils.multiply(money, 100.0);
        couponId = data.getIntExtra("id", -100);//优惠卷id
        usableNum = data.getIntExtra("usableNum", 1);//可使用的数量
        couponType = data.getStringExtra("couponType");//优惠卷类型
        // Type "11" discounts whole units: the unit price times usableNum. With a unit price of
        // 2500, quantity 3 and usableNum 2, dis is 5000 and goodsPrice is 7500, so payAmount is
        // 2500 and the label shows 50 yuan. If dis reaches 7500 or more, the total becomes zero
        // and the label shows the goods total.
        if ("11".equals(couponType)) {
          int dis = (int) PriceUtils.multiply(goods.getPrice(), usableNum);
          if (PriceUtils.compare(goodsPrice + "", dis + "") == 1) {//金额大于折扣
            payAmount = (int) PriceUtils.subtract(goodsPrice, dis);
            tvChoiceQ.setText(PriceUtils.divide(dis, 100.0, 2) + "元优惠劵");
          } else {
            payAmount = 0;
            tvChoiceQ.setText(PriceUtils.divide(goodsPrice, 100.0, 2) + "元优惠劵");
          }
        } else {
          // Other coupons take the face value off the goods total, floored at zero. For example,
          // 7500 minus 1000 leaves 6500, while a coupon worth 7500 or more gives 0.
          if (PriceUtils.compare(goodsPrice + "", couponValue + "") == 1) {
            payAmount = (int) PriceUtils.subtract(goodsPrice, couponValue);
          } else {
            payAmount = 0;
          }
          tvChoiceQ.setText(money + "元优惠劵");
        }
        // The surcharge is added after the coupon, so the coupon never reduces it.
        if (cbFj.isChecked()) {//是否需要加上附加费
          payAmount = (int) PriceUtils.add(payAmount, fjAmount);
        }
        setPriceText(PriceUtils.divide(payAmount, 100.0, 2), tvRealMoney);
      }
    }
  }

  @OnClick({R.id.iv_header_back, R.id.tv_choice_store, R.id.tv_submit, R.id.tv_choice_q, R.id.iv_increase, R.id.tv_time, R.id.iv_decrease, R.id.ll_fj_row})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      default:
        break;
      // setChecked fires the box's checked-change listener, so tapping the row recalculates the
      // same way as tapping the box.
      case R.id.ll_fj_row:
        if (cbFj.isChecked()) {
          cbFj.setChecked(false);
        } else {
          cbFj.setChecked(true);
        }
        break;
      case R.id.iv_header_back:
        finish();
        break;
      case R.id.tv_submit:
        submitOrder();
        break;
      case R.id.iv_decrease:
        changeQuantity(false);
        break;
      case R.id.iv_increase:
        changeQuantity(true);
        break;
      case R.id.tv_choice_store:
        if (TextUtils.isEmpty(goods.getId() + "")) {
          ToastHelper.INSTANCE.show(this, "获取商品信息失败");
        } else {
          // Request code 1 ties the result to the store branch of onActivityResult, and the
          // share-list flag is passed as type.
          startActivityForResult(new Intent(this, MarketChooseStoreActivity.class)
              .putExtra("type", goods.getIsSharelist()), 1);
        }
        break;
      case R.id.tv_choice_q:
        if (goods != null) {
          // Passes the goods id and the goods total for the current quantity in yuan, not the unit
          // price.
          KqActivity.start(this, 1, goods.getId() + "", PriceUtils.divide(goodsPrice, 100.0, 2));
        }
        break;
      case R.id.tv_time:
        showOrderPopup();
        break;
    }
  }

  @OnCheckedChanged(R.id.cb_fj)
  public void onViewCheckedChanged(boolean isChecked) {
    // Recalculates at the current quantity so the surcharge is added or removed. This also drops
    // any chosen coupon.
    changeQuantity(null);
  }

  /**
   * isAdd true adds one, false removes one, and null only recalculates. Every call that recomputes
   * the price drops the chosen coupon and resets its label, so the user must pick it again.
   */
  private void changeQuantity(Boolean isAdd) {
    if (isAdd != null) {
      if (isAdd) {
        quantity++;
      } else {
        // The floor is one item; at the floor, the toast is shown and nothing is recalculated.
        if (quantity <= 1) {
          ToastHelper.INSTANCE.show(this, "该商品最少买1件哦");
          return;
        }
        quantity--;
      }
    }
    couponId = -100;
    tvChoiceQ.setText("选择优惠券");
    //商品总价
    goodsPrice = (int) (PriceUtils.multiply(goods.getPrice(), quantity));
    //附加费
    fjAmount = (int) (PriceUtils.multiply(goods.getAmountMoney(), quantity));
    if (couponId != -100) {
      if (PriceUtils.compare(goodsPrice + "", couponValue + "") == 1) {
        payAmount = (int) PriceUtils.subtract(goodsPrice, couponValue);
      } else {
        payAmount = 0;
      }
    } else {
      // With no coupon, the payable total is the full goods total. For example, a unit price of
      // 2500 and quantity 3 give 7500, and a checked surcharge of 300 per unit then adds 900, so
      // 84.00 is shown.
      payAmount = goodsPrice;
    }
    if (cbFj.isChecked()) {
      payAmount = (int) PriceUtils.add(payAmount,fjAmount);
    }
    tvNumber.setText(quantity + "");
    setPriceText(PriceUtils.divide(payAmount, 100.0, 2), tvRealMoney);
  }

  /**
   * The currency sign at index 0 is drawn at 12dp and everything from index 1 at 20dp. For
   * example, "25.00" becomes "¥25.00", with the large span covering the digits and the point.
   */
  void setPriceText(String text, TextView textView) {
    text = "¥" + text;
    SpannableString spannableString = new SpannableString(text);
    AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
    AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(20, true);
    spannableString.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(span2, 1, text.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(spannableString);
  }
}
