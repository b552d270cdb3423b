/*
 * Shows a three-tab pager of order lists, with one MarketOrderStateFragment per state code.
 * initViews fills the titles and fragments in parallel from tabTitles and stateTypes, and serves
 * them to a ViewPager through OrderPagerAdapter. It then links the TabLayout to the pager and
 * selects the tab given by the intent's position extra.
 */
package com.torvivo.home.market.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.market.order.fragment.MarketOrderStateFragment;

/**
 * 市超 -> 我的订单
 */

public class MarketOrderListActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;

    private String[] tabTitles = {"", "", ""};
    /**
     * Entry i goes to the fragment for tab i. All four arrays must keep the same length, because
     * the loop indexes them with one counter.
     */
    private String[] stateTypes = {"1", "2", "5"};
    private Fragment[] fragments = new Fragment[3];
    private String[] pageTitles = new String[3];


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_list);
        ButterKnife.bind(this);

        initViews();

    }

    void initViews() {
        tvHeaderTitle.setText("");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < tabTitles.length; i++) {
            pageTitles[i] = tabTitles[i];
            fragments[i] = MarketOrderStateFragment.newInstance(stateTypes[i]);
        }

        PagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // A limit of 3 with 3 pages keeps every fragment attached, so switching tabs recreates
        // none.
        tabViewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(tabViewPager);
        // 设置位置
        Integer position = getIntent().getIntExtra("position", 0);
        // With no extra, position is 0 and the first tab opens. A value outside 0..2 makes
        // getTabAt return null, and select then throws NullPointerException.
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        tabAt.select();
    }


    /**
     * Returns the fragments built in initViews instead of creating new ones; the count is
     * fragments.length.
     */
    final class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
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
            return pageTitles[position];
        }
    }
}
