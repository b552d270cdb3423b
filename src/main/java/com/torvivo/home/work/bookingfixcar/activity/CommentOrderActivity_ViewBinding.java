/*
 * Binds the comment screen's views. The constructor finds each required view by id, stores the
 * typed views in the activity's fields, and gives nine views debounced listeners that forward to
 * onclicks; these are the nine ids listed in the activity's @OnClick. The clickable views are also
 * kept in this object's fields so that unbind can remove their listeners. unbind may run only
 * once: it nulls the eleven view fields of the activity and detaches all nine listeners.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class CommentOrderActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being filled. It is null after unbind, which is how a repeated call is
   * detected.
   */
  private CommentOrderActivity target;

  /**
   * These fields exist only so unbind can detach listeners; the activity holds its own typed
   * references separately.
   */
  private View comment1View;

  private View comment2View;

  private View comment3View;

  private View comment4View;

  private View comment5View;

  private View rightTvView;

  private View backView;

  private View photoView;

  /**
   * This field holds the videoSelectView click target, not the activity's videoView image, which
   * is a separate lookup by R.id.videoView.
   */
  private View videoView;

  @UiThread
  public CommentOrderActivity_ViewBinding(CommentOrderActivity target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    // For views that are both a field and a click target, one findRequiredView result is cast for
    // the activity field and reused for the listener, so each view is looked up only once.
    View view = Utils.findRequiredView(source, R.id.comment1, "field 'comment1' and method 'onclicks'");
    target.comment1 = Utils.castView(view, R.id.comment1, "field 'comment1'", TextView.class);
    comment1View = view;
    // DebouncingOnClickListener collapses quick repeat taps, and onclicks sorts the clicks by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment2, "field 'comment2' and method 'onclicks'");
    target.comment2 = Utils.castView(view, R.id.comment2, "field 'comment2'", TextView.class);
    comment2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment3, "field 'comment3' and method 'onclicks'");
    target.comment3 = Utils.castView(view, R.id.comment3, "field 'comment3'", TextView.class);
    comment3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment4, "field 'comment4' and method 'onclicks'");
    target.comment4 = Utils.castView(view, R.id.comment4, "field 'comment4'", TextView.class);
    comment4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment5, "field 'comment5' and method 'onclicks'");
    target.comment5 = Utils.castView(view, R.id.comment5, "field 'comment5'", TextView.class);
    comment5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onclicks'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    // These four views have no click handler; they are only looked up and type-checked, and a
    // wrong type or a missing id throws here.
    target.commentsEd = Utils.findRequiredViewAsType(source, R.id.commentsEd, "field 'commentsEd'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", ImageView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", TouchStarBar.class);
    // backView, photoView and videoSelectView get a listener and a local reference but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onclicks'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoView, "method 'onclicks'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoSelectView, "method 'onclicks'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOrderActivity target = this.target;
    // A second unbind throws here. The target is cleared before the fields so the binding counts
    // as cleared from this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eleven fields the constructor assigned.
    target.tvHeaderTitle = null;
    target.comment1 = null;
    target.comment2 = null;
    target.comment3 = null;
    target.comment4 = null;
    target.comment5 = null;
    target.rightTv = null;
    target.commentsEd = null;
    target.photoRecyclerView = null;
    target.videoView = null;
    target.starBar = null;

    // Each anonymous listener captured target, so removing the listeners releases the activity
    // from any view that outlives the binding.
    comment1View.setOnClickListener(null);
    comment1View = null;
    comment2View.setOnClickListener(null);
    comment2View = null;
    comment3View.setOnClickListener(null);
    comment3View = null;
    comment4View.setOnClickListener(null);
    comment4View = null;
    comment5View.setOnClickListener(null);
    comment5View = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
