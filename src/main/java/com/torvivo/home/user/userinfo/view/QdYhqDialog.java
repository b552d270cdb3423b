package com.torvivo.home.user.userinfo.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.user.userinfo.bean.SignInSucessBean;

/**
 * Shows the coupon an exchange gave: its name, amount, the order amount it needs and the days it
 * stays valid; the button closes it.
 */
public class QdYhqDialog extends Dialog {

    public QdYhqDialog(Activity activity, SignInSucessBean bean) {
        super(activity, R.style.Dialog);
        setContentView(R.layout.dialog_qd_yhq);
        setCancelable(true);
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_coupon_name)).setText(bean.getCouponName());
            ((TextView) findViewById(R.id.tv_coupon_money)).setText("￥" + bean.getMoney());
            ((TextView) findViewById(R.id.tv_coupon_limit)).setText("满" + bean.getLimitMoney() + "元可用");
            ((TextView) findViewById(R.id.tv_coupon_days)).setText(bean.getRemaindDay() + "天内有效");
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
