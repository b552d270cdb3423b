/*
 * Binds ChoiceCarCategoryActivity's index bar and back area, and sends clicks on both the back
 * area and the search box to onViewClicked, which tells them apart by view id. The search box has
 * no field, so only its view is kept, to detach the listener later. unbind clears the fields and
 * detaches both listeners, and throws if the bindings were already cleared.
 */
package com.torvivo.home.user.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.bar.IndexBar;

public class ChoiceCarCategoryActivity_ViewBinding implements Unbinder {
  private ChoiceCarCategoryActivity target;

  private View backView;

  private View searchView;

  @UiThread
  public ChoiceCarCategoryActivity_ViewBinding(final ChoiceCarCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the listener after llBack has been set to null.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.searchView, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCarCategoryActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexBar = null;
    target.llBack = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
