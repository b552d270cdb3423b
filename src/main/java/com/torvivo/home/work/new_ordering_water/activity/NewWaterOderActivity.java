package com.torvivo.home.work.new_ordering_water.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.new_ordering_water.fragment.WaterOrderFragment;

/**
 * The user's water orders of the new ordering, in tabs (all, self pickup, delivery), each a
 * WaterOrderFragment of that order type. It is the route page's callback when a fragment opens
 * navigation to a store.
 */
public class NewWaterOderActivity extends BaseActivity {
    private static final String[] TITLES = {"全部", "门店自取", "送水上门"};
    private static final String[] TYPES = {"", "1", "2"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_order_layout);
        ((TextView) findViewById(R.id.tv_header_title)).setText("我的订水");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.tab_viewpager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return WaterOrderFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
