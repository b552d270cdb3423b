// Stands in for NineGridlayout (w4lle, not served by the registry): lays its image children out
// in a grid of up to three square columns and reports which one is tapped.
package com.w4lle.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.List;

public class NineGridlayout extends ViewGroup {
    private final int gap;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (5 * getResources().getDisplayMetrics().density);
    }

    /** One picture tile for each image with a URL, in place of the ones shown before. */
    public void setImagesData(List<? extends IThumbViewInfo> images) {
        removeAllViews();
        for (IThumbViewInfo image : images) {
            if (image.getUrl() != null && !image.getUrl().isEmpty()) {
                ImageView tile = new ImageView(getContext());
                tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(image.getUrl()).into(tile);
                addView(tile);
            }
        }
    }

    public interface OnImageClickLinstener {
        void onItemImageClick(int position, View view);
    }

    public void setOnImageClickLinstener(final OnImageClickLinstener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> listener.onItemImageClick(position, v));
        }
    }

    private int columns() {
        int n = getChildCount();
        return n == 4 ? 2 : Math.min(Math.max(n, 1), 3);
    }

    private int cell(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = cell(width), n = getChildCount();
        int rows = (n + columns() - 1) / columns();
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * size + (rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cell(r - l), columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int x = getPaddingLeft() + (i % columns) * (size + gap);
            int y = getPaddingTop() + (i / columns) * (size + gap);
            getChildAt(i).layout(x, y, x + size, y + size);
        }
    }
}
