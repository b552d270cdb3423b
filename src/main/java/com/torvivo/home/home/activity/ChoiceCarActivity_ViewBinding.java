/*
 * Binds ChoiceCarActivity's fields to views under the root view and puts a
 * ChoiceCarBackClickListener on the back view. unbind clears the fields and that listener, and may
 * run only once.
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
import butterknife.internal.Utils;
import com.torvivo.home.R;

public class ChoiceCarActivity_ViewBinding implements Unbinder {
  private ChoiceCarActivity target;
  private View backView;

  @UiThread
  public ChoiceCarActivity_ViewBinding(ChoiceCarActivity target, View source) {
    this.target = target;
    // Each lookup throws an exception that names the field if the layout lacks the id, so a
    // renamed or deleted view is caught when the screen opens.
    View view = Utils.findRequiredView(source, R.id.re_button, "field 'reButton'");
    target.reButton = (ImageView)Utils.castView(view, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout)Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can detach the listener from this exact view.
    this.backView = view;
    view.setOnClickListener(new ChoiceCarBackClickListener(this, target));
    target.tvHeaderTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.choiceCarRecycleView = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.choice_car_recycle_view, "field 'choiceCarRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCarActivity target = this.target;
    if (target != null) {
      // Clearing target first means a repeated unbind fails at once with IllegalStateException and
      // does not touch the views again.
      this.target = null;
      target.reButton = null;
      target.llBack = null;
      target.tvHeaderTitle = null;
      target.choiceCarRecycleView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
