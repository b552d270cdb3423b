/*
 * Connects a NewBottomCancelDialog to its inflated view. The constructor looks up recyclerview and
 * tvSure by id, keeps tvSure and the other clicked view, and gives them a SureClickListener and a
 * CancelClickListener built with this binding and the dialog. unbind undoes each of these
 * assignments.
 */
package com.torvivo.home.new_ordering_water.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewBottomCancelDialog_ViewBinding implements Unbinder {
  private NewBottomCancelDialog target;

  private View viewSure;

  private View viewCancel;

  /**
   * Each required lookup throws when its id is missing from source or the view has the wrong type;
   * the quoted text names the field in the error.
   */
  @UiThread
  public NewBottomCancelDialog_ViewBinding(final NewBottomCancelDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, 2131297074, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297779, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, 2131297779, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new SureClickListener(this,target));
    view = Utils.findRequiredView(source, 2131297524, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new CancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBottomCancelDialog target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSure = null;

    // The two saved views exist only so their click listeners can be removed here.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
