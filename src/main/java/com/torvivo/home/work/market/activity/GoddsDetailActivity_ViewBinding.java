/*
 * Wires GoddsDetailActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view id in source and assigns it to the matching target field. It also
 * routes clicks on share_btn, back_view and order_btn to target.onClicks. unbind reverses this by
 * nulling the fields and removing the three listeners, and it may run only once per instance.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class GoddsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private GoddsDetailActivity target;

    /**
     * Kept so unbind can remove the listeners from the same views without looking them up again.
     */
    private View backView;
    private View orderView;
    private View shareView;

    @UiThread
    public GoddsDetailActivity_ViewBinding(final GoddsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is missing or the view has a
        // different type, so the layout must contain every one of these ids.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.money2Tv = Utils.findRequiredViewAsType(source, R.id.money_real, "field 'money2Tv'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'mBanner'", Banner.class);
        // share_btn is both a bound field and a click target, so it is found once, cast to
        // TextView for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareTv' and method 'onClicks'");
        target.shareTv = Utils.castView(view, R.id.share_btn, "field 'shareTv'", TextView.class);
        shareView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsNameTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.back_view, "method 'onClicks'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_btn, "method 'onClicks'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoddsDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.reButton = null;
        target.moneyTv = null;
        target.money2Tv = null;
        target.mBanner = null;
        target.shareTv = null;
        target.goodsNameTv = null;
        target.descriptionTv = null;

        // Removing the listeners drops the anonymous classes' references to target, so these views
        // no longer keep the activity reachable.
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        orderView.setOnClickListener(null);
        orderView = null;
    }
}
