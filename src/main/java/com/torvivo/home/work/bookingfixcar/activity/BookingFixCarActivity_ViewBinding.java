package com.torvivo.home.work.bookingfixcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookingFixCarActivity_ViewBinding implements Unbinder {
    private BookingFixCarActivity target;
    private View view2131296698;
    private View view2131296850;
    private View view2131297514;

    @UiThread
    public BookingFixCarActivity_ViewBinding(BookingFixCarActivity target, View source) {
        this.target = target;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, 2131297271, "field 'tvHeaderTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, 2131296681, "field 'rvList'", RecyclerView.class);
        target.nearByTv = Utils.findRequiredViewAsType(source, 2131296851, "field 'nearByTv'", TextView.class);
        target.nearByArrow = Utils.findRequiredView(source, 2131296849, "field 'nearByArrow'");
        target.youxianTv = Utils.findRequiredViewAsType(source, 2131297515, "field 'youxianTv'", TextView.class);
        target.youxianArraw = Utils.findRequiredView(source, 2131297513, "field 'youxianArraw'");
        target.selectLl = Utils.findRequiredViewAsType(source, 2131296985, "field 'selectLl'", LinearLayout.class);
        View view = Utils.findRequiredView(source, 2131296698, "method 'onclicks'");
        this.view2131296698 = view;
        view.setOnClickListener(new FixCarClickListenerOne(this, target));
        view = Utils.findRequiredView(source, 2131296850, "method 'onclicks'");
        this.view2131296850 = view;
        view.setOnClickListener(new FixCarClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, 2131297514, "method 'onclicks'");
        this.view2131297514 = view;
        view.setOnClickListener(new FixCarClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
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
        this.view2131296698.setOnClickListener(null);
        this.view2131296698 = null;
        this.view2131296850.setOnClickListener(null);
        this.view2131296850 = null;
        this.view2131297514.setOnClickListener(null);
        this.view2131297514 = null;
    }
}
