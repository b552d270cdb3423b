/*
 * Binds WashCarCardDetailActivity's fourteen view fields and wires four clickable views to
 * listeners, each built with this binding and the activity. unbind nulls the fields and detaches
 * the listeners, and a second call throws. Each lookup runs against the source view passed to the
 * constructor, so every id must exist there.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WashCarCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as released.
   */
  private WashCarCardDetailActivity target;

  /**
   * Each of the four stored click views is kept only so that unbind can remove its listener.
   */
  private View viewBackButton;

  private View viewPayButton;

  private View viewConfirmButton;

  private View viewExpand;

  @UiThread
  public WashCarCardDetailActivity_ViewBinding(final WashCarCardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field, so a layout change that drops an id fails at bind time rather than
    // later.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFanwei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "field 'tvFanwei'", TextView.class);
    target.tvFkrs = Utils.findRequiredViewAsType(source, R.id.tv_fkrs, "field 'tvFkrs'", TextView.class);
    // The field recyclerview is bound to the id recyclerView; only the id matters to the lookup.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvGmxz = Utils.findRequiredViewAsType(source, R.id.tv_gmxz, "field 'tvGmxz'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvJsMoney = Utils.findRequiredViewAsType(source, R.id.tv_js_money, "field 'tvJsMoney'", TextView.class);
    // The four click views are wired in the order back, cl_zk, payButton, confirmButton. Each view
    // is stored before its listener is set.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    viewBackButton = view;
    view.setOnClickListener(new WashCarCardDetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_zk, "method 'onViewClicked'");
    viewExpand = view;
    view.setOnClickListener(new WashCarCardDetailExpandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.payButton, "method 'onViewClicked'");
    viewPayButton = view;
    view.setOnClickListener(new WashCarCardDetailPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onViewClicked'");
    viewConfirmButton = view;
    view.setOnClickListener(new WashCarCardDetailConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the method clear this.target first and still null the
    // activity's fields afterwards.
    WashCarCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.ivBg = null;
    target.tvName = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvFanwei = null;
    target.tvFkrs = null;
    target.recyclerview = null;
    target.tvYhq = null;
    target.tvZk = null;
    target.tvGmxz = null;
    target.tvHj = null;
    target.tvJsMoney = null;

    // Listeners are removed before the stored views are dropped, so the views stop holding
    // listeners that reference the binding and the activity.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewExpand.setOnClickListener(null);
    viewExpand = null;
    viewPayButton.setOnClickListener(null);
    viewPayButton = null;
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
  }
}
