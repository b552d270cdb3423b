/*
 * Connects the order detail screen's fields to views in its layout and sends the clicks of six
 * views to the activity's single onViewClicked handler. The constructor finds each view id in the
 * source view and writes it into the matching activity field. For each clickable view it also
 * keeps its own reference, so unbind can remove the listener later. unbind clears the fields and
 * listeners once; a second call throws because target is already null.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class CarRentalOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CarRentalOrderDetailActivity target;

  /**
   * Clickable views are kept here because unbind still needs them after the activity's fields are
   * nulled.
   */
  private View tvZlxyView;

  private View tvCarInfoView;

  private View tvOperaView;

  private View tvOpera2View;

  private View cLDlbView;

  /**
   * The back button has no field in the activity, so this is its only reference.
   */
  private View backView;

  /**
   * Must run on the main thread, and the source view must contain every listed id. A missing id
   * makes findRequiredView fail with the quoted field description in its message.
   */
  @UiThread
  public CarRentalOrderDetailActivity_ViewBinding(final CarRentalOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a layout view of the wrong class fails here
    // rather than at first use.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSyTime = Utils.findRequiredViewAsType(source, R.id.tv_syTime, "field 'tvSyTime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.tvZws = Utils.findRequiredViewAsType(source, R.id.tv_zws, "field 'tvZws'", TextView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    // Clickable views are found and cast in two steps, so the plain View can be kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_zlxy, "field 'tvZlxy' and method 'onViewClicked'");
    target.tvZlxy = Utils.castView(view, R.id.tv_zlxy, "field 'tvZlxy'", TextView.class);
    tvZlxyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not send two
    // requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carInfo, "field 'tvCarInfo' and method 'onViewClicked'");
    target.tvCarInfo = Utils.castView(view, R.id.tv_carInfo, "field 'tvCarInfo'", TextView.class);
    tvCarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQcdd = Utils.findRequiredViewAsType(source, R.id.tv_qcdd, "field 'tvQcdd'", TextView.class);
    target.tvHcdd = Utils.findRequiredViewAsType(source, R.id.tv_hcdd, "field 'tvHcdd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'tvYajin'", TextView.class);
    target.tvZcfy = Utils.findRequiredViewAsType(source, R.id.tv_zcfy, "field 'tvZcfy'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvCqsj = Utils.findRequiredViewAsType(source, R.id.tv_cqsj, "field 'tvCqsj'", TextView.class);
    target.tvCqfy = Utils.findRequiredViewAsType(source, R.id.tv_cqfy, "field 'tvCqfy'", TextView.class);
    target.tvWzclfy = Utils.findRequiredViewAsType(source, R.id.tv_wzclfy, "field 'tvWzclfy'", TextView.class);
    target.tvWxfy = Utils.findRequiredViewAsType(source, R.id.tv_wxfy, "field 'tvWxfy'", TextView.class);
    target.tvWyfy = Utils.findRequiredViewAsType(source, R.id.tv_wyfy, "field 'tvWyfy'", TextView.class);
    target.tvQthj = Utils.findRequiredViewAsType(source, R.id.tv_qthj, "field 'tvQthj'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvHjTitle = Utils.findRequiredViewAsType(source, R.id.tv_hjTitle, "field 'tvHjTitle'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_opera, "field 'tvOpera' and method 'onViewClicked'");
    target.tvOpera = Utils.castView(view, R.id.tv_opera, "field 'tvOpera'", TextView.class);
    tvOperaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opera2, "field 'tvOpera2' and method 'onViewClicked'");
    target.tvOpera2 = Utils.castView(view, R.id.tv_opera2, "field 'tvOpera2'", TextView.class);
    tvOpera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The package row is a layout that acts as a button, so it is cast to ConstraintLayout rather
    // than TextView.
    view = Utils.findRequiredView(source, R.id.clDlb, "field 'cLDlb' and method 'onViewClicked'");
    target.cLDlb = Utils.castView(view, R.id.clDlb, "field 'cLDlb'", ConstraintLayout.class);
    cLDlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDlbName = Utils.findRequiredViewAsType(source, R.id.tv_dlb_name, "field 'tvDlbName'", TextView.class);
    // The back button is bound for its click only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. It takes target first and nulls it, so a repeated
   * call throws instead of touching cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarRentalOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that reads them must not run
    // after unbind.
    target.tvHeaderTitle = null;
    target.tvStatus = null;
    target.tvSyTime = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvBsx = null;
    target.tvZws = null;
    target.tvXh = null;
    target.tvZlxy = null;
    target.tvCarInfo = null;
    target.tvQcdd = null;
    target.tvHcdd = null;
    target.tvTime = null;
    target.tvDays = null;
    target.tvYajin = null;
    target.tvZcfy = null;
    target.tvYhq = null;
    target.tvCqsj = null;
    target.tvCqfy = null;
    target.tvWzclfy = null;
    target.tvWxfy = null;
    target.tvWyfy = null;
    target.tvQthj = null;
    target.tvRemark = null;
    target.clBottom = null;
    target.tvHjTitle = null;
    target.tvHj = null;
    target.tvYs = null;
    target.tvOpera = null;
    target.tvOpera2 = null;
    target.cLDlb = null;
    target.tvDlbName = null;

    // Listeners are removed from the kept views because each one holds the target activity through
    // onViewClicked.
    tvZlxyView.setOnClickListener(null);
    tvZlxyView = null;
    tvCarInfoView.setOnClickListener(null);
    tvCarInfoView = null;
    tvOperaView.setOnClickListener(null);
    tvOperaView = null;
    tvOpera2View.setOnClickListener(null);
    tvOpera2View = null;
    cLDlbView.setOnClickListener(null);
    cLDlbView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
