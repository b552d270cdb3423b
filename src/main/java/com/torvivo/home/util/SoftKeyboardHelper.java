/*
 * Detects the soft keyboard from the window's visible height on each layout pass and resizes the
 * activity's content view to match. When the keyboard covers more than a quarter of the root view,
 * the content shrinks to the visible area; otherwise it returns to the height recorded on the
 * first pass. KeyboardLayoutListener drives updateKeyboardState and fills in fullHeight, and each
 * change is announced to the static listener list.
 */
package com.torvivo.home.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 根据软键盘的弹起与收起调整内容视图的高度，并通知监听者
 */

public class SoftKeyboardHelper {
    /**
     * 上一次的可见区域高度
     */
    private int lastUsableHeight;
    /**
     * 是否还需要记录内容视图的初始高度
     */
    boolean heightPending = true;
    /**
     * 软键盘收起时内容视图的高度
     */
    int fullHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * 需要处理软键盘的根视图
     */
    View contentView;

    /**
     * Static, so listeners added here hear keyboard changes from every attached activity; this
     * class never removes them.
     */
    public static ArrayList<KeyboardStateListener> listeners = new ArrayList<>();

    private Activity activity;
    /**
     * 状态栏的高度
     */
    private int statusBarHeight;

    public static void attach(Activity activity) {
        // The new helper is kept alive only by the layout listener that its constructor registers.
        new SoftKeyboardHelper(activity);
    }

    private SoftKeyboardHelper(final Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        // The first child of android.R.id.content; its parent is a FrameLayout, which the layout
        // params cast relies on.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    final void updateKeyboardState() {
        //判断软键盘状态，设置ContentView的高度
        int usableHeightNow = getVisibleHeight();
        // lastUsableHeight starts at 0, so the first layout pass always takes this branch.
        if (usableHeightNow != lastUsableHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root of 2000 px and a visible height of 1200 px give a difference of 800,
            // above 500, so the keyboard counts as open.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹起
                if (Build.VERSION.SDK_INT >= 19) {
                    contentLayoutParams.height = usableHeightSansKeyboard -
                            heightDifference + statusBarHeight;
                } else {
                    contentLayoutParams.height = usableHeightSansKeyboard -
                            heightDifference;
                }
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onSoftKeyboardStateChanged(true);
                }
            } else {
                contentLayoutParams.height = fullHeight;
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onSoftKeyboardStateChanged(false);
                }
            }
            //重新绘制布局
            contentView.requestLayout();
            lastUsableHeight = usableHeightNow;
        }

    }

    /**
     * @return 获取可视区域的高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public interface KeyboardStateListener {

        /**
         * @param open true,软键盘弹起;false,软件盘关闭
         */
        void onSoftKeyboardStateChanged(boolean open);
    }
}
