/*
 * Connects PresentResultActivity's seven view fields to the layout, and routes three views' clicks
 * to the activity's single onViewClicked handler. The two text buttons are each looked up once,
 * then stored both as fields and as listener holders. The back icon is held only for its listener.
 * unbind nulls every field, detaches all three listeners and throws if called a second time.
 */
package com.torvivo.home.user.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class PresentResultActivity_ViewBinding implements Unbinder {
    private PresentResultActivity target;

    private View viewPresentresultBlue;
    private View viewPresentresultTrans;
    /**
     * Kept only so unbind can remove the back icon's listener, since the activity has no field for
     * it.
     */
    private View viewHeaderBack;

    /**
     * The findRequiredView calls throw when an id is missing from the layout, so a layout change
     * that drops any of these views fails here rather than later on a null field.
     */
    @UiThread
    public PresentResultActivity_ViewBinding(final PresentResultActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.iv_presentresult_logo = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_logo, "field 'iv_presentresult_logo'", ImageView.class);
        target.iv_presentresult_state = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_state, "field 'iv_presentresult_state'", TextView.class);
        target.iv_presentresult_name = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_name, "field 'iv_presentresult_name'", TextView.class);
        target.iv_presentresult_count = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_count, "field 'iv_presentresult_count'", TextView.class);
        // One lookup serves both the field cast and the click listener, so the field and the
        // clickable view are the same object.
        view = Utils.findRequiredView(source, R.id.tv_presentresult_blue, "field 'tv_presentresult_blue' and method 'onViewClicked'");
        target.tv_presentresult_blue = Utils.castView(view, R.id.tv_presentresult_blue, "field 'tv_presentresult_blue'", TextView.class);
        viewPresentresultBlue = view;
        view.setOnClickListener(new ResultBlueClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_presentresult_trans, "field 'tv_presentresult_trans' and method 'onViewClicked'");
        target.tv_presentresult_trans = Utils.castView(view, R.id.tv_presentresult_trans, "field 'tv_presentresult_trans'", TextView.class);
        viewPresentresultTrans = view;
        view.setOnClickListener(new ResultTransClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onViewClicked'");
        viewHeaderBack = view;
        view.setOnClickListener(new ResultBackClickListener(this, target));
    }

    /**
     * Checking and clearing this.target before anything else makes a second call fail fast with
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PresentResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.iv_presentresult_logo = null;
        target.iv_presentresult_state = null;
        target.iv_presentresult_name = null;
        target.iv_presentresult_count = null;
        target.tv_presentresult_blue = null;
        target.tv_presentresult_trans = null;

        // Listeners are detached through the stored views rather than the target's fields, which
        // were just nulled; the back icon has no field at all.
        viewPresentresultBlue.setOnClickListener(null);
        viewPresentresultBlue = null;
        viewPresentresultTrans.setOnClickListener(null);
        viewPresentresultTrans = null;
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
    }
}
