/*
 * Connects StoreInfoActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field and attaches listeners to the six clickable views. Each
 * listener is built with this binding and the activity. It keeps those six views so unbind can
 * detach the listeners later. unbind clears the activity's fields and the listeners in turn.
 */
package com.torvivo.home.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private StoreInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View llBackView;
  private View llLogoView;
  private View llWashCarNumView;
  private View llWorkerNumView;
  private View llMapPositionView;
  private View tvSubmitView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Clickable views are found and cast in two steps because the same view is stored in the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ll_logo, "field 'llLogo' and method 'onViewClicked'");
    target.llLogo = Utils.castView(view, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    llLogoView = view;
    view.setOnClickListener(new LogoClickListener(this, target));
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etManagerName = Utils.findRequiredViewAsType(source, R.id.et_manager_name, "field 'etManagerName'", EditText.class);
    target.cbYes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cbYes'", CheckBox.class);
    target.cbNo = Utils.findRequiredViewAsType(source, R.id.cb_no, "field 'cbNo'", CheckBox.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvWashCarNum = Utils.findRequiredViewAsType(source, R.id.tv_wash_car_num, "field 'tvWashCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wash_car_num, "field 'llWashCarNum' and method 'onViewClicked'");
    target.llWashCarNum = Utils.castView(view, R.id.ll_wash_car_num, "field 'llWashCarNum'", LinearLayout.class);
    llWashCarNumView = view;
    view.setOnClickListener(new WashCarNumClickListener(this, target));
    target.tvWorkerNum = Utils.findRequiredViewAsType(source, R.id.tv_worker_num, "field 'tvWorkerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_worker_num, "field 'llWorkerNum' and method 'onViewClicked'");
    target.llWorkerNum = Utils.castView(view, R.id.ll_worker_num, "field 'llWorkerNum'", LinearLayout.class);
    llWorkerNumView = view;
    view.setOnClickListener(new WorkerNumClickListener(this, target));
    target.tvMapPosition = Utils.findRequiredViewAsType(source, R.id.tv_map_position, "field 'tvMapPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_map_position, "field 'llMapPosition' and method 'onViewClicked'");
    target.llMapPosition = Utils.castView(view, R.id.ll_map_position, "field 'llMapPosition'", LinearLayout.class);
    llMapPositionView = view;
    // The map-position listener calls activity.onViewClicked, which runs the location-permission
    // request before opening the route screen.
    view.setOnClickListener(new MapPositionClickListener(this, target));
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInfoActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.ivStoreLogo = null;
    target.llLogo = null;
    target.etStoreName = null;
    target.etManagerName = null;
    target.cbYes = null;
    target.cbNo = null;
    target.etPrice = null;
    target.tvWashCarNum = null;
    target.llWashCarNum = null;
    target.tvWorkerNum = null;
    target.llWorkerNum = null;
    target.tvMapPosition = null;
    target.llMapPosition = null;
    target.etAddress = null;
    target.tvPhotoNum = null;
    target.photoRecyclerView = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their references to the activity and binding along with the
    // stored views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llLogoView.setOnClickListener(null);
    llLogoView = null;
    llWashCarNumView.setOnClickListener(null);
    llWashCarNumView = null;
    llWorkerNumView.setOnClickListener(null);
    llWorkerNumView = null;
    llMapPositionView.setOnClickListener(null);
    llMapPositionView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
