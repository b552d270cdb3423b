/*
 * Binds ChangeIdResultActivity's views by id and wires its three click listeners, then undoes both
 * in unbind. The constructor stores each found view in the activity's fields and keeps the
 * clickable views so their listeners can be detached later. Every listener forwards to
 * onViewClicked.
 */
package com.torvivo.home.self.changeid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ChangeIdResultActivity_ViewBinding implements Unbinder {
  private ChangeIdResultActivity target;

  private View viewBack;

  private View viewUse;

  private View viewClose;

  @UiThread
  public ChangeIdResultActivity_ViewBinding(final ChangeIdResultActivity target, View source) {
    this.target = target;

    View view;
    // reButton gets no listener, so it is only looked up here and nulled in unbind.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new ResultBackClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_use, "field 'btUse' and method 'onViewClicked'");
    target.btUse = Utils.castView(view, R.id.bt_use, "field 'btUse'", TextView.class);
    viewUse = view;
    view.setOnClickListener(new ResultUseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onViewClicked'");
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new ResultCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdResultActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.btUse = null;
    target.btClose = null;

    // Listeners are cleared before the view references are dropped, so the views no longer keep
    // the binding or the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUse.setOnClickListener(null);
    viewUse = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
