/*
 * Binds MarketHomeActivity's title, header button, goods grid, banner and swipe-refresh layout. It
 * also attaches listeners to the back button and both category buttons, each receiving this
 * binding and the activity. unbind clears every field and listener and may run only once.
 */
package com.torvivo.home.market.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class MarketHomeActivity_ViewBinding implements Unbinder {
    private MarketHomeActivity target;

    /**
     * These three views are held only so that unbind can detach their listeners.
     */
    private View backView;
    private View firstCategoryView;
    private View secondCategoryView;

    @UiThread
    public MarketHomeActivity_ViewBinding(final MarketHomeActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        target.goodsListView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsListView'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // Each lookup throws if the layout lacks the id or the view is not the stated type, so all
        // five fields are non-null afterwards.
        target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClicks'");
        backView = view;
        view.setOnClickListener(new MarketHomeBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.category_first, "method 'onClicks'");
        firstCategoryView = view;
        view.setOnClickListener(new FirstCategoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.category_second, "method 'onClicks'");
        secondCategoryView = view;
        view.setOnClickListener(new SecondCategoryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketHomeActivity target = this.target;
        // Once target is null the bindings are gone, and another unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.reButton = null;
        target.goodsListView = null;
        target.mBanner = null;
        target.swiperereshlayout = null;

        // Removing the listeners keeps the views from referring to this binding and the activity
        // once unbound.
        backView.setOnClickListener(null);
        backView = null;
        firstCategoryView.setOnClickListener(null);
        firstCategoryView = null;
        secondCategoryView.setOnClickListener(null);
        secondCategoryView = null;
    }
}
