/*
 * Attaches ThSubMitActivity's layout views to its fields and sends clicks on the store row, the
 * back button and the pay button to its onViewClicked method. The constructor finds each view
 * under the source view and keeps the three clickable ones so unbind can detach their listeners.
 * unbind clears the activity reference first, which makes a repeated call throw, then nulls every
 * bound field and listener.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class ThSubMitActivity_ViewBinding implements Unbinder {
    private ThSubMitActivity target;

    /**
     * Kept so unbind can reach every clickable view; btn_back and tv_pay have no activity field at
     * all.
     */
    private View viewClMd;
    private View viewBtnBack;
    private View viewTvPay;

    @UiThread
    public ThSubMitActivity_ViewBinding(final ThSubMitActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name when the id is absent or the view has
        // another type, so these ids must exist in the layout the activity sets before binding.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tvMoneyTwo'", TextView.class);
        // The store row is found once, cast for the clMd field and given the listener, matching
        // its use in both @BindView and @OnClick in the activity.
        view = Utils.findRequiredView(source, R.id.cl_md, "field 'clMd' and method 'onViewClicked'");
        target.clMd = Utils.castView(view, R.id.cl_md, "field 'clMd'", ConstraintLayout.class);
        viewClMd = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // dispatched, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChoiceStore = Utils.findRequiredViewAsType(source, R.id.tv_choice_store, "field 'tvChoiceStore'", TextView.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThSubMitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.reButton = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvMoney = null;
        target.tvMoneyTwo = null;
        target.clMd = null;
        target.tvChoiceStore = null;
        target.tvRealMoney = null;

        // Each anonymous listener captures the activity, so the listeners are removed along with
        // the field references.
        viewClMd.setOnClickListener(null);
        viewClMd = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
    }
}
