/*
 * Binds GoodShareActivity's four view fields to the inflated layout. Clicks on back_view and
 * bt_save go to target.onViewClicked through debounced listeners. unbind clears the fields and the
 * listeners, and a second call throws.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class GoodShareActivity_ViewBinding implements Unbinder {
    private GoodShareActivity target;

    /**
     * Saved so unbind can detach listeners from the exact views they were attached to.
     */
    private View backView;
    private View saveView;

    @UiThread
    public GoodShareActivity_ViewBinding(final GoodShareActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of another type throws, with the quoted
        // field name in the message.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'imageView'", SimpleDraweeView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imageView2'", SimpleDraweeView.class);

        view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bt_save has no bound field, only a click route, and both buttons share one handler that
        // switches on the view id.
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
        saveView = view;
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
        GoodShareActivity target = this.target;
        // target doubles as the bound flag, so null here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.clInfo = null;
        target.imageView = null;
        target.imageView2 = null;

        // Clearing the listeners removes the anonymous listeners' hold on target.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
