/*
 * Connects ActivateWaterCardActivity's three annotated fields and back handler to its layout. The
 * constructor looks up each required view by id, assigns the fields, and attaches a debouncing
 * listener on back_tv that calls onViewClicked. unbind clears those fields, removes the listener,
 * and throws if it is called again.
 */
package com.torvivo.home.work.water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ActivateWaterCardActivity_ViewBinding implements Unbinder {
  private ActivateWaterCardActivity target;

  /**
   * Kept so that unbind can remove the back listener after the activity's fields are cleared.
   */
  private View viewBack;

  @UiThread
  public ActivateWaterCardActivity_ViewBinding(final ActivateWaterCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is missing from the layout or is of
    // another view type.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.reButton, "field 'reButton'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls onViewClicked without the view, since it only handles a single button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateWaterCardActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.recyclerview = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
