/*
 * Connects UserEvaluationActivity to its layout. The constructor looks up each view by id in
 * source, stores it in the activity's fields, and attaches listeners that forward clicks, checked
 * changes and text changes to the activity's handler methods. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.torvivo.home.work.new_ordering_water.activity;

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
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private UserEvaluationActivity target;

  /**
   * Views that got listeners are kept so unbind can detach exactly those listeners.
   */
  private View rightBtnView;

  private View cbNimingView;

  /**
   * Kept so the same watcher instance can be removed in unbind, since removeTextChangedListener
   * matches by instance.
   */
  private TextWatcher etInputTextWatcher;

  private View etInputView;

  private View backView;

  @UiThread
  public UserEvaluationActivity_ViewBinding(final UserEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when a required view is
    // absent or of the wrong type.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerTitle, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The debouncing listener lets a burst of quick taps reach onViewClicked only once. rightBtn
    // and back both call that method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFz = Utils.findRequiredViewAsType(source, R.id.tv_fz, "field 'tvFz'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNmtj = Utils.findRequiredViewAsType(source, R.id.tv_nmtj, "field 'tvNmtj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_niming, "field 'cbNiming' and method 'onViewCheckedChanged'");
    target.cbNiming = Utils.castView(view, R.id.cb_niming, "field 'cbNiming'", CheckBox.class);
    cbNimingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewCheckedChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'afterTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    // Only afterTextChanged is forwarded, which keeps the character counter in step with every
    // edit.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    target.touchStarBar = Utils.findRequiredViewAsType(source, R.id.touchStarBar, "field 'touchStarBar'", TouchStarBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clPj = Utils.findRequiredViewAsType(source, R.id.cl_pj, "field 'clPj'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridlayout.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvMdtitle = Utils.findRequiredViewAsType(source, R.id.tv_mdtitle, "field 'tvMdtitle'", TextView.class);
    target.llPsyStar = Utils.findRequiredViewAsType(source, R.id.ll_psy_star, "field 'llPsyStar'", LinearLayout.class);
    target.star_bar_psy = Utils.findRequiredViewAsType(source, R.id.star_bar_psy, "field 'star_bar_psy'", TouchStarBar.class);
    target.tvFzpsy = Utils.findRequiredViewAsType(source, R.id.tv_fzpsy, "field 'tvFzpsy'", TextView.class);
    // back is bound only for its click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    UserEvaluationActivity target = this.target;
    // A second unbind throws instead of failing later on the listener views that were already
    // nulled.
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
    target.llPsyStar = null;
    target.star_bar_psy = null;
    target.tvFzpsy = null;

    // Detaching the listeners drops the views' references to the anonymous classes that call back
    // into the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    ((CompoundButton) cbNimingView).setOnCheckedChangeListener(null);
    cbNimingView = null;
    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    etInputTextWatcher = null;
    etInputView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
