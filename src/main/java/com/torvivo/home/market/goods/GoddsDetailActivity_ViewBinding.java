/*
 * Fills GoddsDetailActivity's eight view fields from its layout and attaches click listeners to
 * the back and buy views. Each listener receives both this binding and the activity, and unbind
 * clears all of them. Every lookup throws if the layout lacks the id or the view has a different
 * type, so after construction the fields are non-null.
 */
package com.torvivo.home.market.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class GoddsDetailActivity_ViewBinding implements Unbinder {
    private GoddsDetailActivity target;

    /**
     * Held only so that unbind can remove the listeners set on these views.
     */
    private View backView;
    private View buyView;

    @UiThread
    public GoddsDetailActivity_ViewBinding(final GoddsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTv'", TextView.class);
        target.money2Tv = Utils.findRequiredViewAsType(source, R.id.money2, "", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num, "field 'saleNumTv'", TextView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClicks'");
        backView = view;
        view.setOnClickListener(new GoodsDetailBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.buy, "method 'onClicks'");
        buyView = view;
        view.setOnClickListener(new GoodsDetailBuyListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoddsDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views from the bound layout.
        target.tvHeaderTitle = null;
        target.reButton = null;
        target.moneyTv = null;
        target.money2Tv = null;
        target.mBanner = null;
        target.saleNumTv = null;
        target.goodsNameTv = null;
        target.descriptionTv = null;

        // Detaching the listeners stops the views from holding this binding and the activity after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
