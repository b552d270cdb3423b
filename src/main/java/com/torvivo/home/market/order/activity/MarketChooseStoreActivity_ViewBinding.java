/*
 * Binds MarketChooseStoreActivity's views by hand. The constructor looks up the title and list
 * views and puts a ChooseStoreClickListener on the back button, and unbind undoes all three. The
 * ButterKnife lookups throw if a view is missing or has the wrong type.
 */
package com.torvivo.home.market.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MarketChooseStoreActivity_ViewBinding implements Unbinder {
    private MarketChooseStoreActivity target;

    /**
     * Kept so that unbind can remove the back button's listener.
     */
    private View clickedView;

    @UiThread
    public MarketChooseStoreActivity_ViewBinding(MarketChooseStoreActivity target, View source) {
        this.target = target;

        target.tvHeaderTitle = Utils.findRequiredViewAsType(source,
                R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source,
                R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.tv_header_back, "method 'onViewClicked'");
        clickedView = view;
        view.setOnClickListener(new ChooseStoreClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketChooseStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws instead
        // of touching the activity again.
        this.target = null;

        target.tvHeaderTitle = null;
        target.recyclerview = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
