/*
 * Connects RegisterActivity's layout to its fields and click targets, and later undoes that. The
 * constructor looks up each view by id in the given root and assigns it to the activity's field.
 * For the seven clickable views it also keeps the View here and attaches a listener built with
 * this binding and the activity. unbind reverses this: it clears the target so a second call
 * throws, nulls each activity field, then detaches and drops each stored clickable view.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind nulls it, and unbind uses that
     * null to detect a repeat call.
     */
    private RegisterActivity target;
    /**
     * These clickable views are kept only so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View ivHideAgainView;
    private View ivHideView;
    private View ivRegisterView;
    private View tvForgotPwdView;
    private View tvLoginView;
    private View tvRuleView;
    private View tvSendView;

    /**
     * Runs on the UI thread. If a required view is missing from the given root, the ButterKnife
     * lookup throws, and the quoted description names the field in the message; castView checks
     * the view's type the same way.
     */
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity registerActivity, View view) {
        this.target = registerActivity;
        // The text fields and the header title are plain lookups with no listener. Only views
        // listed in the activity's OnClick get a listener.
        registerActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        registerActivity.etSmsCode = Utils.findRequiredViewAsType(view, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        // One View object becomes the activity field, is stored in tvSendView and gets the
        // listener, so unbind later detaches that exact instance.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        registerActivity.tvSend = Utils.castView(findRequiredView, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.tvSendView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener1(this, registerActivity));
        registerActivity.etPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "", EditText.class);
        // findRequiredView is reused for each clickable view in turn. The previous value was
        // already copied into its own field.
        findRequiredView = Utils.findRequiredView(view, R.id.iv_hide, "field 'ivHide' and method 'onViewClicked'");
        registerActivity.ivHide = Utils.castView(findRequiredView, R.id.iv_hide, "field 'ivHide'", ImageView.class);
        this.ivHideView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener2(this, registerActivity));
        registerActivity.etPwdAgain = Utils.findRequiredViewAsType(view, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
        findRequiredView = Utils.findRequiredView(view, R.id.iv_hide_again, "field 'ivHideAgain' and method 'onViewClicked'");
        registerActivity.ivHideAgain = Utils.castView(findRequiredView, R.id.iv_hide_again, "field 'ivHideAgain'", ImageView.class);
        this.ivHideAgainView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener3(this, registerActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.iv_register, "field 'ivRegister' and method 'onViewClicked'");
        registerActivity.ivRegister = Utils.castView(findRequiredView, R.id.iv_register, "field 'ivRegister'", TextView.class);
        this.ivRegisterView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener4(this, registerActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'onViewClicked'");
        registerActivity.tvForgotPwd = Utils.castView(findRequiredView, R.id.tv_forgot_pwd, "field 'tvForgotPwd'", TextView.class);
        this.tvForgotPwdView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener5(this, registerActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        registerActivity.tvLogin = Utils.castView(findRequiredView, R.id.tv_login, "field 'tvLogin'", TextView.class);
        this.tvLoginView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener6(this, registerActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        registerActivity.tvRule = Utils.castView(findRequiredView, R.id.tv_rule, "field 'tvRule'", TextView.class);
        this.tvRuleView = findRequiredView;
        findRequiredView.setOnClickListener(new RegisterClickListener7(this, registerActivity));
        registerActivity.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity registerActivity = this.target;
        if (registerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a second call throws instead of clearing
        // again.
        this.target = null;
        registerActivity.etPhone = null;
        registerActivity.etSmsCode = null;
        registerActivity.tvSend = null;
        registerActivity.etPwd = null;
        registerActivity.ivHide = null;
        registerActivity.etPwdAgain = null;
        registerActivity.ivHideAgain = null;
        registerActivity.ivRegister = null;
        registerActivity.tvForgotPwd = null;
        registerActivity.tvLogin = null;
        registerActivity.tvRule = null;
        registerActivity.tvHeaderTitle = null;
        // Listeners are removed through the views stored here, because the activity's fields are
        // already null at this point.
        this.tvSendView.setOnClickListener(null);
        this.tvSendView = null;
        this.ivHideView.setOnClickListener(null);
        this.ivHideView = null;
        this.ivHideAgainView.setOnClickListener(null);
        this.ivHideAgainView = null;
        this.ivRegisterView.setOnClickListener(null);
        this.ivRegisterView = null;
        this.tvForgotPwdView.setOnClickListener(null);
        this.tvForgotPwdView = null;
        this.tvLoginView.setOnClickListener(null);
        this.tvLoginView = null;
        this.tvRuleView.setOnClickListener(null);
        this.tvRuleView = null;
    }
}
