/*
 * Connects a RealNameResulFActivity to its layout in the same way as the other result bindings.
 * The constructor fills the six view fields and attaches listeners to the back, submit and close
 * views, keeping them in its own fields. unbind clears the target reference, nulls each activity
 * field, and detaches the three listeners. The constructor is marked for the UI thread, and unbind
 * may run only once.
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

public class RealNameResulFActivity_ViewBinding implements Unbinder {
  private RealNameResulFActivity target;

  private View viewBack;

  private View viewSubmit;

  private View viewClose;

  @UiThread
  public RealNameResulFActivity_ViewBinding(final RealNameResulFActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // The back view is found once; the same View becomes llBack and gets the back listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new RealNameResultFFirstClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    // Submit and close follow the same find, cast and listen pattern, each with its own listener
    // class.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new RealNameResultFSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new RealNameResultFThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameResulFActivity target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.ivShow = null;
    target.tvSubmit = null;
    target.tvClose = null;

    // Detaching before nulling leaves no listener on the views once the binding is released.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
