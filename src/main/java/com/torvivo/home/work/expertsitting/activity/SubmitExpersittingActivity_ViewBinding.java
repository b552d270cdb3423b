/*
 * Connects SubmitExpersittingActivity to its layout. The constructor finds the title, time slot
 * list and price views by id and stores them in the activity. Clicks on the back and settle views
 * go to onViewClicked through debouncing listeners. Those two views are kept so unbind can remove
 * their listeners; unbind also clears the activity fields, and a second call throws.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SubmitExpersittingActivity_ViewBinding implements Unbinder {
  private SubmitExpersittingActivity target;

  private View backView;

  private View settleView;

  @UiThread
  public SubmitExpersittingActivity_ViewBinding(final SubmitExpersittingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on settle reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "method 'onViewClicked'");
    settleView = view;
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
    SubmitExpersittingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvMoney = null;

    // Listeners are removed before the views are dropped, so the views no longer reference the
    // activity through them.
    backView.setOnClickListener(null);
    backView = null;
    settleView.setOnClickListener(null);
    settleView = null;
  }
}
