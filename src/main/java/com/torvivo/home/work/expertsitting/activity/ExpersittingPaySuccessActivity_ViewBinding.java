/*
 * Binds the success screen. It looks up tvTitle and gives click listeners to the back,
 * finish-button and order-detail views, keeping each of those views so unbind can remove its
 * listener. unbind nulls tvTitle, detaches all three listeners and clears the stored views. After
 * the first call target is null, so a repeat call throws IllegalStateException.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

/**
 * Activity-支付成功
 */
public class ExpersittingPaySuccessActivity_ViewBinding implements Unbinder {
  private ExpersittingPaySuccessActivity target;

  private View view2131296698;

  private View view2131297418;

  private View view2131297200;

  @UiThread
  public ExpersittingPaySuccessActivity_ViewBinding(final ExpersittingPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws while binding if tv_title is absent from the layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    view2131296698 = view;
    view.setOnClickListener(new PaySuccessClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.finish_button_view, "method 'onViewClicked'");
    view2131297418 = view;
    view.setOnClickListener(new PaySuccessClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.expersitting_order_detail_view, "method 'onViewClicked'");
    view2131297200 = view;
    view.setOnClickListener(new PaySuccessClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpersittingPaySuccessActivity target = this.target;
    // A second unbind ends here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at this
    // binding.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
  }
}
