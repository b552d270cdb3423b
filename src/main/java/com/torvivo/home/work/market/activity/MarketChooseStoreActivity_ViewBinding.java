/*
 * Binds MarketChooseStoreActivity's title TextView and RecyclerView to the inflated layout and
 * routes debounced back_view clicks to target.onViewClicked. unbind clears both fields and the
 * listener, and throws if called a second time.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MarketChooseStoreActivity_ViewBinding implements Unbinder {
  private MarketChooseStoreActivity target;

  private View backView;

  @UiThread
  public MarketChooseStoreActivity_ViewBinding(final MarketChooseStoreActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required and throw, naming the field, if the id is missing or the view type
    // differs.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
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
    MarketChooseStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.recyclerview = null;

    // Removing the listener frees the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
