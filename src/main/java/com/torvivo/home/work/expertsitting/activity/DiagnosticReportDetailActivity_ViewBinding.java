/*
 * Binds the diagnostic-report detail screen's views into its activity. The constructor looks up
 * the title, list, bottom-bar and money views from the given root view. It attaches a separate
 * click listener to the back view and to the pay view, and keeps both views so unbind can detach
 * them. unbind may run only once after construction, and it clears every reference it set.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class DiagnosticReportDetailActivity_ViewBinding implements Unbinder {
    private DiagnosticReportDetailActivity target;

    private View backView;

    private View payView;

    @UiThread
    public DiagnosticReportDetailActivity_ViewBinding(final DiagnosticReportDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field when the
        // layout lacks the id or the view has another type, so a layout change shows up at bind
        // time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DiagnosticReportDetailBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
        payView = view;
        view.setOnClickListener(new DiagnosticReportDetailViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnosticReportDetailActivity target = this.target;
        // A second unbind throws here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.clBottom = null;
        target.tvMoney = null;

        backView.setOnClickListener(null);
        backView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
