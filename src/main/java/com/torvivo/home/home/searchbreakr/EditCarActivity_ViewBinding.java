/*
 * Binds EditCarActivity's fields to views found in the source layout and wires each clickable one
 * to the activity's onViewClicked. Each view that gets a listener is also kept in a private field
 * so unbind can detach it. unbind nulls every bound field on the activity. Every lookup is
 * required, so a layout missing any of these ids fails while the binding is being constructed.
 */
package com.torvivo.home.home.searchbreakr;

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

public class EditCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private EditCarActivity target;

  /**
   * Views that hold click listeners. They are kept only so unbind can remove those listeners.
   */
  private View carnumFirstView;

  private View tvDeleteView;

  private View llBackView;

  private View llCarTypeView;

  private View ivPoint1View;

  private View ivPoint2View;

  private View tvSaveView;

  private View tvCloseKeyboardView;

  /**
   * Runs on the UI thread and looks views up in source, so the activity's content view must
   * already be set.
   */
  @UiThread
  public EditCarActivity_ViewBinding(final EditCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing.
    // castView does the same when the view has the wrong type.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Each of these listeners forwards the clicked view to onViewClicked, which switches on the
    // view id, so every clickable view shares one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views used only for display are bound without listeners.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    llCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_point_1, "field 'ivPoint1' and method 'onViewClicked'");
    target.ivPoint1 = Utils.castView(view, R.id.iv_point_1, "field 'ivPoint1'", ImageView.class);
    ivPoint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_frame_num, "field 'tvFrameNum'", EditText.class);
    target.llFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_frame_num, "field 'llFrameNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_point_2, "field 'ivPoint2' and method 'onViewClicked'");
    target.ivPoint2 = Utils.castView(view, R.id.iv_point_2, "field 'ivPoint2'", ImageView.class);
    ivPoint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMotorNum = Utils.findRequiredViewAsType(source, R.id.tv_motor_num, "field 'tvMotorNum'", EditText.class);
    target.llMotorNum = Utils.findRequiredViewAsType(source, R.id.ll_motor_num, "field 'llMotorNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The plate field is an EditText, but its click still goes through the same handler, which
    // opens the custom plate keyboard.
    view = Utils.findRequiredView(source, R.id.tv_carnum_first, "field 'tv_carnum_first' and method 'onViewClicked'");
    target.tv_carnum_first = Utils.castView(view, R.id.tv_carnum_first, "field 'tv_carnum_first'", EditText.class);
    carnumFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_keyboard, "field 'tvCloseKeyboard' and method 'onViewClicked'");
    target.tvCloseKeyboard = Utils.castView(view, R.id.tv_close_keyboard, "field 'tvCloseKeyboard'", TextView.class);
    tvCloseKeyboardView = view;
    // The close-keyboard button gets a named listener class that forwards clicks the same way as
    // the anonymous listeners.
    view.setOnClickListener(new EditCarCloseKeyboardListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCarActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's view references after unbinding.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.llCarNum = null;
    target.tvCarType = null;
    target.llCarType = null;
    target.ivPoint1 = null;
    target.tvFrameNum = null;
    target.llFrameNum = null;
    target.ivPoint2 = null;
    target.tvMotorNum = null;
    target.llMotorNum = null;
    target.tvSave = null;
    target.tv_carnum_first = null;
    target.tvDelete = null;
    target.tvCloseKeyboard = null;

    // Removing each listener releases the reference it holds to the activity, and then the stored
    // view is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCarTypeView.setOnClickListener(null);
    llCarTypeView = null;
    ivPoint1View.setOnClickListener(null);
    ivPoint1View = null;
    ivPoint2View.setOnClickListener(null);
    ivPoint2View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    carnumFirstView.setOnClickListener(null);
    carnumFirstView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCloseKeyboardView.setOnClickListener(null);
    tvCloseKeyboardView = null;
  }
}
