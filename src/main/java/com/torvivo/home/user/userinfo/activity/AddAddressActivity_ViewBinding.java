/*
 * Binds AddAddressActivity's layout in the ButterKnife style. The constructor looks up each
 * required view and stores it in the activity. For the back, delete, save and region views, it
 * also keeps the view and attaches a debounced listener that calls onViewClicked. unbind can run
 * only once: it nulls the target's fields, detaches the four listeners and releases the target.
 */
package com.torvivo.home.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
  private AddAddressActivity target;

  /**
   * Holds the back view (ll_back) until unbind.
   */
  private View view2131296816;

  /**
   * Holds the delete text (tv_right) until unbind.
   */
  private View view2131296972;

  /**
   * Holds the save text (tv_save) until unbind.
   */
  private View view2131297650;

  /**
   * Holds the region row (ll_choice_area) until unbind.
   */
  private View view2131296825;

  /**
   * Must run on the UI thread after the layout is set. Any missing view throws at once.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // This view is needed both as a field and for its click handler. It is looked up once, then
    // type-checked with castView before being stored.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296816 = view;
    // Because the listener is debounced, rapid repeat taps do not run a handler twice, for example
    // sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Requires the view to be the app's own ToggleButton class, not the platform one.
    target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'toggleBtn'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvChoiceArea = Utils.findRequiredViewAsType(source, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_area, "field 'llChoiceArea' and method 'onViewClicked'");
    target.llChoiceArea = Utils.castView(view, R.id.ll_choice_area, "field 'llChoiceArea'", LinearLayout.class);
    view2131296825 = view;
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
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvRight = null;
    target.toggleBtn = null;
    target.tvSave = null;
    target.etContact = null;
    target.etDetailAddress = null;
    target.llCarInfo = null;
    target.etPhone = null;
    target.tvChoiceArea = null;
    target.llChoiceArea = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // released activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
  }
}
