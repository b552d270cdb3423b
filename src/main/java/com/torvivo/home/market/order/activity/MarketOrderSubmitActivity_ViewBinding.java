/*
 * Binds MarketOrderSubmitActivity's header title and store-choice fields and gives the store row,
 * back area and submit button their own click listeners. unbind clears the target, both fields and
 * all three listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.torvivo.home.market.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MarketOrderSubmitActivity_ViewBinding implements Unbinder {
  private MarketOrderSubmitActivity target;

  private View viewBack;

  private View viewChoiceStore;

  private View viewSubmit;

  @UiThread
  public MarketOrderSubmitActivity_ViewBinding(final MarketOrderSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The store row is looked up once. That same view becomes the tvChoiceStore field through
    // castView to TextView, and also takes a click listener.
    view = Utils.findRequiredView(source, R.id.tv_choice_store, "field 'tvChoiceStore' and method 'onViewClicked'");
    target.tvChoiceStore = Utils.castView(view, R.id.tv_choice_store, "field 'tvChoiceStore'", TextView.class);
    viewChoiceStore = view;
    view.setOnClickListener(new OrderSubmitFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new OrderSubmitSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new OrderSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderSubmitActivity target = this.target;
    // After the first unbind, target is null, which marks the bindings as cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvChoiceStore = null;

    viewChoiceStore.setOnClickListener(null);
    viewChoiceStore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
