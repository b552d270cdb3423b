/*
 * Binds ProjectOrderActivity's title, tab, pager, button and back-layout fields from a source
 * view, and later clears them. The constructor looks up each view by id and attaches a
 * ProjectOrderClickListener to the back layout. It keeps that view so unbind() can detach the
 * listener. unbind() may succeed only once per binding.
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

public class ProjectOrderActivity_ViewBinding implements Unbinder {
  private ProjectOrderActivity targetActivity;

  private View llBackView;

  @UiThread
  public ProjectOrderActivity_ViewBinding(final ProjectOrderActivity target, View source) {
    this.targetActivity = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", ViewPager.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Looked up as a plain View so that the same instance serves both the llBack cast and the
    // stored reference used later to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new ProjectOrderClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectOrderActivity target = targetActivity;
    // A second unbind() finds the target already nulled and throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    target.tvHeaderTitle = null;
    target.tabLayout = null;
    target.tabViewPager = null;
    target.reButton = null;
    target.llBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
