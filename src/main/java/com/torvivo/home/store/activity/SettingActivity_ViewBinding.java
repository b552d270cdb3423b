/*
 * Connects the settings screen's layout to its activity: each view is looked up by id, checked,
 * and stored in a field of the target activity. Six of the views also get click listeners, and
 * every listener forwards to the activity's single onViewClicked method. The constructor must run
 * before the activity touches any bound field. unbind reverses the work once: it empties the
 * activity's fields and removes every listener, and a second call throws.
 */
package com.torvivo.home.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's own field, so unbind can
   * still reach it to detach its listener after the activity's fields have been cleared.
   */
  private View llBackView;

  private View llChangePwdView;

  private View tvLoginExitView;

  private View llUserInfoView;

  private View llAddressView;

  private View llAboutView;

  private View navButtonView;

  /**
   * Every lookup below throws if the id is not in source. The quoted description names the field
   * or method that needed it and ends up in the error text, so a layout missing any of these ids
   * fails at bind time instead of later.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // A view that needs both a field and a click handler is looked up once as a plain View and
    // then cast. That way the same instance is stored in the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled. All seven listeners call the same onViewClicked, so that method has to tell the
    // views apart by the one it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
    target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_exit, "field 'tvLoginExit' and method 'onViewClicked'");
    target.tvLoginExit = Utils.castView(view, R.id.tv_login_exit, "field 'tvLoginExit'", TextView.class);
    tvLoginExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'tvIsReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nav_button is bound only for its click. The activity has no field for it, so navButtonView
    // is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.nav_button, "method 'onViewClicked'");
    navButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Setting target to null first makes a repeated call throw instead of detaching listeners twice,
   * and the local copy still lets the lines below reach the activity. After this, the activity's
   * fields and these view fields are all null, so neither side keeps the other alive through the
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.llChangePwd = null;
    target.tvLoginExit = null;
    target.tvIsReal = null;
    target.llUserInfo = null;
    target.llAddress = null;
    target.llAbout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    tvLoginExitView.setOnClickListener(null);
    tvLoginExitView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    navButtonView.setOnClickListener(null);
    navButtonView = null;
  }
}
