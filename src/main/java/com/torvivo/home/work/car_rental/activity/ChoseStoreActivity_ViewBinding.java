/*
 * Binds ChoseStoreActivity's title and its two lists to the layout by id. It routes debounced
 * clicks on the header back button to onViewClicked and passes the clicked view, so the activity
 * can switch on its id. unbind clears those fields and the click listener, and a second call
 * throws IllegalStateException.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ChoseStoreActivity_ViewBinding implements Unbinder {
  private ChoseStoreActivity target;

  private View viewHeaderLeft;

  @UiThread
  public ChoseStoreActivity_ViewBinding(final ChoseStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvChoiceAera = Utils.findRequiredViewAsType(source, R.id.rv_choice_aera, "field 'rvChoiceAera'", RecyclerView.class);
    target.rvChoiceStore = Utils.findRequiredViewAsType(source, R.id.rv_choice_store, "field 'rvChoiceStore'", RecyclerView.class);
    // The quoted method name is used only in the error raised when the back button is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_header_left, "method 'onViewClicked'");
    viewHeaderLeft = view;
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
    ChoseStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the guard above.
    this.target = null;

    target.tvHeaderTitle = null;
    target.rvChoiceAera = null;
    target.rvChoiceStore = null;

    viewHeaderLeft.setOnClickListener(null);
    viewHeaderLeft = null;
  }
}
