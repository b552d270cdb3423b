package com.torvivo.home.home.activity;

import android.support.v4.view.ViewPager;

/**
 * Intro pager listener. A page change needs no action of its own: the last page's IntroFragment
 * goes on when tapped.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final IntroActivity activity;

    TabPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }
}
