/*
 * Connects ResetPwdActivity's layout to its fields and click listeners, and unbind undoes it. The
 * constructor looks up each required view by id. The four clickable views (back, the two eye icons
 * and confirm) are also stored here, and each gets a listener built with this binding and the
 * activity. unbind clears the target first so a second call throws, then nulls the activity fields
 * and detaches each stored view's listener.
 */
package com.torvivo.home.login;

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

public class ResetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeat call is detected.
     */
    private ResetPwdActivity target;
    private View llBackView;
    private View ivHideAgainView;
    private View ivHideView;
    private View tvSureView;

    /**
     * Runs on the UI thread. A missing required view makes the lookup throw, and the description
     * string names the field in the message. reButton and the text fields get no listener.
     */
    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity resetPwdActivity, View view) {
        this.target = resetPwdActivity;
        resetPwdActivity.reButton = Utils.findRequiredViewAsType(view, R.id.re_button, "field 'reButton'", ImageView.class);
        // One View serves as the activity field, the stored reference and the listener's host, so
        // unbind detaches that same instance.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        resetPwdActivity.llBack = Utils.castView(findRequiredView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = findRequiredView;
        findRequiredView.setOnClickListener(new ResetPwdClickListener1(this, resetPwdActivity));
        resetPwdActivity.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        resetPwdActivity.etPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "", EditText.class);
        // findRequiredView is reused for each clickable view, and its previous value was already
        // copied into its own field.
        findRequiredView = Utils.findRequiredView(view, R.id.iv_hide, "field 'ivHide' and method 'onViewClicked'");
        resetPwdActivity.ivHide = Utils.castView(findRequiredView, R.id.iv_hide, "field 'ivHide'", ImageView.class);
        this.ivHideView = findRequiredView;
        findRequiredView.setOnClickListener(new ResetPwdClickListener2(this, resetPwdActivity));
        resetPwdActivity.etPwdAgain = Utils.findRequiredViewAsType(view, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
        findRequiredView = Utils.findRequiredView(view, R.id.iv_hide_again, "field 'ivHideAgain' and method 'onViewClicked'");
        resetPwdActivity.ivHideAgain = Utils.castView(findRequiredView, R.id.iv_hide_again, "field 'ivHideAgain'", ImageView.class);
        this.ivHideAgainView = findRequiredView;
        findRequiredView.setOnClickListener(new ResetPwdClickListener3(this, resetPwdActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        resetPwdActivity.tvSure = Utils.castView(findRequiredView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.tvSureView = findRequiredView;
        findRequiredView.setOnClickListener(new ResetPwdClickListener4(this, resetPwdActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPwdActivity resetPwdActivity = this.target;
        if (resetPwdActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call fails at once with the exception above.
        this.target = null;
        resetPwdActivity.reButton = null;
        resetPwdActivity.llBack = null;
        resetPwdActivity.tvHeaderTitle = null;
        resetPwdActivity.etPwd = null;
        resetPwdActivity.ivHide = null;
        resetPwdActivity.etPwdAgain = null;
        resetPwdActivity.ivHideAgain = null;
        resetPwdActivity.tvSure = null;
        // Listeners come off the views held here, because the activity's fields were nulled just
        // before.
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.ivHideView.setOnClickListener(null);
        this.ivHideView = null;
        this.ivHideAgainView.setOnClickListener(null);
        this.ivHideAgainView = null;
        this.tvSureView.setOnClickListener(null);
        this.tvSureView = null;
    }
}
