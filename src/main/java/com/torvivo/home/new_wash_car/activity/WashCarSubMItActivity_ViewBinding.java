/*
 * Wires the views of a WashCarSubMItActivity to that activity. The constructor looks up each view
 * by id in the given source view and stores the typed ones in the activity's fields. It routes
 * every click to target.onViewClicked and routes state changes of the cb_xck checkbox to
 * target.onViewCheckedChanged. Views that carry a listener are also kept here, so unbind can
 * detach each listener and null the activity's fields. Construct once with the activity's inflated
 * layout, then call unbind once; a second call throws IllegalStateException.
 */
package com.torvivo.home.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivo.home.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.List;

public class WashCarSubMItActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects that it
   * already ran.
   */
  private WashCarSubMItActivity target;

  /**
   * Each view that gets a listener is also held here, because unbind nulls the activity's fields
   * first and still needs these references to remove the listeners.
   */
  private View tvTimeView;
  private View clTjxckView;
  private View tvGmxckView;
  private View flXckView;
  private View cbXckView;
  private View tvXckSyView;
  private View tvXieyiView;
  /**
   * These four views have no field in the activity and are looked up only to receive clicks, so
   * this class holds the only reference used to detach them.
   */
  private View firstClickView;
  private View secondClickView;
  private View thirdClickView;
  private View fourthClickView;
  /**
   * Filled by the id loop at the end of the constructor; it is final, so unbind empties it instead
   * of replacing it.
   */
  private final List<View> loopClickViews = new ArrayList<>();

  @UiThread
  public WashCarSubMItActivity_ViewBinding(WashCarSubMItActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvJuliTips = Utils.findRequiredViewAsType(source, R.id.tv_juli_tips, "field 'tvJuliTips'", TextView.class);
    // Fetched once as a plain View and then cast for the field, so the field, the stored reference
    // and the listener all use the same instance.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing wrapper drops a repeated click that arrives before the listener re-enables
    // itself, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; it is the only value that tells the shared
        // handler which of the many bound controls fired.
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvXcjg = Utils.findRequiredViewAsType(source, R.id.tv_xcjg, "field 'tvXcjg'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_tjxck, "field 'clTjxck' and method 'onViewClicked'");
    target.clTjxck = Utils.castView(view, R.id.cl_tjxck, "field 'clTjxck'", ConstraintLayout.class);
    clTjxckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gmxck, "field 'tvGmxck' and method 'onViewClicked'");
    target.tvGmxck = Utils.castView(view, R.id.tv_gmxck, "field 'tvGmxck'", TextView.class);
    tvGmxckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_xck, "field 'flXck' and method 'onViewClicked'");
    target.flXck = Utils.castView(view, R.id.fl_xck, "field 'flXck'", ImageView.class);
    flXckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xck, "field 'cbXck' and method 'onViewCheckedChanged'");
    target.cbXck = Utils.castView(view, R.id.cb_xck, "field 'cbXck'", CheckBox.class);
    cbXckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xck_sy, "field 'tvXckSy' and method 'onViewClicked'");
    target.tvXckSy = Utils.castView(view, R.id.tv_xck_sy, "field 'tvXckSy'", TextView.class);
    tvXckSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.llZk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'llZk'", LinearLayout.class);
    // Bound without any listener, so its checked state is known only by reading the field.
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    // From here on the views get a listener but no activity field, so the description string names
    // only the method.
    view = Utils.findRequiredView(source, R.id.fl_call, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_time, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clicks that onViewClicked handles and that this binding did not register.
    for (int id : new int[] {R.id.tv_submit, R.id.btn_close, R.id.cl_zk, R.id.tv_jsfs}) {
      view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      loopClickViews.add(view);
      // A new listener per id; each forwards the view, so onViewClicked must tell these four apart
      // by that view as well.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field first makes a second unbind fail at once instead
    // of nulling the fields again.
    WashCarSubMItActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still touches these fields sees null, so UI work must not
    // run after unbinding.
    target.tvHeaderTitle = null;
    target.reButton = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvJuli = null;
    target.tvJuliTips = null;
    target.tvTime = null;
    target.etPhone = null;
    target.tvType = null;
    target.tvXcjg = null;
    target.tvYs = null;
    target.clTjxck = null;
    target.tvGmxck = null;
    target.flXck = null;
    target.cbXck = null;
    target.tvXckSy = null;
    target.tvYhq = null;
    target.tvZk = null;
    target.llZk = null;
    target.cbXieyi = null;
    target.tvXieyi = null;
    target.tvHj = null;
    target.tvJs = null;

    // Removing the listeners stops later clicks on views that outlive the binding from reaching
    // the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    clTjxckView.setOnClickListener(null);
    clTjxckView = null;
    tvGmxckView.setOnClickListener(null);
    tvGmxckView = null;
    flXckView.setOnClickListener(null);
    flXckView = null;
    ((CompoundButton) cbXckView).setOnCheckedChangeListener(null);
    cbXckView = null;
    tvXckSyView.setOnClickListener(null);
    tvXckSyView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    for (View v : loopClickViews) v.setOnClickListener(null);
    // Emptied so that the list no longer holds the views.
    loopClickViews.clear();
  }
}
