/*
 * Connects a PresentZXingActivity to its layout. The constructor fills the activity's four display
 * fields from the source view, then attaches listeners to three clickable views that exist only in
 * this binding's fields. unbind clears its target reference, nulls those display fields, and
 * detaches each listener before dropping its view. The constructor is marked for the UI thread,
 * and unbind may run only once.
 */
package com.torvivo.home.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

/**
 * 送礼物：扫码界面
 */
public class PresentZXingActivity_ViewBinding implements Unbinder {
  private PresentZXingActivity target;

  private View viewClose;

  private View viewBackPresent;

  private View viewPay;

  @UiThread
  public PresentZXingActivity_ViewBinding(final PresentZXingActivity target, View source) {
    this.target = target;

    View view;
    // The four display views go straight into the activity's fields and get no listeners.
    target.iv_present_zxing_head = Utils.findRequiredViewAsType(source, R.id.iv_present_zxing_head, "field 'iv_present_zxing_head'", SimpleDraweeView.class);
    target.iv_present_zxing_zxing = Utils.findRequiredViewAsType(source, R.id.iv_present_zxing_zxing, "field 'iv_present_zxing_zxing'", ImageView.class);
    target.tv_present_zxing_name = Utils.findRequiredViewAsType(source, R.id.tv_present_zxing_name, "field 'tv_present_zxing_name'", TextView.class);
    target.tv_present_zxing_address = Utils.findRequiredViewAsType(source, R.id.tv_present_zxing_address, "field 'tv_present_zxing_address'", TextView.class);
    // The close, back and pay views are not fields of the activity. Each gets its own listener
    // built with this binding and the activity, and is kept here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_close_present_zxing, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new PresentZXingFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_present_zxing_backpresent, "method 'onViewClicked'");
    viewBackPresent = view;
    view.setOnClickListener(new PresentZXingSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new PresentZXingThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentZXingActivity target = this.target;
    // Clearing target before the other steps makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_present_zxing_head = null;
    target.iv_present_zxing_zxing = null;
    target.tv_present_zxing_name = null;
    target.tv_present_zxing_address = null;

    // Listeners are detached before the stored views are dropped, so the views stop holding
    // objects that reference the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBackPresent.setOnClickListener(null);
    viewBackPresent = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
