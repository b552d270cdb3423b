/*
 * Shows the market orders in three tabs, one per status code, and each page is a
 * MarketOrderStateFragment created for that code. initTabs fills the fragment and title arrays
 * from the two parallel arrays and installs TabPagerAdapter over them. It then links the TabLayout
 * and selects the tab given by the "position" extra.
 */
package com.torvivo.home.work.market.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.market.fragment.MarketOrderStateFragment;

public class MarketOrderListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tabViewPager)
    ViewPager tabViewPager;     @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;


    /**
     * tabTitles and tabStates are parallel: index 1 pairs the second title with code "6". Both
     * must keep the same length, because the other arrays are sized from tabTitles.
     */
    private String[] tabTitles = {"待付款", "待取货", "已完成"};
    private String[] tabStates = {"1", "6", "5"};

    private Fragment[] fragments = new Fragment[tabTitles.length];
    private String[] pageTitles = new String[tabTitles.length];
    void initTabs(){
        tvHeaderTitle.setText("订单列表");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0;i<tabTitles.length;i++){
            pageTitles[i] = tabTitles[i];
            fragments[i] = MarketOrderStateFragment.newInstance(tabStates[i]);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(adapter);
        // With three pages, a limit of three keeps every fragment attached once it is created, so
        // switching tabs does not rebuild them.
        tabViewPager.setOffscreenPageLimit(fragments.length);
        // Called after setAdapter so that the tabs are built from getPageTitle.
        tabLayout.setupWithViewPager(tabViewPager);

        // Defaults to the first tab. The value must be 0 to 2, since getTabAt returns null outside
        // that range and select would then throw.
        Integer position = getIntent().getIntExtra("position",0);
        tabLayout.getTabAt(position).select();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_list);
        ButterKnife.bind(this);
        initTabs();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Tab的适配器
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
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
            return pageTitles[position];
        }
    }

}
