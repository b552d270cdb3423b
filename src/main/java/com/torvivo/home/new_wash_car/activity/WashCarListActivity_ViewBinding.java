/*
 * Looks up the list screen's views inside a source view and stores them in the activity's fields.
 * Clicks on the header title, the grabbing view and the close view all go to the activity's single
 * onViewClicked handler. The constructor must run first, on the UI thread. unbind later clears
 * every field it filled and detaches the three listeners, which is why the three clicked views are
 * kept in this object. A second unbind call throws, because target is already null by then.
 */
package com.torvivo.home.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivo.home.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;

public class WashCarListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value to mark that the
   * bindings are already gone.
   */
  private WashCarListActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own tvHeaderTitle field is
   * cleared separately.
   */
  private View viewHeaderTitle;

  private View viewGrabbing;

  private View viewClose;

  @UiThread
  public WashCarListActivity_ViewBinding(final WashCarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle' and method 'onViewClicked'");
    target.tvHeaderTitle = Utils.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    viewHeaderTitle = view;
    // The debouncing listener filters rapid repeated clicks before it calls doClick, so
    // onViewClicked does not fire twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llQd = Utils.findRequiredViewAsType(source, R.id.ll_qd, "", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_io_grabbing, "field 'tvIoGrabbing' and method 'onViewClicked'");
    target.tvIoGrabbing = Utils.castView(view, R.id.tv_io_grabbing, "field 'tvIoGrabbing'", TextView.class);
    viewGrabbing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    // The close view has no field on the activity, only a click handler, so viewClose is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarListActivity target = this.target;
    // Guards against unbinding twice; nulling target right after makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llQd = null;
    target.tvIoGrabbing = null;
    target.tvTimer = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    viewHeaderTitle.setOnClickListener(null);
    viewHeaderTitle = null;
    viewGrabbing.setOnClickListener(null);
    viewGrabbing = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
