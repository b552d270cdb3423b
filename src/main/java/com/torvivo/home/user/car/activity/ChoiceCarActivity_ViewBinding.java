/*
 * Wires ChoiceCarActivity's annotated fields to the views in its layout and routes clicks on the
 * back area to onViewClicked. The constructor looks up each view by id and fails if a view is
 * missing or has another type. unbind reverses every step and may run only once.
 */
package com.torvivo.home.user.car.activity;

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

public class ChoiceCarActivity_ViewBinding implements Unbinder {
  private ChoiceCarActivity target;

  private View backView;

  @UiThread
  public ChoiceCarActivity_ViewBinding(final ChoiceCarActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can detach the click listener after the target's field has been cleared.
    backView = view;
    // DebouncingOnClickListener drops a second tap that lands before the first has been handled,
    // so a double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerTitle, "field 'tvHeaderTitle'", TextView.class);
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, R.id.choice_car_recycleView, "field 'choiceCarRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCarActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.choiceCarRecycleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
