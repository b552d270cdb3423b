/*
 * Binds a ForgotActivity to its inflated layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity's fields. It sends clicks on the back row,
 * the send view and the next view to the activity's single onViewClicked method. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are nulled. unbind may run only once: it clears target, so a second call finds
 * null and throws.
 */
package com.torvivo.home.user.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, which marks the binding as used up and makes any
   * later unbind throw.
   */
  private ForgotActivity target;

  /**
   * Kept only so unbind can remove this view's click listener without going through the activity
   * field, which unbind nulls first.
   */
  private View viewLlBack;

  private View viewTvSend;

  private View viewTvNext;

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, quoting the given description in the message.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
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
    ForgotActivity target = this.target;
    // A second unbind fails loudly instead of silently dereferencing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.tvSend = null;
    target.tvNext = null;

    // Listeners are removed through the saved views because the target fields above are already
    // null at this point.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
