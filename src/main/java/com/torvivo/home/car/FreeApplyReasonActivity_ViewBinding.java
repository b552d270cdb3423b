/*
 * Binds the views of a FreeApplyReasonActivity layout into the activity's fields with Butter
 * Knife's Utils lookups, and wires two click handlers. The constructor finds each id under source,
 * casts the view to the field's type and assigns it. The back row and the order-number copy view
 * also get listeners that forward the tapped view to the activity's onViewClicked. unbind reverses
 * all of this exactly once: it clears the fields, detaches both listeners and drops its own
 * references.
 */
package com.torvivo.home.car;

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

public class FreeApplyReasonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * released.
   */
  private FreeApplyReasonActivity target;

  /**
   * Kept only so unbind can detach the back-row listener; the activity's own llBack field is
   * cleared separately.
   */
  private View backView;

  private View orderNoCopyView;

  @UiThread
  public FreeApplyReasonActivity_ViewBinding(final FreeApplyReasonActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Looked up untyped first because the same View is both cast into the field and given a
    // listener. A missing id makes findRequiredView throw, with the quoted description in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // The listener holds this binding and the activity, and each click calls the activity's
    // onViewClicked with the tapped view.
    view.setOnClickListener(new ReasonBackClickListener(this, target));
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
    // Second clickable view, handled like the back row: it is cast into tvOrderNoCopy, stored for
    // unbind and then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "field 'tvOrderNoCopy' and method 'onViewClicked'");
    target.tvOrderNoCopy = Utils.castView(view, R.id.tv_order_no_copy, "field 'tvOrderNoCopy'", TextView.class);
    orderNoCopyView = view;
    view.setOnClickListener(new OrderNoCopyClickListener2(this, target));
    target.tvRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_time, "field 'tvRefundApplyTime'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeApplyReasonActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvOrderMoney = null;
    target.tvTimeTip = null;

    // Removing the listeners stops the views from keeping the released activity reachable through
    // them.
    backView.setOnClickListener(null);
    backView = null;
    orderNoCopyView.setOnClickListener(null);
    orderNoCopyView = null;
  }
}
