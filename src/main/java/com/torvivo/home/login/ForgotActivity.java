/*
 * Screen for recovering a password by SMS code: the user enters a phone number, requests a code,
 * and then submits the code for checking. Both requests first validate the phone number, with a
 * toast on each failure, then show a loading dialog and call ApiService through the RxSchedulers
 * transformer. SendCodeObserver and SendCodeNavigateObserver handle the two results. The send
 * button refuses a new request while isCountingDown is true.
 */
package com.torvivo.home.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;

public class ForgotActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * These fields are only read in this class and never changed here; countdown starts at 60.
     */
    Integer countdown = 60;
    Boolean isCountingDown = false;
    /**
     * These are built at construction and handed this activity before onCreate has bound any view,
     * so the view fields are still null at that point.
     */
    Handler handler = new ForgotCountdownHandler(this);
    Runnable countdownRunnable = new ForgotCountdownRunnable(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // ButterKnife.bind must follow setContentView, because it looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        tvHeaderTitle.setText("");
    }

    /**
     * The checks run in order and stop at the first failure: empty phone, a phone rejected by
     * PhoneUtil, then an empty code. verifySmsCode runs only when all three pass.
     */
    private void checkAndSubmit() {

        String phone = etPhone.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.INSTANCE.show(ForgotActivity.this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return;
        }
        if (!PhoneUtil.isValidMobile(phone)) {
            ToastHelper.INSTANCE.show(ForgotActivity.this, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastHelper.INSTANCE.show(ForgotActivity.this, "\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a ");
            return;
        }
        verifySmsCode(phone, smsCode);

    }

    @OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                checkAndSubmit();
                break;
            case R.id.tv_send:

                // While a countdown is running, a toast is shown instead of sending a new request,
                // so repeated taps do not request several codes.
                if (isCountingDown) {
                    ToastHelper.INSTANCE.show(ForgotActivity.this, "");
                } else {
                    String phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastHelper.INSTANCE.show(ForgotActivity.this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                        return;
                    }
                    if (!PhoneUtil.isValidMobile(phone)) {
                        ToastHelper.INSTANCE.show(ForgotActivity.this, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                        return;
                    }
                    requestSmsCode(phone);
                }

                break;
        }
    }

    /**
     * The loading dialog is shown before the request starts and is not dismissed in this class;
     * closing it is left to the subscribed observer.
     */
    private void requestSmsCode(String userPhone) {

        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().requestPasswordBack(userPhone)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new SendCodeObserver(ForgotActivity.this));
    }

    /**
     * userPhone goes to SendCodeNavigateObserver as well as to the request, so the observer still
     * has the number after the code is checked.
     */
    private void verifySmsCode(String userPhone, String code) {

        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().verifyPasswordCode(userPhone, code)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new SendCodeNavigateObserver(ForgotActivity.this, userPhone));
    }

}
