/*
 * Shows a swipeable intro with one page per layout in pageLayouts. onCreate inflates the screen,
 * binds the pager with ButterKnife, and then builds every page fragment up front. The inner
 * adapter reads the activity's arrays directly, so the page count follows pageFragments. That
 * array is sized from pageLayouts, so adding a layout adds a page.
 */
package com.torvivo.home.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.login.fragment.IntroFragment;

public class IntroActivity extends BaseActivity {
    @BindView(R.id.tab_viewPager)
    ViewPager tabViewPager;

    private Integer pageLayouts[] = {
            R.layout.fragment_intro_first,
            R.layout.fragment_intro_second
    };

    /**
     * Has the same length as pageLayouts; initViewPager fills it before the adapter is attached,
     * so getItem never sees an empty slot.
     */
    private android.support.v4.app.Fragment pageFragments[] = new android.support.v4.app.Fragment[pageLayouts.length];
    private String pageTitles[] = new String[pageLayouts.length];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Binding has to come before initViewPager, because tabViewPager is still null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        for (int i = 0; i < pageLayouts.length; i++) {
            // Each fragment gets its layout and its index i, so for two layouts it receives
            // (first, 0) and (second, 1).
            pageFragments[i] = IntroFragment.newInstance(pageLayouts[i], i);
        }
        PagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(adapter);
        // A limit of 2 keeps up to two pages on each side alive, so with the two current layouts
        // both pages stay created while swiping.
        tabViewPager.setOffscreenPageLimit(2);
    }

    final class IntroPagerAdapter extends FragmentPagerAdapter {
        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initViewPager instead of creating a new one;
            // FragmentPagerAdapter asks for it only when its manager holds no fragment for that
            // position.
            return pageFragments[position];
        }

        @Override
        public int getCount() {
            return pageFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

}
