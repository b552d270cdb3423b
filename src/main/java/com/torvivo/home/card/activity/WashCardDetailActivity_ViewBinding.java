/*
 * Connects WashCardDetailActivity's annotated fields and click handler to the views under a given
 * root view, and undoes that in unbind. The constructor looks up each id, casts the view to the
 * field's type and stores it on the target. The four clickable views also get a listener object
 * built from this binding and the target, and they are kept in fields here. unbind clears the
 * target's fields and those listeners, and it may run only once.
 */
package com.torvivo.home.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WashCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WashCardDetailActivity target;

  /**
   * These four views are held only so unbind can later remove their click listeners.
   */
  private View llBackView;

  private View tvBuyView;

  private View tvCutView;

  private View tvAddView;

  @UiThread
  public WashCardDetailActivity_ViewBinding(final WashCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is not found under source and puts the quoted
    // description in the message, so a missing view fails at bind time rather than later.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Found as a plain View first, because the same instance is both cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new WashCardDetailClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvCardNameImg = Utils.findRequiredViewAsType(source, R.id.tv_card_name_image, "field 'tvCardNameImg'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvSingleTime = Utils.findRequiredViewAsType(source, R.id.tv_single_time, "field 'tvSingleTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNum'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tv_card_intro, "field 'tvCardIntro'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new WashCardDetailClickListener2(this, target));
    target.llGiven = Utils.findRequiredViewAsType(source, R.id.ll_has_given, "field 'llGiven'", LinearLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.cardBgRl = Utils.findRequiredViewAsType(source, R.id.card_bg_rl, "field 'cardBgRl'", RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cut, "field 'tv_cut' and method 'onViewClicked'");
    target.tv_cut = Utils.castView(view, R.id.tv_cut, "field 'tv_cut'", TextView.class);
    tvCutView = view;
    view.setOnClickListener(new WashCardDetailClickListener3(this, target));
    // tv_add has no field on the activity; its view is kept only here so its listener can be set
    // and later cleared.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new WashCardDetailClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCardDetailActivity target = this.target;
    // A second call finds target already null and throws, because the next line clears it before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once unbinding is done.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvCardNameImg = null;
    target.tvSinglePrice = null;
    target.tvSingleTime = null;
    target.tvPhone = null;
    target.tvCardAmount = null;
    target.tvSaleNum = null;
    target.tvCardName = null;
    target.tvCardIntro = null;
    target.tvTotalAmount = null;
    target.tvBuy = null;
    target.llGiven = null;
    target.tvIntro = null;
    target.rcView = null;
    target.cardBgRl = null;
    target.tv_num = null;
    target.tv_cut = null;

    // Listeners are removed from the held views so those views no longer reference this binding or
    // the target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvCutView.setOnClickListener(null);
    tvCutView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
