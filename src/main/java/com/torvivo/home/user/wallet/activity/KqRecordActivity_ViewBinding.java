/*
 * Connects KqRecordActivity's header, refresh layout and list fields to views found by id in
 * source. It also sends debounced bt_back clicks to the activity's no-argument onViewClicked.
 * unbind nulls those fields and detaches the back listener, and it throws if called a second time.
 */
package com.torvivo.home.user.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class KqRecordActivity_ViewBinding implements Unbinder {
  private KqRecordActivity target;

  private View backView;

  @UiThread
  public KqRecordActivity_ViewBinding(final KqRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument onViewClicked is called, matching that method's signature; the clicked
        // view is not passed.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KqRecordActivity target = this.target;
    // target is nulled first, so a repeat call fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.refresh = null;
    target.recyclerview = null;

    // The back view's listener is removed so that it no longer reaches the finished activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
