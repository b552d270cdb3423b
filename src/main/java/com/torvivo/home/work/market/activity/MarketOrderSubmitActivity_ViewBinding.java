/*
 * Wires the checkout activity to its layout: it looks up each view the activity uses inside the
 * given root and stores them in the activity's fields. It attaches click listeners to the store,
 * coupon, time, back, submit, decrease, increase and surcharge-row views, plus a checked-change
 * listener on the surcharge box. Every view that received a listener is also kept in a field of
 * this binding. unbind clears the activity's fields, detaches each of those listeners, and may run
 * only once.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class MarketOrderSubmitActivity_ViewBinding implements Unbinder {
  private MarketOrderSubmitActivity target;

  /**
   * Views that carry a listener are cached here so unbind can detach them without another lookup.
   */
  private View viewChoiceStore;

  private View viewChoiceCoupon;

  private View viewTime;

  private View viewBack;

  private View viewSubmit;

  private View viewDecrease;

  private View viewIncrease;

  private View viewFjRow;

  private View viewFj;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than later
   * through a null field.
   */
  @UiThread
  public MarketOrderSubmitActivity_ViewBinding(final MarketOrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // One findRequiredView result serves both the typed field and the listener. castView checks
    // that it is a TextView, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_choice_store, "field 'tvChoiceStore' and method 'onViewClicked'");
    target.tvChoiceStore = Utils.castView(view, R.id.tv_choice_store, "field 'tvChoiceStore'", TextView.class);
    viewChoiceStore = view;
    view.setOnClickListener(new StoreChooseListener(this,target));

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_choice_q, "field 'tvChoiceQ' and method 'onViewClicked'");
    target.tvChoiceQ = Utils.castView(view, R.id.tv_choice_q, "field 'tvChoiceQ'", TextView.class);
    viewChoiceCoupon = view;
    view.setOnClickListener(new CouponChooseListener(this,target));

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llFj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'llFj'", LinearLayout.class);
    target.tvFj = Utils.findRequiredViewAsType(source, R.id.tv_fj, "field 'tvFj'", TextView.class);
    target.tvFjMoney = Utils.findRequiredViewAsType(source, R.id.tv_fj_money, "field 'tvFjMoney'", TextView.class);
    // The surcharge box takes a checked-change listener rather than a click listener, so the view
    // is cast to CompoundButton to install it.
    view = Utils.findRequiredView(source, R.id.cb_fj, "field 'cbFj' and method 'onViewCheckedChanged'");
    target.cbFj = Utils.castView(view, R.id.cb_fj, "field 'cbFj'", CheckBox.class);
    viewFj = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new FjCheckListener(this,target));

    target.llYy = Utils.findRequiredViewAsType(source, R.id.ll_yy, "field 'llYy'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new TimeChooseListener(this,target));

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);

    // Back, submit, decrease, increase and the surcharge row are listener targets only; the
    // activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new SubmitBackListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.iv_decrease, "method 'onViewClicked'");
    viewDecrease = view;
    view.setOnClickListener(new DecreaseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_increase, "method 'onViewClicked'");
    viewIncrease = view;
    view.setOnClickListener(new IncreaseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_fj_row, "method 'onViewClicked'");
    viewFjRow = view;
    view.setOnClickListener(new FjRowClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderSubmitActivity target = this.target;
    // this.target is nulled next, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.clRoot = null;
    target.tvHeaderTitle = null;
    target.tvChoiceStore = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvRealMoney = null;
    target.tvChoiceQ = null;
    target.tvNumber = null;
    target.llFj = null;
    target.tvFj = null;
    target.tvFjMoney = null;
    target.cbFj = null;
    target.llYy = null;
    target.tvTime = null;
    target.etName = null;
    target.etPhone = null;

    // Each listener was built with this binding and the activity. Removing it from the view drops
    // that view's reference to the listener.
    viewChoiceStore.setOnClickListener(null);
    viewChoiceStore = null;
    viewChoiceCoupon.setOnClickListener(null);
    viewChoiceCoupon = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewDecrease.setOnClickListener(null);
    viewDecrease = null;
    viewIncrease.setOnClickListener(null);
    viewIncrease = null;
    viewFjRow.setOnClickListener(null);
    viewFjRow = null;
    ((CompoundButton) viewFj).setOnCheckedChangeListener(null);
    viewFj = null;
  }
}
