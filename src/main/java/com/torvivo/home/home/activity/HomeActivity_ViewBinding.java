/*
 * Binds HomeActivity's four view fields to views found by id in the source view, and clears them
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails at once when the
 * id is missing or has another type, and names the field in its message.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.view.AlphaTabView;
import com.torvivo.home.util.view.AlphaTabsIndicator;
import com.torvivo.home.util.view.NoScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabView1 = Utils.findRequiredViewAsType(source, R.id.tab_view1, "field 'tabView1'", AlphaTabView.class);
    target.tabView4 = Utils.findRequiredViewAsType(source, R.id.tab_view4, "field 'tabView4'", AlphaTabView.class);
    target.alphaIndicator = Utils.findRequiredViewAsType(source, R.id.alpha_indicator, "field 'alphaIndicator'", AlphaTabsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run only once. The target is nulled first, so a second call throws
    // IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabView1 = null;
    target.tabView4 = null;
    target.alphaIndicator = null;
  }
}
