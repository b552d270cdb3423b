/*
 * Binds GoodsListActivity's title, header button, refresh layout and grid, and attaches the back
 * button's listener, which receives both this binding and the activity. unbind reverses all of
 * this and may run only once.
 */
package com.torvivo.home.market.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
    private GoodsListActivity target;

    /**
     * Kept so that unbind can remove the listener.
     */
    private View backView;

    @UiThread
    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.goodsListView = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goodsListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClicks'");
        backView = view;
        view.setOnClickListener(new GoodsListBackListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity target = this.target;
        // target is set to null by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.reButton = null;
        target.refresh = null;
        target.goodsListView = null;

        // Detaching the listener and dropping the view stop them from keeping the activity
        // reachable after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
