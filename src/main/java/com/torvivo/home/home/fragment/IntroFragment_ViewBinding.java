/*
 * Connects IntroFragment to its layout. It finds the required ivIntroImg view, stores it cast to
 * ImageView and forwards debounced clicks to onViewClicked. unbind clears the field, the listener
 * and the target, and it throws if called a second time.
 */
package com.torvivo.home.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  private View introImgView;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, so a missing view fails with a
    // message that names both.
    view = Utils.findRequiredView(source, R.id.ivIntroImg, "field 'ivIntroImg' and method 'onViewClicked'");
    target.ivIntroImg = Utils.castView(view, R.id.ivIntroImg, "field 'ivIntroImg'", ImageView.class);
    introImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntroImg = null;

    introImgView.setOnClickListener(null);
    introImgView = null;
  }
}
