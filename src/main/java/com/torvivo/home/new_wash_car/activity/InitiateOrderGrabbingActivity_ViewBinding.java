/*
 * Binds InitiateOrderGrabbingActivity's views by id and gives each clickable view its own listener
 * object, built with this binding and the activity. Eleven fields are set on the activity. The
 * seven clickable views are tv_time, tv_fanwei, tv_wz, tv_submit, iv_back, ll_time and
 * ll_location. They are also kept here, so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.torvivo.home.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivo.home.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.new_wash_car.view.HorizontalselectedView;

public class InitiateOrderGrabbingActivity_ViewBinding implements Unbinder {
  private InitiateOrderGrabbingActivity target;

  /**
   * These saved views are kept only so unbind can remove their listeners.
   */
  private View viewTime;

  private View viewFanwei;

  private View viewWz;

  private View viewSubmit;

  private View viewBack;

  private View viewTimeEntry;

  private View viewLocationEntry;

  /**
   * Lookups throw when an id is missing from source or a view has the wrong type. The layout must
   * therefore contain every id listed, including iv_back, ll_time and ll_location, which have no
   * field.
   */
  @UiThread
  public InitiateOrderGrabbingActivity_ViewBinding(final InitiateOrderGrabbingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.horizontalSelet = Utils.findRequiredViewAsType(source, R.id.horizontalSelet, "field 'horizontalSelet'", HorizontalselectedView.class);
    target.tvJdl = Utils.findRequiredViewAsType(source, R.id.tv_jdl, "", TextView.class);
    target.llInfoTitle = Utils.findRequiredViewAsType(source, R.id.ll_info_title, "field 'llInfoTitle'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // object is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new TimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_fanwei, "field 'tvFanwei' and method 'onViewClicked'");
    target.tvFanwei = Utils.castView(view, R.id.tv_fanwei, "", TextView.class);
    viewFanwei = view;
    view.setOnClickListener(new AreaClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "", TextView.class);
    viewWz = view;
    view.setOnClickListener(new LocationClickListener(this,target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this,target));
    // iv_back, ll_time and ll_location are looked up only to attach listeners. The activity's
    // onViewClicked handles ll_time with tv_time and ll_location with tv_wz.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewTimeEntry = view;
    view.setOnClickListener(new ConfirmClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLocationEntry = view;
    view.setOnClickListener(new LocateClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateOrderGrabbingActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each saved view has its listener removed and its reference dropped, so afterwards this
    // binding holds neither the activity nor any of its views.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewFanwei.setOnClickListener(null);
    viewFanwei = null;
    viewWz.setOnClickListener(null);
    viewWz = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTimeEntry.setOnClickListener(null);
    viewTimeEntry = null;
    viewLocationEntry.setOnClickListener(null);
    viewLocationEntry = null;
  }
}
