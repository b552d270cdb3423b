/*
 * Wires GiveBackTActivity's views from a given root view and undoes that wiring in unbind, which
 * throws if it is called twice.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

/**
 * Binds GiveBackTActivity's texts and sends the button's click to onViewClicked.
 */
public class GiveBackTActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings have already been released.
   */
  private GiveBackTActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View submitView;

  @UiThread
  public GiveBackTActivity_ViewBinding(GiveBackTActivity target, View source) {
    this.target = target;
    // Throws if an id is missing from the layout or belongs to a view of another type; the quoted
    // text names the field in that error.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // The submit view has no field in the activity; only its click is wired.
    submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView.setOnClickListener(new GiveBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveBackTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvHeaderTitle = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvAccount = null;
    // Detaching the listener stops the view from holding the activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
