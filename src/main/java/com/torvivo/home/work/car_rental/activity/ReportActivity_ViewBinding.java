/*
 * Connects ReportActivity's seven view fields and its back button to the layout. The constructor
 * looks up each required view by id, and unbind clears them again. A second unbind throws.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ReportActivity_ViewBinding implements Unbinder {

    private ReportActivity target;


    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View btnBack;


    @UiThread

    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        btnBack = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        // The back button's listener is built from this binding and the activity.
        btnBack.setOnClickListener(new ReportBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // The null check on target allows only one unbind. Target is cleared before the fields and
        // the listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.recyclerview = null;
        target.recyclerview2 = null;
        target.ivImg = null;
        target.recyclerview3 = null;
        target.tvNum = null;
        target.tvRemark = null;

        // Removing the listener stops the button from keeping the binding and activity reachable.
        btnBack.setOnClickListener(null);
        btnBack = null;
    }
}
