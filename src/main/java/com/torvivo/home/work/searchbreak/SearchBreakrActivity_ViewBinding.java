/*
 * Connects SearchBreakrActivity to its layout by finding each required view by id, casting it and
 * assigning it to the activity's field. The back row is the only click target, and its clicks are
 * forwarded to the no-argument onViewClicked. unbind nulls those fields, detaches that listener
 * and throws if called a second time.
 */
package com.torvivo.home.work.searchbreak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SearchBreakrActivity_ViewBinding implements Unbinder {
  private SearchBreakrActivity target;

  /**
   * Held so unbind can remove the back row's listener after the activity's field is nulled.
   */
  private View llBackView;

  @UiThread
  public SearchBreakrActivity_ViewBinding(final SearchBreakrActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, and the message names the field.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Repeat clicks are debounced, and the clicked view is not passed on because the handler takes
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvCarNum1 = Utils.findRequiredViewAsType(source, R.id.tv_car_num1, "field 'tvCarNum1'", TextView.class);
    target.tvCarNum2 = Utils.findRequiredViewAsType(source, R.id.tv_car_num2, "field 'tvCarNum2'", TextView.class);
    target.tvBreakNum = Utils.findRequiredViewAsType(source, R.id.tv_break_num, "field 'tvBreakNum'", TextView.class);
    target.tvBreakMoney = Utils.findRequiredViewAsType(source, R.id.tv_break_money, "field 'tvBreakMoney'", TextView.class);
    target.tvBreakMark = Utils.findRequiredViewAsType(source, R.id.tv_break_mark, "field 'tvBreakMark'", TextView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.tv_data_title = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tv_data_title'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBreakrActivity target = this.target;
    // target is nulled just below, so a second call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvCarNum1 = null;
    target.tvCarNum2 = null;
    target.tvBreakNum = null;
    target.tvBreakMoney = null;
    target.tvBreakMark = null;
    target.rcView = null;
    target.tvNodata = null;
    target.tv_data_title = null;
    target.llMain = null;

    // Removing the listener drops its captured reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
