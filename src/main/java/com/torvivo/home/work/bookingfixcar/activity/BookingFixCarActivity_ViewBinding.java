/*
 * Binds BookingFixCarActivity's seven annotated view fields to the given layout and attaches click
 * listeners to the back, city and sort rows, each through its own listener class. The constructor
 * fails on any missing required view. unbind can run only once: it nulls every bound field,
 * detaches the three listeners and drops the kept views.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torvivo.home.R;

public class BookingFixCarActivity_ViewBinding implements Unbinder {
    private BookingFixCarActivity target;
    private View view2131296698;
    private View view2131296850;
    private View view2131297514;

    @UiThread
    public BookingFixCarActivity_ViewBinding(BookingFixCarActivity target, View source) {
        this.target = target;
        // Lookups ending in AsType cast the view and fail if it has a different type. nearByArrow
        // and youxianArraw are bound as plain View.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.nearByTv = Utils.findRequiredViewAsType(source, R.id.nearByTv, "field 'nearByTv'", TextView.class);
        target.nearByArrow = Utils.findRequiredView(source, R.id.nearByArrow, "field 'nearByArrow'");
        target.youxianTv = Utils.findRequiredViewAsType(source, R.id.youxianTv, "field 'youxianTv'", TextView.class);
        target.youxianArraw = Utils.findRequiredView(source, R.id.youxianArraw, "field 'youxianArraw'");
        target.selectLl = Utils.findRequiredViewAsType(source, R.id.selectLl, "field 'selectLl'", LinearLayout.class);
        // The three clickable rows are kept in fields only so unbind can remove their listeners.
        View view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclicks'");
        this.view2131296698 = view;
        view.setOnClickListener(new FixCarClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.nearByLl, "method 'onclicks'");
        this.view2131296850 = view;
        view.setOnClickListener(new FixCarClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.youxianLl, "method 'onclicks'");
        this.view2131297514 = view;
        view.setOnClickListener(new FixCarClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared. A second call throws.
        BookingFixCarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvHeaderTitle = null;
        target.rvList = null;
        target.nearByTv = null;
        target.nearByArrow = null;
        target.youxianTv = null;
        target.youxianArraw = null;
        target.selectLl = null;
        // Listeners are detached before the references are dropped, so the rows stop calling into
        // the cleared binding.
        this.view2131296698.setOnClickListener(null);
        this.view2131296698 = null;
        this.view2131296850.setOnClickListener(null);
        this.view2131296850 = null;
        this.view2131297514.setOnClickListener(null);
        this.view2131297514 = null;
    }
}
