/*
 * Binds YqhyActivity's layout in the ButterKnife style. The constructor looks up each required
 * view, stores it in the activity's fields, and attaches click listeners to the back and save
 * views. Those listeners forward the clicked view to onViewClicked. unbind reverses all of this
 * once: it clears the fields, detaches the listeners and drops the target.
 */
package com.torvivo.home.user.share.activity;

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

public class YqhyActivity_ViewBinding implements Unbinder {
  private YqhyActivity target;

  /**
   * Keeps the ll_back view so unbind can remove its listener.
   */
  private View view2131296816;

  /**
   * Keeps the bt_save view so unbind can remove its listener.
   */
  private View view2131297372;

  @UiThread
  public YqhyActivity_ViewBinding(final YqhyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has a different type. The quoted text is used in the error
    // message.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131296816 = view;
    // Because the listener is debounced, a second tap that arrives right after the first is
    // ignored. This avoids running finish or a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view2131297372 = view;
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
    YqhyActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.clInfo = null;
    target.imageView2 = null;

    // Removing the listeners means the views no longer hold callbacks into the released activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
  }
}
