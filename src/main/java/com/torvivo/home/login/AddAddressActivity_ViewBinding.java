/*
 * Connects AddAddressActivity's fields to the views in a layout and routes their clicks. The
 * constructor looks up each view by id in source, casts it and assigns it to the activity. It also
 * gives the back, save and area rows a debounced listener that calls onViewClicked. Those three
 * views are kept here so unbind can detach their listeners after nulling every activity field.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.ToggleButton;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private AddAddressActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View llBackView;

  private View tvSaveView;

  private View llChoiceAreaView;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing view or a wrong type fails at once, with an error naming the
    // field.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Clickable views are found and cast in two steps because the same view is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debounced so rapid repeat clicks do not run onViewClicked several times; the clicked view is
    // passed through so the switch can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'toggleBtn'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.rvChoiceTag = Utils.findRequiredViewAsType(source, R.id.rv_choice_tag, "field 'rvChoiceTag'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvChoiceArea = Utils.findRequiredViewAsType(source, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_area, "field 'llChoiceArea' and method 'onViewClicked'");
    target.llChoiceArea = Utils.castView(view, R.id.ll_choice_area, "field 'llChoiceArea'", LinearLayout.class);
    llChoiceAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvRight = null;
    target.toggleBtn = null;
    target.tvSave = null;
    target.etContact = null;
    target.etDetailAddress = null;
    target.llCarInfo = null;
    target.rvChoiceTag = null;
    target.etPhone = null;
    target.tvChoiceArea = null;
    target.llChoiceArea = null;

    // Listeners are removed because each one holds target, which would keep the activity reachable
    // from the views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llChoiceAreaView.setOnClickListener(null);
    llChoiceAreaView = null;
  }
}
