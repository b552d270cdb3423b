/*
 * Binds all of RefundReasonActivity's header, reviewer, reason and order fields from a source
 * view, and clears them in unbind(). Two views take clicks, the back layout and the order-number
 * copy label. Each gets its own listener instance, and both views are held in fields so unbind()
 * can detach those listeners. Every lookup is required, so the layout must contain all sixteen ids
 * or construction fails.
 */
package com.torvivo.home.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class RefundReasonActivity_ViewBinding implements Unbinder {
  private RefundReasonActivity targetActivity;

  /**
   * Held only so that unbind() can remove the back layout's click listener.
   */
  private View llBackView;

  /**
   * Plays the same role for the copy label's listener.
   */
  private View tvOrderNoCopyView;

  @UiThread
  public RefundReasonActivity_ViewBinding(final RefundReasonActivity target, View source) {
    this.targetActivity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // The local view is reused for both clickable views: each is found as a View, cast into its
    // field, stored, then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The back layout gets its own listener instance, separate from the copy label's.
    view.setOnClickListener(new RefundReasonClickListener(this,target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", TouchStarBar.class);
    target.tvStarScore = Utils.findRequiredViewAsType(source, R.id.tv_star_score, "field 'tvStarScore'", TextView.class);
    target.tvMainReason = Utils.findRequiredViewAsType(source, R.id.tv_main_reason, "field 'tvMainReason'", TextView.class);
    target.rvReasonTag = Utils.findRequiredViewAsType(source, R.id.rv_reason_tag, "field 'rvReasonTag'", RecyclerView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rvReasonImg = Utils.findRequiredViewAsType(source, R.id.rv_reason_img, "field 'rvReasonImg'", RecyclerView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // The back layout's view is already saved in llBackView, so overwriting the local loses
    // nothing.
    view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "field 'tvOrderNoCopy' and method 'onViewClicked'");
    target.tvOrderNoCopy = Utils.castView(view, R.id.tv_order_no_copy, "field 'tvOrderNoCopy'", TextView.class);
    tvOrderNoCopyView = view;
    // Uses a different listener class from the back layout's. The lookup description above names
    // onViewClicked as the method this view serves.
    view.setOnClickListener(new RefundReasonSecondClickListener(this,target));
    target.tvRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_time, "field 'tvRefundApplyTime'", TextView.class);
    target.tvOrderReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiver_time, "field 'tvOrderReceiverTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundReasonActivity target = targetActivity;
    // targetActivity is nulled before the fields are cleared, so a repeated unbind() throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.ivUserLogo = null;
    target.tvUserName = null;
    target.starBar = null;
    target.tvStarScore = null;
    target.tvMainReason = null;
    target.rvReasonTag = null;
    target.tvReason = null;
    target.rvReasonImg = null;
    target.tvOrderState = null;
    target.tvOrderNo = null;
    target.tvOrderNoCopy = null;
    target.tvRefundApplyTime = null;
    target.tvOrderReceiverTime = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding. Both stored
    // views are then dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvOrderNoCopyView.setOnClickListener(null);
    tvOrderNoCopyView = null;
  }
}
