/*
 * Copies views from an inflated hierarchy into the fields of WashCarStoreDetailActivity and
 * forwards clicks on a set of views to its onViewClicked, each through a ButterKnife
 * DebouncingOnClickListener. The constructor does every lookup up front, so binding fails at
 * construction if a required id is absent or a view has the wrong type. Views that get a listener
 * are also kept in this object's fields, so unbind can later detach those listeners and clear both
 * the activity's fields and its own. The target field doubles as the bound flag, so unbind is
 * valid once per binding.
 */
package com.torvivo.home.new_wash_car.activity;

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

public class WashCarStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private WashCarStoreDetailActivity target;

  /**
   * Each view* field holds a view that received a click listener in the constructor, so unbind can
   * remove that listener; the activity never sees these fields.
   */
  private View viewTvCarName;

  private View viewTvQb;

  private View viewTvXc;

  private View viewTvMoreCommit;

  private View viewTvMore;

  private View viewBtnClose;

  private View viewLlComment;

  private View viewLlMdgs;

  private View viewLlMdgj;

  private View viewClDh;

  /**
   * Must run on the UI thread; every id is searched for under source, and the views found are
   * written into target.
   */
  @UiThread
  public WashCarStoreDetailActivity_ViewBinding(final WashCarStoreDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that is both looked up and given a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class, throwing
    // if the view is missing or of another type; the string only feeds that error message.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvXxz = Utils.findRequiredViewAsType(source, R.id.tv_xxz, "", TextView.class);
    target.tvWqy = Utils.findRequiredViewAsType(source, R.id.tv_wqy, "", TextView.class);
    target.star_bar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'star_bar'", TouchStarBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvYysj = Utils.findRequiredViewAsType(source, R.id.tv_yysj, "", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvBxk = Utils.findRequiredViewAsType(source, R.id.tv_bxk, "", TextView.class);
    target.tvJxk = Utils.findRequiredViewAsType(source, R.id.tv_jxk, "", TextView.class);
    // For views that are both a field and a click target, the view is found untyped first, so the
    // same reference can be cast into the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName' and method 'onViewClicked'");
    target.tvCarName = Utils.castView(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    viewTvCarName = view;
    // The clicked view is passed on, so onViewClicked tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clFwxm = Utils.findRequiredViewAsType(source, R.id.cl_fwxm, "", ConstraintLayout.class);
    target.rvFwxm = Utils.findRequiredViewAsType(source, R.id.rv_fwxm, "", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked'");
    target.tvQb = Utils.castView(view, R.id.tv_qb, "", TextView.class);
    viewTvQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xc, "field 'tvXc' and method 'onViewClicked'");
    target.tvXc = Utils.castView(view, R.id.tv_xc, "", TextView.class);
    viewTvXc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clMdjs = Utils.findRequiredViewAsType(source, R.id.cl_mdjs, "", ConstraintLayout.class);
    target.rvJs = Utils.findRequiredViewAsType(source, R.id.rv_js, "", RecyclerView.class);
    target.clYhpj = Utils.findRequiredViewAsType(source, R.id.cl_yhpj, "", ConstraintLayout.class);
    target.rvPj = Utils.findRequiredViewAsType(source, R.id.rv_pj, "", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_commit, "field 'tvMoreCommit' and method 'onViewClicked'");
    target.tvMoreCommit = Utils.castView(view, R.id.tv_more_commit, "field 'tvMoreCommit'", TextView.class);
    viewTvMoreCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the views get only a listener and no activity field; the local field still keeps
    // each one reachable for unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mdgs, "method 'onViewClicked'");
    viewLlMdgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mdgj, "method 'onViewClicked'");
    viewLlMdgj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dh, "method 'onViewClicked'");
    viewClDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clicks that onViewClicked handles and that this binding did not register.
    for (int id : new int[] {R.id.backIv, R.id.cl_addr, R.id.tv_phone, R.id.tv_fw_more, R.id.rl_xxz}) {
      // Same forwarding for each id in the array; each lookup is required, so a layout lacking any
      // of these ids fails here.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  /**
   * Undoes what the constructor set up; an override must call super, as CallSuper demands.
   */
  @Override
  @CallSuper
  public void unbind() {
    WashCarStoreDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from this point on any further call throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the bound views.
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

    // Each listener is removed before its reference is dropped, since once the field is null the
    // view can no longer be reached here.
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
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewLlMdgs.setOnClickListener(null);
    viewLlMdgs = null;
    viewLlMdgj.setOnClickListener(null);
    viewLlMdgj = null;
    viewClDh.setOnClickListener(null);
    viewClDh = null;
  }
}
