/*
 * Connects IntroFragment to its layout. The constructor finds the required intro image, assigns it
 * to the fragment's ivIntroImg field and attaches an IntroClickListener. unbind reverses both
 * steps and may run only once per binding.
 */
package com.torvivo.home.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class IntroFragment_ViewBinding implements Unbinder {
    private IntroFragment target;

    private View view;

    @UiThread
    public IntroFragment_ViewBinding(final IntroFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the layout has no iv_intro_img.
        view = Utils.findRequiredView(source, R.id.iv_intro_img, "field 'ivIntroImg' and method 'onViewClicked'");
        target.ivIntroImg = Utils.castView(view, R.id.iv_intro_img, "field 'ivIntroImg'", ImageView.class);
        this.view = view;
        view.setOnClickListener(new IntroClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run, so a second call
        // throws.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.ivIntroImg = null;

        view.setOnClickListener(null);
        view = null;
    }
}
