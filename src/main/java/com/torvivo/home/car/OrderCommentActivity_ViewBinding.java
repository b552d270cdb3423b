/*
 * Binder for OrderCommentActivity. The constructor fills ten view fields from the source layout
 * and sets a debounced listener on the back layout. unbind clears all ten fields and that
 * listener, and it is allowed to run once only.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class OrderCommentActivity_ViewBinding implements Unbinder {
    private OrderCommentActivity target;

    /**
     * The back layout is held here, apart from target.llBack, because unbind nulls the activity
     * field before it detaches the listener.
     */
    private View view2131296698;

    @UiThread
    public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is absent, so a layout missing
        // any of these views fails as soon as it is bound.
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        // The back layout is both a field and a click target. It is found once and then cast, and
        // castView fails, naming llBack, if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view2131296698 = view;
        view.setOnClickListener(new OrderCommentClickListener(this, target));
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.tvCommentAt = Utils.findRequiredViewAsType(source, R.id.tv_comment_at, "field 'tvCommentAt'", TextView.class);
        target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", TouchStarBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCommentActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.ivUserLogo = null;
        target.userName = null;
        target.tvCommentAt = null;
        target.starBar = null;
        target.tvScore = null;
        target.content = null;
        target.photoRecyclerView = null;

        // After this, the view no longer holds the listener that was given this binding and the
        // activity.
        view2131296698.setOnClickListener(null);
        view2131296698 = null;
    }
}
