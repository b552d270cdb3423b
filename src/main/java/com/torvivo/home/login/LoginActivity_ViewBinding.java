/*
 * Connects LoginActivity's fields and click handling to its inflated layout. The constructor looks
 * up each required view under source and casts it into the matching activity field. For tappable
 * views it also keeps a private reference and attaches a debounced listener built from this
 * binding and the target. unbind reverses this by clearing the activity fields, detaching each
 * listener it attached and dropping its own references, and it may run only once per binding.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View tvRuleView;

  private View tvLoginView;

  private View tvForgetPwdView;

  private View tvRegisterView;

  private View ivWechatView;

  private View ivAlipayView;

  private View ivQqView;

  private View ivHideView;

  private View tvPrivateView;

  /**
   * back gets a listener but no activity field, so this is the binding's only handle on it.
   */
  private View backView;

  /**
   * Runs on the UI thread. findRequiredView and castView throw IllegalStateException when an id is
   * missing from source or has the wrong type, so a layout without any of these ids fails here
   * rather than later with a null field.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "", EditText.class);
    target.cbYes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cbYes'", CheckBox.class);
    // Tappable views are first found untyped so that the same View can be cast into the activity
    // field and also stored for unbind. The description string only feeds the error message.
    View view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new LoginViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new LoginViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new WechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'onViewClicked'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    ivAlipayView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new LoginTapListener(this, target));
    // tvHeaderTitle is display-only: it is bound as a field with no listener, so unbind only nulls
    // it.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'onViewClicked'");
    target.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    ivHideView = view;
    view.setOnClickListener(new LoginNoArgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new LoginPressListener(this, target));
    // back is bound only for its click; the description names no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LoginViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes any later unbind throw instead of touching views
    // that were already released.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops the activity's references to the layout's views.
    target.etPhone = null;
    target.etPwd = null;
    target.cbYes = null;
    target.tvRule = null;
    target.tvLogin = null;
    target.tvForgetPwd = null;
    target.tvRegister = null;
    target.ivWechat = null;
    target.ivAlipay = null;
    target.ivQq = null;
    target.tvHeaderTitle = null;
    target.ivHide = null;
    target.tvPrivate = null;

    // Listeners are removed before the references are dropped. They hold this binding and the
    // activity, so leaving them on the views would keep both reachable from the view tree.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivAlipayView.setOnClickListener(null);
    ivAlipayView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
