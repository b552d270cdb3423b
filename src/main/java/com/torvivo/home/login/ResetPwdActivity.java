/*
 * Lets a user set a new password for the phone passed in the starting Intent. onCreate binds the
 * views and reads the phone. Clicks go to onViewClicked: confirm runs submitNewPwd, which checks
 * the password and its repeat and, when both pass, sends the phone and password through
 * updatePassword to ResetPwdSuccessObserver. The eye icons toggle masking on each field
 * separately, and back closes the screen.
 */
package com.torvivo.home.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.iv_hide_again)
    ImageView ivHideAgain;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Taken from the "phone" extra. It is null when the Intent has no such extra, and it is sent
     * as it stands.
     */
    private String phone;
    private Boolean passwordVisible = false;
    private Boolean passwordAgainVisible = false;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        initHeader();
        // Read after binding. It is used only when the confirm button submits.
        this.phone = getIntent().getStringExtra("phone");
    }

    private void initHeader() {
        this.tvHeaderTitle.setText("");
    }

    /**
     * Checks stop at the first failure with a toast: empty password, shorter than 6 characters,
     * then repeat empty or different. Example: "secret1" with the repeat "secret2" gets the
     * mismatch message, while "secret1" twice goes on to resetPassword. No loading dialog is shown
     * here.
     */
    private void submitNewPwd() {
        String pwd = this.etPwd.getText().toString();
        String rePwd = this.etPwdAgain.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.INSTANCE.show(this, "");
        } else if (pwd.length() < 6) {
            ToastHelper.INSTANCE.show(this, "密码长度最低6位数");
        } else if (TextUtils.isEmpty(rePwd) || !rePwd.equals(pwd)) {
            ToastHelper.INSTANCE.show(this, "两次输入的密码不一致");
        } else {
            // The typed password is passed on unchanged.
            resetPassword(this.phone, pwd);
        }
    }

    /**
     * All four bound views share this handler, and the view id picks the action.
     */
    @OnClick({R.id.ll_back, R.id.iv_hide, R.id.iv_hide_again, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hide /*2131296603*/:
                togglePwdVisible();
                return;
            case R.id.iv_hide_again /*2131296604*/:
                toggleRepeatPwdVisible();
                return;
            case R.id.ll_back /*2131296698*/:
                finish();
                return;
            case R.id.tv_sure /*2131297418*/:
                submitNewPwd();
                return;
            default:
                return;
        }
    }

    /**
     * Switches etPwd between masked and plain text, puts the cursor back at the end and swaps the
     * icon: pwd_open while the text shows, pwd_close while it is masked.
     */
    private void togglePwdVisible() {
        if (this.passwordVisible) {
            this.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordVisible = false;
            this.etPwd.setSelection(this.etPwd.getText().length());
            this.ivHide.setImageResource(R.mipmap.pwd_close);
            return;
        }
        this.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordVisible = true;
        this.etPwd.setSelection(this.etPwd.getText().length());
        this.ivHide.setImageResource(R.mipmap.pwd_open);
    }

    /**
     * Same toggle for the repeat field, using its own flag and icon.
     */
    private void toggleRepeatPwdVisible() {
        if (this.passwordAgainVisible) {
            this.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordAgainVisible = false;
            this.etPwdAgain.setSelection(this.etPwdAgain.getText().length());
            this.ivHideAgain.setImageResource(R.mipmap.pwd_close);
            return;
        }
        this.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordAgainVisible = true;
        this.etPwdAgain.setSelection(this.etPwdAgain.getText().length());
        this.ivHideAgain.setImageResource(R.mipmap.pwd_open);
    }

    /**
     * Sends the phone under the key iphone and the password under the key password. The scheduler
     * transformer sets the threads, and ResetPwdSuccessObserver, which receives this activity,
     * handles the reply.
     */
    private void resetPassword(String userPhone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("iphone", userPhone);
        params.put("password", password);
        ApiService.getApiService().updatePassword(params).
                compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ResetPwdSuccessObserver(this));
    }
}
