/*
 * Wires WashCarCardDetailActivity to its layout and later releases it. The constructor looks up
 * fourteen views by id into the activity's fields and registers a click listener on each of four
 * action views. It keeps those four views so unbind can detach their listeners. unbind clears
 * every field it set and may run only once.
 */
package com.torvivo.home.new_wash_car_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivo.home.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WashCarCardDetailActivity_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private WashCarCardDetailActivity target;

  /**
   * This and the next three fields keep the clickable views (close, cl_zk, payButton and
   * confirmButton, in that order) so unbind can remove their listeners.
   */
  private View backView;

  private View toggleView;

  private View ticketsView;

  private View payView;

  @UiThread public WashCarCardDetailActivity_ViewBinding(final WashCarCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // string is the description used in that error message.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFanwei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "", TextView.class);
    target.tvFkrs = Utils.findRequiredViewAsType(source, R.id.tv_fkrs, "", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "", TextView.class);
    target.tvGmxz = Utils.findRequiredViewAsType(source, R.id.tv_gmxz, "", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "", TextView.class);
    target.tvJsMoney = Utils.findRequiredViewAsType(source, R.id.tv_js_money, "field 'tvJsMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    this.backView = view;
    // Each listener is built with this binding and the target activity.
    view.setOnClickListener(new DetailBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_zk, "method 'onViewClicked'");
    this.toggleView = view;
    view.setOnClickListener(new ZkToggleListener(this, target));
    view = Utils.findRequiredView(source, R.id.payButton, "method 'onViewClicked'");
    this.ticketsView = view;
    view.setOnClickListener(new DiscountTicketsListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onViewClicked'");
    this.payView = view;
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper public void unbind() {
    WashCarCardDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null the first time.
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

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // built with the target.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.toggleView.setOnClickListener(null);
    this.toggleView = null;
    this.ticketsView.setOnClickListener(null);
    this.ticketsView = null;
    this.payView.setOnClickListener(null);
    this.payView = null;
  }
}
