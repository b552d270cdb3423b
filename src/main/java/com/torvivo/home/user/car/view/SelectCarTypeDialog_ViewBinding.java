/*
 * Connects SelectCarTypeDialog to its layout. It finds the four option views in the source view,
 * stores the small-car view in the dialog's smallCarTv field, and makes each view forward clicks
 * to the dialog's clicks method. The found views are kept in fields so that unbind can later
 * remove their listeners. unbind can run once only: it clears the target, the injected field and
 * every listener, and a second call throws.
 */
package com.torvivo.home.user.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectCarTypeDialog_ViewBinding implements Unbinder {
  private SelectCarTypeDialog target;

  private View smallCarView;

  private View mediumCarView;

  private View cancelView;

  private View otherView;

  @UiThread
  public SelectCarTypeDialog_ViewBinding(final SelectCarTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_dialog_small_car, "field 'smallCarTv' and method 'clicks'");
    // castView fails with a message naming smallCarTv if the found view is not a TextView.
    target.smallCarTv = Utils.castView(view, R.id.tv_dialog_small_car, "field 'smallCarTv'", TextView.class);
    smallCarView = view;
    // DebouncingOnClickListener discards clicks that arrive before the previous click has been
    // handled, so a quick double tap reaches clicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_medium_car, "method 'clicks'");
    mediumCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "method 'clicks'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_other, "method 'clicks'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarTypeDialog target = this.target;
    // Guards against a second unbind, since the fields below have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallCarTv = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog, so the views no
    // longer reach it.
    smallCarView.setOnClickListener(null);
    smallCarView = null;
    mediumCarView.setOnClickListener(null);
    mediumCarView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
