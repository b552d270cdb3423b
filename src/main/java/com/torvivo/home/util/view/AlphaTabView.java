package com.torvivo.home.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tab of an AlphaTabsIndicator: its icon and text (compound drawable and text from the
 * layout), drawn solid when selected and faded when not, with an optional badge at the top right.
 */
public class AlphaTabView extends TextView {

    private String badge;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setIconAlpha(0f);
    }

    /** 1 draws the tab as selected, 0 as not selected. */
    public void setIconAlpha(float alpha) {
        setAlpha(0.45f + 0.55f * alpha);
    }

    /** Shows the text in a badge at the top right; null or empty removes it. */
    public void showBadge(String text) {
        badge = text;
        invalidate();
    }

    public void removeShow() {
        showBadge(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(badge)) {
            return;
        }
        float textSize = getTextSize() * 0.8f;
        badgePaint.setTextSize(textSize);
        float radius = Math.max(textSize * 0.75f, badgePaint.measureText(badge) / 2 + textSize * 0.3f);
        float cx = getWidth() / 2f + radius * 1.5f;
        float cy = radius + 2;
        badgePaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, badgePaint);
        badgePaint.setColor(Color.WHITE);
        badgePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(badge, cx, cy - (badgePaint.descent() + badgePaint.ascent()) / 2, badgePaint);
    }
}
