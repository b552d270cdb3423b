/*
 * Butterknife view binding for WaterStoreActivity. The constructor looks up the required views in
 * source, assigns them to the activity's fields and puts a StoreBackClickListener on ll_back; a
 * missing view makes the Utils lookups throw. unbind clears those fields and the listener.
 */
package com.torvivo.home.work.buywater.activity;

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

public class WaterStoreActivity_ViewBinding implements Unbinder {
  private WaterStoreActivity target;

  private View llBackView;

  @UiThread
  public WaterStoreActivity_ViewBinding(final WaterStoreActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // llBackView keeps the view so that unbind can detach its listener after the activity's llBack
    // field has been nulled.
    llBackView = view;
    view.setOnClickListener(new StoreBackClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvWashCarStore = Utils.findRequiredViewAsType(source, R.id.rvWashCarStore, "field 'rvWashCarStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterStoreActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbind can
    // succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvWashCarStore = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
