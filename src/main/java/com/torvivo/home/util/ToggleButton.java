package com.torvivo.home.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it and slides the knob across; when the slide has ended the
 * listener hears the new state. setChecked moves it at once and tells no one.
 */
public class ToggleButton extends View {

    public interface OnToggleListener {
        void onToggle(boolean on);
    }

    private static final int ON = 0xffff7a42;
    private static final int OFF = 0xffdddddd;

    boolean toggleState;
    /** How far the knob has slid towards the current state, 0 to 1. */
    float animationProgress = 1f;
    OnToggleListener toggleListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        toggleState = checked;
        animationProgress = 1f;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleState;
    }

    @Override
    public boolean performClick() {
        toggleState = !toggleState;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        animator.addUpdateListener(new ToggleAnimatorUpdater(this));
        animator.addListener(new ToggleAnimatorListener(this));
        animator.start();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float position = toggleState ? animationProgress : 1f - animationProgress;
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(position > 0.5f ? ON : OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xffffffff);
        float x = radius + (getWidth() - 2 * radius) * position;
        canvas.drawCircle(x, radius, radius - 2, paint);
    }
}
