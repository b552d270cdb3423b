/*
 * Looks up the order-list screen's header title, tab strip and pager inside the given root view,
 * stores them in the activity's fields, and attaches a click listener to the back icon. unbind
 * reverses this by nulling those fields and detaching the listener, and it may run only once per
 * binding.
 */
package com.torvivo.home.work.market.activity;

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

  /**
   * Holds the back icon so unbind can remove its click listener later.
   */
  private View viewBack;

  @UiThread
  public MarketOrderListActivity_ViewBinding(final MarketOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_ViewPager, "field 'tabViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new OrderListBackListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderListActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tabLayout = null;
    target.tabViewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
