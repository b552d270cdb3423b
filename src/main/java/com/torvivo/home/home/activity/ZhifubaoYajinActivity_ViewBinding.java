/*
 * Binds the two account fields and the header title of ZhifubaoYajinActivity, and routes the back
 * and submit views to its onClicks. unbind clears those fields and detaches both listeners. A
 * second call to unbind throws.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ZhifubaoYajinActivity_ViewBinding implements Unbinder {
  private ZhifubaoYajinActivity target;

  /**
   * The back and submit views have no activity field, so these two references let unbind detach
   * their listeners.
   */
  private View viewLlBack;

  private View viewSubmit;

  @UiThread
  public ZhifubaoYajinActivity_ViewBinding(final ZhifubaoYajinActivity target, View source) {
    this.target = target;

    View view;
    target.zhifubaoEd = Utils.findRequiredViewAsType(source, R.id.zhifubao_ed, "field 'zhifubaoEd'", EditText.class);
    target.zhifubao2Ed = Utils.findRequiredViewAsType(source, R.id.zhifubao2_ed, "field 'zhifubao2Ed'", EditText.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // Looked up only for its click, so a missing ll_back or submit_ll view throws here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClicks'");
    viewLlBack = view;
    view.setOnClickListener(new ZhifubaoBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit_ll, "method 'onClicks'");
    viewSubmit = view;
    view.setOnClickListener(new ZhifubaoSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhifubaoYajinActivity target = this.target;
    // Nulling target before cleanup makes any second unbind fail at once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.zhifubaoEd = null;
    target.zhifubao2Ed = null;
    target.tvHeaderTitle = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
