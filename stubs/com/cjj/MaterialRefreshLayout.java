// Stands in for MaterialRefreshLayout 1.x (android-cjj, not served by the registry): pull down to
// refresh through the support library's SwipeRefreshLayout, pull up at the end of the content to
// load more (a spinner at the bottom until finishRefreshLoadMore). No wave header is drawn.
package com.cjj;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {
    private final SwipeRefreshLayout swipe;
    private final ProgressBar footer;
    private final int touchSlop;
    private MaterialRefreshListener listener;
    private View content;
    private float downY;
    private boolean loadingMore;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipe = new SwipeRefreshLayout(context);
        swipe.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh(this);
        });
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content from the layout moves into the SwipeRefreshLayout.
        content = getChildAt(0);
        if (content != null) {
            removeView(content);
            swipe.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !loadingMore && !swipe.isRefreshing()
                && downY - ev.getY() > touchSlop && content != null && !content.canScrollVertically(1)) {
            loadingMore = true;
            footer.setVisibility(VISIBLE);
            if (listener != null) listener.onRefreshLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** No wave is drawn by this stand-in. */
    public void setWaveShow(boolean isShowWave) {
    }

    /** The spinner always overlays the content in this stand-in. */
    public void setIsOverLay(boolean isOverLay) {
    }

    public void finishRefresh() {
        swipe.setRefreshing(false);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }
}
