/*
 * Binds UserAddressActivity's header, reButton image, address list and empty-state views. Clicks
 * on the back area and the right header text go to onViewClicked through debouncing listeners.
 * unbind nulls every field it set, detaches both listeners and may run only once.
 */
package com.torvivo.home.user.userinfo.activity;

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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  private View navBackView;

  private View rightView;

  @UiThread
  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, 2131296960, "field 'reButton'", ImageView.class);
    // One lookup serves both the llBack field and the listener; castView names the field in its
    // error if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, 2131296816, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, 2131296816, "field 'llBack'", LinearLayout.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, 2131297589, "field 'tvHeaderTitle'", TextView.class);
    target.choiceCarRecycleView = Utils.findRequiredViewAsType(source, 2131296397, "field 'choiceCarRecycleView'", SwipeRecyclerView.class);
    // Same pattern as llBack: the view becomes the tvRight field and also gets the click listener.
    view = Utils.findRequiredView(source, 2131296972, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, 2131296972, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // emptyView gets no listener, so unbind only has to null it.
    target.emptyView = Utils.findRequiredViewAsType(source, 2131296528, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.choiceCarRecycleView = null;
    target.tvRight = null;
    target.emptyView = null;

    // Only the two clickable views kept here carry listeners to remove.
    navBackView.setOnClickListener(null);
    navBackView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
