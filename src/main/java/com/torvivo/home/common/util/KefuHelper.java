package com.torvivo.home.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the customer-service chat's input above the soft keyboard: the page's content view is
 * resized to the visible part of the window whenever that changes.
 */
public class KefuHelper {

    private final View content;
    private final FrameLayout.LayoutParams params;
    private int usableHeight;

    private KefuHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void attach(Activity activity) {
        new KefuHelper(activity);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom - visible.top;
        if (height <= 0 || height == usableHeight) {
            return;
        }
        usableHeight = height;
        int full = content.getRootView().getHeight();
        // More than a quarter of the screen hidden means the keyboard is up.
        params.height = full - height > full / 4 ? height : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
