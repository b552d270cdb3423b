/*
 * Wires MyWaterCardActivity's views for ButterKnife. The constructor fills three view fields on
 * the activity and attaches MyWaterCardCloseClickListener to the close view. unbind clears those
 * fields and the listener, and it may run once only.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MyWaterCardActivity_ViewBinding implements Unbinder {
  private MyWaterCardActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewClose;

  @UiThread
  public MyWaterCardActivity_ViewBinding(final MyWaterCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.rvWashCardList = Utils.findRequiredViewAsType(source, R.id.rv_wash_card_list, "field 'rvWashCardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    // The listener gets both this binding and the target activity.
    view.setOnClickListener(new MyWaterCardCloseClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWaterCardActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rvWashCardList = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
