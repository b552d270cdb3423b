/*
 * Attaches CarSpecsActivity's fields to views under the given root. Each required view is looked
 * up by id and cast to its field type, and the two header views, back and right, get debounced
 * click listeners that call target.onViewClicked. unbind clears those fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.torvivo.home.user.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CarSpecsActivity_ViewBinding implements Unbinder {
  private CarSpecsActivity target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View llBackView;
  private View tvRightView;

  @UiThread
  public CarSpecsActivity_ViewBinding(final CarSpecsActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Clicks in quick succession are collapsed, so one tap on back returns the result only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The layout's view must really be a SwipeRecyclerView, or the required lookup fails.
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, R.id.choice_car_recycle_view, "field 'choiceCarRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSpecsActivity target = this.target;
    // Reading into a local first lets the field be cleared while the old target's fields are still
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.choiceCarRecycleView = null;
    target.tvRight = null;
    target.emptyView = null;

    // Listeners are removed before the references are dropped so neither view keeps a path back to
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
