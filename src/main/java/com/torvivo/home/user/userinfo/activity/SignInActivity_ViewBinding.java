/*
 * Connects SignInActivity to its layout. The constructor looks up each view by ID in source,
 * stores it in the activity's package-private field, and attaches debouncing click listeners that
 * forward to onViewClicked, or onCjClike for cl_five. The views that get listeners are also kept
 * in this class's own fields, so unbind can detach them later. unbind nulls every field it set and
 * can run only once per instance.
 */
package com.torvivo.home.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private SignInActivity target;

  /**
   * These eight references exist only so unbind can remove the listeners they received. Three of
   * them (back, sign-in, detail) have no field on the activity.
   */
  private View ivYqhyView;

  private View backView;

  private View clSXView;

  private View clSX2View;

  private View clSX3View;

  private View clFiveView;

  private View signInView;

  private View detailView;

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the field's type in one step; the quoted string names the
    // field in the error message.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvTitle4'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_signIn, "field 'tvSignIn'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // Clickable views are found first and cast separately, so the same View object can be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_yqhy, "field 'ivYqhy' and method 'onViewClicked'");
    target.ivYqhy = Utils.castView(view, R.id.iv_yqhy, "field 'ivYqhy'", SimpleDraweeView.class);
    ivYqhyView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sx, "field 'clSX' and method 'onViewClicked'");
    target.clSX = Utils.castView(view, R.id.cl_sx, "field 'clSX'", ConstraintLayout.class);
    clSXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sx2, "field 'clSX2' and method 'onViewClicked'");
    target.clSX2 = Utils.castView(view, R.id.cl_sx2, "field 'clSX2'", ConstraintLayout.class);
    clSX2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sx3, "field 'clSX3' and method 'onViewClicked'");
    target.clSX3 = Utils.castView(view, R.id.cl_sx3, "field 'clSX3'", ConstraintLayout.class);
    clSX3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSX = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSX'", TextView.class);
    target.tvSX2 = Utils.findRequiredViewAsType(source, R.id.tv_sx2, "field 'tvSX2'", TextView.class);
    target.tvSX3 = Utils.findRequiredViewAsType(source, R.id.tv_sx3, "field 'tvSX3'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.ivSix = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'ivSix'", ImageView.class);
    target.ivSeven = Utils.findRequiredViewAsType(source, R.id.iv_seven, "field 'ivSeven'", ImageView.class);
    target.ivEight = Utils.findRequiredViewAsType(source, R.id.iv_eight, "field 'ivEight'", ImageView.class);
    target.ivNine = Utils.findRequiredViewAsType(source, R.id.iv_nine, "field 'ivNine'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
    target.tvNine = Utils.findRequiredViewAsType(source, R.id.tv_nine, "field 'tvNine'", TextView.class);
    target.ivZzOne = Utils.findRequiredViewAsType(source, R.id.iv_zz_one, "field 'ivZzOne'", ImageView.class);
    target.ivZzTwo = Utils.findRequiredViewAsType(source, R.id.iv_zz_two, "field 'ivZzTwo'", ImageView.class);
    target.ivZzThree = Utils.findRequiredViewAsType(source, R.id.iv_zz_three, "field 'ivZzThree'", ImageView.class);
    target.ivZzFour = Utils.findRequiredViewAsType(source, R.id.iv_zz_four, "field 'ivZzFour'", ImageView.class);
    target.ivZzSix = Utils.findRequiredViewAsType(source, R.id.iv_zz_six, "field 'ivZzSix'", ImageView.class);
    target.ivZzSeven = Utils.findRequiredViewAsType(source, R.id.iv_zz_seven, "field 'ivZzSeven'", ImageView.class);
    target.ivZzEight = Utils.findRequiredViewAsType(source, R.id.iv_zz_eight, "field 'ivZzEight'", ImageView.class);
    target.ivZzNine = Utils.findRequiredViewAsType(source, R.id.iv_zz_nine, "field 'ivZzNine'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The draw cell is the only view routed to onCjClike instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_five, "field 'clFive' and method 'onCjClike'");
    target.clFive = Utils.castView(view, R.id.cl_five, "field 'clFive'", ConstraintLayout.class);
    clFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCjClike(p0);
      }
    });
    // Bound for its click only; the activity keeps no field for the back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This ID must equal the one in SignInActivity's @OnClick list and switch case.
    view = Utils.findRequiredView(source, R.id.cl_sign_in, "method 'onViewClicked'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail link is also listener-only. onViewClicked tells it apart from the others by its
    // view ID.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so even a failure part way through marks this
    // binding as used.
    this.target = null;

    // Every view field the constructor assigned is reset here; a field added to the constructor
    // needs a matching line.
    target.tvHeaderTitle = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvSignIn = null;
    target.recyclerview = null;
    target.recyclerview2 = null;
    target.ivYqhy = null;
    target.clSX = null;
    target.clSX2 = null;
    target.clSX3 = null;
    target.tvSX = null;
    target.tvSX2 = null;
    target.tvSX3 = null;
    target.clRoot = null;
    target.recyclerview3 = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivSix = null;
    target.ivSeven = null;
    target.ivEight = null;
    target.ivNine = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.tvEight = null;
    target.tvNine = null;
    target.ivZzOne = null;
    target.ivZzTwo = null;
    target.ivZzThree = null;
    target.ivZzFour = null;
    target.ivZzSix = null;
    target.ivZzSeven = null;
    target.ivZzEight = null;
    target.ivZzNine = null;
    target.tvNum = null;
    target.clFive = null;

    // Removing each listener drops its reference to the activity held through target.
    ivYqhyView.setOnClickListener(null);
    ivYqhyView = null;
    clSXView.setOnClickListener(null);
    clSXView = null;
    clSX2View.setOnClickListener(null);
    clSX2View = null;
    clSX3View.setOnClickListener(null);
    clSX3View = null;
    clFiveView.setOnClickListener(null);
    clFiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
