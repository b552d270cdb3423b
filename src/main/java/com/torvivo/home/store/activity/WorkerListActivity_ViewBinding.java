/*
 * Connects WorkerListActivity to its layout by looking up four required views by id and storing
 * them in the activity's fields. The back row gets a listener built with this binding and the
 * activity. unbind clears those fields, detaches the listener and throws if called twice.
 */
package com.torvivo.home.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WorkerListActivity_ViewBinding implements Unbinder {
  private WorkerListActivity target;

  /**
   * Kept so unbind can remove the back row's click listener.
   */
  private View backView;

  @UiThread
  public WorkerListActivity_ViewBinding(WorkerListActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // The same view is stored in llBack and also given the click listener.
    view.setOnClickListener(new ViewClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvWorkerList = Utils.findRequiredViewAsType(source, R.id.rv_worker_list, "field 'rvWorkerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerListActivity target = this.target;
    // target doubles as a cleared flag; a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvWorkerList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
