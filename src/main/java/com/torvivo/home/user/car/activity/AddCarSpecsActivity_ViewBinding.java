/*
 * Attaches AddCarSpecsActivity's annotated fields and click handler to the views under a given
 * root view. The constructor looks up each view by id and casts it to the field's type. For the
 * five clickable views it also keeps its own reference and installs a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind undoes this by clearing the target's view fields,
 * removing the listeners and dropping its references, and it may run only once.
 */
package com.torvivo.home.user.car.activity;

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

public class AddCarSpecsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind finds null and throws.
   */
  private AddCarSpecsActivity target;

  /**
   * These five references exist so unbind can detach the listeners from the same views that
   * received them.
   */
  private View llBackView;
  private View llChoiceCarView;
  private View tvSaveView;
  private View tvCloseKeyboardView;
  private View llChoiceCarTypeView;

  @UiThread
  public AddCarSpecsActivity_ViewBinding(final AddCarSpecsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is absent or the view
    // has another type, so the layout and the field types must agree.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // The message names both the field and the method because this one view backs both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debouncing ignores further clicks that arrive in quick succession, so a double tap on a
    // control reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvChoiceCar = Utils.findRequiredViewAsType(source, R.id.tv_choice_car, "field 'tvChoiceCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_car, "field 'llChoiceCar' and method 'onViewClicked'");
    target.llChoiceCar = Utils.castView(view, R.id.ll_choice_car, "field 'llChoiceCar'", LinearLayout.class);
    llChoiceCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", EditText.class);
    target.rvChoiceColorItem = Utils.findRequiredViewAsType(source, R.id.rv_choice_color_item, "field 'rvChoiceColorItem'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_close_keyboard, "field 'tvCloseKeyboard' and method 'onViewClicked'");
    target.tvCloseKeyboard = Utils.castView(view, R.id.tv_close_keyboard, "field 'tvCloseKeyboard'", TextView.class);
    tvCloseKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_choice_car_type = Utils.findRequiredViewAsType(source, R.id.tv_choice_car_type, "field 'tv_choice_car_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_car_type, "field 'll_choice_car_type' and method 'onViewClicked'");
    target.ll_choice_car_type = Utils.castView(view, R.id.ll_choice_car_type, "field 'll_choice_car_type'", LinearLayout.class);
    llChoiceCarTypeView = view;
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
    AddCarSpecsActivity target = this.target;
    // Guards against a second unbind; the target is copied into a local before the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields releases the activity's references to its views.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvRight = null;
    target.tvChoiceCar = null;
    target.llChoiceCar = null;
    target.tvCarNum = null;
    target.rvChoiceColorItem = null;
    target.toggleBtn = null;
    target.tvSave = null;
    target.tvCloseKeyboard = null;
    target.tv_choice_car_type = null;
    target.ll_choice_car_type = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llChoiceCarView.setOnClickListener(null);
    llChoiceCarView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCloseKeyboardView.setOnClickListener(null);
    tvCloseKeyboardView = null;
    llChoiceCarTypeView.setOnClickListener(null);
    llChoiceCarTypeView = null;
  }
}
