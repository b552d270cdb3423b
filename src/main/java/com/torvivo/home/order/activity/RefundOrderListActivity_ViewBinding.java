/*
 * Binds RefundOrderListActivity's tab, pager, button, back-layout and title fields from a source
 * view, and releases them in unbind(). Only the back layout gets a click listener, a
 * RefundOrderListClickListener, and its view is held so unbind() can remove that listener. Every
 * lookup is required, so a layout missing any of these ids fails during construction.
 */
package com.torvivo.home.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class RefundOrderListActivity_ViewBinding implements Unbinder {
  private RefundOrderListActivity targetActivity;

  private View llBackView;

  @UiThread
  public RefundOrderListActivity_ViewBinding(final RefundOrderListActivity target, View source) {
    this.targetActivity = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", ViewPager.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Kept as a plain View first, because it is cast into llBack, stored in llBackView and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new RefundOrderListClickListener(this,target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderListActivity target = targetActivity;
    // Because targetActivity is nulled first, any later unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    target.tabLayout = null;
    target.tabViewPager = null;
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
