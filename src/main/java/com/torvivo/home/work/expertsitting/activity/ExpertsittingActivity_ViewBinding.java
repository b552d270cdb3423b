/*
 * Binds ExpertsittingActivity's title, SpeedRecyclerView and empty-state layout, and attaches
 * ExpertsittingBindingClickListener to the back view. unbind nulls the three fields and removes
 * the back listener. target is cleared first, so a repeat call throws IllegalStateException.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.util.SpeedRecyclerView;

public class ExpertsittingActivity_ViewBinding implements Unbinder {
  private ExpertsittingActivity target;

  private View view2131296698;

  @UiThread
  public ExpertsittingActivity_ViewBinding(final ExpertsittingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is cast to SpeedRecyclerView, so recycler_view in the layout must be that class or
    // binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SpeedRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    view2131296698 = view;
    view.setOnClickListener(new ExpertsittingBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertsittingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Removing the listener before dropping the view stops the back view from holding the binding.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
