/*
 * Binds UpIDCardActivity's title and the two preview image views, then puts a debouncing click
 * listener on each of four views, all calling onViewClicked, which switches on the clicked id.
 * Every view is required, so a layout lacking any of these ids fails at bind time. unbind nulls
 * the fields, detaches the four listeners and may run only once.
 */
package com.torvivo.home.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.torvivo.home.R;

public class UpIDCardActivity_ViewBinding implements Unbinder {
  private UpIDCardActivity target;

  private View navBackView;

  private View frontPickView;

  private View backPickView;

  private View submitView;

  @UiThread
  public UpIDCardActivity_ViewBinding(final UpIDCardActivity target, View source) {
    this.target = target;

    View view;
    // These ids must equal the @BindView and @OnClick values on the activity, since onViewClicked
    // switches on the same numbers.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, 2131297589, "field 'tvHeaderTitle'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, 2131296688, "field 'ivUp'", QMUIRadiusImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, 2131296638, "field 'ivBack'", QMUIRadiusImageView.class);
    // view is reused for each clickable view; the field set right after keeps a handle so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, 2131296816, "method 'onViewClicked'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296444, "method 'onViewClicked'");
    frontPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_header, "method 'onViewClicked'");
    backPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297407, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpIDCardActivity target = this.target;
    // target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.ivUp = null;
    target.ivBack = null;

    // Each listener is removed before its reference is dropped, so the view stops calling into the
    // activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    frontPickView.setOnClickListener(null);
    frontPickView = null;
    backPickView.setOnClickListener(null);
    backPickView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
