/*
 * Binds MarketOrderListActivity's header title, tab layout and pager fields to the layout and
 * gives the back area a click listener. unbind clears the target, the three fields and that
 * listener. It may run only once; a second call throws IllegalStateException.
 */
package com.torvivo.home.market.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MarketOrderListActivity_ViewBinding implements Unbinder {
  private MarketOrderListActivity target;

  private View viewBack;

  @UiThread
  public MarketOrderListActivity_ViewBinding(final MarketOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'tabViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    // The listener holds both this binding and the target activity; unbind removes it again.
    view.setOnClickListener(new OrderListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHeaderTitle = null;
    target.tabLayout = null;
    target.tabViewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
