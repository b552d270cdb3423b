/*
 * Wires WaterCardDetailActivity's views for ButterKnife. The constructor fills eleven view fields
 * on the activity and attaches four click listeners, one each to close, the discount toggle, the
 * coupon row and the pay button. Each listener receives this binding and the target, and the
 * activity's onViewClicked tells the four views apart by view id. unbind nulls every field,
 * removes every listener, and throws if called a second time.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WaterCardDetailActivity_ViewBinding implements Unbinder {
  private WaterCardDetailActivity target;

  /**
   * Each clickable view is stored in its own field so unbind can remove exactly the listener set
   * on it.
   */
  private View viewClose;

  private View viewDiscountToggle;

  private View viewCoupon;

  private View viewPay;

  @UiThread
  public WaterCardDetailActivity_ViewBinding(final WaterCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFkrs = Utils.findRequiredViewAsType(source, R.id.tv_fkrs, "field 'tvFkrs'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.llZk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'llZk'", LinearLayout.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvJsMoney = Utils.findRequiredViewAsType(source, R.id.tv_js_money, "field 'tvJsMoney'", TextView.class);
    // The single local view is reused for each clickable, so each lookup is saved into its field
    // before the next one overwrites it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DetailCloseClickListener(this, target));
    // cl_zk shows or hides the discount panel in the activity.
    view = Utils.findRequiredView(source, R.id.cl_zk, "method 'onViewClicked'");
    viewDiscountToggle = view;
    view.setOnClickListener(new DetailDiscountToggleListener(this, target));
    // cl_yhq opens the coupon flow, behind a login check in the activity.
    view = Utils.findRequiredView(source, R.id.cl_yhq, "method 'onViewClicked'");
    viewCoupon = view;
    view.setOnClickListener(new DetailWalletClickListener(this, target));
    // tv_pay leads to payment once gift data is loaded and the user is signed in.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new DetailPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterCardDetailActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvFkrs = null;
    target.recyclerview = null;
    target.tvYhq = null;
    target.tvZk = null;
    target.llZk = null;
    target.tvHj = null;
    target.tvJsMoney = null;

    // Removing the listeners stops these views from keeping the binding and the activity
    // reachable.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDiscountToggle.setOnClickListener(null);
    viewDiscountToggle = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
