package com.torvivo.home.user.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkx.library.CodeEditView;
import com.torvivo.home.R;

/**
 * Binds InputCodeActivity's views. tvTimer, tvSubMit and ll_back all route their clicks to
 * onViewClicked.
 */
public class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  private View viewTvTimer;

  private View viewTvSubMit;

  private View viewLlBack;

  @UiThread
  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout. The quoted text names the field in
    // that error.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.codeEditView1 = Utils.findRequiredViewAsType(source, R.id.codeEditView1, "field 'codeEditView1'", CodeEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer' and method 'onViewClicked'");
    target.tvTimer = Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    viewTvTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_mit, "field 'tvSubMit' and method 'onViewClicked'");
    target.tvSubMit = Utils.castView(view, R.id.tv_sub_mit, "field 'tvSubMit'", TextView.class);
    viewTvSubMit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back has no field on the activity, so only the view is kept, so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    InputCodeActivity target = this.target;
    // Calling unbind a second time throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvPhone = null;
    target.codeEditView1 = null;
    target.tvTimer = null;
    target.tvSubMit = null;

    // Listeners are detached through the stored views, because the activity fields were nulled
    // just above.
    viewTvTimer.setOnClickListener(null);
    viewTvTimer = null;
    viewTvSubMit.setOnClickListener(null);
    viewTvSubMit = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
