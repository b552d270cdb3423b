/*
 * Connects CheckCarInfoActivity's annotated fields and its onViewClicked click targets to the
 * views in the inflated layout, and later releases them. The constructor looks up each id in
 * source, casts the view and stores it on the target. For the four clickable views, it also keeps
 * its own reference and sets a listener built from this binding and the target. unbind clears the
 * target's fields and removes those listeners, and it may run only once.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class CheckCarInfoActivity_ViewBinding implements Unbinder {
  private CheckCarInfoActivity target;

  /**
   * Kept only so that unbind can detach the listener; the three fields below follow the same
   * pattern.
   */
  private View view2131297244;

  private View view2131297408;

  private View view2131296816;

  private View view2131297260;

  @UiThread
  public CheckCarInfoActivity_ViewBinding(final CheckCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so the layout and these fields must match.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.tvZws = Utils.findRequiredViewAsType(source, R.id.tv_zws, "field 'tvZws'", TextView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvCklc = Utils.findRequiredViewAsType(source, R.id.tv_cklc, "field 'tvCklc'", TextView.class);
    target.tvRkLc = Utils.findRequiredViewAsType(source, R.id.tv_rk_lc, "field 'tvRkLc'", TextView.class);
    target.tvYwy = Utils.findRequiredViewAsType(source, R.id.tv_ywy, "field 'tvYwy'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHcdTitle = Utils.findRequiredViewAsType(source, R.id.tv_hcd_title, "field 'tvHcdTitle'", TextView.class);
    // tv_hcd is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_hcd, "field 'tvHcd' and method 'onViewClicked'");
    target.tvHcd = Utils.castView(view, R.id.tv_hcd, "field 'tvHcd'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new HcdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297408 = view;
    view.setOnClickListener(new SubmitClickListener2(this, target));
    // The back and report views are not fields of the activity; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new BackClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    view2131297260 = view;
    view.setOnClickListener(new ReportClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvBsx = null;
    target.tvZws = null;
    target.tvXh = null;
    target.tvCph = null;
    target.tvYs = null;
    target.tvCklc = null;
    target.tvRkLc = null;
    target.tvYwy = null;
    target.tvPhone = null;
    target.tvHcdTitle = null;
    target.tvHcd = null;
    target.tvSubmit = null;

    // Detaching the listeners and dropping the references stops the views from holding listener
    // objects that point at this binding and the activity.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
  }
}
