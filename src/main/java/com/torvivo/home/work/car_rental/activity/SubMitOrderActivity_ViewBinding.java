/*
 * Connects SubMitOrderActivity's annotated view fields and click handler to the views of its
 * inflated layout. The constructor looks up each view by id and assigns it into the activity. It
 * gives the four clickable views debounced listeners, each forwarding to onViewClicked, which
 * switches on the view id. Those four views are kept in fields only so that unbind can detach
 * their listeners. unbind then nulls every view field, and it may run only once per binding.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class SubMitOrderActivity_ViewBinding implements Unbinder {
  private SubMitOrderActivity target;

  private View viewClDlb;

  private View viewIvBack;

  private View viewTvWallet;

  private View viewTvPay;

  @UiThread
  public SubMitOrderActivity_ViewBinding(final SubMitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, naming the field in the message, so the layout and the fields must stay in
    // step.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.tvZws = Utils.findRequiredViewAsType(source, R.id.tv_zws, "field 'tvZws'", TextView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvQcdd = Utils.findRequiredViewAsType(source, R.id.tv_qcdd, "field 'tvQcdd'", TextView.class);
    target.tvHcdd = Utils.findRequiredViewAsType(source, R.id.tv_hcdd, "field 'tvHcdd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    // cl_dlb is both a field and a click target, so it is found once, cast for the field and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.cl_dlb, "field 'cLDlb' and method 'onViewClicked'");
    target.cLDlb = Utils.castView(view, R.id.cl_dlb, "field 'cLDlb'", ConstraintLayout.class);
    viewClDlb = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been posted
    // through, shared across all such listeners, so a double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDlbName = Utils.findRequiredViewAsType(source, R.id.tv_dlb_name, "field 'tvDlbName'", TextView.class);
    // iv_back has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    viewTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMitOrderActivity target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no view references after unbinding.
    target.tvHeaderTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvBsx = null;
    target.tvZws = null;
    target.tvXh = null;
    target.tvQcdd = null;
    target.tvHcdd = null;
    target.tvTime = null;
    target.tvDays = null;
    target.tvYj = null;
    target.tvZj = null;
    target.tvYhq = null;
    target.tvHj = null;
    target.tvYs = null;
    target.cLDlb = null;
    target.tvDlbName = null;

    // The listeners capture the target, so detaching them stops clicks from reaching an unbound
    // activity.
    viewClDlb.setOnClickListener(null);
    viewClDlb = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
