/*
 * Shows a non-cancelable dialog with cancel and agree buttons and a text whose two orange titles
 * each open a web page in AgentWebViewActivity. The constructor does all setup through initView,
 * which inflates the layout, binds tvContent and the buttons with Butterknife, and then builds the
 * text from plain strings and spans. Either button reports to the optional AgreementListener from
 * setListener and then dismisses the dialog.
 */
package com.torvivo.home.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.AgentWebViewActivity;

public class YszcDialog extends Dialog {

    /**
     * Null until setListener is called; each button click checks for null before calling it.
     */
    private AgreementListener listener;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Used to inflate the layout and as the Context that starts the web view activities when a
     * title is tapped.
     */
    private Activity activity;

    public YszcDialog(Activity context) {
        super(context, R.style.mDialog2);
        activity = context;
        initView();
    }


    @OnClick({R.id.tvCancel, R.id.tvAgree})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id decides which listener callback runs; an
        // id matching neither case does nothing and leaves the dialog open.
        switch (view.getId()) {
            case R.id.tvCancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tvAgree:
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;
        }
    }

    // Opens the user agreement page in a web view.
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            activity.startActivity(new Intent(activity, AgentWebViewActivity.class).putExtra("url", "http://yh.appsite.example").putExtra("header", "用户协议"));
        }
    }

    // Opens the privacy policy page in a web view.
    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            activity.startActivity(new Intent(activity, AgentWebViewActivity.class).putExtra("url", "http://ys.appsite.example").putExtra("header", "隐私政策"));
        }
    }


    void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_yszc, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // The back key and outside touches no longer close the dialog, so the user can leave it
        // only through one of the two buttons.
        setCancelable(false);

        SpannableStringBuilder span1 = new SpannableStringBuilder("《用户协议》");
        // The range 0 to 6 covers all six characters of the bracketed title, so the whole title is
        // both tappable and colored; span2 uses the same range for its six-character title.
        span1.setSpan(new UserAgreementSpan(), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7610")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder span2 = new SpannableStringBuilder("《隐私政策》");
        span2.setSpan(new PrivacyPolicySpan(), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7610")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvContent.setText("您好，感谢您一直以来对乐享生活的信任！我们依据最新的监管要求更新了乐享生活，请您务必审慎阅读，充分理解 “用户协议”和“隐私政策“各条款。\n\n您可以阅读");
        tvContent.append(span1);
        tvContent.append("和");
        tvContent.append(span2);
        tvContent.append("了解详细信息。\n\n如您同意，请点击“同意按钮”开始接受我们的服务");


        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan objects,
        // so tapping a title would open nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    }


    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {
        void onAgree();

        void onCancel();
    }
}
