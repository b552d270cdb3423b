/*
 * Connects AddCarActivity's view fields to the views in its layout and routes clicks on eight
 * views to onViewClicked. The constructor looks up each id in source, casts the view to the
 * field's type and assigns it, keeping its own reference to every clickable view. unbind reverses
 * this: it nulls the activity's fields, removes each click listener and drops the references. A
 * second call to unbind throws.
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

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so null marks a binding that is
   * already released.
   */
  private AddCarActivity target;

  private View llBackView;

  private View llCarTypeView;

  private View llCarAreaView;

  private View tvSaveView;

  private View tvAgreeView;

  private View tvCloseKeyboardView;

  /**
   * The two help icons have no activity field, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View tipViewFirst, tipViewSecond;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view has another type, so a layout change shows up as soon as the activity binds.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    View view;
    // Each clickable view is looked up once and then cast, so the same View object serves both the
    // field and the stored listener reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its reset is posted to
    // the main thread and runs, so rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the single onViewClicked, which picks the action from the
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvCarnumFirst = Utils.findRequiredViewAsType(source, R.id.tv_carnum_first, "field 'tvCarnumFirst'", EditText.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    llCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_frame_num, "field 'tvFrameNum'", EditText.class);
    target.llFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_frame_num, "field 'llFrameNum'", LinearLayout.class);
    target.tvMotorNum = Utils.findRequiredViewAsType(source, R.id.tv_motor_num, "field 'tvMotorNum'", EditText.class);
    target.llMotorNum = Utils.findRequiredViewAsType(source, R.id.ll_motor_num, "field 'llMotorNum'", LinearLayout.class);
    target.tvCarArea = Utils.findRequiredViewAsType(source, R.id.tv_car_area, "field 'tvCarArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_area, "field 'llCarArea' and method 'onViewClicked'");
    target.llCarArea = Utils.castView(view, R.id.ll_car_area, "field 'llCarArea'", LinearLayout.class);
    llCarAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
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

    // The description names only the method, because these ids have no field in the activity.
    tipViewFirst = Utils.findRequiredView(source, R.id.img_ask, "method 'onViewClicked'");
    tipViewFirst.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    tipViewSecond = Utils.findRequiredView(source, R.id.img_ask_other, "method 'onViewClicked'");
    tipViewSecond.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // Guards against a double unbind; the binding's reference is cleared before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object itself may live on.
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

    // The anonymous listeners capture the activity, so removing them cuts the link from each view
    // back to it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCarTypeView.setOnClickListener(null);
    llCarTypeView = null;
    llCarAreaView.setOnClickListener(null);
    llCarAreaView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvCloseKeyboardView.setOnClickListener(null);
    tvCloseKeyboardView = null;

    tipViewFirst.setOnClickListener(null);
    tipViewFirst = null;
    tipViewSecond.setOnClickListener(null);
    tipViewSecond = null;
  }
}
