package com.torvivo.home.home.activity;

import com.torvivo.home.util.bar.IndexBar;

import java.util.Map;

/**
 * Index bar of the brand list: shows the touched letter in the middle of the screen, scrolls the
 * list to the first brand of that letter and hides the letter again shortly after.
 */
class ChoiceCarIndexListener implements IndexBar.OnTouchingLetterChangedListener {
    final ChoiceCarCategoryActivity activity;

    ChoiceCarIndexListener(ChoiceCarCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetter(String letter) {
        activity.showPopup(letter);
        if (activity.layoutManager != null) {
            for (Map.Entry<Integer, String> entry : activity.indexMap.entrySet()) {
                if (entry.getValue().equalsIgnoreCase(letter)) {
                    activity.layoutManager.scrollToPositionWithOffset(entry.getKey(), 0);
                    break;
                }
            }
        }
        activity.getWindow().getDecorView().postDelayed(activity::dismissPopup, 800L);
    }
}
