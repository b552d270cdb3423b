/*
 * Connects ThirdLoginBindPhoneActivity's annotated fields and click targets to its layout. The
 * constructor fills the four view fields and gives the back, send and login views each their own
 * listener object built with this binding and the target. It keeps those three views so that
 * unbind can detach their listeners and null every reference it set.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
  private ThirdLoginBindPhoneActivity target;

  private View backView;

  private View sendView;

  private View bindView;

  @UiThread
  public ThirdLoginBindPhoneActivity_ViewBinding(ThirdLoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout, rather than leaving the field null.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ThirdLoginBindPhoneClickListener(this, target));
    // tv_send is both a field and a click target, so it is looked up once and then cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new BindPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    bindView = view;
    view.setOnClickListener(new BindPhoneAltClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginBindPhoneActivity target = this.target;
    // The target is cleared before the views, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSend = null;

    // Removing the listeners drops the link from the views to listener objects that hold the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
