/*
 * Assigns BreakrActivity's seven view fields from the layout and routes clicks on the back,
 * empty-state add and add-car views to onViewClicked through debouncing listeners. unbind may be
 * called only once: it nulls the fields, detaches the three listeners and drops the stored views.
 */
package com.torvivo.home.home.searchbreakr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BreakrActivity_ViewBinding implements Unbinder {
  private BreakrActivity target;

  /**
   * Kept so that unbind can still detach the listeners after the activity's fields are nulled.
   */
  private View llBackView;

  private View llNodataAddcarView;

  private View llAddCarView;

  @UiThread
  public BreakrActivity_ViewBinding(BreakrActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with the quoted field name, before onCreate
    // goes on to set up the list.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nodata_addcar, "field 'llNodataAddcar' and method 'onViewClicked'");
    target.llNodataAddcar = Utils.castView(view, R.id.ll_nodata_addcar, "field 'llNodataAddcar'", LinearLayout.class);
    llNodataAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as SwipeRecyclerView, so the layout must declare that class for the cast to succeed.
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, R.id.choice_car_recycle_view, "field 'choiceCarRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_car, "field 'llAddCar' and method 'onViewClicked'");
    target.llAddCar = Utils.castView(view, R.id.ll_add_car, "field 'llAddCar'", LinearLayout.class);
    llAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNodataAlert = Utils.findRequiredViewAsType(source, R.id.tv_nodata_alert, "field 'tvNodataAlert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakrActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.llNodataAddcar = null;
    target.choiceCarRecycleView = null;
    target.llAddCar = null;
    target.tvNodataAlert = null;

    // Listener removal goes through the binding's own view references, so it still works after the
    // fields above are nulled.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llNodataAddcarView.setOnClickListener(null);
    llNodataAddcarView = null;
    llAddCarView.setOnClickListener(null);
    llAddCarView = null;
  }
}
