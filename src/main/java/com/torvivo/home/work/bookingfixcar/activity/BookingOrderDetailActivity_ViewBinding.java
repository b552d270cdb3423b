/*
 * Binds the booking order detail screen's views. The constructor looks up each required view in
 * the source hierarchy by id, type-checks it and stores it in the activity's fields. It also
 * attaches debounced click listeners to three views, and all of them forward to the activity's
 * onclicks. Those clickable views are kept in this object's own fields so that unbind can detach
 * them later. The constructor runs on the UI thread after the layout exists, and unbind may run
 * only once; it clears every activity field the constructor set.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class BookingOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private BookingOrderDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; the activity never sees this field or the
   * two below.
   */
  private View cancelView;

  private View backView;

  private View contactView;

  @UiThread
  public BookingOrderDetailActivity_ViewBinding(BookingOrderDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is absent from source or the view is not
    // of the given class. A layout missing any of these views therefore fails here, at bind time,
    // rather than later with a null field.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.storeNameTv, "field 'storeNameTv'", TextView.class);
    target.bookingTimeTv = Utils.findRequiredViewAsType(source, R.id.bookingTimeTv, "field 'bookingTimeTv'", TextView.class);
    target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.serviceTypeTv, "field 'serviceTypeTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.descriptionTv, "field 'descriptionTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.telTv, "", TextView.class);
    target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicleTypeTv, "field 'vehicleTypeTv'", TextView.class);
    target.killmitersTv = Utils.findRequiredViewAsType(source, R.id.killmitersTv, "field 'killmitersTv'", TextView.class);
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.personNameTv, "field 'personNameTv'", TextView.class);
    target.ddbhTv = Utils.findRequiredViewAsType(source, R.id.ddbhTv, "", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    // The cancel view is looked up once and used twice: it is cast to TextView for the activity
    // field and kept untyped in cancelView for the listener.
    View view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onclicks'");
    target.cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener collapses quick repeat taps so that onclicks runs once. The
    // activity tells the three clickable views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    target.waitLl = Utils.findRequiredViewAsType(source, R.id.waitLl, "field 'waitLl'", LinearLayout.class);
    target.otherWaitLl = Utils.findRequiredViewAsType(source, R.id.otherWaitLl, "field 'otherWaitLl'", LinearLayout.class);
    target.serviceNameTv = Utils.findRequiredViewAsType(source, R.id.serviceNameTv, "field 'serviceNameTv'", TextView.class);
    target.serviceTimeTv = Utils.findRequiredViewAsType(source, R.id.serviceTimeTv, "field 'serviceTimeTv'", TextView.class);
    // These three views are stored as plain View, so no type check is done on them.
    target.duihaoV = Utils.findRequiredView(source, R.id.duihaoV, "");
    target.naozhongV = Utils.findRequiredView(source, R.id.naozhongV, "field 'naozhongV'");
    target.gantanhaoV = Utils.findRequiredView(source, R.id.gantanhaoV, "field 'gantanhaoV'");
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    target.operatRl = Utils.findRequiredViewAsType(source, R.id.operatRl, "field 'operatRl'", RelativeLayout.class);
    // The back view gets a listener only; the activity has no field for it, and neither for
    // contactView below.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclicks'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactView, "method 'onclicks'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingOrderDetailActivity target = this.target;
    // This guard makes unbind single-use. The target is cleared before the fields are nulled, so
    // the binding counts as cleared from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 22 fields the constructor assigned, so the activity stops referencing the
    // views.
    target.tvHeaderTitle = null;
    target.storeNameTv = null;
    target.bookingTimeTv = null;
    target.serviceTypeTv = null;
    target.descriptionTv = null;
    target.telTv = null;
    target.vehicleTypeTv = null;
    target.killmitersTv = null;
    target.personNameTv = null;
    target.ddbhTv = null;
    target.createTimeTv = null;
    target.cancelTv = null;
    target.waitLl = null;
    target.otherWaitLl = null;
    target.serviceNameTv = null;
    target.serviceTimeTv = null;
    target.duihaoV = null;
    target.naozhongV = null;
    target.gantanhaoV = null;
    target.orderStatusTv = null;
    target.endTimeTv = null;
    target.operatRl = null;

    // Each anonymous listener captured target, so detaching the listeners keeps views that outlive
    // this call from holding the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
