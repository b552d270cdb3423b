/*
 * Connects TransferCardActivity's annotated fields and handlers to the views under a given root.
 * The constructor looks up each required id and assigns the view fields. It attaches a text
 * watcher to the phone field and debounced click listeners to the back and transfer views. It
 * keeps those three views so that unbind can detach the listeners and clear every field it set.
 */
package com.torvivo.home.user.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class TransferCardActivity_ViewBinding implements Unbinder {
  private TransferCardActivity target;

  private View viewBack;

  private View viewTransfer;

  private View viewPhone;

  private TextWatcher phoneTextWatcher;

  /**
   * Utils.findRequiredView throws when an id is absent from source, and the quoted description
   * names the field or method in that error. castView likewise fails if the view has the wrong
   * type.
   */
  @UiThread
  public TransferCardActivity_ViewBinding(final TransferCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUsNum = Utils.findRequiredViewAsType(source, R.id.tv_us_num, "field 'tvUsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChangedPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewPhone = view;
    // Only afterTextChanged forwards anything, passing the Editable to afterTextChangedPhone. The
    // other two callbacks are empty.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChangedPhone(editable);
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // ll_back has no bound field, so only its listener and the viewBack reference are kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to the
    // view's queue has run. Taps landing in the same burst therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onViewClicked'");
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared first, so calling unbind twice throws. The watcher is removed before
   * viewPhone is nulled because removing it needs that reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.clRoot = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvArea = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvUsNum = null;
    target.etPhone = null;
    target.etNum = null;

    ((TextView) viewPhone).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    viewPhone = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
  }
}
