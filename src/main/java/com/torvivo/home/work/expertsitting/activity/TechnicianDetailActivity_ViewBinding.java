/*
 * Looks up TechnicianDetailActivity's views by id in the source view and stores them in its
 * fields. It attaches click listeners to the back and submit views and keeps both views so unbind
 * can detach them. unbind undoes this work once: it clears the target reference, nulls each bound
 * field and removes both listeners.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class TechnicianDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, so a second unbind call finds null and throws.
   */
  private TechnicianDetailActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public TechnicianDetailActivity_ViewBinding(final TechnicianDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is missing from source or the view is not
    // of the given class. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    target.tvSkillDetail = Utils.findRequiredViewAsType(source, R.id.tv_skill_detail, "field 'tvSkillDetail'", TextView.class);
    target.tvCertificateDetail = Utils.findRequiredViewAsType(source, R.id.tv_certificate_detail, "field 'tvCertificateDetail'", TextView.class);
    target.tvExperDetail = Utils.findRequiredViewAsType(source, R.id.tv_exper_detail, "field 'tvExperDetail'", TextView.class);
    // Each listener gets this binding and the target. The view is kept in a field so unbind can
    // clear its listener later.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new TechnicianDetailViewClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.submit_view, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new TechnicianDetailBackClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind call throw instead of running
    // the cleanup twice.
    this.target = null;

    target.tvTitle = null;
    target.nestedScrollView = null;
    target.clHeader = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTitleDetail = null;
    target.tvSkillDetail = null;
    target.tvCertificateDetail = null;
    target.tvExperDetail = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
