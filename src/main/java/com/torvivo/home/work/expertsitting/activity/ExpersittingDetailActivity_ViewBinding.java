/*
 * Binds the expert-session detail screen. The constructor looks up the title, avatar, name,
 * address, phone, time and list views into the activity's fields. It routes clicks on the back and
 * submit views into the activity's onViewClicked through one shared listener. The binding keeps
 * both clickable views so unbind can remove their listener, then clears every field it set and
 * drops the activity; unbind may run only once.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class ExpersittingDetailActivity_ViewBinding implements Unbinder {
    private ExpersittingDetailActivity target;

    private View backView;

    private View submitView;

    @UiThread
    public ExpersittingDetailActivity_ViewBinding(final ExpersittingDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the field when the id is missing
        // or the view's type differs.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // ButterKnife's debouncing listener drops a click that arrives before it re-enables itself
        // on the main thread, so a double tap calls onViewClicked once.
        DebouncingOnClickListener clicks = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        backView = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
        backView.setOnClickListener(clicks);
        submitView = Utils.findRequiredView(source, R.id.submit_view, "method 'onViewClicked'");
        submitView.setOnClickListener(clicks);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpersittingDetailActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
