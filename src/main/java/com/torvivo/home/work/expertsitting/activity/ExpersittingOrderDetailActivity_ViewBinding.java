/*
 * Connects ExpersittingOrderDetailActivity to its layout. The constructor looks up each bound id
 * in the source view, casts it to the declared type and stores it in the activity's field. For the
 * seven clickable ids it also installs a listener that forwards to onViewClicked, and it keeps
 * those views so unbind can detach their listeners. Binding must happen before any view field is
 * read. unbind may run only once, and afterwards every view field on the activity is null.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ExpersittingOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private ExpersittingOrderDetailActivity target;

  /**
   * Each of these seven views gets a click listener in the constructor and is held only so unbind
   * can remove it.
   */
  private View addressView;

  private View phoneView;

  private View pairView;

  private View supportView;

  private View cancelView;

  private View payView;

  private View backView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from the layout,
   * putting the description text into the error. A layout missing any of these ids therefore fails
   * at bind time rather than on first use.
   */
  @UiThread
  public ExpersittingOrderDetailActivity_ViewBinding(final ExpersittingOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.tvCancleTime = Utils.findRequiredViewAsType(source, R.id.tv_cancle_time, "field 'tvCancleTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each clickable view is fetched once, cast for its field, and given a
    // DebouncingOnClickListener. That listener drops a repeat click arriving before the previous
    // one has been handled, so a double tap cannot open two screens.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must detach it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvFaultNum = Utils.findRequiredViewAsType(source, R.id.tv_fault_num, "field 'tvFaultNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "", TextView.class);
    target.tvKilometers = Utils.findRequiredViewAsType(source, R.id.tv_kilometers, "field 'tvKilometers'", TextView.class);
    target.tvFirstStatus = Utils.findRequiredViewAsType(source, R.id.tv_first_status, "field 'tvFirstStatus'", TextView.class);
    target.tvFirstMoney = Utils.findRequiredViewAsType(source, R.id.tv_first_money, "field 'tvFirstMoney'", TextView.class);
    target.tvSecondPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_pay_title, "field 'tvSecondPayTitle'", TextView.class);
    target.tvSecondStatus = Utils.findRequiredViewAsType(source, R.id.tv_second_status, "field 'tvSecondStatus'", TextView.class);
    target.tvSecondMoney = Utils.findRequiredViewAsType(source, R.id.tv_second_money, "field 'tvSecondMoney'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_pair, "field 'clPair' and method 'onViewClicked'");
    target.clPair = Utils.castView(view, R.id.cl_pair, "field 'clPair'", ConstraintLayout.class);
    pairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suport, "field 'tvSuport' and method 'onViewClicked'");
    target.tvSuport = Utils.castView(view, R.id.tv_suport, "field 'tvSuport'", TextView.class);
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // The back button has no field on the activity, only a click handler, so the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    ExpersittingOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.clTime = null;
    target.tvCancleTime = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvDetail = null;
    target.tvFaultNum = null;
    target.recyclerView = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.tvCar = null;
    target.tvKilometers = null;
    target.tvFirstStatus = null;
    target.tvFirstMoney = null;
    target.tvSecondPayTitle = null;
    target.tvSecondStatus = null;
    target.tvSecondMoney = null;
    target.tvOrderId = null;
    target.tvOrderCreateTime = null;
    target.clPair = null;
    target.tvSuport = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.tvMoneyAll = null;
    target.clBottom = null;

    // Each listener is removed because the anonymous listeners hold the activity and would keep it
    // reachable from the views. After this the binding holds no references at all.
    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    pairView.setOnClickListener(null);
    pairView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
