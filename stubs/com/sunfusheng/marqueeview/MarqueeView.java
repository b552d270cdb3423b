// Stands in for MarqueeView 1.x (sunfusheng, not served by the registry): shows the texts one at a
// time, flipping to the next every 3 s with the given in/out animations.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<? extends CharSequence> notices, int inAnimResId, int outAnimResID) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (CharSequence notice : notices) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setText(notice);
            addView(textView);
        }
        // An id that names no animation (the home tab passes two attrs) leaves the flip unanimated.
        if (isAnim(inAnimResId)) setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        if (isAnim(outAnimResID)) setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResID));
        if (notices.size() > 1) startFlipping();
    }

    private boolean isAnim(int id) {
        return "anim".equals(getResources().getResourceTypeName(id));
    }
}
