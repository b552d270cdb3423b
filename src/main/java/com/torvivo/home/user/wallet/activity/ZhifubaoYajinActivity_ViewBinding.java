/*
 * Binds the two account inputs and the header title into ZhifubaoYajinActivity and attaches
 * listeners to the back and confirm views. It keeps those two views so unbind can detach them.
 * unbind clears the fields and the listeners and can run only once.
 */
package com.torvivo.home.user.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ZhifubaoYajinActivity_ViewBinding implements Unbinder {
  private ZhifubaoYajinActivity target;

  private View llBackView;

  private View confirmView;

  @UiThread
  public ZhifubaoYajinActivity_ViewBinding(final ZhifubaoYajinActivity target, View source) {
    this.target = target;

    View view;
    target.zhifubaoEd = Utils.findRequiredViewAsType(source, R.id.zhifubao_ed, "field 'zhifubaoEd'", EditText.class);
    target.zhifubao2Ed = Utils.findRequiredViewAsType(source, R.id.zhifubao_2_ed, "field 'zhifubao2Ed'", EditText.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The back and confirm views get no field on the target; they are held only here, which is why
    // unbind relies on llBackView and confirmView.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClicks'");
    llBackView = view;
    view.setOnClickListener(new ZhifubaoBackClickListener( this, target
    ));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClicks'");
    confirmView = view;
    view.setOnClickListener(new ZhifubaoConfirmClickListener( this, target
    ));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhifubaoYajinActivity target = this.target;
    // Nulling target before clearing makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhifubaoEd = null;
    target.zhifubao2Ed = null;
    target.tvHeaderTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
