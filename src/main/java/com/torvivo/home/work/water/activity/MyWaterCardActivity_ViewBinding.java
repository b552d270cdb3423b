/*
 * Connects MyWaterCardActivity's annotated view fields to views found under a root view, and
 * routes taps on the back row to onViewClicked. The constructor fills the four fields and keeps
 * the back view so that unbind can later detach its listener. unbind clears the fields and the
 * listener. A second unbind throws IllegalStateException.
 */
package com.torvivo.home.work.water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MyWaterCardActivity_ViewBinding implements Unbinder {
    private MyWaterCardActivity target;

    private View viewBack;

    @UiThread
    public MyWaterCardActivity_ViewBinding(final MyWaterCardActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing or the view is of another class. The quoted text
        // names the field in that error.
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        // The back row is fetched once untyped, then cast for the field and reused for the
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so that unbind can remove the listener after the target's fields are nulled.
        viewBack = view;
        // The debouncing listener filters rapid repeat taps before doClick runs, so quick double
        // taps do not call finish repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.rvWashCardList = Utils.findRequiredViewAsType(source, R.id.rv_wash_card_list, "field 'rvWashCardList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWaterCardActivity target = this.target;
        // The target is nulled right after this check, which is what makes a repeated call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.rvWashCardList = null;

        // Removing the listener drops the back view's hold on the activity, which the anonymous
        // listener captures as target.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
