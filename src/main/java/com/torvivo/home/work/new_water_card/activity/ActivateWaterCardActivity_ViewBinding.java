/*
 * Wires ActivateWaterCardActivity's views for ButterKnife. The constructor looks up three views
 * from the source layout into the activity's package-visible fields and attaches
 * ActivateCloseClickListener to the close view. unbind undoes both, and a second call throws.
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

public class ActivateWaterCardActivity_ViewBinding implements Unbinder {
  private ActivateWaterCardActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View viewClose;

  @UiThread
  public ActivateWaterCardActivity_ViewBinding(final ActivateWaterCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change surfaces here.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new ActivateCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateWaterCardActivity target = this.target;
    // target is nulled below, so any second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.recyclerview = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }

}
