/*
 * Binds CarSpecsActivity's view fields from a source view and routes clicks on ll_back and
 * tv_right to onViewClicked through debounced listeners. The constructor looks each view up by id
 * and checks its type. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind clears every field, can run only once, and throws on a second call.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CarSpecsActivity_ViewBinding implements Unbinder {
  private CarSpecsActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their click listeners.
   */
  private View llBackView;

  private View tvRightView;

  @UiThread
  public CarSpecsActivity_ViewBinding(final CarSpecsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // One lookup feeds both the field and the click listener, so ll_back and tv_right are each
    // resolved only once.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new CarSpecsBackClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, R.id.choice_car_recycle_view, "field 'choiceCarRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new CarSpecsRightClickListener(this, target));
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyDescript = Utils.findRequiredViewAsType(source, R.id.tv_empty_descript, "field 'tvEmptyDescript'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSpecsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.choiceCarRecycleView = null;
    target.tvRight = null;
    target.ivEmpty = null;
    target.tvEmptyDescript = null;
    target.emptyView = null;

    // Removing the listeners drops their references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
