/*
 * Connects DiscountTicketsActivity's header title, ticket list and back button when ButterKnife
 * binds the activity, and unbind undoes this. Each lookup throws if the layout lacks the id, so
 * after construction the activity's fields are non-null.
 */
package com.torvivo.home.market.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class DiscountTicketsActivity_ViewBinding implements Unbinder {
    private DiscountTicketsActivity target;

    private View backView;

    @UiThread
    public DiscountTicketsActivity_ViewBinding(final DiscountTicketsActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ticketsView = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'ticketsView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClicks'");
        // Kept so that unbind can detach the click listener.
        backView = view;
        view.setOnClickListener(new DiscountTicketsBackListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountTicketsActivity target = this.target;
        // unbind may run only once. A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.ticketsView = null;

        // Removing the listener and dropping the view stop them from keeping the activity
        // reachable after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
