/*
 * Connects WriteCommentActivity's view fields to its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's field. It also attaches debounced
 * click listeners to the back, submit and apply-free views. Every findRequired call fails with an
 * exception carrying the quoted field description if the id is absent or the view has another
 * type. unbind() reverses all of this, leaving the activity's view fields null, and it can succeed
 * only once per binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; unbind() sets it to null, which marks the bindings as cleared.
   */
  private WriteCommentActivity activity;

  /**
   * The three clickable views are kept here so unbind() can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View llBackView;

  private View tvSubmitView;

  private View tvApplyFreeView;

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.activity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Views that also need a listener use findRequiredView plus castView, keeping the raw View for
    // unbind(). View-only fields use findRequiredViewAsType in a single step.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Each listener is given this binding and the target. The view then holds a chain back to the
    // activity until unbind() clears the listener.
    view.setOnClickListener(new WriteCommentClick1(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
    target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip, "field 'tvPhotoTip'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new WriteCommentClick2(this, target));
    // SimpleDraweeView is Fresco's image view; a view of any other class under this id makes the
    // cast fail.
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_free, "field 'tvApplyFree' and method 'onViewClicked'");
    target.tvApplyFree = Utils.castView(view, R.id.tv_apply_free, "field 'tvApplyFree'", TextView.class);
    tvApplyFreeView = view;
    // All three listeners call the activity's onViewClicked(View) with the clicked view, so one
    // handler serves back, submit and apply-free.
    view.setOnClickListener(new WriteCommentClick3(this, target));
    target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", TouchStarBar.class);
    target.tvStarDesc = Utils.findRequiredViewAsType(source, R.id.tv_star_desc, "field 'tvStarDesc'", TextView.class);
    target.llStarLayout = Utils.findRequiredViewAsType(source, R.id.ll_star_layout, "field 'llStarLayout'", LinearLayout.class);
    target.llApplyFree = Utils.findRequiredViewAsType(source, R.id.ll_apply_free, "field 'llApplyFree'", LinearLayout.class);
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    target.tvFreeWaitTooLong = Utils.findRequiredViewAsType(source, R.id.tv_free_wait_too_long, "field 'tvFreeWaitTooLong'", TextView.class);
    target.tvFreeOther = Utils.findRequiredViewAsType(source, R.id.tv_free_other, "field 'tvFreeOther'", TextView.class);
    target.rvReasonTag = Utils.findRequiredViewAsType(source, R.id.rv_reason_tag, "field 'rvReasonTag'", RecyclerView.class);
    target.ivApplyFreeArrow = Utils.findRequiredViewAsType(source, R.id.iv_apply_free_arrow, "field 'ivApplyFreeArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.activity;
    // A second call finds the target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity as early as
    // possible.
    this.activity = null;
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvDesc = null;
    target.tvPhotoTip = null;
    target.photoRecyclerView = null;
    target.tvSubmit = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.tvDistance = null;
    target.tvStorePhone = null;
    target.tvStoreAddress = null;
    target.tvMoney = null;
    target.tvApplyFree = null;
    target.starBar = null;
    target.tvStarDesc = null;
    target.llStarLayout = null;
    target.llApplyFree = null;
    target.llCommentLayout = null;
    target.tvFreeWaitTooLong = null;
    target.tvFreeOther = null;
    target.rvReasonTag = null;
    target.ivApplyFreeArrow = null;

    // These three views are set in the constructor, so they are non-null here on the first and
    // only successful unbind().
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvApplyFreeView.setOnClickListener(null);
    tvApplyFreeView = null;
  }
}
