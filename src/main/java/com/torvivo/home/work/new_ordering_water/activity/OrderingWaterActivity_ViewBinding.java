/*
 * Connects OrderingWaterActivity to its layout. The constructor looks up each view by id, casts it
 * and stores it in the activity's fields, then attaches listeners that send clicks to
 * onViewClicked and checkbox changes to onViewCheckedChanged. Each view with a listener is also
 * kept in a private field of this class, so unbind() can detach it after clearing the activity's
 * fields. The constructor needs the layout already set, and unbind succeeds only once.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

/**
 * The view binding of OrderingWaterActivity, from its @BindView, @OnClick and @OnCheckedChanged annotations
 * (ButterKnife looks it up by name).
 */
public class OrderingWaterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderingWaterActivity target;
  /**
   * Views that got a listener, kept so unbind can remove it; some of them, such as iv_back and the
   * cl_ rows, have no field in the activity at all.
   */
  private View viewIvRight3;
  private View viewCbSkdk;
  private View viewCbKtjh;
  private View viewTvSkTip;
  private View viewTvPsfTitle;
  private View viewIvBack;
  private View viewClSj;
  private View viewClMd;
  private View viewBtnSubmit;
  private View viewClYhq;
  private View viewTvSub;
  private View viewTvAdd;
  private View viewTvKtSub;
  private View viewTvKtAdd;
  private View viewTvXieyi;

  @UiThread
  public OrderingWaterActivity_ViewBinding(OrderingWaterActivity target, android.app.Activity source) {
    // Binds against the whole window, whose decor view holds every id of the activity's content
    // layout.
    this(target, source.getWindow().getDecorView());
  }

  @UiThread
  public OrderingWaterActivity_ViewBinding(final OrderingWaterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class: a view of another type throws with the field
    // name.
    target.ivMdIcon = Utils.findRequiredViewAsType(source, R.id.iv_md_icon, "field 'ivMdIcon'", ImageView.class);
    target.tvMd = Utils.findRequiredViewAsType(source, R.id.tv_md, "field 'tvMd'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvYtNum = Utils.findRequiredViewAsType(source, R.id.tv_yt_num, "field 'tvYtNum'", TextView.class);
    target.tvSqjg = Utils.findRequiredViewAsType(source, R.id.tv_sqjg, "field 'tvSqjg'", TextView.class);
    target.tvSkyh = Utils.findRequiredViewAsType(source, R.id.tv_skyh, "field 'tvSkyh'", TextView.class);
    // The field tvSkxc is bound to the id tv_sy_skxc, not tv_skxc.
    target.tvSkxc = Utils.findRequiredViewAsType(source, R.id.tv_sy_skxc, "field 'tvSkxc'", TextView.class);
    // Views with both a field and a handler are found once, cast into the field and kept in
    // viewIvRight3 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method");
    target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    viewIvRight3 = view;
    // The debounce is shared by every DebouncingOnClickListener, so a quick double tap across any
    // of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_skdk, "field 'cbSkdk' and method");
    target.cbSkdk = Utils.castView(view, R.id.cb_skdk, "field 'cbSkdk'", CheckBox.class);
    viewCbSkdk = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ktjh, "field 'cbKtjh' and method");
    target.cbKtjh = Utils.castView(view, R.id.cb_ktjh, "field 'cbKtjh'", CheckBox.class);
    viewCbKtjh = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.tvKtyh = Utils.findRequiredViewAsType(source, R.id.tv_ktyh, "field 'tvKtyh'", TextView.class);
    target.tvKtNumber = Utils.findRequiredViewAsType(source, R.id.tv_kt_number, "field 'tvKtNumber'", TextView.class);
    target.tvKtxc = Utils.findRequiredViewAsType(source, R.id.tv_ktxc, "field 'tvKtxc'", TextView.class);
    target.tvSqytjg = Utils.findRequiredViewAsType(source, R.id.tv_sqytjg, "field 'tvSqytjg'", TextView.class);
    target.tvPSfJg = Utils.findRequiredViewAsType(source, R.id.tv_p_sf_jg, "field 'tvPSfJg'", TextView.class);
    target.tvJgXj = Utils.findRequiredViewAsType(source, R.id.tv_jg_xj, "field 'tvJgXj'", TextView.class);
    target.tvSyyhq = Utils.findRequiredViewAsType(source, R.id.tv_syyhq, "field 'tvSyyhq'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    // The agreement row and its checkbox get fields only; taps on the agreement text go through
    // tv_xieyi below.
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_sk_tip, "field 'tvSkTip' and method");
    target.tvSkTip = Utils.castView(view, R.id.tv_sk_tip, "field 'tvSkTip'", TextView.class);
    viewTvSkTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSqTip = Utils.findRequiredViewAsType(source, R.id.tv_sq_tip, "field 'tvSqTip'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.tvSk = Utils.findRequiredViewAsType(source, R.id.tv_sk, "field 'tvSk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_psf_title, "field 'tvPsfTitle' and method");
    target.tvPsfTitle = Utils.castView(view, R.id.tv_psf_title, "field 'tvPsfTitle'", TextView.class);
    viewTvPsfTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Handler-only views: no field in the activity, just a kept reference so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sj, "method 'onViewClicked'");
    viewClSj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_md, "method 'onViewClicked'");
    viewClMd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same onViewClicked switch as every other click here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_yhq, "method 'onViewClicked'");
    viewClYhq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    viewTvSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kt_sub, "method 'onViewClicked'");
    viewTvKtSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kt_add, "method 'onViewClicked'");
    viewTvKtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    viewTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderingWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as unbound even if a later line
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's hold on the views, and any later use of a field
    // fails with a NullPointerException.
    target.ivMdIcon = null;
    target.tvMd = null;
    target.tvJuli = null;
    target.tvSj = null;
    target.magicIndicator = null;
    target.tvNumber = null;
    target.tvYtNum = null;
    target.tvSqjg = null;
    target.tvSkyh = null;
    target.tvSkxc = null;
    target.ivRight3 = null;
    target.cbSkdk = null;
    target.cbKtjh = null;
    target.tvKtyh = null;
    target.tvKtNumber = null;
    target.tvKtxc = null;
    target.tvSqytjg = null;
    target.tvPSfJg = null;
    target.tvJgXj = null;
    target.tvSyyhq = null;
    target.tvHj = null;
    target.llXieyi = null;
    target.cbXieyi = null;
    target.tvSkTip = null;
    target.tvSqTip = null;
    target.tvAddress = null;
    target.tvHeaderTitle = null;
    target.reButton = null;
    target.tvSk = null;
    target.tvPsfTitle = null;

    // Listeners are detached through the kept references; the anonymous listeners hold the
    // activity, so this cuts the views' link back to it.
    viewIvRight3.setOnClickListener(null);
    ((CompoundButton) viewCbSkdk).setOnCheckedChangeListener(null);
    ((CompoundButton) viewCbKtjh).setOnCheckedChangeListener(null);
    viewTvSkTip.setOnClickListener(null);
    viewTvPsfTitle.setOnClickListener(null);
    viewIvBack.setOnClickListener(null);
    viewClSj.setOnClickListener(null);
    viewClMd.setOnClickListener(null);
    viewBtnSubmit.setOnClickListener(null);
    viewClYhq.setOnClickListener(null);
    viewTvSub.setOnClickListener(null);
    viewTvAdd.setOnClickListener(null);
    viewTvKtSub.setOnClickListener(null);
    viewTvKtAdd.setOnClickListener(null);
    viewTvXieyi.setOnClickListener(null);
  }
}
