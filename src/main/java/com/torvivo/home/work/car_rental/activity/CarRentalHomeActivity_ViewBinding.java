/*
 * Connects CarRentalHomeActivity's fields and click handling to its layout. The constructor finds
 * each id in source, stores the typed view in the activity field, and for clickable ids installs a
 * DebouncingOnClickListener that calls onViewClicked. Each view that receives clicks is also kept
 * in a private field so unbind can detach its listener. unbind nulls every activity field and
 * listener; a second call throws because target is already null.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class CarRentalHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private CarRentalHomeActivity target;

  /**
   * tvStore, tvDaoDian, tvShangmen, tcQcMonth and tvHcMonth are both activity fields and click
   * sources; the remaining seven views here only receive clicks.
   */
  private View viewTvStore;

  private View viewTvDaoDian;

  private View viewTvShangmen;

  private View viewTcQcMonth;

  private View viewTvHcMonth;

  private View viewBack;

  private View viewRight;

  private View viewCity;

  private View viewOrder;

  private View viewChooseStore;

  private View viewChooseCar;

  private View viewSubmit;

  /**
   * Expects to run on the main thread, with source as the inflated root the ids are looked up in.
   */
  @UiThread
  public CarRentalHomeActivity_ViewBinding(final CarRentalHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    // Looked up in two steps because the same view is needed as a typed field and, untyped, as the
    // holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    viewTvStore = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dao_dian, "field 'tvDaoDian' and method 'onViewClicked'");
    target.tvDaoDian = Utils.castView(view, R.id.tv_dao_dian, "field 'tvDaoDian'", TextView.class);
    viewTvDaoDian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangmen, "field 'tvShangmen' and method 'onViewClicked'");
    target.tvShangmen = Utils.castView(view, R.id.tv_shangmen, "field 'tvShangmen'", TextView.class);
    viewTvShangmen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener.
    target.tvQcYear = Utils.findRequiredViewAsType(source, R.id.tv_qc_year, "field 'tvQcYear'", TextView.class);
    target.tvHcYear = Utils.findRequiredViewAsType(source, R.id.tv_hc_year, "field 'tvHcYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tc_qc_month, "field 'tcQcMonth' and method 'onViewClicked'");
    target.tcQcMonth = Utils.castView(view, R.id.tc_qc_month, "field 'tcQcMonth'", TextView.class);
    viewTcQcMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hc_month, "field 'tvHcMonth' and method 'onViewClicked'");
    target.tvHcMonth = Utils.castView(view, R.id.tv_hc_month, "field 'tvHcMonth'", TextView.class);
    viewTvHcMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvQcHour = Utils.findRequiredViewAsType(source, R.id.tv_qc_hour, "field 'tvQcHour'", TextView.class);
    target.tvHcHour = Utils.findRequiredViewAsType(source, R.id.tv_hc_hour, "field 'tvHcHour'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // back has no activity field and is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_store, "method 'onViewClicked'");
    viewChooseStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_car, "method 'onViewClicked'");
    viewChooseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit is the last of the twelve click sources, each forwarding to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    CarRentalHomeActivity target = this.target;
    // Guards against a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views.
    target.clRoot = null;
    target.tvHeaderTitle = null;
    target.rightButton = null;
    target.banner = null;
    target.tvCity = null;
    target.tvStoreTitle = null;
    target.tvStore = null;
    target.tvDaoDian = null;
    target.tvShangmen = null;
    target.tvQcYear = null;
    target.tvHcYear = null;
    target.tcQcMonth = null;
    target.tvHcMonth = null;
    target.tvDays = null;
    target.tvQcHour = null;
    target.tvHcHour = null;
    target.recyclerview = null;

    // Removing each listener breaks the link from the view to target held by the anonymous
    // listener classes; each stored view field is then cleared.
    viewTvStore.setOnClickListener(null);
    viewTvStore = null;
    viewTvDaoDian.setOnClickListener(null);
    viewTvDaoDian = null;
    viewTvShangmen.setOnClickListener(null);
    viewTvShangmen = null;
    viewTcQcMonth.setOnClickListener(null);
    viewTcQcMonth = null;
    viewTvHcMonth.setOnClickListener(null);
    viewTvHcMonth = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewChooseStore.setOnClickListener(null);
    viewChooseStore = null;
    viewChooseCar.setOnClickListener(null);
    viewChooseCar = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
