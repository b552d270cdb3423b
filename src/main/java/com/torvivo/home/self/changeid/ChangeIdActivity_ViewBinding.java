/*
 * Binds ChangeIdActivity's views by id, wires their click listeners, and later undoes both. The
 * constructor looks up each required view and stores it in the activity's fields. It also keeps
 * the three clickable views so that unbind can detach their listeners. Each listener forwards to
 * onViewClicked, so all click routing lives in the activity's switch.
 */
package com.torvivo.home.self.changeid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ChangeIdActivity_ViewBinding implements Unbinder {
  private ChangeIdActivity target;

  private View viewBack;

  private View viewScan;

  private View viewChange;

  @UiThread
  public ChangeIdActivity_ViewBinding(final ChangeIdActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error raised when the
    // id is absent from source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // The listener goes on the same view that was cast into llBack, so the bound field and the
    // click source are one object.
    view.setOnClickListener(new ChangeIdBackClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new ChangeIdScanClickListener(this, target));
    target.etChangeId = Utils.findRequiredViewAsType(source, R.id.et_change_id, "field 'etChangeId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", TextView.class);
    viewChange = view;
    view.setOnClickListener(new ChangeIdSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvHeaderTitle = null;
    target.ivScan = null;
    target.etChangeId = null;
    target.btChange = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that point back to this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
  }
}
