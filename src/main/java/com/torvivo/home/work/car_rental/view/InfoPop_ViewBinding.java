/*
 * Binds InfoPop's thirteen view fields from the popup layout and sends taps on seven of them to
 * onViewClicked. Each clickable view is looked up with findRequiredView, cast to TextView, kept in
 * its own field and given a debouncing listener; label-only views are looked up with
 * findRequiredViewAsType. unbind undoes all of this: it nulls the target's fields, removes the
 * seven listeners, drops the kept views, and throws if it is called twice.
 */
package com.torvivo.home.work.car_rental.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class InfoPop_ViewBinding implements Unbinder {
  private InfoPop target;

  /**
   * Each clickable view is kept here so unbind can still clear its listener after the target's
   * field has been set to null.
   */
  private View viewCity;

  private View viewStore;

  private View viewDaoDian;

  private View viewShangmen;

  private View viewQcMonth;

  private View viewHcMonth;

  private View viewSubmit;

  @UiThread
  public InfoPop_ViewBinding(final InfoPop target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception message
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    // castView throws IllegalStateException when the view found under this id is not a TextView.
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewCity = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // handling has finished on the main thread, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    viewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dao_dian, "field 'tvDaoDian' and method 'onViewClicked'");
    target.tvDaoDian = Utils.castView(view, R.id.tv_dao_dian, "field 'tvDaoDian'", TextView.class);
    viewDaoDian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangmen, "field 'tvShangmen' and method 'onViewClicked'");
    target.tvShangmen = Utils.castView(view, R.id.tv_shangmen, "field 'tvShangmen'", TextView.class);
    viewShangmen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQcYear = Utils.findRequiredViewAsType(source, R.id.tv_qc_year, "field 'tvQcYear'", TextView.class);
    target.tvHcYear = Utils.findRequiredViewAsType(source, R.id.tv_hc_year, "field 'tvHcYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tc_qc_month, "field 'tcQcMonth' and method 'onViewClicked'");
    target.tcQcMonth = Utils.castView(view, R.id.tc_qc_month, "field 'tcQcMonth'", TextView.class);
    viewQcMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hc_month, "field 'tvHcMonth' and method 'onViewClicked'");
    target.tvHcMonth = Utils.castView(view, R.id.tv_hc_month, "field 'tvHcMonth'", TextView.class);
    viewHcMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvQcHour = Utils.findRequiredViewAsType(source, R.id.tv_qc_hour, "field 'tvQcHour'", TextView.class);
    target.tvHcHour = Utils.findRequiredViewAsType(source, R.id.tv_hc_hour, "field 'tvHcHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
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
    InfoPop target = this.target;
    // target is nulled right after this check, which is why a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvSubmit = null;

    // Listeners are removed through the kept views, not the target's fields, because those were
    // already set to null above.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewStore.setOnClickListener(null);
    viewStore = null;
    viewDaoDian.setOnClickListener(null);
    viewDaoDian = null;
    viewShangmen.setOnClickListener(null);
    viewShangmen = null;
    viewQcMonth.setOnClickListener(null);
    viewQcMonth = null;
    viewHcMonth.setOnClickListener(null);
    viewHcMonth = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
