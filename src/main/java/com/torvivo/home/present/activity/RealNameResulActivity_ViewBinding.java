/*
 * Connects a RealNameResulActivity to its layout. The constructor assigns all six activity view
 * fields and attaches listeners to the back, submit and close views, keeping those three views in
 * its own fields. unbind clears the target reference first, nulls every activity field, then
 * detaches the three listeners. The constructor is marked for the UI thread, and unbind may run
 * only once per binding.
 */
package com.torvivo.home.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class RealNameResulActivity_ViewBinding implements Unbinder {
  private RealNameResulActivity target;

  private View viewBack;

  private View viewSubmit;

  private View viewClose;

  @UiThread
  public RealNameResulActivity_ViewBinding(final RealNameResulActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // ll_back is looked up once, then cast into llBack, and the same View receives the back
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new RealNameResultFirstClickListener(this, target));
    // Header, icon and preview views are plain fields with no click handling.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new RealNameResultSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new RealNameResultThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameResulActivity target = this.target;
    // Reading and clearing target first means a second unbind throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.ivShow = null;
    target.tvSubmit = null;
    target.tvClose = null;

    // Listeners are removed from the stored views before they are dropped, so those views no
    // longer hold objects built with the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
