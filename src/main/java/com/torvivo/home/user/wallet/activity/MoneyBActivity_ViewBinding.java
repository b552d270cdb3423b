/*
 * Connects MoneyBActivity's header and wallet fields to views found by id in source. Each of the
 * five clickable views gets a DebouncingOnClickListener that forwards to onViewClicked. Those five
 * views are kept here so that unbind can remove their listeners after nulling the activity's seven
 * fields, and unbind throws on a second call.
 */
package com.torvivo.home.user.wallet.activity;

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

public class MoneyBActivity_ViewBinding implements Unbinder {
  private MoneyBActivity target;

  private View rightBtnView;
  private View backView;
  private View withdrawView;
  private View yatongView;
  private View submitView;

  @UiThread
  public MoneyBActivity_ViewBinding(final MoneyBActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // right_btn is both a field and a click source. It is found once, cast for the field, and kept
    // in rightBtnView.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // Debouncing ignores a second click that arrives before clicks are re-enabled, so a double tap
    // on withdraw opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views only receive values and have no click handling, so they need no stored
    // reference.
    target.llye = Utils.findRequiredViewAsType(source, R.id.ll_ye, "field 'llye'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    // bt_back, tv_tx, tv_yatong and tv_ya are click-only: the activity has no field for them, only
    // the references kept here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tx, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yatong, "method 'onViewClicked'");
    yatongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ya, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views once unbound.
    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rightBtn = null;
    target.llye = null;
    target.tvMoney = null;
    target.tvYj = null;
    target.tvTs = null;

    // Each stored click view loses its listener, so a late click can no longer call onViewClicked
    // on the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    yatongView.setOnClickListener(null);
    yatongView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
