package com.torvivo.home.user.userinfo.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.user.userinfo.bean.SignInSucessBean;

/**
 * Tells the beans just received, by signing in or by claiming a prize; the button closes it.
 */
public class QdBdDDialog extends Dialog {

    public QdBdDDialog(Activity activity, SignInSucessBean bean) {
        super(activity, R.style.Dialog);
        setContentView(R.layout.dialog_qd_bd);
        setCancelable(true);
        TextView tvBeans = findViewById(R.id.tv_beans);
        tvBeans.setText("+" + (bean == null ? "0" : bean.getBeans()) + "布豆");
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
