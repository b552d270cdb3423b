/*
 * Connects the views of an OrderingWaterActivity layout to that activity's fields and sends their
 * events back to it. The constructor looks up each view under the given source by id and assigns
 * it into a field of the target. It hangs listeners on the interactive views: every click goes to
 * onViewClicked, and check changes on two checkboxes go to onViewCheckedChanged. It keeps each
 * view that has a listener in a field of its own, so that unbind can later detach those listeners
 * and null out the target's fields. The constructor runs once after the layout is in place, and
 * unbind may run at most once after that.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Unbinder so the holder of this object can release the bindings. It sits in the
 * activity's package because it writes the activity's fields directly, so those fields must not be
 * private.
 */
public class OrderingWaterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null here marks the bindings as released, so a
   * second unbind throws.
   */
  private OrderingWaterActivity target;

  /**
   * Each view that carries a listener gets a field here, because unbind has to remove every
   * listener. Views bound without a listener need no such copy.
   */
  private View psfTitleView;
  private View skTipView;
  private View ivRight3View;
  private View cbSkdkView;
  private View cbKtjhView;
  /**
   * clickView1 to clickView10 hold views that take only a click listener and are never assigned to
   * a field of the target.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;
  private View clickView5;
  private View clickView6;
  private View clickView7;
  private View clickView8;
  private View clickView9;
  private View clickView10;

  /**
   * Every id used below must already exist under source. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException naming the description string when an id is
   * missing, and the cast variants throw when the view has another class.
   */
  @UiThread
  public OrderingWaterActivity_ViewBinding(OrderingWaterActivity target, View source) {
    this.target = target;

    View view;
    // Each plain field binding looks up and casts in one call. Lookups run in order, so the first
    // missing id stops the constructor and leaves every later field unset.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvMd = Utils.findRequiredViewAsType(source, R.id.tv_md, "", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "", TextView.class);
    // A view that needs both a field and a listener is found once untyped, cast for the field,
    // then kept in psfTitleView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_psf_title, "field 'tvPsfTitle' and method 'onViewClicked'");
    target.tvPsfTitle = Utils.castView(view, R.id.tv_psf_title, "field 'tvPsfTitle'", TextView.class);
    psfTitleView = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // handled on the main thread. The anonymous listener captures target, so the view keeps the
    // activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this class calls the same onViewClicked, which must tell views
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvPSfJg = Utils.findRequiredViewAsType(source, R.id.tv_p_sf_jg, "", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSqjg = Utils.findRequiredViewAsType(source, R.id.tv_sqjg, "", TextView.class);
    target.tvYtNum = Utils.findRequiredViewAsType(source, R.id.tv_yt_num, "field 'tvYtNum'", TextView.class);
    target.tvSqTip = Utils.findRequiredViewAsType(source, R.id.tv_sq_tip, "", TextView.class);
    target.tvSqytjg = Utils.findRequiredViewAsType(source, R.id.tv_sqytjg, "", TextView.class);
    target.tvJgXj = Utils.findRequiredViewAsType(source, R.id.tv_jg_xj, "", TextView.class);
    target.tvKtxc = Utils.findRequiredViewAsType(source, R.id.tv_ktxc, "", TextView.class);
    target.tvKtNumber = Utils.findRequiredViewAsType(source, R.id.tv_kt_number, "field 'tvKtNumber'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sk_tip, "field 'tvSkTip' and method 'onViewClicked'");
    target.tvSkTip = Utils.castView(view, R.id.tv_sk_tip, "", TextView.class);
    skTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method 'onViewClicked'");
    target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    ivRight3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSkxc = Utils.findRequiredViewAsType(source, R.id.tv_skxc, "", TextView.class);
    target.tvSkyh = Utils.findRequiredViewAsType(source, R.id.tv_skyh, "", TextView.class);
    target.tvSk = Utils.findRequiredViewAsType(source, R.id.tv_sk, "", TextView.class);
    // cb_skdk and cb_ktjh get check listeners through the CompoundButton cast.
    // onViewCheckedChanged receives the button and its new state, and it also fires when code
    // calls setChecked, not only on taps.
    view = Utils.findRequiredView(source, R.id.cb_skdk, "field 'cbSkdk' and method 'onViewCheckedChanged'");
    target.cbSkdk = Utils.castView(view, R.id.cb_skdk, "", CheckBox.class);
    cbSkdkView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ktjh, "field 'cbKtjh' and method 'onViewCheckedChanged'");
    target.cbKtjh = Utils.castView(view, R.id.cb_ktjh, "", CheckBox.class);
    cbKtjhView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.tvKtyh = Utils.findRequiredViewAsType(source, R.id.tv_ktyh, "", TextView.class);
    target.tvSyyhq = Utils.findRequiredViewAsType(source, R.id.tv_syyhq, "", TextView.class);
    target.ivMdIcon = Utils.findRequiredViewAsType(source, R.id.iv_md_icon, "field 'ivMdIcon'", ImageView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "", LinearLayout.class);
    // llXieyi and cbXieyi are bound as fields only, so changes to their state are not forwarded by
    // this class.
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "", CheckBox.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    // From here on the views matter only for their clicks. The description names just the method,
    // and no field of the target is written.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_sub, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_add, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_psf_select, "method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_back_layout, "method 'onViewClicked'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sq_add, "method 'onViewClicked'");
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_select, "method 'onViewClicked'");
    clickView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ktxc, "method 'onViewClicked'");
    clickView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kt, "method 'onViewClicked'");
    clickView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sqy_add, "method 'onViewClicked'");
    clickView10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in two steps: first it nulls every view field the constructor wrote, then it detaches
   * each listener and drops the kept view references. After it runs, these views no longer call
   * into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderingWaterActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding object no longer points at the
    // activity either.
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.magicIndicator = null;
    target.tvMd = null;
    target.tvSj = null;
    target.tvPsfTitle = null;
    target.tvPSfJg = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.tvSqjg = null;
    target.tvYtNum = null;
    target.tvSqTip = null;
    target.tvSqytjg = null;
    target.tvJgXj = null;
    target.tvKtxc = null;
    target.tvKtNumber = null;
    target.tvHj = null;
    target.tvSkTip = null;
    target.ivRight3 = null;
    target.tvSkxc = null;
    target.tvSkyh = null;
    target.tvSk = null;
    target.cbSkdk = null;
    target.cbKtjh = null;
    target.tvKtyh = null;
    target.tvSyyhq = null;
    target.ivMdIcon = null;
    target.llXieyi = null;
    target.cbXieyi = null;
    target.tvJuli = null;

    // Passing null removes the anonymous listener, which is what broke no link before: it captured
    // target, so removing it ends the view-to-activity reference.
    psfTitleView.setOnClickListener(null);
    psfTitleView = null;
    skTipView.setOnClickListener(null);
    skTipView = null;
    ivRight3View.setOnClickListener(null);
    ivRight3View = null;
    ((CompoundButton) cbSkdkView).setOnCheckedChangeListener(null);
    cbSkdkView = null;
    ((CompoundButton) cbKtjhView).setOnCheckedChangeListener(null);
    cbKtjhView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView7.setOnClickListener(null);
    clickView7 = null;
    clickView8.setOnClickListener(null);
    clickView8 = null;
    clickView9.setOnClickListener(null);
    clickView9 = null;
    clickView10.setOnClickListener(null);
    clickView10 = null;
  }
}
