/*
 * Connects ChoseCarActivity's annotated fields to views in the inflated layout and wires its back,
 * confirm and filter clicks, then releases them all in unbind. The constructor looks up each id in
 * source and assigns the view to the target. The three clickable views are not activity fields, so
 * only this binding keeps them, in order to set and later remove their listeners. unbind may run
 * only once.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ChoseCarActivity_ViewBinding implements Unbinder {
  private ChoseCarActivity target;

  /**
   * Holds a click target only so that unbind can remove its listener; the next two fields do the
   * same.
   */
  private View view2131296816;

  private View view2131296638;

  private View view2131296695;

  @UiThread
  public ChoseCarActivity_ViewBinding(final ChoseCarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws with a message naming the field, so the
    // layout must contain every one of these ids.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ConstraintLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.tvQcmd = Utils.findRequiredViewAsType(source, R.id.tv_qcmd, "field 'tvQcmd'", TextView.class);
    target.tvQcsj = Utils.findRequiredViewAsType(source, R.id.tv_qcsj, "field 'tvQcsj'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvHcmd = Utils.findRequiredViewAsType(source, R.id.tv_hcmd, "field 'tvHcmd'", TextView.class);
    target.tvHcsj = Utils.findRequiredViewAsType(source, R.id.tv_hcsj, "field 'tvHcsj'", TextView.class);
    target.rvChoiceCarType = Utils.findRequiredViewAsType(source, R.id.rv_choice_car_type, "field 'rvChoiceCarType'", RecyclerView.class);
    target.rvChoiceCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_choice_car_info, "field 'rvChoiceCarInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new BackClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    view2131296695 = view;
    view.setOnClickListener(new FilterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCarActivity target = this.target;
    // target is cleared first, so any second call throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.llHeader = null;
    target.tvHeaderTitle = null;
    target.clHeader = null;
    target.tvQcmd = null;
    target.tvQcsj = null;
    target.tvDays = null;
    target.tvHcmd = null;
    target.tvHcsj = null;
    target.rvChoiceCarType = null;
    target.rvChoiceCarInfo = null;

    // Detaching the listeners and dropping these references stops the views from holding objects
    // tied to this binding and the activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
