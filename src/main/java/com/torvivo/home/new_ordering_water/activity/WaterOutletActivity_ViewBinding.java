/*
 * Connects WaterOutletActivity's annotated fields and its back-button handler to the views of its
 * layout, and releases them again in unbind. The constructor looks up each required view by id,
 * checks its type and stores it in the activity. unbind reverses this and may be called only once.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WaterOutletActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; a null target marks the binding as already released.
   */
  private WaterOutletActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public WaterOutletActivity_ViewBinding(WaterOutletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when source lacks the id, and checks
    // that the view has the given class.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_btn, "field 'reButton'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing base class drops a quick repeat tap before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterOutletActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.magicIndicator = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class, which captured target; nulling the field
    // then releases the view itself.
    backView.setOnClickListener(null);
    backView = null;
  }
}
