/*
 * A tabbed list of wash orders, with six pages, each a WashCarOrderStateFragment built for one
 * type code. The fragments are created once in initViews and served by an inner pager adapter.
 * TabLayout takes its tabs from that adapter, and the "position" intent extra chooses the first
 * tab shown.
 */
package com.torvivo.home.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.car.fragment.WashCarOrderStateFragment;

/**
 * 洗车订单界面
 */
public class WashCarOrderActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.reButton)
    ImageView reButton;
    @BindView(R.id.tab_layout_msg)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;

    /**
     * pageTitles, pageTypes, pageFragments and pageTitleTexts are parallel arrays indexed by page,
     * and all hold six entries.
     */
    private String[] pageTitles = {"", "", "", "", "", ""};
    private String[] pageTypes = {"80","1","3","11", "4", "5"};
    private Fragment[] pageFragments = new Fragment[6];
    private String[] pageTitleTexts = new String[6];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_order);
        ButterKnife.bind(this);
        // Defaults to 0. A value outside 0..5 makes getTabAt return null, and select then throws.
        Integer position = getIntent().getIntExtra("position",0);
        initViews();
        // Must follow initViews, because the tabs exist only after setupWithViewPager.
        tabLayout.getTabAt(position).select();
    }

    private void initViews() {
        //设置头部TITLE
        tvHeaderTitle.setText("");
        //设置tab属性
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < pageTitles.length; i++) {
            pageTitleTexts[i] = pageTitles[i];
            // Each page's fragment is created with the type code at the same index.
            pageFragments[i] = WashCarOrderStateFragment.newInstance(pageTypes[i]);
        }
        //设置viewpager
        FragmentPagerAdapter tabAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(tabAdapter);
        // A limit of 5 keeps all six pages alive, so switching tabs does not rebuild the
        // fragments.
        tabViewPager.setOffscreenPageLimit(5);
        //TabLayout和ViewPager 关联
        tabLayout.setupWithViewPager(tabViewPager);

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }



    final class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in initViews instead of creating new ones.
            return pageFragments[position];
        }

        @Override
        public int getCount() {
            return pageFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitleTexts[position];
        }
    }
}
