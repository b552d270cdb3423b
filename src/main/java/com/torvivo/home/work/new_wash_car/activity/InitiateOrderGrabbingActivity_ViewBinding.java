/*
 * Connects InitiateOrderGrabbingActivity's view fields and click handlers to its layout, and
 * releases them in unbind. The constructor resolves eleven fields by id and type and attaches a
 * separate listener object to each of seven clickable views: the time, range, location, submit and
 * back views, plus the time and location rows. Each clickable view is kept in a field so unbind
 * can remove its listener. Every view looked up here must be present in the layout with the stated
 * type.
 */
package com.torvivo.home.work.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.new_wash_car.view.HorizontalselectedView;

public class InitiateOrderGrabbingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. It serves as the guard against unbinding twice.
     */
    private InitiateOrderGrabbingActivity target;

    private View timeView;
    private View distanceView;
    private View locationView;
    private View submitView;
    private View backView;
    private View timeRowView;
    private View locationRowView;

    @UiThread
    public InitiateOrderGrabbingActivity_ViewBinding(final InitiateOrderGrabbingActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        target.horizontalSelet = Utils.findRequiredViewAsType(source, R.id.horizontalSelet, "field 'horizontalSelet'", HorizontalselectedView.class);
        target.tvJdl = Utils.findRequiredViewAsType(source, R.id.tv_jdl, "field 'tvJdl'", TextView.class);
        target.llInfoTitle = Utils.findRequiredViewAsType(source, R.id.ll_info_title, "field 'llInfoTitle'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // tvTime is both a field and a click target, so one lookup serves both, and the view is
        // also kept as timeView.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new TimeClickListener(this,target));
        // The range, location and submit views follow the same pattern: cast into their field,
        // keep the view, attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_fanwei, "field 'tvFanwei' and method 'onViewClicked'");
        target.tvFanwei = Utils.castView(view, R.id.tv_fanwei, "field 'tvFanwei'", TextView.class);
        distanceView = view;
        view.setOnClickListener(new DistanceClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
        target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
        locationView = view;
        view.setOnClickListener(new LocationClickListener(this,target));
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this,target));
        // The back view and the two row containers only take click handlers and have no fields on
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new InitiateBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        timeRowView = view;
        view.setOnClickListener(new TimeRowClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        locationRowView = view;
        view.setOnClickListener(new LocationRowClickListener(this,target));

    }

    @CallSuper
    @Override
    public void unbind() {
        InitiateOrderGrabbingActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields means later code touching them after unbind gets
        // null.
        target.tvHeaderTitle = null;
        target.reButton = null;
        target.horizontalSelet = null;
        target.tvJdl = null;
        target.llInfoTitle = null;
        target.llEmpty = null;
        target.tvTime = null;
        target.tvFanwei = null;
        target.tvWz = null;
        target.etPhone = null;
        target.tvSubmit = null;

        // Each listener was constructed with the target, so detaching them stops the views from
        // holding references to the activity.
        timeView.setOnClickListener(null);
        timeView = null;
        distanceView.setOnClickListener(null);
        distanceView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
        timeRowView.setOnClickListener(null);
        timeRowView = null;
        locationRowView.setOnClickListener(null);
        locationRowView = null;
    }
}
