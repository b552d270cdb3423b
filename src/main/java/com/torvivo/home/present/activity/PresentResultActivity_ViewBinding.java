/*
 * Connects a PresentResultActivity to its inflated layout. The constructor looks up each required
 * view under the source view, stores it in the activity's fields, and attaches click listeners to
 * three clickable views, which it also keeps in its own fields. unbind undoes this: it clears its
 * target reference first, nulls the activity's view fields, then detaches and drops the three
 * listeners. The constructor is marked for the UI thread, and unbind may run only once per
 * binding.
 */
package com.torvivo.home.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class PresentResultActivity_ViewBinding implements Unbinder {
  private PresentResultActivity target;

  private View viewBlue;

  private View viewTrans;

  private View viewBack;

  @UiThread
  public PresentResultActivity_ViewBinding(final PresentResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it to the given class;
    // the quoted text only names the member in the error raised when the view is missing or has
    // another type.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.iv_presentresult_logo = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_logo, "field 'iv_presentresult_logo'", ImageView.class);
    target.iv_presentresult_state = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_state, "field 'iv_presentresult_state'", TextView.class);
    target.iv_presentresult_name = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_name, "field 'iv_presentresult_name'", TextView.class);
    target.iv_presentresult_count = Utils.findRequiredViewAsType(source, R.id.iv_presentresult_count, "field 'iv_presentresult_count'", TextView.class);
    // Views that are both a field and a click target are found once and cast separately, so the
    // same View object backs the activity field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_presentresult_blue, "field 'tv_presentresult_blue' and method 'onViewClicked'");
    target.tv_presentresult_blue = Utils.castView(view, R.id.tv_presentresult_blue, "field 'tv_presentresult_blue'", TextView.class);
    // Kept here as well as on the activity so unbind can still detach the listener after the
    // activity's fields are nulled.
    viewBlue = view;
    view.setOnClickListener(new PresentResultFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_presentresult_trans, "field 'tv_presentresult_trans' and method 'onViewClicked'");
    target.tv_presentresult_trans = Utils.castView(view, R.id.tv_presentresult_trans, "field 'tv_presentresult_trans'", TextView.class);
    viewTrans = view;
    view.setOnClickListener(new PresentResultSecondClickListener(this, target));
    // ll_back gets a listener but no field on the activity, so only this binding keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new PresentResultThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentResultActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind throw instead of
    // repeating the null assignments.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.iv_presentresult_logo = null;
    target.iv_presentresult_state = null;
    target.iv_presentresult_name = null;
    target.iv_presentresult_count = null;
    target.tv_presentresult_blue = null;
    target.tv_presentresult_trans = null;

    // Detaching each listener drops the listener objects, which were built with the activity, from
    // the views.
    viewBlue.setOnClickListener(null);
    viewBlue = null;
    viewTrans.setOnClickListener(null);
    viewTrans = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
