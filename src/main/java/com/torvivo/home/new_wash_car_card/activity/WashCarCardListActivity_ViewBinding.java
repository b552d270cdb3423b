/*
 * Binds WashCarCardListActivity's title, back image and recycler view by id, and attaches click
 * listeners to right_btn and close. It keeps both clickable views so unbind can detach them.
 * unbind clears the four fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.torvivo.home.new_wash_car_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivo.home.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WashCarCardListActivity_ViewBinding implements Unbinder
{
  private WashCarCardListActivity target;

  private View rightBtnView;

  private View backView;

  @UiThread public WashCarCardListActivity_ViewBinding(final WashCarCardListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // right_btn is both a field and a click target, so it is looked up once, and castView checks
    // that it is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    this.rightBtnView = view;
    view.setOnClickListener(new RightBtnListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new ListBackListener(this, target));
  }

  @Override
  @CallSuper public void unbind() {
    WashCarCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rightBtn = null;
    target.recyclerView = null;

    // Detaching the listeners stops the retained views from holding listeners built with the
    // target.
    this.rightBtnView.setOnClickListener(null);
    this.rightBtnView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
