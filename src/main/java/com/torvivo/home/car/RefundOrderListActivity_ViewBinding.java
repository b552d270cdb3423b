/*
 * Binder for RefundOrderListActivity. It finds five required views and writes them into the
 * activity's fields, wires the back layout to a debounced listener, and its unbind clears those
 * fields and the listener exactly once.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class RefundOrderListActivity_ViewBinding implements Unbinder {
    private RefundOrderListActivity target;

    /**
     * A separate reference to the back layout, so unbind can still detach its listener after
     * target.llBack is nulled.
     */
    private View view2131296698;

    @UiThread
    public RefundOrderListActivity_ViewBinding(final RefundOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'tabViewPager'", ViewPager.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        // The back layout is looked up once and cast, serving as both the llBack field and the
        // click target. A view of the wrong type fails here, and the error names the field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view2131296698 = view;
        view.setOnClickListener(new RefundOrderListClickListener(this, target));
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundOrderListActivity target = this.target;
        // target becomes null before the fields are cleared, so a second unbind throws instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.tabViewPager = null;
        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;

        view2131296698.setOnClickListener(null);
        view2131296698 = null;
    }
}
