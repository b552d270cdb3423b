// Stands in for QMUI Android 1.x (only AndroidX 2.x is served): a LinearLayout with round corners
// (clipped to a rounded outline) and an elevation shadow, from API 21.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class QMUILinearLayout extends LinearLayout {
    private int radius;
    private float shadowAlpha = 1f;

    public QMUILinearLayout(Context context) {
        this(context, null);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs) {
        // The qmui_* attributes in attrs are not read here, so radius and shadow come only from
        // the setters; the QMUI view reads them from the layout.
        super(context, attrs);
        if (Build.VERSION.SDK_INT < 21) return;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
    }

    public void setRadius(int radius) {
        this.radius = radius;
        if (Build.VERSION.SDK_INT < 21) return;
        setClipToOutline(radius > 0);
        invalidateOutline();
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        setRadius(radius);
        if (Build.VERSION.SDK_INT >= 21) setElevation(shadowElevation);
    }
}
