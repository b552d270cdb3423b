package com.torvivo.home.home.activity;

import android.support.v4.view.ViewPager;

/**
 * Home pager listener: opening a tab clears the count shown on it.
 */
class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.alphaIndicator.getTabView(position).removeShow();
    }
}
