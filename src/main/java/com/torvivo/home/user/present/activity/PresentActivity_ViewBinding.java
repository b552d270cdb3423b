/*
 * Connects PresentActivity's view fields and click targets to the inflated layout, and later
 * disconnects them. The constructor looks up each required view, and lookup fails at once if an id
 * is missing. The header back icon and the right button get listeners that route to the activity.
 * unbind must run at most once: it nulls the activity's fields, detaches both listeners and drops
 * every reference.
 */
package com.torvivo.home.user.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class PresentActivity_ViewBinding implements Unbinder {
    private PresentActivity target;

    private View viewRightBtn;
    private View viewHeaderBack;

    /**
     * right_btn is looked up once and used twice, cast into the rightBtn field and given a click
     * listener. The view is also kept in viewRightBtn so unbind can detach that listener.
     */
    @UiThread
    public PresentActivity_ViewBinding(final PresentActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        viewRightBtn = view;
        view.setOnClickListener(new PresentRightBtnClickListener(this, target));
        target.rv_present_card_list = Utils.findRequiredViewAsType(source, R.id.rv_present_card_list, "field 'rv_present_card_list'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        // The back icon is bound only for clicks and has no field on the activity, so
        // viewHeaderBack is the only reference through which its listener can later be removed.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onViewClicked'");
        viewHeaderBack = view;
        view.setOnClickListener(new PresentBackClickListener(this, target));
    }

    /**
     * Nulling this.target first makes a second call fail with IllegalStateException, instead of
     * dereferencing the cleared view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        PresentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.rightBtn = null;
        target.rv_present_card_list = null;
        target.refresh = null;

        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;

        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
    }
}
