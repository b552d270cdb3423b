/*
 * Connects WaterOrderDetailActivity's view fields and click handler to its layout, and releases
 * them in unbind. The constructor looks up each required view by id and assigns it to the
 * activity. Seven clickable views (tv_pl, tv_lxmd, tv_opera, tv_opera2, iv_back, iv_location and
 * call) all forward taps to the one onViewClicked method, which must tell them apart by view id.
 * Each clickable view is also kept in a private field of this class, so unbind can remove its
 * listener after clearing the target's fields. The binding holds the activity until unbind runs,
 * and unbind may run only once.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class WaterOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value means the binding has been released.
   */
  private WaterOrderDetailActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, and exists only so
   * unbind can detach that listener.
   */
  private View lxmdView;

  private View plView;

  private View operaView;

  private View opera2View;

  private View backView;

  private View storeView;

  private View contactView;

  /**
   * Must run on the main thread because it reads views and sets listeners; source is the view tree
   * searched for each id.
   */
  @UiThread
  public WaterOrderDetailActivity_ViewBinding(WaterOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that is a click source, so the view is found once, then cast and
    // stored.
    View view;
    // Each lookup throws IllegalStateException if source lacks the id, so the layout must contain
    // every id requested in this constructor.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cLPl = Utils.findRequiredViewAsType(source, R.id.cl_comment, "", ConstraintLayout.class);
    target.touchStarBar = Utils.findRequiredViewAsType(source, R.id.touch_star_bar, "field 'touchStarBar'", TouchStarBar.class);
    // findRequiredView followed by castView performs the same type check as
    // findRequiredViewAsType, while keeping the untyped View for the listener field.
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'onViewClicked'");
    target.tvPl = Utils.castView(view, R.id.tv_pl, "", TextView.class);
    plView = view;
    // Every listener in this constructor calls the same onViewClicked and passes the tapped view,
    // so the activity branches on its id. The debouncing base class drops a repeat tap that comes
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clStore = Utils.findRequiredViewAsType(source, R.id.cl_store, "field 'clStore'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    target.clErweima = Utils.findRequiredViewAsType(source, R.id.cl_erweima, "field 'clErweima'", ConstraintLayout.class);
    target.ivEeweima = Utils.findRequiredViewAsType(source, R.id.iv_eeweima, "field 'ivEeweima'", ImageView.class);
    target.tvSqNum = Utils.findRequiredViewAsType(source, R.id.tv_sq_num, "field 'tvSqNum'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_amount, "", TextView.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "", TextView.class);
    target.tvPsf = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "", TextView.class);
    target.tvSkdk = Utils.findRequiredViewAsType(source, R.id.tv_watercard_deduction, "", TextView.class);
    target.tvKtjh = Utils.findRequiredViewAsType(source, R.id.tv_bucket_unused, "", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_discount, "", TextView.class);
    target.tvSfk = Utils.findRequiredViewAsType(source, R.id.tv_paid, "", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "", TextView.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "", TextView.class);
    target.tvZfzt = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "", TextView.class);
    target.tvPszt = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "", TextView.class);
    target.tvLxrTitle = Utils.findRequiredViewAsType(source, R.id.tv_lxr_title, "field 'tvLxrTitle'", TextView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "", TextView.class);
    target.tvLxfsTitle = Utils.findRequiredViewAsType(source, R.id.tv_lxfs_title, "field 'tvLxfsTitle'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_phone, "", TextView.class);
    target.tvPsdzTitle = Utils.findRequiredViewAsType(source, R.id.tv_psdz_title, "field 'tvPsdzTitle'", TextView.class);
    target.tvPsdz = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "", TextView.class);
    // Stored as a plain View, since no class is checked for line2.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_lxmd, "field 'tvLxmd' and method 'onViewClicked'");
    target.tvLxmd = Utils.castView(view, R.id.tv_lxmd, "", TextView.class);
    lxmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.clPsy = Utils.findRequiredViewAsType(source, R.id.c_l_psy, "field 'clPsy'", ConstraintLayout.class);
    target.tvPsyName = Utils.findRequiredViewAsType(source, R.id.tv_psy_name, "field 'tvPsyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_opera, "field 'tvOpera' and method 'onViewClicked'");
    target.tvOpera = Utils.castView(view, R.id.tv_opera, "field 'tvOpera'", TextView.class);
    operaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opera2, "field 'tvOpera2' and method 'onViewClicked'");
    target.tvOpera2 = Utils.castView(view, R.id.tv_opera2, "field 'tvOpera2'", TextView.class);
    opera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back, location and call views are bound only for their clicks; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_location is stored as storeView. The field name and the id differ, so match it to its
    // onViewClicked branch by id.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Likewise, the call view is stored as contactView.
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    contactView = view;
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
    WaterOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are cleared first, so the activity drops its references to the
    // layout's views.
    target.tvHeaderTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.cLPl = null;
    target.touchStarBar = null;
    target.tvPl = null;
    target.clStore = null;
    target.ivImg = null;
    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvStorePhone = null;
    target.clErweima = null;
    target.ivEeweima = null;
    target.tvSqNum = null;
    target.tvJe = null;
    target.tvYj = null;
    target.tvPsf = null;
    target.tvSkdk = null;
    target.tvKtjh = null;
    target.tvYh = null;
    target.tvSfk = null;
    target.tvDdbh = null;
    target.tvXdsj = null;
    target.tvZffs = null;
    target.tvZfzt = null;
    target.tvPszt = null;
    target.tvLxrTitle = null;
    target.tvLxr = null;
    target.tvLxfsTitle = null;
    target.tvLxfs = null;
    target.tvPsdzTitle = null;
    target.tvPsdz = null;
    target.line2 = null;
    target.tvLxmd = null;
    target.clBottom = null;
    target.tvOpera = null;
    target.tvOpera2 = null;

    // Clearing each listener releases the anonymous class that captured target. The field is then
    // nulled, so this binding also lets go of the view.
    plView.setOnClickListener(null);
    plView = null;
    lxmdView.setOnClickListener(null);
    lxmdView = null;
    operaView.setOnClickListener(null);
    operaView = null;
    opera2View.setOnClickListener(null);
    opera2View = null;
    backView.setOnClickListener(null);
    backView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
