/*
 * Looks up each view of the wash-car order detail screen under a root view and stores it in the
 * activity's fields. Seven clickable views get a debounced listener that forwards the tapped view
 * to the activity's single onViewClicked handler. The binding keeps its own reference to each of
 * those seven views so unbind can detach their listeners. Every lookup is required, so binding
 * must happen after the layout is in place. unbind reverses all of it, and calling it a second
 * time throws.
 */
package com.torvivo.home.work.new_wash_car.activity;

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

/**
 * Attaches WashCarOrderDetailActivity's views and click handlers; unbind undoes this once.
 */
public class WashCarOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WashCarOrderDetailActivity target;

  /**
   * Each viewTv* field holds a clickable view so that unbind can remove its listener. Only three
   * of them also get an activity field.
   */
  private View viewTvBack;

  private View viewTvPl;

  private View viewTvDh;

  private View viewTvCopy;

  private View viewTvPhone;

  private View viewTvOpera;

  private View viewTvOpera2;

  @UiThread
  public WashCarOrderDetailActivity_ViewBinding(WashCarOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each Utils.findRequired* call throws if the id is absent, and the
   * typed lookups also throw if the view has another class. A layout that drops or retypes a view
   * therefore fails here, not later through a null field.
   */
  @UiThread
  public WashCarOrderDetailActivity_ViewBinding(final WashCarOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are assigned straight to activity fields and get no listener.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cLPl = Utils.findRequiredViewAsType(source, R.id.cl_pl, "field 'cLPl'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    target.ivEeweima = Utils.findRequiredViewAsType(source, R.id.iv_eeweima, "field 'ivEeweima'", ImageView.class);
    target.clStore = Utils.findRequiredViewAsType(source, R.id.cl_store, "field 'clStore'", ConstraintLayout.class);
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tvCx'", TextView.class);
    target.tvCxName = Utils.findRequiredViewAsType(source, R.id.tv_cx_name, "field 'tvCxName'", TextView.class);
    target.tvCxJg = Utils.findRequiredViewAsType(source, R.id.tv_cx_jg, "field 'tvCxJg'", TextView.class);
    target.tvXck = Utils.findRequiredViewAsType(source, R.id.tv_xck, "field 'tvXck'", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.tvSfk = Utils.findRequiredViewAsType(source, R.id.tv_sfk, "field 'tvSfk'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.tvZfzt = Utils.findRequiredViewAsType(source, R.id.tv_zfzt, "field 'tvZfzt'", TextView.class);
    target.clErweima = Utils.findRequiredViewAsType(source, R.id.cl_erweima, "field 'clErweima'", ConstraintLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.touchStarBar = Utils.findRequiredViewAsType(source, R.id.touchStarBar, "field 'touchStarBar'", TouchStarBar.class);
    // The back view has only a listener and no activity field, so the binding's reference is the
    // only one kept.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the tapped view, which is the handler's
        // only way to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // A view that is both a field and a click target is looked up once and then cast to TextView,
    // so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'onViewClicked'");
    target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", TextView.class);
    viewTvPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dh, "method 'onViewClicked'");
    viewTvDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two operation views follow the same pattern. castView throws if either id resolves to a
    // view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_opera, "field 'tvOpera' and method 'onViewClicked'");
    target.tvOpera = Utils.castView(view, R.id.tv_opera, "field 'tvOpera'", TextView.class);
    viewTvOpera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opera_2, "field 'tvOpera2' and method 'onViewClicked'");
    target.tvOpera2 = Utils.castView(view, R.id.tv_opera_2, "field 'tvOpera2'", TextView.class);
    viewTvOpera2 = view;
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
    WashCarOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // Every activity field the constructor assigned is reset, including the three set through
    // castView.
    target.tvHeaderTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.cLPl = null;
    target.ivImg = null;
    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvStorePhone = null;
    target.ivEeweima = null;
    target.clStore = null;
    target.tvCx = null;
    target.tvCxName = null;
    target.tvCxJg = null;
    target.tvXck = null;
    target.tvYh = null;
    target.tvSfk = null;
    target.tvDdbh = null;
    target.tvXdsj = null;
    target.tvZffs = null;
    target.tvZfzt = null;
    target.clErweima = null;
    target.tvOpera = null;
    target.tvOpera2 = null;
    target.clBottom = null;
    target.touchStarBar = null;
    target.tvPl = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // just nulled and four of these views never had one.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvPl.setOnClickListener(null);
    viewTvPl = null;
    viewTvDh.setOnClickListener(null);
    viewTvDh = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvOpera.setOnClickListener(null);
    viewTvOpera = null;
    viewTvOpera2.setOnClickListener(null);
    viewTvOpera2 = null;
  }
}
