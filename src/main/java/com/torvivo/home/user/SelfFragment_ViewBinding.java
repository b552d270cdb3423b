/*
 * ButterKnife binder for SelfFragment. It finds the swipe layout, placeholder image and outer list
 * in the fragment's view, and attaches click listeners to the scan and settings buttons. unbind
 * clears those fields, removes both listeners and may run only once, since a second call finds
 * target already null and throws.
 */
package com.torvivo.home.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SelfFragment_ViewBinding implements Unbinder {
  private SelfFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View scanView;

  private View settingView;

  @UiThread
  public SelfFragment_ViewBinding(final SelfFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or has another type. Only views in the
    // fragment layout are found, not those in the adapter's header.
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The description names onViewClicked and is used in the error raised when ivScan is missing.
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new ScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperereshlayout = null;
    target.ivImg = null;
    target.recyclerview = null;

    // Listeners are cleared before the references are dropped, so the views stop holding listener
    // objects built with this binding and the fragment.
    scanView.setOnClickListener(null);
    scanView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
