/*
 * Connects a BottomCancelPop to its inflated layout. It fills recyclerview and routes taps on the
 * cancel and ok views through debouncing listeners into onViewClicked. Both views are kept so that
 * unbind can detach their listeners. unbind also clears the target, so a second call throws.
 */
package com.torvivo.home.work.expertsitting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class BottomCancelPop_ViewBinding implements Unbinder {
  private BottomCancelPop target;

  private View view2131297418;

  private View view2131297166;

  @UiThread
  public BottomCancelPop_ViewBinding(BottomCancelPop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131297166 = view;
    view.setOnClickListener(new CancelPopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    view2131297418 = view;
    view.setOnClickListener(new ConfirmPopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomCancelPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Dropping the listeners releases their references to the popup.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
  }
}
