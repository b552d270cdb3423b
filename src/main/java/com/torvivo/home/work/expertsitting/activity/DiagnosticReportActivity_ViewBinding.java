package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class DiagnosticReportActivity_ViewBinding implements Unbinder {
    private DiagnosticReportActivity target;
    private View backView;

    @UiThread
    public DiagnosticReportActivity_ViewBinding(DiagnosticReportActivity target, View source) {
        this.target = target;
        target.nestedScrollView = Utils.findRequiredViewAsType(source, 2131296852, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131297271, "field 'tvTitle'", TextView.class);
        target.clHeader = Utils.findRequiredViewAsType(source, 2131296401, "field 'clHeader'", ConstraintLayout.class);
        target.clTopBar = Utils.findRequiredViewAsType(source, 2131296405, "field 'clTopBar'", ConstraintLayout.class);
        target.tvFirstReport = Utils.findRequiredViewAsType(source, 2131297103, "field 'tvFirstReport'", TextView.class);
        target.tvSecondReport = Utils.findRequiredViewAsType(source, 2131297120, "field 'tvSecondReport'", TextView.class);
        target.tvThirdReport = Utils.findRequiredViewAsType(source, 2131297125, "field 'tvThirdReport'", TextView.class);
        target.firstRecyclerView = Utils.findRequiredViewAsType(source, 2131296501, "field 'firstRecyclerView'", RecyclerView.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, 2131296981, "field 'secondRecyclerView'", RecyclerView.class);
        target.thirdRecyclerView = Utils.findRequiredViewAsType(source, 2131297063, "field 'thirdRecyclerView'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, 2131296582, "field 'ivHead'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131297107, "field 'tvName'", TextView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, 2131297095, "", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, 2131297101, "field 'tvContent'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, 2131296465, "field 'emptyView'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, 2131296911, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DiagnosticReportBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnosticReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nestedScrollView = null;
        target.tvTitle = null;
        target.clHeader = null;
        target.clTopBar = null;
        target.tvFirstReport = null;
        target.tvSecondReport = null;
        target.tvThirdReport = null;
        target.firstRecyclerView = null;
        target.secondRecyclerView = null;
        target.thirdRecyclerView = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCar = null;
        target.tvContent = null;
        target.emptyView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
