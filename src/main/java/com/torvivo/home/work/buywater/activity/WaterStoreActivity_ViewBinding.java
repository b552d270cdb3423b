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

public class WaterStoreActivity_ViewBinding implements Unbinder {
  private WaterStoreActivity target;

  private View llBackView;

  @UiThread
  public WaterStoreActivity_ViewBinding(final WaterStoreActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, 2131296911, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296698, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, 2131296698, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new StoreBackClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, 2131297271, "field 'tvHeaderTitle'", TextView.class);
    target.rvWashCarStore = Utils.findRequiredViewAsType(source, 2131296908, "field 'rvWashCarStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterStoreActivity target = this.target;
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
