/*
 * Connects an IsRealNameActivity to its layout. The constructor stores eight views in the
 * activity's fields and routes debounced clicks on the back view to the no-argument onViewClicked.
 * unbind may run only once, and it nulls those fields and detaches the listener.
 */
package com.torvivo.home.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class IsRealNameActivity_ViewBinding implements Unbinder {
  private IsRealNameActivity target;

  /**
   * Held so that unbind can remove the listener after the activity's llBack field has been
   * cleared.
   */
  private View viewBack;

  @UiThread
  public IsRealNameActivity_ViewBinding(final IsRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Found once and reused for both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsRealNameActivity target = this.target;
    // target is nulled right after this check, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvName = null;
    target.tvSix = null;
    target.tvCardType = null;
    target.tvCardNum = null;
    target.tvCardTime = null;

    // Removing the listener stops the view from holding the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
