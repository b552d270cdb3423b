/*
 * Onboarding screen that shows four intro layouts as swipeable pages. onCreate lets the window use
 * the display cutout on Android P and later, inflates the layout and binds tabViewPager, then
 * initViewPager builds one IntroFragment per layout id and gives the array to IntroPagerAdapter.
 * Page changes are passed to TabPageChangeListener. SplashActivity opens this screen when the
 * intro flag is empty.
 */
package com.torvivo.home.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.fragment.IntroFragment;

public class IntroActivity extends BaseActivity {

    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;
    /**
     * Array order is page order; fragments and tabTitles take their size from this array, so
     * adding an id here adds a page to the loop in initViewPager.
     */
    private Integer[] tabIds = {R.layout.fragment_intro_01,
            R.layout.fragment_intro_02,
            R.layout.fragment_intro_03,
            R.layout.fragment_intro_04};
    private Fragment[] fragments = new Fragment[tabIds.length];
    private String[] tabTitles = new String[tabIds.length];

    /**
     * 初始化Viewpager
     */
    private void initViewPager() {
        for (int i = 0; i < tabIds.length; i++) {
            // Each fragment receives its layout id and its page index i.
            fragments[i] = IntroFragment.newInstance(tabIds[i], i);
        }
        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all four pages alive while swiping, so none is
        // recreated.
        tabViewPager.setOffscreenPageLimit(tabIds.length);
        tabViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Reads the outer arrays directly, so fragments must be filled before setAdapter, as
     * initViewPager does.
     */
    final class IntroPagerAdapter extends FragmentPagerAdapter {

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android P on, short-edges mode lets content extend into the notch area in portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.activity_intro);
        // Binding must follow setContentView so tab_view_pager exists, and precede initViewPager,
        // which uses tabViewPager.
        ButterKnife.bind(this);
        initViewPager();
    }

}
