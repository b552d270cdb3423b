/*
 * Connects BreakrActivity to its layout. The constructor looks up seven views by id into the
 * activity's fields and routes clicks on the back view, the empty-state add view and the add-car
 * view to onViewClicked. unbind clears those fields and detaches the three listeners, and a second
 * call throws.
 */
package com.torvivo.home.work.searchbreak;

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
   * These three views are kept here so unbind can detach their click listeners after the
   * activity's fields are nulled.
   */
  private View viewBack;

  private View viewNodataAddcar;

  private View viewAddCar;

  @UiThread
  public BreakrActivity_ViewBinding(final BreakrActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // Each debouncing listener suppresses rapid repeat clicks and then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nodata_addcar, "field 'llNodataAddcar' and method 'onViewClicked'");
    target.llNodataAddcar = Utils.castView(view, R.id.ll_nodata_addcar, "field 'llNodataAddcar'", LinearLayout.class);
    viewNodataAddcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is looked up as a SwipeRecyclerView, so any other view type at this id fails here.
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, R.id.choice_car_recycleview, "field 'choiceCarRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_car, "field 'llAddCar' and method 'onViewClicked'");
    target.llAddCar = Utils.castView(view, R.id.ll_add_car, "field 'llAddCar'", LinearLayout.class);
    viewAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNodataAlert = Utils.findRequiredViewAsType(source, R.id.tv_nodata_alert, "field 'tvNodataAlert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call throws at the check above.
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.llNodataAddcar = null;
    target.choiceCarRecycleView = null;
    target.llAddCar = null;
    target.tvNodataAlert = null;

    // Detaching the listeners removes anonymous listeners that hold the activity from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNodataAddcar.setOnClickListener(null);
    viewNodataAddcar = null;
    viewAddCar.setOnClickListener(null);
    viewAddCar = null;
  }
}
