/*
 * Connects MyWashCardActivity's three view fields to views in the inflated source layout and
 * attaches the back-button click listener. unbind reverses both and may be called only once.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MyWashCardActivity_ViewBinding implements Unbinder {
  private MyWashCardActivity target;

  private View viewBackButton;

  @UiThread
  public MyWashCardActivity_ViewBinding(final MyWashCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field, so a layout that lacks one of these ids fails at bind time.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.rvWashCardList = Utils.findRequiredViewAsType(source, R.id.rv_wash_card_list, "field 'rvWashCardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    // The back view is kept so that unbind can detach its listener.
    viewBackButton = view;
    view.setOnClickListener(new MyWashCardBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWashCardActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rvWashCardList = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
