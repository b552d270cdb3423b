/*
 * Connects BookingMessageActivity's annotated fields and click handler to views found under the
 * given root. Nine target fields are assigned from required lookups, and six views get debouncing
 * click listeners that all forward to onclicks. Those six views are also kept in fields so unbind
 * can detach them. unbind works once: it nulls the target's view fields, clears the listeners and
 * drops its references, and any later call throws IllegalStateException.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.work.SeekBarPressure;

public class BookingMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already released.
     */
    private BookingMessageActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View view2131297160;
    private View view2131296698;
    private View view2131296982;
    private View view2131296333;
    private View view2131296302;
    private View view2131296452;

    @UiThread
    public BookingMessageActivity_ViewBinding(final BookingMessageActivity target, View source) {
        this.target = target;

        View view;
        // A lookup fails if the id is missing from the layout or the view has another type; the
        // quoted text names the field in that failure message.
        target.killmitersSp = Utils.findRequiredViewAsType(source, R.id.killmitersSp, "field 'killmitersSp'", SeekBarPressure.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.selectCarTv = Utils.findRequiredViewAsType(source, R.id.selectCarTv, "field 'selectCarTv'", TextView.class);
        target.bookingTimeTv = Utils.findRequiredViewAsType(source, R.id.bookingTimeTv, "field 'bookingTimeTv'", TextView.class);
        target.contactPersonEd = Utils.findRequiredViewAsType(source, R.id.contactPersonEd, "field 'contactPersonEd'", EditText.class);
        target.telEd = Utils.findRequiredViewAsType(source, R.id.telEd, "", EditText.class);
        // tv_bt is both a bound field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_bt, "field 'tv_bt' and method 'onclicks'");
        target.tv_bt = Utils.castView(view, R.id.tv_bt, "", TextView.class);
        view2131297160 = view;
        // Every listener is a DebouncingOnClickListener, which suppresses repeat clicks in quick
        // succession, so a rapid double tap on submit reaches onclicks only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.serviceTypeTv, "field 'serviceTypeTv'", TextView.class);
        target.detailMesgTv = Utils.findRequiredViewAsType(source, R.id.detailMesgTv, "field 'detailMesgTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclicks'");
        view2131296698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectCarRl, "method 'onclicks'");
        view2131296982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookingTimeRl, "method 'onclicks'");
        view2131296333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_service_rl, "method 'onclicks'");
        view2131296302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detailMessageRl, "method 'onclicks'");
        view2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first, so a second unbind hits the null check.
        BookingMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's view references so the view tree is no longer reachable through
        // it.
        target.killmitersSp = null;
        target.tvHeaderTitle = null;
        target.selectCarTv = null;
        target.bookingTimeTv = null;
        target.contactPersonEd = null;
        target.telEd = null;
        target.tv_bt = null;
        target.serviceTypeTv = null;
        target.detailMesgTv = null;

        // Detaching each listener stops the views from holding a reference back to the activity.
        view2131297160.setOnClickListener(null);
        view2131297160 = null;
        view2131296698.setOnClickListener(null);
        view2131296698 = null;
        view2131296982.setOnClickListener(null);
        view2131296982 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296302.setOnClickListener(null);
        view2131296302 = null;
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
    }
}
