/*
 * Binds the ID-card upload screen's views to the activity's fields and wires four of them to its
 * onViewClicked through debouncing listeners; unbind later clears those fields and detaches the
 * listeners. The constructor looks up each view by id in the given root view and throws if a
 * required view is missing or has the wrong type. Clickable views are also kept in private fields
 * so unbind can reach them after the activity's fields are cleared. unbind may run only once after
 * construction.
 */
package com.torvivo.home.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class UpIDCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UpIDCardActivity target;

  /**
   * The four clickable views are kept here as well as on the activity so unbind can remove their
   * listeners.
   */
  private View viewLlBack;

  private View viewRlIdcard;

  private View viewRlIdcardBack;

  private View viewTvBt;

  /**
   * Every click handler forwards the clicked view to target.onViewClicked, so the activity tells
   * the four controls apart by the view it receives.
   */
  @UiThread
  public UpIDCardActivity_ViewBinding(final UpIDCardActivity target, View source) {
    this.target = target;

    View view;
    // reButton, the header title and the two card images get no click handler; only the views
    // found with findRequiredView and then cast are wired.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // The description names both the field and the method, so a missing-view error says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard, "field 'rlIdcard' and method 'onViewClicked'");
    target.rlIdcard = Utils.castView(view, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    viewRlIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idcard_back, "field 'rlIdcardBack' and method 'onViewClicked'");
    target.rlIdcardBack = Utils.castView(view, R.id.rl_idcard_back, "field 'rlIdcardBack'", RelativeLayout.class);
    viewRlIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both card images must be SimpleDraweeView in the layout, or the typed lookup throws.
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card_, "field 'ivIdCard'", SimpleDraweeView.class);
    target.ivIdCardback = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardback'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt, "field 'tvBt' and method 'onViewClicked'");
    target.tvBt = Utils.castView(view, R.id.tv_bt, "field 'tvBt'", TextView.class);
    viewTvBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpIDCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view references are cleared so it no longer holds the views after unbind.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rlIdcard = null;
    target.rlIdcardBack = null;
    target.ivIdCard = null;
    target.ivIdCardback = null;
    target.tvBt = null;

    // Listeners are detached through the kept views because the activity's fields were set to null
    // above.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlIdcard.setOnClickListener(null);
    viewRlIdcard = null;
    viewRlIdcardBack.setOnClickListener(null);
    viewRlIdcardBack = null;
    viewTvBt.setOnClickListener(null);
    viewTvBt = null;
  }
}
