/*
 * Connects a UserAddressActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and sends clicks on the back area and the right-hand text to
 * onViewClicked. Only those two clickable views are kept here, because unbind must detach their
 * listeners after nulling the activity's fields.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  private View backView;

  private View rightView;

  @UiThread
  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has another type, so the activity fields are non-null once the constructor returns.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.iv_login_back, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, R.id.choice_sp_recycle_view, "field 'choiceCarRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyDescript = Utils.findRequiredViewAsType(source, R.id.tv_empty_descript, "field 'tvEmptyDescript'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddressActivity target = this.target;
    // A second unbind call throws, since the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.choiceCarRecycleView = null;
    target.tvRight = null;
    target.ivEmpty = null;
    target.tvEmptyDescript = null;
    target.emptyView = null;

    // Each anonymous listener captures the activity, so removing it drops the view's reference
    // back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
