/*
 * Binds the card-list screen's back button, title, list and location label by id, and fails at
 * bind time if any is missing. Only the back button gets a debounced listener, which calls the
 * no-argument onViewClicked to close the screen. unbind() nulls the fields, detaches that
 * listener, and throws if called twice.
 */
package com.torvivo.home.work.water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WaterCardSActivity_ViewBinding implements Unbinder {
  private WaterCardSActivity target;

  private View backView;

  @UiThread
  public WaterCardSActivity_ViewBinding(final WaterCardSActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, because this activity's onViewClicked takes no view.
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvWashCardList = Utils.findRequiredViewAsType(source, R.id.rv_wash_card_list, "field 'rvWashCardList'", RecyclerView.class);
    // The location label gets its own click listener in initRecyclerView, not here.
    target.tvWashLocation = Utils.findRequiredViewAsType(source, R.id.tv_wash_location, "field 'tvWashLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterCardSActivity target = this.target;
    // target is nulled right after this check, so the check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvWashCardList = null;
    target.tvWashLocation = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
