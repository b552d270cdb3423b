/*
 * Binds a LoginRegisterActivity to its layout. The constructor stores the required views in the
 * activity's fields. The phone and code fields each get a TextWatcher that forwards only
 * afterTextChanged to the matching activity method. Seven clickable views send their clicks to
 * onViewClicked, and four of them have no field in the activity. Each view and watcher is kept
 * here, so unbind can remove exactly what was added. unbind nulls the activity fields first,
 * detaches everything, and throws if it is called a second time.
 */
package com.torvivo.home.user.login.activity;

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

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  /**
   * The phone view and its watcher are kept as a pair. removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View viewEtPhone;

  private TextWatcher viewEtPhoneTextWatcher;

  private View viewIvClose;

  private View viewTvCode;

  private View viewEtCode;

  private TextWatcher viewEtCodeTextWatcher;

  private View viewTvLoginRegister;

  private View viewTvPasswordLogin;

  private View viewIvLoginWechat;

  private View viewTvUserAgreement;

  private View viewTvPrivacyPolicy;

  private View viewBack;

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Uses the same numeric id as the activity's annotations, so the field and its text hook point
    // to one view.
    view = Utils.findRequiredView(source, 2131296544, "field 'etPhone' and method 'afterTextChangedPhone'");
    target.etPhone = Utils.castView(view, 2131296544, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    // The first two callbacks are left empty; only afterTextChanged is forwarded, which matches
    // the AFTER_TEXT_CHANGED callback the activity asked for.
    viewEtPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChangedCode'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    viewEtCode = view;
    // Forwards to afterTextChangedCode, whose body is empty, so edits to the code field change no
    // state.
    viewEtCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    viewTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has a click listener but no activity field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onViewClicked'");
    viewTvPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onViewClicked'");
    viewIvLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewTvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id matches the case in onViewClicked that finishes the activity.
    view = Utils.findRequiredView(source, R.id.killmitersTv, "method 'onViewClicked'");
    // Stored under the name viewBack rather than after its id; unbind uses this reference to
    // detach the listener.
    viewBack = view;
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
    LoginRegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners are detached; the steps below use only
    // this object's own references.
    target.etPhone = null;
    target.ivClose = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvLoginRegister = null;

    ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    // The watcher reference is dropped only after it has been removed from the view, because
    // removal needs the same instance.
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    ((TextView) viewEtCode).removeTextChangedListener(viewEtCodeTextWatcher);
    viewEtCodeTextWatcher = null;
    viewEtCode = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewTvPasswordLogin.setOnClickListener(null);
    viewTvPasswordLogin = null;
    viewIvLoginWechat.setOnClickListener(null);
    viewIvLoginWechat = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;
    // Detaches the last listener; after this, none of this object's view references remain.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
