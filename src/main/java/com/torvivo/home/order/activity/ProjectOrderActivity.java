/*
 * Shows a scrollable row of tabs over a pager, with one list fragment per entry of tabTitles, and
 * opens on the tab given by the intent's position extra. initTabs builds every fragment up front
 * into an array and copies each title into tabKeys. TabPagerAdapter only indexes those two arrays.
 * setupWithViewPager creates the tabs from the adapter's titles, so initTabs must run before any
 * tab is selected.
 */
package com.torvivo.home.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.fragment.sub.WantListStateFragment;

public class ProjectOrderActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;

    /**
     * Seven entries; this length fixes the number of fragments, keys and tabs.
     */
    private String[] tabTitles = new String[]{"", "", "", "",
            "", "", ""};

    private Fragment[] fragments = new Fragment[tabTitles.length];
    private String[] tabKeys = new String[tabTitles.length];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_order);
        ButterKnife.bind(this);

        // Defaults to 0. A value outside 0 to 6 makes getTabAt return null, and select then
        // throws.
        Integer position = getIntent().getIntExtra("position", 0);

        initTabs();
        tabLayout.getTabAt(position).select();
    }

    private void initTabs() {
        tvHeaderTitle.setText("");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabTitles.length; i++) {
            tabKeys[i] = tabTitles[i];
            fragments[i] = WantListStateFragment.newInstance(tabTitles[i]);
        }
        PagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager());
        tabViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive once it has been created, so
        // switching tabs does not rebuild the pages.
        tabViewPager.setOffscreenPageLimit(tabTitles.length);
        // Must follow setAdapter, because the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(tabViewPager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        this.finish();
    }


    /**
     * Serves the prebuilt arrays by position and never creates fragments itself. Once the
     * FragmentManager holds a fragment for a position, it reuses that fragment instead of calling
     * getItem again.
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabKeys[position];
        }
    }

}
