/*
 * Connects the view fields of WashCarStoreDetailActivity to views found under a layout root, and
 * sends clicks from ten views to the activity's single onViewClicked handler. The constructor
 * looks up each required view by id and casts it to the field's type. For clickable views it also
 * installs a debouncing listener and keeps the view in a private field. unbind reverses this. It
 * drops the target, nulls every view field on the activity, then detaches and forgets each
 * listener, so it must follow the constructor and may run only once.
 */
package com.torvivo.home.work.new_wash_car.activity;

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
import com.torvivo.home.util.TouchStarBar;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WashCarStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is what marks the
   * bindings as cleared.
   */
  private WashCarStoreDetailActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener, including views such
   * as back or tv_nav that have no field on the activity.
   */
  private View viewTvCarName;

  private View viewTvQb;

  private View viewTvXc;

  private View viewTvMoreCommit;

  private View viewTvMore;

  private View viewBack;

  private View viewTvHeader;

  private View viewTvNav;

  private View viewTvCall;

  private View viewClFx;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws at once; the
   * quoted description names the field or method in that error.
   */
  @UiThread
  public WashCarStoreDetailActivity_ViewBinding(final WashCarStoreDetailActivity target,
      View source) {
    this.target = target;

    // Reused local holding the current clickable view while its field, listener and saved
    // reference are set.
    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvXxz = Utils.findRequiredViewAsType(source, R.id.tv_xxz, "field 'tvXxz'", TextView.class);
    target.tvWqy = Utils.findRequiredViewAsType(source, R.id.tv_wqy, "field 'tvWqy'", TextView.class);
    target.star_bar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'star_bar'", TouchStarBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvYysj = Utils.findRequiredViewAsType(source, R.id.tv_yysj, "field 'tvYysj'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvBxk = Utils.findRequiredViewAsType(source, R.id.tv_bxk, "field 'tvBxk'", TextView.class);
    target.tvJxk = Utils.findRequiredViewAsType(source, R.id.tv_jxk, "field 'tvJxk'", TextView.class);
    // This view is both a field and a click source, so it is found untyped first, then cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName' and method 'onViewClicked'");
    target.tvCarName = Utils.castView(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    viewTvCarName = view;
    // The debouncing base class filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward to the same method, so the activity must tell sources apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.clDnxm = Utils.findRequiredViewAsType(source, R.id.cl_dnxm, "field 'clDnxm'", ConstraintLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", TagFlowLayout.class);
    target.clFwxm = Utils.findRequiredViewAsType(source, R.id.cl_fwxm, "field 'clFwxm'", ConstraintLayout.class);
    target.rvFwxm = Utils.findRequiredViewAsType(source, R.id.rv_fwxm, "field 'rvFwxm'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked'");
    target.tvQb = Utils.castView(view, R.id.tv_qb, "field 'tvQb'", TextView.class);
    viewTvQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xc, "field 'tvXc' and method 'onViewClicked'");
    target.tvXc = Utils.castView(view, R.id.tv_xc, "field 'tvXc'", TextView.class);
    viewTvXc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMdjs = Utils.findRequiredViewAsType(source, R.id.cl_mdjs, "field 'clMdjs'", ConstraintLayout.class);
    target.rvJs = Utils.findRequiredViewAsType(source, R.id.rv_js, "field 'rvJs'", RecyclerView.class);
    target.clYhpj = Utils.findRequiredViewAsType(source, R.id.cl_yhpj, "field 'clYhpj'", ConstraintLayout.class);
    target.rvPj = Utils.findRequiredViewAsType(source, R.id.rv_pj, "field 'rvPj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_commit, "field 'tvMoreCommit' and method 'onViewClicked'");
    target.tvMoreCommit = Utils.castView(view, R.id.tv_more_commit, "field 'tvMoreCommit'", TextView.class);
    viewTvMoreCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound only for clicks, so it is found without a cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header, "method 'onViewClicked'");
    viewTvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav, "method 'onViewClicked'");
    viewTvNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_fx, "method 'onViewClicked'");
    viewClFx = view;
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
    WashCarStoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call fails fast on the check above instead
    // of touching views again.
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.banner = null;
    target.tvXxz = null;
    target.tvWqy = null;
    target.star_bar = null;
    target.tvName = null;
    target.tvStar = null;
    target.tvYysj = null;
    target.tvAddress = null;
    target.tvJuli = null;
    target.tvBxk = null;
    target.tvJxk = null;
    target.tvCarName = null;
    target.clDnxm = null;
    target.fl = null;
    target.clFwxm = null;
    target.rvFwxm = null;
    target.tvQb = null;
    target.tvXc = null;
    target.clMdjs = null;
    target.rvJs = null;
    target.clYhpj = null;
    target.rvPj = null;
    target.tvMoreCommit = null;
    target.tvMore = null;

    // Listeners are removed before the references are dropped; the constructor set all ten saved
    // views, so none is null here on the first call.
    viewTvCarName.setOnClickListener(null);
    viewTvCarName = null;
    viewTvQb.setOnClickListener(null);
    viewTvQb = null;
    viewTvXc.setOnClickListener(null);
    viewTvXc = null;
    viewTvMoreCommit.setOnClickListener(null);
    viewTvMoreCommit = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvHeader.setOnClickListener(null);
    viewTvHeader = null;
    viewTvNav.setOnClickListener(null);
    viewTvNav = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewClFx.setOnClickListener(null);
    viewClFx = null;
  }
}
