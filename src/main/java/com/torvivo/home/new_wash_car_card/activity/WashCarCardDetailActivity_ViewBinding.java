package com.torvivo.home.new_wash_car_card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WashCarCardDetailActivity_ViewBinding implements Unbinder
{
  private WashCarCardDetailActivity target;

  private View backView;

  private View toggleView;

  private View ticketsView;

  private View payView;

  @UiThread public WashCarCardDetailActivity_ViewBinding(final WashCarCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, 2131297629, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, 2131297070, "field 'reButton'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, 2131296658, "", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131297374, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, 2131297448, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, 2131297368, "field 'tvMoney'", TextView.class);
    target.tvFanwei = Utils.findRequiredViewAsType(source, 2131297320, "", TextView.class);
    target.tvFkrs = Utils.findRequiredViewAsType(source, 2131297322, "", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, 2131297074, "field 'recyclerview'", RecyclerView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, 2131297468, "", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, 2131297486, "", TextView.class);
    target.tvGmxz = Utils.findRequiredViewAsType(source, 2131297330, "", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, 2131297332, "", TextView.class);
    target.tvJsMoney = Utils.findRequiredViewAsType(source, 2131297344, "field 'tvJsMoney'", TextView.class);
    view = Utils.findRequiredView(source, 2131296835, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new DetailBackListener(this, target));
    view = Utils.findRequiredView(source, 2131296453, "method 'onViewClicked'");
    this.toggleView = view;
    view.setOnClickListener(new ZkToggleListener(this, target));
    view = Utils.findRequiredView(source, 2131296452, "method 'onViewClicked'");
    this.ticketsView = view;
    view.setOnClickListener(new DiscountTicketsListener(this, target));
    view = Utils.findRequiredView(source, 2131297387, "method 'onViewClicked'");
    this.payView = view;
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper public void unbind() {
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
