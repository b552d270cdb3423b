/*
 * Keeps one mark from 0 to 5 in starMark. Touches turn the finger's x into a mark through the same
 * clamping setter as code calls. onDraw paints five grey stars, then repaints the covered part of
 * each in gold through a clip. buildStar refills the one shared Path for each star in turn.
 */
package com.torvivo.home.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five rating stars, the mark drawn filled (also in part). While clickable (the default), touching
 * or sliding across the bar sets the mark and tells the listener.
 */
public class TouchStarBar extends View {

    public interface OnStarChangeListener {
        void onStarChanged(float mark);
    }

    private static final int STAR_COUNT = 5;
    private static final int FILLED = 0xffffa200;
    private static final int EMPTY = 0xffdddddd;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;
    private boolean integerMark;
    private OnStarChangeListener listener;

    public TouchStarBar(Context context) {
        this(context, null);
    }

    public TouchStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Kept between 0 and 5; with integer marks a started star counts whole (2.3 gives 3). */
    public void setStarMark(float mark) {
        // Clamped first, e.g. 7 becomes 5 and -1 becomes 0.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setCanClick(boolean canClick) {
        setClickable(canClick);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // setCanClick(false) turns touches off; a width of 0 before layout would divide by zero
        // below.
        if (!isClickable() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // x across the width becomes 0 to 5, e.g. x 150 on a 500 px bar gives 1.5, stored as 2
            // when integer marks are on.
            setStarMark(event.getX() * STAR_COUNT / getWidth());
            if (listener != null) {
                // The listener hears the stored, clamped mark on every down and move, even when it
                // did not change.
                listener.onStarChanged(starMark);
            }
        }
        // Claiming the gesture keeps the MOVE events coming.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star has an equal cell of the width and is as large as both the cell and the height
        // allow.
        float cell = (float) getWidth() / STAR_COUNT;
        float size = Math.min(cell, getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, size / 2);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            // How much of this star the mark covers: with 2.5, stars 0 and 1 get 1, star 2 gets
            // 0.5, the rest 0.
            float filled = Math.max(0, Math.min(1, starMark - i));
            if (filled > 0) {
                canvas.save();
                // The clip ends at the star's left edge plus the covered fraction of its size, so
                // a half star fills half the star, not half the cell.
                canvas.clipRect(cell * i, 0, cell * i + (cell - size) / 2 + size * filled, getHeight());
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        // Ten points alternate between the full radius and 0.4 of it, 36 degrees apart, starting
        // straight up.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
