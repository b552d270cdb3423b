/*
 * Binds the views of WashCarOrderActivity from a source view: the constructor finds the tab strip,
 * pager, header button, back container and title, stores them in the activity's fields and gives
 * the back view a click listener; unbind later clears all of them. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.torvivo.home.car;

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

public class WashCarOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private WashCarOrderActivity activity;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View backView;

  @UiThread
  public WashCarOrderActivity_ViewBinding(WashCarOrderActivity ordersListAct, View source) {
    activity = ordersListAct;
    ordersListAct.tabLayout = Utils.findRequiredViewAsType(source, R.id.allcarTabs, "field 'tabLayout'", TabLayout.class);
    ordersListAct.tabViewPager = Utils.findRequiredViewAsType(source, R.id.allcarViewPager, "field 'tabViewPager'", ViewPager.class);
    ordersListAct.reButton = Utils.findRequiredViewAsType(source, R.id.top_right_button, "field 'reButton'", ImageView.class);
    // Looked up once as a plain View so the same object can be cast into llBack and also kept in
    // backView.
    View view = Utils.findRequiredView(source, R.id.goback, "field 'llBack' and method 'onViewClicked'");
    ordersListAct.llBack = Utils.castView(view, R.id.goback, "field 'llBack'", LinearLayout.class);
    backView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new BackClickListener(this, ordersListAct));
    ordersListAct.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WashCarOrderActivity ordersListAct = activity;
    if (ordersListAct == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind fails at the null check above instead of
    // touching released views.
    activity = null;
    ordersListAct.tabLayout = null;
    ordersListAct.tabViewPager = null;
    ordersListAct.reButton = null;
    ordersListAct.llBack = null;
    ordersListAct.tvHeaderTitle = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
