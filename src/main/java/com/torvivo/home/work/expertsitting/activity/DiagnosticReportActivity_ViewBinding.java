/*
 * ButterKnife binder for DiagnosticReportActivity. The constructor fills fifteen view fields of
 * the activity from the given root and attaches one click listener, on the back control, built
 * from this binder and the activity. The adapters and enrollId are plain fields, not bound here.
 * unbind nulls the same fifteen fields, detaches that single listener and then refuses any repeat
 * call. Only the back control's view is kept by the binder, because it is the only view whose
 * listener must be removed later.
 */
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
import com.torvivo.home.R;

public class DiagnosticReportActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, where it serves as the marker that the bindings are already gone.
     */
    private DiagnosticReportActivity target;
    /**
     * The only view this binder attaches a listener to, kept so that unbind can remove it.
     */
    private View backView;

    @UiThread
    public DiagnosticReportActivity_ViewBinding(DiagnosticReportActivity target, View source) {
        this.target = target;
        // Every bound field must exist in the inflated layout with the stated class. A missing id
        // or a wrong type makes construction throw, so the activity never runs with one of these
        // fields left null after binding.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvTitle'", TextView.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.clTopBar = Utils.findRequiredViewAsType(source, R.id.cl_top_bar, "field 'clTopBar'", ConstraintLayout.class);
        target.tvFirstReport = Utils.findRequiredViewAsType(source, R.id.tv_first_report, "field 'tvFirstReport'", TextView.class);
        target.tvSecondReport = Utils.findRequiredViewAsType(source, R.id.tv_second_report, "field 'tvSecondReport'", TextView.class);
        target.tvThirdReport = Utils.findRequiredViewAsType(source, R.id.tv_third_report, "field 'tvThirdReport'", TextView.class);
        target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recycler_view, "field 'firstRecyclerView'", RecyclerView.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recycler_view, "field 'secondRecyclerView'", RecyclerView.class);
        target.thirdRecyclerView = Utils.findRequiredViewAsType(source, R.id.third_recycler_view, "field 'thirdRecyclerView'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
        // re_button is bound for its click only; no field of the activity receives it.
        View view = Utils.findRequiredView(source, R.id.re_button, "method 'onViewClicked'");
        this.backView = view;
        // The listener is given both the binder and the activity.
        view.setOnClickListener(new DiagnosticReportBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local before this.target is cleared, so its fields can still
        // be nulled afterwards; a second call finds null and throws.
        DiagnosticReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the activity's references to the views; any use of them after
        // this point would hit null.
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
        // The listener is detached before the reference is dropped, because this field is the only
        // way the binder can reach that view.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
