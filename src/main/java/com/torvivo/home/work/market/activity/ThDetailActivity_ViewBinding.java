/*
 * Attaches ThDetailActivity's layout views to its fields and sends clicks from four views to its
 * onViewClicked method. The constructor finds each view by id under the source view and assigns
 * the typed result to the activity. For each clickable view it also keeps its own reference, so
 * unbind can detach the listener later. unbind undoes the constructor: it drops the activity
 * reference first, nulls every field it set, and removes each listener. The constructor must run
 * on the UI thread before the activity uses its views, and unbind can succeed only once.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ThDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is how a second unbind call is detected.
     */
    private ThDetailActivity target;

    /**
     * These references are kept apart from the activity fields because the back, guige and comment
     * views have no activity field, yet their listeners must still be removed in unbind.
     */
    private View viewTvSubmit;
    private View viewIvBack;
    private View viewTvGuige;
    private View viewTvComment;

    @UiThread
    public ThDetailActivity_ViewBinding(final ThDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has a different type, so the layout and the field types must stay in step.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tvMoneyTwo'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.pg = Utils.findRequiredViewAsType(source, R.id.pg, "field 'pg'", ProgressBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", TagFlowLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.dTv = Utils.findRequiredViewAsType(source, R.id.d_tv, "field 'dTv'", TextView.class);
        // tv_submit is both a field and a click target, so it is found once, cast for the field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been dispatched. All four listeners forward to the same method, which tells the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guige, "method 'onViewClicked'");
        viewTvGuige = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        viewTvComment = view;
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
        ThDetailActivity target = this.target;
        // Clearing target before the fields means a repeated call throws here instead of running
        // the clean-up again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.tvMoney = null;
        target.tvMoneyTwo = null;
        target.tvProgress = null;
        target.pg = null;
        target.tvName = null;
        target.fl = null;
        target.tvRemark = null;
        target.tvNumber = null;
        target.dTv = null;
        target.tvSubmit = null;

        // Each anonymous listener captures the activity, so removing the listeners stops the views
        // from holding it.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvGuige.setOnClickListener(null);
        viewTvGuige = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
    }
}
