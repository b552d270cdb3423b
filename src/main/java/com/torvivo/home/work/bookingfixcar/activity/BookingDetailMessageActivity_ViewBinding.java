/*
 * Connects BookingDetailMessageActivity's annotated fields to views in the given layout, and
 * routes clicks on the right label and the back row to listener objects built with the activity.
 * The constructor looks up each view, and the library call fails if a required view is absent. It
 * keeps both clickable views so unbind can detach their listeners, and unbind may run only once.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torvivo.home.R;

public class BookingDetailMessageActivity_ViewBinding implements Unbinder {
    private BookingDetailMessageActivity target;
    private View view2131296698;
    private View view2131296919;

    @UiThread
    public BookingDetailMessageActivity_ViewBinding(BookingDetailMessageActivity target, View source) {
        this.target = target;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        // The right label is looked up once and serves two bindings: it becomes the rightTv field
        // and it is also a click source.
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onclicks'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        this.view2131296919 = view;
        view.setOnClickListener(new BookingDetailMessageClickListener(this, target));
        target.addCntentEd = Utils.findRequiredViewAsType(source, R.id.add_cntent_ed, "field 'addCntentEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclicks'");
        this.view2131296698 = view;
        view.setOnClickListener(new BookingDetailMessageClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared. A second call finds null and throws.
        BookingDetailMessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvHeaderTitle = null;
        target.rightTv = null;
        target.addCntentEd = null;
        // Both listeners are removed and the views dropped, so the views no longer call into this
        // cleared binding.
        this.view2131296919.setOnClickListener(null);
        this.view2131296919 = null;
        this.view2131296698.setOnClickListener(null);
        this.view2131296698 = null;
    }
}
