/*
 * Shows one wash-car order fetched from the server and offers the actions allowed by its status.
 * loadOrderDetail shows a loading dialog and starts the request with a LoadDetailCallback that
 * holds this activity; showOrderDetail then renders whatever orderDetail contains. Cancel, refund
 * and confirm each post a status change carrying the order id and a saved token. The countdown
 * finishing, or an OK result from the review screen (request code 1), triggers a reload. Most
 * click handlers check orderDetail first, because the views are bound before the request returns.
 */
package com.torvivo.home.new_wash_car.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.user.util.qrcode.QrCodeUtils;
import com.torvivo.home.common.util.CountDownHelper;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.new_ordering_water.activity.OrderingWaterPayActivity;
import com.torvivo.home.new_ordering_water.activity.UserEvaluationActivity;
import com.torvivo.home.new_ordering_water.view.NewBottomCancelDialog;
import com.torvivo.home.new_wash_car.bean.WashCarOrderDetailBean;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class WashCarOrderDetailActivity extends BaseActivity implements CountDownHelper.CountDownListener {

  @BindView(2131297629) TextView tvHeaderTitle;
  @BindView(2131297430) TextView tvStatus;
  @BindView(2131297442) TextView tvTime;
  @BindView(2131296663) ImageView ivEeweima;
  @BindView(2131296444) ConstraintLayout clStore;
  @BindView(2131297432) TextView tvStoreName;
  @BindView(2131296667) SimpleDraweeView ivImg;
  @BindView(2131297287) TextView tvAddress;
  @BindView(2131297434) TextView tvStorePhone;
  @BindView(2131296433) ConstraintLayout clErweima;
  @BindView(2131296384) ConstraintLayout cLPl;
  @BindView(2131297393) TextView tvPl;
  @BindView(R.id.contactPersonEd) ConstraintLayout clBottom;
  @BindView(R.id.tv_rule) TextView tvOpera;
  @BindView(2131297382) TextView tvOpera2;
  @BindView(2131297311) TextView tvCx;
  @BindView(2131297313) TextView tvCxName;
  @BindView(2131297312) TextView tvCxJg;
  @BindView(2131297454) TextView tvXck;
  @BindView(2131297465) TextView tvYh;
  @BindView(2131297413) TextView tvSfk;
  @BindView(2131297316) TextView tvDdbh;
  @BindView(2131297460) TextView tvXdsj;
  @BindView(R.id.vehicleTypeTv) TextView tvZffs;
  @BindView(2131297484) TextView tvZfzt;
  @BindView(2131297196) TouchStarBar touchStarBar;

  /**
   * Created in initViews during onCreate; onDestroy calls cancel on it without a null check, so it
   * relies on that order.
   */
  private CountDownHelper countDownHelper;
  /**
   * Read once from the intent; sent with every request and embedded in the QR code.
   */
  private String orderId;
  /**
   * Null until a detail arrives. Every handler that reads it checks for null first, and the copy
   * action does not read it at all.
   */
  WashCarOrderDetailBean orderDetail;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.mipmap.img_inner_navi);
    ButterKnife.bind(this);
    initViews();
    // loadOrderDetail sends orderId, which initViews sets, so the two calls must stay in this
    // order.
    loadOrderDetail();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    countDownHelper.cancel();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is used only when the review screen is opened; an OK result reloads the
    // detail so the new status and rating appear.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      loadOrderDetail();
    }
  }

  void initViews() {
    orderId = getIntent().getStringExtra("");
    tvHeaderTitle.setText("");
    touchStarBar.setIntegerMark(true);
    touchStarBar.setCanClick(false);

    // This activity is the listener, so when the countdown ends onCountdownFinished reloads the
    // order.
    countDownHelper = new CountDownHelper(this);
  }

  // 加载订单详情
  void loadOrderDetail() {
    LoadingDialogUtil.show(this, "");
    ApiClient.getService().getWashCarOrderDetail(orderId)
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new LoadDetailCallback(this));
  }

  void showOrderDetail() {
    // With no data, a toast is shown and the screen is left as it was.
    if (orderDetail == null) {
      ToastHelper.INSTANCE.show(this, "");
      return;
    }

    // Hides every optional section and stops any running timer, so a reload after a status change
    // starts clean, with no buttons or countdown left from the previous status.
    tvTime.setVisibility(View.GONE);
    cLPl.setVisibility(View.GONE);
    clErweima.setVisibility(View.GONE);
    clBottom.setVisibility(View.GONE);
    tvOpera.setVisibility(View.GONE);
    tvOpera2.setVisibility(View.GONE);
    countDownHelper.cancel();
    WashCarOrderDetailBean.StoreInfo storeInfo = orderDetail.getStoreInfo();
    WashCarOrderDetailBean.CarInfo carInfo = orderDetail.getCarInfo();
    WashCarOrderDetailBean.OrderInfo orderInfo = orderDetail.getOrderInfo();
    WashCarOrderDetailBean.ServiceProject serviceProject = orderDetail.getServiceProject();

    // 根据订单状态判断显示
    String orderStatus = orderInfo.getStatus();
    String string = "";
    if ("12".equals(orderStatus)) {
      clBottom.setVisibility(View.VISIBLE);
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
      string = "";
    } else if ("0".equals(orderStatus)) {
      string = "";
      clBottom.setVisibility(View.VISIBLE);
      tvTime.setVisibility(View.VISIBLE);
      tvTime.setText("15分钟内未完成付款，订单将自动取消");
      // Statuses 0 and 1 count down on tvTime from the server's remaining time; when it runs out,
      // the reload picks up whatever status the server now reports.
      countDownHelper.start(tvTime, orderInfo.getRemainTime(), "1");
      tvOpera.setVisibility(View.VISIBLE);
      tvOpera.setText("");
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
    } else if ("1".equals(orderStatus)) {
      string = "";
      clBottom.setVisibility(View.VISIBLE);
      tvTime.setVisibility(View.VISIBLE);
      tvTime.setText("15分钟内未接单，订单将自动取消");
      countDownHelper.start(tvTime, orderInfo.getRemainTime(), "1");
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
    } else if ("3".equals(orderStatus)) {
      string = "";
      clBottom.setVisibility(View.VISIBLE);
      clErweima.setVisibility(View.VISIBLE);
      // QR content is the fixed prefix plus the order id; for example, order 123 encodes
      // "washCarOrder:123".
      String data = "washCarOrder:" + orderId;
      Bitmap qrCode = QrCodeUtils.createQrCode(data);
      ivEeweima.setImageBitmap(qrCode);
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
    } else if ("4".equals(orderStatus)) {
      string = "";
      cLPl.setVisibility(View.VISIBLE);
      tvPl.setText("");
    } else if ("5".equals(orderStatus)) {
      string = "";
      clBottom.setVisibility(View.VISIBLE);
      // The stars and comment row appear only for a positive rating; a rating of 0 keeps that
      // section hidden.
      if (orderInfo.getPingfen() > 0) {
        cLPl.setVisibility(View.VISIBLE);
        touchStarBar.setStarMark((float) orderInfo.getPingfen());
        tvPl.setText("");
      }
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
    } else if ("8".equals(orderStatus)) {
      clBottom.setVisibility(View.VISIBLE);
      tvTime.setVisibility(View.VISIBLE);
      tvTime.setText("");
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
    } else if ("10".equals(orderStatus)) {
      clBottom.setVisibility(View.VISIBLE);
      tvTime.setVisibility(View.VISIBLE);
      tvTime.setText("");
      tvOpera2.setVisibility(View.VISIBLE);
      tvOpera2.setText("");
    } else if ("11".equals(orderStatus)) {
      string = "";
    }
    tvStatus.setText(string);

    // 商家信息
    tvStoreName.setText(storeInfo.getName());
    ivImg.setImageURI(storeInfo.getTouxiang());//头像
    tvAddress.setText(storeInfo.getAddress());
    tvStorePhone.setText("" + storeInfo.getIphone());

    //套餐信息
    tvCx.setText(carInfo.getBrandName() + "  " + carInfo.getColor() + "  " + carInfo.getCph());
    tvCxName.setText(serviceProject.getProjectName());
    // Concatenating with an empty string turns these values into text for display.
    tvCxJg.setText("" + serviceProject.getProjectPrice());
    tvXck.setText("" + serviceProject.getWashCardDiscount());
    tvYh.setText("" + orderInfo.getDiscountMoney());
    tvSfk.setText("" + orderInfo.getPayment());
    //订单信息
    tvDdbh.setText(orderInfo.getDdh());
    tvXdsj.setText(orderInfo.getCreateTime());

    tvZffs.setText(orderInfo.getPaymentName());
    // Payment status codes 0 to 3 each pick a label; any other value leaves tvZfzt empty.
    String paymentStatus = orderInfo.getPaymentStatus();
    String zftvStr = "";
    if ("0".equals(paymentStatus)) {
      zftvStr = "";
    } else if ("1".equals(paymentStatus)) {
      zftvStr = "";
    } else if ("2".equals(paymentStatus)) {
      zftvStr = "";
    } else if ("3".equals(paymentStatus)) {
      zftvStr = "";
    }
    tvZfzt.setText(zftvStr);
  }

  @Override public void onCountdownFinished() {
    loadOrderDetail();
  }

  void showCancelDialog() {
    NewBottomCancelDialog dialog = new NewBottomCancelDialog(this, "1");
    // The reason the user picks is handled by CancelDialogCallback, which holds this activity.
    dialog.setOnReasonSelectListener(new CancelDialogCallback(this));
    dialog.show();
  }

  // 取消订单
  void cancelOrder(String reason) {
    // The cancel request sends status 12 with the chosen reason; the token comes from the app's
    // shared preferences.
    HashMap<String, Object> map = new HashMap<>();
    map.put("", orderId);
    map.put("status", "12");
    map.put("reason", reason);
    map.put("token", MyApplication.preferences.getString("", ""));
    LoadingDialogUtil.show(this, "");
    ApiClient.getService().updateWashCarOrderStatus(map)
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new CancelOrderCallback(this));
  }

  // 退款
  void applyRefund() {
    // Same request shape as cancelling, but with status 13 and no reason.
    Map<String, Object> map = new HashMap<>();
    map.put("", orderId);
    map.put("status", "13");
    map.put("token", MyApplication.preferences.getString("", ""));
    LoadingDialogUtil.show(this, "");
    ApiClient.getService().updateWashCarOrderStatus(map)
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new RefundCallback(this));
  }

  // 确认订单完成
  void confirmOrder() {
    // Status 5 is the code showOrderDetail renders with the optional rating section.
    Map<String, Object> map = new HashMap<>();
    map.put("", orderId);
    map.put("status", "5");
    map.put("token", MyApplication.preferences.getString("", ""));
    LoadingDialogUtil.show(this, "");
    ApiClient.getService().updateWashCarOrderStatus(map)
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new ConfirmOrderCallback(this));
  }

  /**
   * One handler serves seven ids: back, review, phone, pay, secondary action, map and copy.
   */
  @OnClick({
      2131296835, 2131297393, 2131297361, 2131297309,
      R.id.tv_rule, 2131297382, 2131296662
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case 2131296835:
        finish();
        break;
      case 2131297393:
        if (orderDetail == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        // 去评论界面
        Intent intent = new Intent(this, UserEvaluationActivity.class);
        intent.putExtra("", orderId);
        intent.putExtra("types", "1");
        // Only status 4 adds the type "0" extra; other statuses send no type.
        if ("4".equals(orderDetail.getOrderInfo().getStatus())) {
          intent.putExtra("type", "0");
        }
        // Request code 1 matches the check in onActivityResult.
        startActivityForResult(intent, 1);
        break;
      case 2131297361: //拨打电话
        if (orderDetail == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        String iphone = orderDetail.getStoreInfo().getIphone();
        AppInfoUtil.callPhone(this, iphone);
        break;
      case R.id.tv_rule:
        // 去支付
        if (orderDetail == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        // The payment screen gets the order id, the amount due and type "1". It is started without
        // expecting a result, so this screen does not reload when the user returns.
        startActivity(new Intent(this, OrderingWaterPayActivity.class)
            .putExtra("", orderId)
            .putExtra("money", orderDetail.getOrderInfo().getPayment())
            .putExtra("type", "1")
        );
        break;
      case 2131297382:
        if (orderDetail == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        // The action depends on the status at click time. Statuses 8 and 10 confirm, 12 and 5
        // request a refund, and anything else, such as 3, opens the cancel dialog.
        String status = orderDetail.getOrderInfo().getStatus();
        if ("8".equals(status) || "10".equals(status)) {
          confirmOrder();
        } else if ("12".equals(status)
            || "5".equals(status)) {
          applyRefund();
        } else {
          showCancelDialog();
        }
        break;
      case 2131296662: //地址查看
        if (orderDetail == null) {
          ToastHelper.INSTANCE.show(this, "");
          return;
        }
        String lng = orderDetail.getStoreInfo().getLng();
        // The store location arrives as "longitude,latitude" in one string. For example,
        // "120.1,30.2" gives longitude 120.1 and latitude 30.2; any other number of parts leaves
        // both values null.
        String[] strings = lng.split(",");
        Double latitude = null;
        Double longitude = null;
        if (strings.length == 2) {
          latitude = Double.parseDouble(strings[1]);
          longitude = Double.parseDouble(strings[0]);
        }
        String address = orderDetail.getStoreInfo().getAddress();
        // 门店坐标不完整时不导航
        if (latitude != null && longitude != null) {
          MapNavigator navigator = new MapNavigator(this);
          navigator.setDestination(latitude.doubleValue(), longitude.doubleValue(), address);
          navigator.navigate();
        }
        break;
      case 2131297309: //复制订单编号
        // Copies the text shown in tvDdbh rather than reading orderDetail, so this action works
        // even before the detail loads.
        ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", tvDdbh.getText().toString());
        cbm.setPrimaryClip(clipData);
        ToastHelper.INSTANCE.show(this, "");
        break;
      default:
        break;
    }
  }
}
