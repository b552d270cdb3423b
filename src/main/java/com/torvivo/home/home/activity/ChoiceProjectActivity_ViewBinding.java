/*
 * Binds ChoiceProjectActivity's views into its fields by id, failing if a required view is absent.
 * Both the back row and the confirm text route clicks through debouncing listeners to
 * onViewClicked, passing the clicked view so the activity can switch on its id. reButton is only
 * looked up and gets no listener here. unbind works once: it nulls the seven bound fields, removes
 * both click listeners and throws on a second call.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ChoiceProjectActivity_ViewBinding implements Unbinder {
  private ChoiceProjectActivity target;

  private View llBackView;

  private View confirmView;

  @UiThread
  public ChoiceProjectActivity_ViewBinding(ChoiceProjectActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Held so unbind can detach this listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed in is what onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvChoiceProject = Utils.findRequiredViewAsType(source, R.id.rv_choice_project, "field 'rvChoiceProject'", RecyclerView.class);
    target.rvChoiceProjectItem = Utils.findRequiredViewAsType(source, R.id.rv_choice_project_item, "field 'rvChoiceProjectItem'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Held for the same reason as llBackView.
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind fails the check above.
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvChoiceProject = null;
    target.rvChoiceProjectItem = null;
    target.tvTotalAmount = null;
    target.tvConfirm = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
