/*
 * Binding class for IntroActivity: the constructor assigns the pager field from the inflated view,
 * and unbind clears it again.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewPager, "field 'tabViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // The target is nulled after the first unbind, so a second call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabViewPager = null;
  }
}
