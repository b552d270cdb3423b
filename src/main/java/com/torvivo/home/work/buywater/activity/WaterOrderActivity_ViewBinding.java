/*
 * Binds WaterOrderActivity's tab layout, pager, header button, header title and back container
 * from a source view. It routes debounced clicks on the back container to the no-argument
 * onViewClicked. Each lookup is required, so a missing or mistyped view throws with the field
 * name. unbind clears the target before anything else, so a second call throws, then nulls every
 * field and removes the back listener.
 */
package com.torvivo.home.work.buywater.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WaterOrderActivity_ViewBinding implements Unbinder {
    private WaterOrderActivity target;

    private View llBackView;

    @UiThread
    public WaterOrderActivity_ViewBinding(WaterOrderActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewPager'", ViewPager.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'reButton'", ImageView.class);
        // The description names both the field and the method because this one view serves as a
        // bound field and as a click source.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The raw view is kept so unbind can remove its listener after the activity's llBack field
        // is nulled.
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaterOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.tabViewPager = null;
        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;

        // The listener is removed through the stored reference because target.llBack was set to
        // null just above.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
