/*
 * Looks up every view of WashCardActivity as required, so a missing id throws with the quoted
 * field name, and searches the window's decor view when no root is given. Only the back row is
 * clickable. It is kept in llBackView so that unbind, after clearing target and the five fields,
 * can remove its listener.
 */
package com.torvivo.home.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

/**
 * Attaches WashCardActivity's views; the back row goes to onViewClicked through WashCardClickListener.
 */
public class WashCardActivity_ViewBinding implements Unbinder {
  private WashCardActivity target;

  private View llBackView;

  @UiThread
  public WashCardActivity_ViewBinding(WashCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashCardActivity_ViewBinding(final WashCardActivity target, View source) {
    this.target = target;

    View view;
    // reButton is bound as an ImageView but gets no listener here.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new WashCardClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvWashCardList = Utils.findRequiredViewAsType(source, R.id.rv_wash_card_list, "field 'rvWashCardList'", RecyclerView.class);
    target.tvWashLocation = Utils.findRequiredViewAsType(source, R.id.tv_wash_location, "field 'tvWashLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCardActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvWashCardList = null;
    target.tvWashLocation = null;

    // Detaching the listener keeps later clicks from reaching the unbound activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
