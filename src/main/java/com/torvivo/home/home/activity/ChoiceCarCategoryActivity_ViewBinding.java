/*
 * Binds ChoiceCarCategoryActivity's views: each required view is looked up in source and assigned
 * to its field, and clicks on the back row go through a debouncing listener to onClick. unbind
 * reverses this once, clearing the fields and the listener; a second call throws.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.bar.IndexBar;

public class ChoiceCarCategoryActivity_ViewBinding implements Unbinder {
  private ChoiceCarCategoryActivity target;

  private View llBackView;

  @UiThread
  public ChoiceCarCategoryActivity_ViewBinding(ChoiceCarCategoryActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the error raised when the view is missing.
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'indexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCarCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind fails the check above.
    this.target = null;

    target.indexBar = null;
    target.llBack = null;
    target.tvHeaderTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
