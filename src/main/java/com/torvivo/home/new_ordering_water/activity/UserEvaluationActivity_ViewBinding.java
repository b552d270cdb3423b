/*
 * Connects UserEvaluationActivity's bound fields and handlers to views inside a source view. The
 * constructor finds each required view by id and assigns it to the target. It routes header back
 * and right-button clicks to onViewClicked through debouncing listeners, the anonymous checkbox
 * state to onViewCheckedChanged, and input text changes to afterTextChanged. unbind clears each
 * field, removes each listener it installed, and throws when target is already null, so it can run
 * only once.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.w4lle.library.NineGridlayout;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class UserEvaluationActivity_ViewBinding implements Unbinder {
  private UserEvaluationActivity target;

  /**
   * The checkbox, input, right-button and back views are kept with the text watcher so that unbind
   * can detach exactly the listeners set here.
   */
  private View anonymousView;

  private TextWatcher etInputOnTextChanged_1;

  private View etInputView;

  private View rightBtnView;

  private View backView;

  @UiThread
  public UserEvaluationActivity_ViewBinding(final UserEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // One lookup serves both the field and the click handler. castView checks that the found view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
          ) {
        // Both clickable views call onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });

    target.tvFz = Utils.findRequiredViewAsType(source, R.id.tv_fz, "", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNmtj = Utils.findRequiredViewAsType(source, R.id.tv_nmtj, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_niming, "field 'cbNiming' and method 'onViewCheckedChanged'");
    target.cbNiming = Utils.castView(view, R.id.cb_niming, "field 'cbNiming'", CheckBox.class);
    anonymousView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded.
        target.onViewCheckedChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'afterTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    // Only afterTextChanged is forwarded. The watcher is stored because removeTextChangedListener
    // needs the same instance.
    etInputOnTextChanged_1 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInputOnTextChanged_1);
    target.touchStarBar = Utils.findRequiredViewAsType(source, R.id.touch_star_bar, "field 'touchStarBar'", TouchStarBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.clPj = Utils.findRequiredViewAsType(source, R.id.cl_pj, "", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridlayout.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvMdtitle = Utils.findRequiredViewAsType(source, R.id.tv_mdtitle, "field 'tvMdtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onViewClicked'");
    backView = view;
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
    UserEvaluationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.rightBtn = null;
    target.tvFz = null;
    target.tvNum = null;
    target.tvNmtj = null;
    target.cbNiming = null;
    target.etInput = null;
    target.touchStarBar = null;
    target.recyclerView = null;
    target.clPj = null;
    target.tvContent = null;
    target.nineGrid = null;
    target.llStar = null;
    target.tvMdtitle = null;

    // Listeners are removed through the views saved in this binding, not through the target's
    // fields, which are already null at this point.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    ((CompoundButton) anonymousView).setOnCheckedChangeListener(null);
    anonymousView = null;
    ((TextView) etInputView).removeTextChangedListener(etInputOnTextChanged_1);
    etInputOnTextChanged_1 = null;
    etInputView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
