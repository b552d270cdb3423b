/*
 * Looks up the views of ChoiceWorkerActivity by id, stores them in its fields, and registers a
 * click listener on the back row; unbind undoes all of it. The constructor must run before the
 * activity touches these fields, and unbind may be called only once per binding.
 */
package com.torvivo.home.order.activity;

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

public class ChoiceWorkerActivity_ViewBinding implements Unbinder {
  private ChoiceWorkerActivity targetActivity;

  private View llBackView;

  @UiThread
  public ChoiceWorkerActivity_ViewBinding(final ChoiceWorkerActivity target, View source) {
    this.targetActivity = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source, naming the field in its
    // message.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The back row view is kept so that unbind can detach its listener later.
    llBackView = view;
    view.setOnClickListener(new ChoiceWorkerClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvWorkerList = Utils.findRequiredViewAsType(source, R.id.rv_worker_list, "field 'rvWorkerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceWorkerActivity target = targetActivity;
    // A second unbind finds targetActivity already null and throws, so the clearing steps never
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvWorkerList = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
