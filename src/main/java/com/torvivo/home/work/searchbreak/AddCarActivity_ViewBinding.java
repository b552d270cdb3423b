/*
 * Connects AddCarActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and attaches a click listener to eight views that forwards to
 * onViewClicked. unbind reverses this by clearing the activity's fields and detaching those
 * listeners. The views must already exist when this runs (ButterKnife.bind in onCreate comes after
 * setContentView), and unbind may only run once.
 */
package com.torvivo.home.work.searchbreak;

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

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null in unbind, which is how a second unbind call is detected.
   */
  private AddCarActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View viewBack;

  private View viewCarType;

  private View viewCarArea;

  private View viewSave;

  private View viewAgree;

  private View viewCloseKeyboard;

  private View viewHelpTwo;

  private View viewHelpOne;

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The layout id car_num_first feeds the field tvCarnumFirst. The names differ, so changing
    // either side means changing this line.
    target.tvCarnumFirst = Utils.findRequiredViewAsType(source, R.id.car_num_first, "field 'tvCarnumFirst'", EditText.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    viewCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_frame_num, "field 'tvFrameNum'", EditText.class);
    target.llFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_frame_num, "field 'llFrameNum'", LinearLayout.class);
    target.tvMotorNum = Utils.findRequiredViewAsType(source, R.id.tv_motor_num, "field 'tvMotorNum'", EditText.class);
    target.llMotorNum = Utils.findRequiredViewAsType(source, R.id.ll_motor_num, "field 'llMotorNum'", LinearLayout.class);
    target.tvCarArea = Utils.findRequiredViewAsType(source, R.id.tv_car_area, "field 'tvCarArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_area, "field 'llCarArea' and method 'onViewClicked'");
    target.llCarArea = Utils.castView(view, R.id.ll_car_area, "field 'llCarArea'", LinearLayout.class);
    viewCarArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_keyboard, "field 'tvCloseKeyboard' and method 'onViewClicked'");
    target.tvCloseKeyboard = Utils.castView(view, R.id.tv_close_keyboard, "field 'tvCloseKeyboard'", TextView.class);
    viewCloseKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The help images have no field in the activity, so only the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.help_image_two, "method 'onViewClicked'");
    viewHelpTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_image_one, "method 'onViewClicked'");
    viewHelpOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // A second unbind call fails here rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvCarnumFirst = null;
    target.llCarNum = null;
    target.tvCarType = null;
    target.llCarType = null;
    target.tvFrameNum = null;
    target.llFrameNum = null;
    target.tvMotorNum = null;
    target.llMotorNum = null;
    target.tvCarArea = null;
    target.llCarArea = null;
    target.tvSave = null;
    target.tvAgree = null;
    target.tvCloseKeyboard = null;

    // Detaching the listeners removes anonymous listeners that hold the activity from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewCarArea.setOnClickListener(null);
    viewCarArea = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewCloseKeyboard.setOnClickListener(null);
    viewCloseKeyboard = null;
    viewHelpTwo.setOnClickListener(null);
    viewHelpTwo = null;
    viewHelpOne.setOnClickListener(null);
    viewHelpOne = null;
  }
}
