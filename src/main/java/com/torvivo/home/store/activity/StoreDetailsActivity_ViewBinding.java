/*
 * Connects the store-details layout to StoreDetailsActivity by finding each view by id, checking
 * its type, and storing it in the activity's fields. Four of those views also get click listeners
 * that forward to the activity's onViewClicked. The constructor must run before the activity uses
 * any bound field. unbind empties the activity's fields and detaches the four listeners, and it
 * can only run once.
 */
package com.torvivo.home.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.view.NoScrollViewPager;
import com.youth.banner.Banner;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  private StoreDetailsActivity target;

  /**
   * Only the four clickable views are kept here, because these are the only views whose listeners
   * unbind has to remove.
   */
  private View llBackView;

  private View tvConfirmView;

  private View ivNaviView;

  private View ivDailView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong class. The
   * quoted description names the field or method that needed it, so a mismatched layout fails
   * immediately with that name in the error. All twenty activity fields are assigned before the
   * activity can use them.
   */
  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // A clickable view is found once as a plain View and then cast, so the field and the listener
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled. All four listeners call onViewClicked, which switches on the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // Banner, TouchStarBar and NoScrollViewPager are checked as their own classes. A layout that
    // declares a different view class under one of these ids fails here instead of at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", TouchStarBar.class);
    target.tvStarScore = Utils.findRequiredViewAsType(source, R.id.tv_star_score, "field 'tvStarScore'", TextView.class);
    target.rvWashCarStationList = Utils.findRequiredViewAsType(source, R.id.rv_wash_car_station_list, "field 'rvWashCarStationList'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'tabViewPager'", NoScrollViewPager.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navi, "field 'ivNavi' and method 'onViewClicked'");
    target.ivNavi = Utils.castView(view, R.id.iv_navi, "field 'ivNavi'", ImageView.class);
    ivNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dail, "field 'ivDail' and method 'onViewClicked'");
    target.ivDail = Utils.castView(view, R.id.iv_dail, "field 'ivDail'", ImageView.class);
    ivDailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStationNum = Utils.findRequiredViewAsType(source, R.id.tv_station_num, "field 'tvStationNum'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    // The open and closed views are bound like the rest, but they get no listener, so unbind only
    // has to null their fields.
    target.tvStoreClose = Utils.findRequiredViewAsType(source, R.id.tv_store_close, "field 'tvStoreClose'", TextView.class);
    target.llStoreOpen = Utils.findRequiredViewAsType(source, R.id.ll_store_open, "field 'llStoreOpen'", LinearLayout.class);
  }

  /**
   * Setting target to null first makes a second call throw. The local copy lets the following
   * lines still clear all twenty activity fields. Removing each listener before dropping the view
   * reference means the views no longer point back to the activity through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.banner = null;
    target.starBar = null;
    target.tvStarScore = null;
    target.rvWashCarStationList = null;
    target.tabLayout = null;
    target.tabViewPager = null;
    target.tvTotalAmount = null;
    target.tvConfirm = null;
    target.ivNavi = null;
    target.tvStoreName = null;
    target.ivDail = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.tvStationNum = null;
    target.tvSaleNum = null;
    target.tvStoreClose = null;
    target.llStoreOpen = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivNaviView.setOnClickListener(null);
    ivNaviView = null;
    ivDailView.setOnClickListener(null);
    ivDailView = null;
  }
}
