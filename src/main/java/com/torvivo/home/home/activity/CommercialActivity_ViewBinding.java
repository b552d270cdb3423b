/*
 * Connects CommercialActivity to the views of its inflated layout. The constructor looks up each
 * id in source, casts the view to the field's declared type and stores it on target. The back
 * area, the minus and plus images and the buy text each get a debounced click listener, and all
 * four forward to target.onViewClicked. Those four views are also kept here so unbind can later
 * detach their listeners. unbind nulls every field it set on the activity, clears the listeners,
 * and may run only once for each binding.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class CommercialActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects a
   * second call.
   */
  private CommercialActivity target;

  /**
   * The four View fields hold the raw clickable views, so unbind can still detach their listeners
   * after the target's typed fields are nulled.
   */
  private View llBackView;

  private View ivSubView;

  private View ivAddView;

  private View tvBuyView;

  @UiThread
  public CommercialActivity_ViewBinding(final CommercialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has the wrong type,
    // and the quoted description names the failing field in that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. Every such listener here forwards the
    // tapped view to the same target.onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductIntro = Utils.findRequiredViewAsType(source, R.id.tv_product_intro, "field 'tvProductIntro'", TextView.class);
    target.tvChoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_choice_num, "field 'tvChoiceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
    target.ivSub = Utils.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImgDetail = Utils.findRequiredViewAsType(source, R.id.rv_img_detail, "field 'rvImgDetail'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSaleEmpty = Utils.findRequiredViewAsType(source, R.id.tv_sale_empty, "field 'tvSaleEmpty'", TextView.class);
    target.tvSaleBuy = Utils.findRequiredViewAsType(source, R.id.tv_sale_buy, "field 'tvSaleBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialActivity target = this.target;
    // Calling unbind a second time fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.banner = null;
    target.tvProductPrice = null;
    target.tvProductName = null;
    target.tvProductIntro = null;
    target.tvChoiceNum = null;
    target.ivSub = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.rvImgDetail = null;
    target.tvTotalAmount = null;
    target.tvBuy = null;
    target.tvSaleNum = null;
    target.tvSaleEmpty = null;
    target.tvSaleBuy = null;

    // Removing the listeners frees the anonymous listener objects, which capture target, from the
    // views that still exist.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
