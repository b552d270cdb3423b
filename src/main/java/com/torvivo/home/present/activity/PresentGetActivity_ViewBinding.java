/*
 * Connects a PresentGetActivity to its layout. The constructor stores the header and list views in
 * the activity and routes debounced clicks on the back view to onViewClicked(). unbind may run
 * only once, and it clears both fields and that listener.
 */
package com.torvivo.home.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class PresentGetActivity_ViewBinding implements Unbinder {
  private PresentGetActivity target;

  private View viewBack;

  @UiThread
  public PresentGetActivity_ViewBinding(final PresentGetActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rv_present_get_list = Utils.findRequiredViewAsType(source, R.id.rv_present_get_list, "field 'rv_present_get_list'", RecyclerView.class);
    // Back has a handler but no field, so it lives only in viewBack.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, matching the activity's no-argument handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentGetActivity target = this.target;
    // target is cleared below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.rv_present_get_list = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
