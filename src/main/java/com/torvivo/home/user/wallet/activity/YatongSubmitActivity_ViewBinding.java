/*
 * Binds the views of the YatongSubmitActivity layout into the activity's fields and attaches click
 * listeners to them, then undoes both in unbind. The constructor looks up each view by id in the
 * source view and writes it into a field of the target. For each clickable view it also keeps its
 * own reference, so the listener can be removed later. unbind may run only once; after it, the
 * target and every stored view reference are null.
 */
package com.torvivo.home.user.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class YatongSubmitActivity_ViewBinding implements Unbinder {
  private YatongSubmitActivity target;

  /**
   * Clickable views are kept here, separate from the target's fields, because the wechat and ali
   * rows have no field on the target and unbind still needs them to clear their listeners.
   */
  private View llBackView;

  private View tvDeleteView;

  private View tvAllView;

  private View tvBtView;

  private View wechatView;

  private View aliPayView;

  @UiThread
  public YatongSubmitActivity_ViewBinding(final YatongSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing from source,
    // so a layout without one of these ids breaks binding at construction.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.activity_services_bottom_image, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The listener receives both this binding and the target; what it calls is decided in its own
    // class.
    view.setOnClickListener(new YatongBackClickListener( this, target
    ));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.dtNum = Utils.findRequiredViewAsType(source, R.id.et_dtnum, "field 'dtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new YatongDeleteClickListener( this, target
    ));
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new YatongAllClickListener( this, target
    ));
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt, "field 'tvBt' and method 'onViewClicked'");
    target.tvBt = Utils.castView(view, R.id.tv_bt, "field 'tvBt'", TextView.class);
    tvBtView = view;
    view.setOnClickListener(new YatongBtClickListener( this, target
    ));
    // The two check views are bound as plain View with no cast, so any view type is accepted for
    // these ids.
    target.wechatCheckV = Utils.findRequiredView(source, R.id.v_check_wechat, "field 'wechatCheckV'");
    target.aliPayCheckV = Utils.findRequiredView(source, R.id.v_check_ali, "field 'aliPayCheckV'");
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new YatongWechatClickListener( this, target
    ));
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    aliPayView = view;
    view.setOnClickListener(new YatongAliPayClickListener( this, target
    ));
  }

  @Override
  @CallSuper
  public void unbind() {
    YatongSubmitActivity target = this.target;
    // Reading target into a local and nulling the field first means a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.dtNum = null;
    target.tvDelete = null;
    target.tvAll = null;
    target.tvAllMoney = null;
    target.tvBt = null;
    target.wechatCheckV = null;
    target.aliPayCheckV = null;

    // Each listener was built with the target, so detaching it stops these views from holding the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvBtView.setOnClickListener(null);
    tvBtView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
