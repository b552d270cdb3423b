/*
 * Wires SelectWashCardActivity's back row, header title, refresh layout and card list from the
 * inflated views into the activity's fields, and undoes this in unbind. The one-argument
 * constructor searches the window's decor view. Every lookup is required, so a missing id throws
 * with the quoted field name in the message. Only the back row gets a click listener, and it is
 * the one view kept here so unbind can detach it.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class SelectWashCardActivity_ViewBinding implements Unbinder {
  private SelectWashCardActivity target;

  private View viewBack;

  @UiThread
  public SelectWashCardActivity_ViewBinding(SelectWashCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWashCardActivity_ViewBinding(final SelectWashCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new SelectWashCardClick(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.rvWashCard = Utils.findRequiredViewAsType(source, R.id.rv_wash_card, "field 'rvWashCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWashCardActivity target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvHeaderTitle = null;
    target.refreshLayout = null;
    target.rvWashCard = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
