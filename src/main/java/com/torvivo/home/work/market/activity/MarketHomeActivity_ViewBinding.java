/*
 * Connects MarketHomeActivity's fields and click targets to views found under a source view, and
 * undoes that in unbind. The constructor assigns five view fields, then keeps the three clickable
 * views in its own fields so unbind can detach their listeners. unbind clears everything and can
 * run only once.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class MarketHomeActivity_ViewBinding implements Unbinder {
  private MarketHomeActivity target;

  private View backView;

  private View typeOneView;

  private View typeTwoView;

  @UiThread
  public MarketHomeActivity_ViewBinding(final MarketHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; each one is stored in its own field before the next lookup
    // overwrites this variable.
    View view;
    // The description string only names the field for ButterKnife's error if the id is missing
    // under source or the view has another type.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.reButton, "field 'reButton'", ImageView.class);
    target.goodsListView = Utils.findRequiredViewAsType(source, R.id.goodsListView, "field 'goodsListView'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClicks'");
    backView = view;
    view.setOnClickListener(new BackClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.swaggerTypeOne, "method 'onClicks'");
    typeOneView = view;
    view.setOnClickListener(new FirstEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.swaggerTypeTwo, "method 'onClicks'");
    typeTwoView = view;
    view.setOnClickListener(new SecondEntryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketHomeActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.goodsListView = null;
    target.mBanner = null;
    target.swiperereshlayout = null;

    // Listeners are set to null before the references are dropped, so the views no longer hold the
    // listener objects that were built with target.
    backView.setOnClickListener(null);
    backView = null;
    typeOneView.setOnClickListener(null);
    typeOneView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
  }
}
