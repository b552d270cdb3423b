/*
 * Wires WaterCardListActivity's views for ButterKnife. The constructor fills four view fields on
 * the activity and attaches click listeners to the right button and to close. unbind clears the
 * fields and both listeners. After one unbind, target is null, so a second call throws.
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

public class WaterCardListActivity_ViewBinding implements Unbinder {
  private WaterCardListActivity target;

  /**
   * Kept so unbind can remove the listener from the right button.
   */
  private View viewRightBtn;

  private View viewClose;

  @UiThread
  public WaterCardListActivity_ViewBinding(final WaterCardListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // right_btn is both a bound field and a click target, so it is looked up once as a plain View
    // and then cast to TextView. The message names both uses, so a failure shows which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    viewRightBtn = view;
    view.setOnClickListener(new ListRightButtonClickListener(this, target));
    // The field is recyclerView here, bound from the layout id recyclerview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new ListCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterCardListActivity target = this.target;
    // The first unbind nulls target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rightBtn = null;
    target.recyclerView = null;

    // Both listeners are removed so the views stop referencing this binding and its activity.
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }


}
