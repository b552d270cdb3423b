/*
 * Converts dp and sp to pixels by screen density; dp rounds to an int, e.g. 10 dp at 2.75 gives
 * 28.
 */
package com.torvivo.home.util.scan;

import android.content.Context;

public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float spToPx(Context context, int sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
