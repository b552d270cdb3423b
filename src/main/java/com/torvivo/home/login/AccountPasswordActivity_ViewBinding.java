/*
 * Connects AccountPasswordActivity to its inflated layout. The constructor finds each required
 * view by id, stores the ones behind @BindView fields into the activity, and attaches text
 * watchers and debounced click listeners that call the activity's handlers. It keeps its own
 * reference to every view it touched, so unbind can detach each watcher and listener and null the
 * activity's fields. The constructor runs once after the layout exists, and unbind may run only
 * once afterwards.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class AccountPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here is how a second unbind call is detected.
   */
  private AccountPasswordActivity target;

  /**
   * View references are held only so unbind can remove what the constructor attached. They are
   * kept even for views the activity has no field for.
   */
  private View etPhoneView;

  /**
   * The watcher instance is stored because removeTextChangedListener must be given the same object
   * that was added.
   */
  private TextWatcher etPhoneWatcher;

  private View ivCloseView;

  private View etPasswordView;

  private TextWatcher etPasswordWatcher;

  private View ivPwHideView;

  private View tvLoginRegisterView;

  private View tvRegisterView;

  private View tvBackView;

  private View tvForgotView;

  private View tvWechatLoginView;

  private View tvAgreementView;

  private View tvPrivacyView;

  @UiThread
  public AccountPasswordActivity_ViewBinding(final AccountPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChangedPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks exist because
    // TextWatcher requires them.
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops clicks that arrive right after an earlier one, so a fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChangedCode'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedCode(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordWatcher);
    // On a click, onViewClicked(View) runs first and does nothing for this id, then the
    // no-argument version toggles masking.
    view = Utils.findRequiredView(source, R.id.iv_pw_hide, "field 'ivPwHide', method 'onViewClicked', and method 'onViewClicked'");
    target.ivPwHide = Utils.castView(view, R.id.iv_pw_hide, "field 'ivPwHide'", ImageView.class);
    ivPwHideView = view;
    // this view is bound to both click handlers
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only to a method get no activity field; the local reference is the only one
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'onViewClicked'");
    tvForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    tvWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPasswordActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five @BindView fields are set to null on the activity; phoneValid and
    // passwordVisible keep their values.
    target.etPhone = null;
    target.ivClose = null;
    target.etPassword = null;
    target.ivPwHide = null;
    target.tvLoginRegister = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    // Each listener is cleared before its reference is dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
    etPasswordWatcher = null;
    etPasswordView = null;
    ivPwHideView.setOnClickListener(null);
    ivPwHideView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvForgotView.setOnClickListener(null);
    tvForgotView = null;
    tvWechatLoginView.setOnClickListener(null);
    tvWechatLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
