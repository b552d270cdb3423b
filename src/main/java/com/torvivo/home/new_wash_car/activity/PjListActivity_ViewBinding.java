/*
 * Connects PjListActivity's five view fields and the clicks of the close button and the two sort
 * tabs when ButterKnife.bind runs. All three clicks go to the same onViewClicked, which tells them
 * apart by view id. Each click passes through DebouncingOnClickListener, so a rapid double tap on
 * a tab triggers one reload, not two. unbind reverses all of this and throws if called a second
 * time.
 */
package com.torvivo.home.new_wash_car.activity;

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

public class PjListActivity_ViewBinding implements Unbinder {
  private PjListActivity target;

  private View viewClose;

  private View viewTvQb;

  private View viewTvZx;

  @UiThread
  public PjListActivity_ViewBinding(final PjListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // tv_qb is both a field and a click source, so it is looked up once, cast to TextView, and
    // kept in viewTvQb so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked'");
    target.tvQb = Utils.castView(view, R.id.tv_qb, "", TextView.class);
    viewTvQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'onViewClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "", TextView.class);
    viewTvZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no click listener, so they are only looked up and type-checked; a missing
    // or wrongly typed view fails here with the field name in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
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
    PjListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvQb = null;
    target.tvZx = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing each listener releases the anonymous listener's hold on the activity before the
    // view references are dropped.
    viewTvQb.setOnClickListener(null);
    viewTvQb = null;
    viewTvZx.setOnClickListener(null);
    viewTvZx = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
