/*
 * Binds MoneyBActivity's views by id and attaches click listeners to the three clickable rows,
 * keeping those rows so unbind can detach the listeners later. The constructor must run on the UI
 * thread after the layout is inflated, because each required lookup throws if its id is missing
 * from source. unbind clears every bound field and listener and works only once.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MoneyBActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MoneyBActivity target;

  private View backView;

  private View shopSubView;

  private View yajinView;

  @UiThread
  public MoneyBActivity_ViewBinding(MoneyBActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is looked up once, cast into the activity field,
    // saved in this binding and given its own listener.
    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // Each listener is built from this binding and the activity, one per row.
    view.setOnClickListener(new MoneyBClickListener1(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.shopSum = Utils.findRequiredViewAsType(source, R.id.shop_sum, "field 'shopSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_sub, "field 'llShopSub' and method 'onViewClicked'");
    target.llShopSub = Utils.castView(view, R.id.ll_shop_sub, "field 'llShopSub'", LinearLayout.class);
    shopSubView = view;
    view.setOnClickListener(new MoneyBClickListener2(this, target));
    target.incomeSum = Utils.findRequiredViewAsType(source, R.id.income_sum, "field 'incomeSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yajin, "field 'll_yajin' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before the field is assigned.
    target.ll_yajin = Utils.castView(view, R.id.ll_yajin, "", LinearLayout.class);
    yajinView = view;
    view.setOnClickListener(new MoneyBClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBActivity target = this.target;
    // Clearing target before the fields makes a repeat call fail at once instead of touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.shopSum = null;
    target.llShopSub = null;
    target.incomeSum = null;
    target.ll_yajin = null;

    // Listeners are removed before the saved rows are dropped, so the rows stop holding listener
    // objects that reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    shopSubView.setOnClickListener(null);
    shopSubView = null;
    yajinView.setOnClickListener(null);
    yajinView = null;
  }
}
