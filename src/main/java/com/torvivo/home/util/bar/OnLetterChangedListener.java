/*
 * Adds list headers as a RecyclerView item decoration. getItemOffsets reserves a header-high gap
 * above each item whose adapter position is a key in the map. onDraw paints a grey band with that
 * key's letter into the gap of each visible child. Both methods read the same map.
 */
package com.torvivo.home.util.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Draws a letter header above each list position that starts a letter group (the map's keys,
 * read on every draw so later changes to the map show).
 */
public class OnLetterChangedListener extends RecyclerView.ItemDecoration {

    private final LinkedHashMap<Integer, String> headers;
    private final int headerHeight;
    private final int padding;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OnLetterChangedListener(Context context, LinkedHashMap<Integer, String> headers) {
        this.headers = headers;
        float density = context.getResources().getDisplayMetrics().density;
        // 28 dp header and 16 dp text inset, e.g. 84 and 48 px at density 3.
        headerHeight = Math.round(28 * density);
        padding = Math.round(16 * density);
        background.setColor(0xfff5f5f5);
        text.setColor(0xff666666);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only positions that start a group get the gap; all others keep a zero offset.
        if (headers.containsKey(parent.getChildAdapterPosition(view))) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String letter = headers.get(parent.getChildAdapterPosition(child));
            if (letter != null) {
                // The band ends at the child's top, filling the gap reserved for it, so it scrolls
                // with the item.
                int bottom = child.getTop();
                canvas.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                // The baseline sits half the leftover height above the band's bottom, roughly
                // centering the text.
                canvas.drawText(letter, parent.getPaddingLeft() + padding, bottom - (headerHeight - text.getTextSize()) / 2, text);
            }
        }
    }
}
