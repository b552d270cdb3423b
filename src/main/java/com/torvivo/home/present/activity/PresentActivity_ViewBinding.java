/*
 * Connects a PresentActivity to its layout. The constructor stores three views in the activity's
 * fields and routes debounced clicks on the back view to onViewClicked(View). unbind may run only
 * once, and it clears those fields and the listener.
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

public class PresentActivity_ViewBinding implements Unbinder {
  private PresentActivity target;

  private View viewBack;

  @UiThread
  public PresentActivity_ViewBinding(final PresentActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rv_present_card_list = Utils.findRequiredViewAsType(source, R.id.rv_present_card_list, "field 'rv_present_card_list'", RecyclerView.class);
    target.tv_present_jilu = Utils.findRequiredViewAsType(source, R.id.tv_present_jilu, "field 'tv_present_jilu'", TextView.class);
    // The back view has a handler on the activity but no field, so it is kept only in viewBack for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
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
    PresentActivity target = this.target;
    // A second unbind throws here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.rv_present_card_list = null;
    target.tv_present_jilu = null;

    // Detaching the listener releases the activity that it captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
