/*
 * Connects CommercialDetailActivity to the views of its inflated layout. The constructor looks up
 * each id in source, casts the view to the field's declared type and stores it on target. It also
 * attaches debounced click listeners to the back area and to the copy control, and both forward to
 * target.onViewClicked. Those two views are kept here so unbind can detach their listeners later.
 * unbind nulls every field it set on the activity, then the listeners, and may run only once for
 * each binding.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class CommercialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared.
   */
  private CommercialDetailActivity target;

  /**
   * Raw references to the two clickable views, kept only so unbind can reach them after target's
   * fields are nulled.
   */
  private View llBackView;

  private View tvOrderNoCopyView;

  @UiThread
  public CommercialDetailActivity_ViewBinding(final CommercialDetailActivity target, View source) {
    this.target = target;

    View view;
    // A failed lookup throws with a message built from the quoted description. A missing or
    // mistyped id in the layout therefore fails at bind time, not at first use.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // findRequiredView followed by castView does the same check in two steps, so the untyped view
    // can also take the listener and be stored in llBackView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Each debounced listener calls the same onViewClicked, which branches on the view id. A quick
    // double tap is handled once, so finish or the clipboard copy does not run twice for one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
    target.tvChoiceArea = Utils.findRequiredViewAsType(source, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    target.llChoiceArea = Utils.findRequiredViewAsType(source, R.id.ll_choice_area, "field 'llChoiceArea'", LinearLayout.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", SimpleDraweeView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.ivOrderArrow = Utils.findRequiredViewAsType(source, R.id.iv_order_arrow, "field 'ivOrderArrow'", ImageView.class);
    target.llOrderLayoutFlag = Utils.findRequiredViewAsType(source, R.id.ll_order_layout_flag, "field 'llOrderLayoutFlag'", LinearLayout.class);
    target.tvOrderProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_product_price, "field 'tvOrderProductPrice'", TextView.class);
    target.tvOrderTransFee = Utils.findRequiredViewAsType(source, R.id.tv_order_trans_fee, "field 'tvOrderTransFee'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTransNo = Utils.findRequiredViewAsType(source, R.id.tv_order_trans_no, "field 'tvOrderTransNo'", TextView.class);
    // The copy control is the second clickable view. Its description names both the field and the
    // click method it feeds.
    view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "field 'tvOrderNoCopy' and method 'onViewClicked'");
    target.tvOrderNoCopy = Utils.castView(view, R.id.tv_order_no_copy, "field 'tvOrderNoCopy'", TextView.class);
    tvOrderNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_money, "field 'tvOrderPayMoney'", TextView.class);
    target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'llOrderLayout'", LinearLayout.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyDescript = Utils.findRequiredViewAsType(source, R.id.tv_empty_descript, "field 'tvEmptyDescript'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, and the local copy is used for the rest of the method.
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddressDetail = null;
    target.tvChoiceArea = null;
    target.llChoiceArea = null;
    target.llAddressInfo = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvOrderState = null;
    target.llCarInfo = null;
    target.ivOrderArrow = null;
    target.llOrderLayoutFlag = null;
    target.tvOrderProductPrice = null;
    target.tvOrderTransFee = null;
    target.tvOrderNo = null;
    target.tvOrderTransNo = null;
    target.tvOrderNoCopy = null;
    target.tvOrderPayTime = null;
    target.tvOrderPayMoney = null;
    target.llOrderLayout = null;
    target.tvProductNum = null;
    target.ivEmpty = null;
    target.tvEmptyDescript = null;
    target.emptyView = null;
    target.scrollLayout = null;
    target.tvRemark = null;

    // Removing the listeners frees the anonymous listener objects, which capture target, from the
    // views. The stored View references are then cleared as well.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvOrderNoCopyView.setOnClickListener(null);
    tvOrderNoCopyView = null;
  }
}
