/*
 * Connects YatongInvestActivity to its layout. Views are found by id in source and written into
 * the target's fields. ll_back, tv_delete and tv_bt, the three ids in the activity's @OnClick
 * list, get a DebouncingOnClickListener that calls onViewClicked. unbind nulls the fields, then
 * detaches those three listeners, and throws if it runs a second time.
 */
package com.torvivo.home.user.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class YatongInvestActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected by that.
   */
  private YatongInvestActivity target;

  /**
   * This and the next two fields are kept only so unbind can remove the listener set on each view.
   */
  private View viewBack;

  private View viewDelete;

  private View viewBt;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong type makes the Utils lookups
   * throw IllegalStateException with the description given.
   */
  @UiThread
  public YatongInvestActivity_ViewBinding(final YatongInvestActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // dtNum and tvAllMoney are bound without listeners; the activity attaches its text watcher to
    // dtNum after binding.
    target.dtNum = Utils.findRequiredViewAsType(source, R.id.dt_num, "field 'dtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt, "field 'tvBt' and method 'onViewClicked'");
    target.tvBt = Utils.castView(view, R.id.tv_bt, "field 'tvBt'", TextView.class);
    viewBt = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a quick double tap on tv_bt opens the order screen once.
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
    YatongInvestActivity target = this.target;
    // The target is cleared before anything else, so a second call throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.dtNum = null;
    target.tvDelete = null;
    target.tvAllMoney = null;
    target.tvBt = null;

    // Listeners go last; each still refers to the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBt.setOnClickListener(null);
    viewBt = null;
  }
}
