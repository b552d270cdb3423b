/*
 * Builds the draw result dialog in its constructor. The layout is set before any view lookup. The
 * product name and picture are filled in only when a product is given, while the draws-left count
 * is filled in every case.
 */
package com.torvivo.home.user.userinfo.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvivo.home.R;
import com.torvivo.home.user.userinfo.bean.SignInDateBean;

/**
 * The result of a draw: the product won, its picture, and the draws left; the button closes it.
 */
public class ZjDialog extends Dialog {

    public ZjDialog(Activity activity, SignInDateBean.DrawProducts product, int drawNumber) {
        super(activity, R.style.Dialog);
        setContentView(R.layout.dialog_zj);
        setCancelable(true);
        // With no product, the name and picture keep whatever the layout shows.
        if (product != null) {
            ((TextView) findViewById(R.id.tv_product_name)).setText(product.getProductName());
            Glide.with(activity).load(product.getProductImg()).into((ImageView) findViewById(R.id.iv_product));
        }
        ((TextView) findViewById(R.id.tv_num)).setText("剩余" + drawNumber + "次");
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
