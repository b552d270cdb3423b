/*
 * Connects YhDetailActivity's annotated view fields and its onViewClicked handler to the inflated
 * layout through ButterKnife's Utils helpers. The constructor looks up each required view by id
 * and assigns it to the activity field; for the eight clickable ids it also keeps the view and
 * attaches a listener object built with this binding and the activity. unbind reverses this by
 * setting every activity view field to null and removing each stored listener, and it may run only
 * once.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class YhDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private YhDetailActivity target;

  /**
   * Each stored view is kept only so unbind can remove the listener attached to it.
   */
  private View view2131297401;

  private View view2131297208;

  private View view2131297381;

  private View view2131297422;

  private View view2131296417;

  private View view2131296816;

  private View view2131296791;

  private View view2131297408;

  @UiThread
  public YhDetailActivity_ViewBinding(final YhDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception ButterKnife raises when the id is absent
    // from the layout or the view has a different type.
    target.cLRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cLRoot'", ConstraintLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.tvZws = Utils.findRequiredViewAsType(source, R.id.tv_zws, "field 'tvZws'", TextView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    // Clickable views are looked up once and then cast for the field, so a single lookup serves
    // both the field and its listener.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view2131297401 = view;
    view.setOnClickListener(new StoreClickListener2(
        this, target));
    view = Utils.findRequiredView(source, R.id.tv_dao_dian, "field 'tvDaoDian' and method 'onViewClicked'");
    target.tvDaoDian = Utils.castView(view, R.id.tv_dao_dian, "field 'tvDaoDian'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DaoDianClickListener2(
        this, target));
    view = Utils.findRequiredView(source, R.id.tv_shangmen, "field 'tvShangmen' and method 'onViewClicked'");
    target.tvShangmen = Utils.castView(view, R.id.tv_shangmen, "field 'tvShangmen'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new ShangmenClickListener2(
        this, target));
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297422 = view;
    view.setOnClickListener(new TimeClickListener(
        this, target));
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_gift, "field 'clGift' and method 'onViewClicked'");
    target.clGift = Utils.castView(view, R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
    view2131296417 = view;
    view.setOnClickListener(new GiftClickListener(
        this, target));
    target.tvDlbName = Utils.findRequiredViewAsType(source, R.id.tv_dlb_name, "field 'tvDlbName'", TextView.class);
    // Back, city and submit have no field, only a listener, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new BackClickListener4(
        this, target));
    // This id must stay equal to the one in the activity's @OnClick list and switch.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view2131296791 = view;
    view.setOnClickListener(new CityClickListener2(
        this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297408 = view;
    view.setOnClickListener(new SubmitClickListener(
        this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YhDetailActivity target = this.target;
    // A second unbind throws instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping references to the views after
    // unbind.
    target.cLRoot = null;
    target.tvHeaderTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvBsx = null;
    target.tvZws = null;
    target.tvXh = null;
    target.tvCity = null;
    target.tvStoreTitle = null;
    target.tvStore = null;
    target.tvDaoDian = null;
    target.tvShangmen = null;
    target.tvTime = null;
    target.recyclerview = null;
    target.clGift = null;
    target.tvDlbName = null;

    // Each listener was built with the activity, so it is removed before the view reference is
    // dropped; otherwise the view would still hold an object that refers to the activity.
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
  }
}
