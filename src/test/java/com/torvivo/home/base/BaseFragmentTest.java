/*
 * Drives a minimal BaseFragment subclass through visibility changes before and after it is
 * attached, and counts how often its setup and load hooks run. Page only counts hook calls, and
 * the test reads those counters after each step.
 */
package com.torvivo.home.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        int setUps;
        int loads;

        @Override
        protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Any view satisfies the base class; a bare FrameLayout on the inherited context lets
            // the page attach without a layout resource.
            return new FrameLayout(context);
        }

        @Override
        protected void initData() {
            setUps++;
        }

        @Override
        protected void loadData() {
            loads++;
        }
    }

    @Test
    public void aPageLoadsEachTimeItIsShownOnceItsViewExists() {
        Page page = new Page();
        // The page is visible before it is attached, so no view exists yet and no load is counted.
        page.setUserVisibleHint(true);
        assertEquals(0, page.loads);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow attaches synchronously, so initData has run exactly once by this check.
        assertEquals(1, page.setUps);

        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        page.setUserVisibleHint(true);
        // The expected total of 2 covers the attach with the hint already true and the hide, show,
        // show sequence that follows.
        assertEquals(2, page.loads);
    }
}
