/*
 * Binds the tab layout, pager and header views of FreeOrderApplyActivity by id. Taps on the back
 * row go to the activity's no-argument onViewClicked, which closes the screen. unbind undoes the
 * binding exactly once, clearing the fields and the listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class FreeOrderApplyActivity_ViewBinding implements Unbinder {
  private FreeOrderApplyActivity target;

  /**
   * Held only so unbind can remove the back-row listener.
   */
  private View backView;

  @UiThread
  public FreeOrderApplyActivity_ViewBinding(final FreeOrderApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewPager'", ViewPager.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // Butter Knife's debouncing listener drops further clicks until a runnable posted to the view
    // re-enables them. A quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeOrderApplyActivity target = this.target;
    // Throws on a second call, since the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tabViewPager = null;
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
