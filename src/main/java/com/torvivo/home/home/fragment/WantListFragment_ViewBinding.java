/*
 * Fills WantListFragment's three view fields from the inflated layout when constructed, and clears
 * them in unbind so the fragment stops referencing those views.
 */
package com.torvivo.home.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.view.NoScrollViewPager;

public class WantListFragment_ViewBinding implements Unbinder {
  private WantListFragment target;

  @UiThread
  public WantListFragment_ViewBinding(WantListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so binding
    // fails at once instead of leaving a null field.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'tabViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantListFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tabLayout = null;
    target.tabViewPager = null;
  }
}
