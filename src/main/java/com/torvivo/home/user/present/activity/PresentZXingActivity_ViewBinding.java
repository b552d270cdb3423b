/*
 * Connects PresentZXingActivity's six view fields to the layout, and routes clicks on the back and
 * close icons to the activity's onViewClicked. Both icons are bound only for clicks, so this class
 * holds the only references needed to detach their listeners. unbind clears everything once and
 * throws if called again.
 */
package com.torvivo.home.user.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class PresentZXingActivity_ViewBinding implements Unbinder {
    private PresentZXingActivity target;

    /**
     * The activity has no fields for these two icons; they are stored here only so unbind can
     * remove their listeners.
     */
    private View viewHeaderBack;
    private View viewZxingClose;

    /**
     * The findRequiredViewAsType calls fail immediately if an id is missing or a view has a
     * different type, for example if the head view is no longer a SimpleDraweeView.
     */
    @UiThread
    public PresentZXingActivity_ViewBinding(final PresentZXingActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.iv_present_zxing_head = Utils.findRequiredViewAsType(source, R.id.iv_present_zxing_head, "field 'iv_present_zxing_head'", SimpleDraweeView.class);
        target.iv_present_zxing_zxing = Utils.findRequiredViewAsType(source, R.id.iv_present_zxing_zxing, "field 'iv_present_zxing_zxing'", ImageView.class);
        target.tv_present_zxing_name = Utils.findRequiredViewAsType(source, R.id.tv_present_zxing_name, "field 'tv_present_zxing_name'", TextView.class);
        target.tv_present_zxing_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_present_zxing_gift_name, "field 'tv_present_zxing_gift_name'", TextView.class);
        target.tv_present_zxing_gift_price = Utils.findRequiredViewAsType(source, R.id.tv_present_zxing_gift_price, "field 'tv_present_zxing_gift_price'", TextView.class);
        // Each icon gets its own listener class, and both pass the target so its click reaches the
        // shared onViewClicked switch.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onViewClicked'");
        viewHeaderBack = view;
        view.setOnClickListener(new ZXingBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_present_zxing_close, "method 'onViewClicked'");
        viewZxingClose = view;
        view.setOnClickListener(new ZXingCloseClickListener(this, target));
    }

    /**
     * Clearing this.target first turns a second call into an IllegalStateException instead of a
     * null dereference on the view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        PresentZXingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.iv_present_zxing_head = null;
        target.iv_present_zxing_zxing = null;
        target.tv_present_zxing_name = null;
        target.tv_present_zxing_gift_name = null;
        target.tv_present_zxing_gift_price = null;

        // Listeners are removed through the stored views because the activity holds no references
        // to them.
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewZxingClose.setOnClickListener(null);
        viewZxingClose = null;
    }
}
