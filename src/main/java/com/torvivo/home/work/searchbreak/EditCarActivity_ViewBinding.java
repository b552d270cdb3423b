/*
 * Connects EditCarActivity to its inflated layout. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the activity. For eight of those views it also registers
 * a click listener that forwards the view to onViewClicked(View). unbind reverses all of this
 * exactly once, nulling the activity's fields and removing the listeners.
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

public class EditCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the binding as already released.
   */
  private EditCarActivity target;

  /**
   * Each clickable view is also kept here, so unbind can still detach its listener after the
   * activity's fields have been nulled.
   */
  private View llBackView;

  private View llCarTypeView;

  private View ivPoint1View;

  private View ivPoint2View;

  private View tvSaveView;

  private View tvCarnumFirstView;

  private View tvDeleteView;

  private View tvCloseKeyboardView;

  @UiThread
  public EditCarActivity_ViewBinding(final EditCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Views that are both fields and click targets are looked up once as a plain View and then
    // cast, so the stored object and the one given the listener are the same.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // has finished on the main thread; the view is passed on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    llCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_point1, "field 'ivPoint1' and method 'onViewClicked'");
    target.ivPoint1 = Utils.castView(view, R.id.iv_point1, "field 'ivPoint1'", ImageView.class);
    ivPoint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_frame_num, "field 'tvFrameNum'", EditText.class);
    target.llFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_frame_num, "field 'llFrameNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_point2, "field 'ivPoint2' and method 'onViewClicked'");
    target.ivPoint2 = Utils.castView(view, R.id.iv_point2, "field 'ivPoint2'", ImageView.class);
    ivPoint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMotorNum = Utils.findRequiredViewAsType(source, R.id.tv_motor_num, "field 'tvMotorNum'", EditText.class);
    target.llMotorNum = Utils.findRequiredViewAsType(source, R.id.ll_motor_num, "field 'llMotorNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plate EditText is registered as a click target too, and its tap opens the custom
    // keyboard in the activity.
    view = Utils.findRequiredView(source, R.id.tv_carnum_first, "field 'tv_carnum_first' and method 'onViewClicked'");
    target.tv_carnum_first = Utils.castView(view, R.id.tv_carnum_first, "field 'tv_carnum_first'", EditText.class);
    tvCarnumFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_keyboard, "field 'tvCloseKeyboard' and method 'onViewClicked'");
    target.tvCloseKeyboard = Utils.castView(view, R.id.tv_close_keyboard, "field 'tvCloseKeyboard'", TextView.class);
    tvCloseKeyboardView = view;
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
    EditCarActivity target = this.target;
    // The first call nulls target below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references into the view tree.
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

    // Each listener holds the final target captured in the constructor, so removing them also
    // stops the views from keeping the activity reachable.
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
    tvCarnumFirstView.setOnClickListener(null);
    tvCarnumFirstView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCloseKeyboardView.setOnClickListener(null);
    tvCloseKeyboardView = null;
  }
}
