/*
 * Connects KqActivity's view fields and click handler to the inflated layout. The constructor
 * finds each view by id in source and stores it on the activity. Every clickable view gets a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are also kept in
 * this object's own fields so that unbind can remove their listeners after it has nulled the
 * activity's fields.
 */
package com.torvivo.home.user.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class KqActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. unbind checks it for null to refuse a second
   * call.
   */
  private KqActivity target;

  /**
   * References kept only so that unbind can detach the listeners; three of these views have no
   * field on the activity.
   */
  private View rightBtnView;
  private View tvKaNumView;
  private View tvQuanNumView;
  private View tvZjlqView;
  private View tvZzlqView;
  private View backView;
  private View kaTabView;
  private View quanTabView;

  @UiThread
  public KqActivity_ViewBinding(final KqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type. The quoted text names the field in that error.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // right_btn is both a field and a click source. It is found once as a View, cast for the
    // field, and also kept in rightBtnView.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // A debouncing listener ignores a click that follows another before the main thread re-enables
    // clicks, so a quick double tap on a sort tab starts one reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clZc = Utils.findRequiredViewAsType(source, R.id.cl_zc, "field 'clZc'", ConstraintLayout.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaNum, "field 'tvKaNum' and method 'onViewClicked'");
    target.tvKaNum = Utils.castView(view, R.id.tv_kaNum, "field 'tvKaNum'", TextView.class);
    tvKaNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quan_num, "field 'tvQuanNum' and method 'onViewClicked'");
    target.tvQuanNum = Utils.castView(view, R.id.tv_quan_num, "field 'tvQuanNum'", TextView.class);
    tvQuanNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvKa and llSx are plain fields with no click handling, so no View reference is kept for
    // them.
    target.rvKa = Utils.findRequiredViewAsType(source, R.id.rv_ka, "field 'rvKa'", RecyclerView.class);
    target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zjlq, "field 'tvZjlq' and method 'onViewClicked'");
    target.tvZjlq = Utils.castView(view, R.id.tv_zjlq, "field 'tvZjlq'", TextView.class);
    tvZjlqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zzlq, "field 'tvZzlq' and method 'onViewClicked'");
    target.tvZzlq = Utils.castView(view, R.id.tv_zzlq, "field 'tvZzlq'", TextView.class);
    tvZzlqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bt_back, tv_ka and tv_quan are click-only: the activity has no field for them, only the
    // local reference kept here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ka, "method 'onViewClicked'");
    kaTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quan, "method 'onViewClicked'");
    quanTabView = view;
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
    KqActivity target = this.target;
    // target is nulled before anything else, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding the views after unbind.
    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rightBtn = null;
    target.clZc = null;
    target.tvRed = null;
    target.tvKaNum = null;
    target.tvQuanNum = null;
    target.rvKa = null;
    target.llSx = null;
    target.tvZjlq = null;
    target.tvZzlq = null;

    // Each stored view loses its listener so that a late click can no longer call into the
    // activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    tvKaNumView.setOnClickListener(null);
    tvKaNumView = null;
    tvQuanNumView.setOnClickListener(null);
    tvQuanNumView = null;
    tvZjlqView.setOnClickListener(null);
    tvZjlqView = null;
    tvZzlqView.setOnClickListener(null);
    tvZzlqView = null;
    backView.setOnClickListener(null);
    backView = null;
    kaTabView.setOnClickListener(null);
    kaTabView = null;
    quanTabView.setOnClickListener(null);
    quanTabView = null;
  }
}
