/*
 * Connects WriteRefundReasonActivity's view fields to its layout. The constructor finds each
 * required view by id, casts it into the activity's field, and attaches listeners to the back and
 * submit views. unbind() clears those fields and listeners. A missing or wrongly typed view makes
 * construction fail with an exception naming the quoted field.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WriteRefundReasonActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a second unbind() finds it null and throws.
   */
  private WriteRefundReasonActivity activity;

  /**
   * Kept so unbind() can remove the listeners without going through the activity's fields.
   */
  private View llBackView;

  private View tvSubmitView;

  @UiThread
  public WriteRefundReasonActivity_ViewBinding(final WriteRefundReasonActivity target, View source) {
    this.activity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The WriteRefundViewClick and WriteRefundSubmitClick listeners each receive this binding and
    // the target activity.
    view.setOnClickListener(new WriteRefundViewClick(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
    target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip, "field 'tvPhotoTip'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new WriteRefundSubmitClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteRefundReasonActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvDesc = null;
    target.tvPhotoTip = null;
    target.photoRecyclerView = null;
    target.tvSubmit = null;

    // Clearing the listeners drops each view's reference to the listener objects, which were given
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
