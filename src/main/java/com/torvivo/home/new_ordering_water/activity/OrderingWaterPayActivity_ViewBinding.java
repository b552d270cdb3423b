/*
 * Wires the payment screen's views into OrderingWaterPayActivity and forwards their events to it.
 * Both payment checkboxes get a check listener that calls onViewCheckedChanged. The back row, the
 * two payment rows and the pay button get click listeners that call onViewClicked. unbind later
 * removes these listeners and nulls the five view fields.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class OrderingWaterPayActivity_ViewBinding implements Unbinder {
  private OrderingWaterPayActivity target;

  /**
   * Kept only so unbind can detach the check listeners.
   */
  private View cbWechatView;
  private View cbAlipayView;
  /**
   * clickView1 to clickView4 are ll_back, ll_wechat, ll_alipay and btn_pay, in that order.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;

  /**
   * Because the check listeners are registered here, the activity's own setChecked calls also come
   * back through them. Example: tapping ll_wechat runs onViewClicked, which checks cbWechat; this
   * listener then runs onViewCheckedChanged, which clears cbAlipay.
   */
  @UiThread
  public OrderingWaterPayActivity_ViewBinding(OrderingWaterPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Found once untyped so the same view can be cast into cbWechat and also given a listener.
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onViewCheckedChanged'");
    target.cbWechat = Utils.castView(view, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    cbWechatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewCheckedChanged'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    cbAlipayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    clickView4 = view;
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
    OrderingWaterPayActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.reButton = null;
    target.tvMoney = null;
    target.cbWechat = null;
    target.cbAlipay = null;

    ((CompoundButton) cbWechatView).setOnCheckedChangeListener(null);
    cbWechatView = null;
    ((CompoundButton) cbAlipayView).setOnCheckedChangeListener(null);
    cbAlipayView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
