/*
 * RecyclerView that tells a listener whether an outer component may scroll. It reports blocked
 * when a finger goes down or while the list is dragging or settling, and allowed when the touch
 * ends, is cancelled or goes outside, or when scrolling becomes idle; canScroll tracks the same
 * state. The listener must be set through setCanScrollLisener before the view gets any touch or
 * scroll event, since every handler calls it directly.
 */
package com.torvivo.home.work.market.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RecyclerViewTouch extends RecyclerView {
    CanScrollListener canScrollListener;
    private boolean canScroll = true;

    public RecyclerViewTouch(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewTouch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {

        // Other actions, such as moves, leave the state unchanged.
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                canScroll = false;
                canScrollListener.onScrollBlocked();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                canScroll = true;
                canScrollListener.onScrollAllowed();
                break;
        }

        // The event is always passed on, so the list still handles the touch itself.
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case SCROLL_STATE_DRAGGING:
                System.out.println("Scrolling now");
                canScroll = false;
                canScrollListener.onScrollBlocked();
                break;
            case SCROLL_STATE_SETTLING:
                System.out.println("Scroll Settling");
                canScroll = false;
                canScrollListener.onScrollBlocked();
                break;
            case SCROLL_STATE_IDLE:
                System.out.println("The RecyclerView is not scrolling");
                canScroll = true;
                canScrollListener.onScrollAllowed();
                break;
        }
        // The superclass still receives every state after the listener has been told.
        super.onScrollStateChanged(state);
    }

    public void setCanScrollLisener(CanScrollListener canScrollListener) {
        this.canScrollListener = canScrollListener;
    }

    /**
     * Callbacks fire on every matching event, not only on changes of state, so implementations
     * should tolerate repeated calls.
     */
    public interface CanScrollListener {
        public void onScrollBlocked();

        public void onScrollAllowed();
    }
}
