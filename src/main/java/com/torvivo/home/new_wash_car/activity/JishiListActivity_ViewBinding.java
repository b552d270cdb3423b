/*
 * Wires JishiListActivity's two view fields and its close-button click when ButterKnife.bind runs,
 * and undoes both in unbind. A missing or wrongly typed view makes construction fail with an
 * exception naming the field or method. Clicks pass through DebouncingOnClickListener, so a rapid
 * double tap reaches onViewClicked only once.
 */
package com.torvivo.home.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class JishiListActivity_ViewBinding implements Unbinder {
  private JishiListActivity target;

  private View viewClose;

  @UiThread
  public JishiListActivity_ViewBinding(final JishiListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JishiListActivity target = this.target;
    // unbind works once; a second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous listener's reference to the activity along with
    // the field.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
