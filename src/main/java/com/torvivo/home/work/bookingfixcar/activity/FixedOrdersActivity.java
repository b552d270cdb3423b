/*
 * Shows an order list as four tabs, each holding a BookOrderStateFragment built for one status
 * code, paged by a ViewPager that is linked to a TabLayout. onCreate binds the views and calls
 * initViews to build the fragments and the adapter, then selects the tab given by the "position"
 * intent extra. initViews has to run before that selection, because the tabs exist only once the
 * TabLayout has been set up with the pager.
 */
package com.torvivo.home.work.bookingfixcar.activity;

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
import com.torvivo.home.work.bookingfixcar.fragment.BookOrderStateFragment;

public class FixedOrdersActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_viewPager)
    ViewPager tabViewPager;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    /**
     * titles and status are parallel arrays: index i pairs a tab title with the status code passed
     * to that tab's fragment, so 待接单 goes with "1" and 全部 goes with "-1".
     */
    private String titles[]={"全部","待接单","服务中","已完成"};
    private String status[]={"-1","1","2","3"};
    private Fragment[] fragments = new Fragment[4];
    private String[] pageTitles = new String[4];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_list);
        ButterKnife.bind(this);
        // If the extra is missing, the value falls back to 0, the first tab.
        Integer i=getIntent().getIntExtra("position",0);
        initViews();
        tabLayout.getTabAt(i).select();
    }

    private void initViews() {
        tvHeaderTitle.setText("订单列表");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < titles.length; i++) {
            pageTitles[i]=titles[i];
            fragments[i] = BookOrderStateFragment.newInstance(status[i]);
        }
        PagerAdapter pagerAdapter = new FixedOrdersPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers every page, so no page fragment is torn down while the user swipes
        // between tabs.
        tabViewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(tabViewPager);

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
         finish();
    }

    /**
     * Serves the prebuilt fragments and page titles by index. The page count comes from the
     * fragments array, so pageTitles must be at least as long as it.
     */
    final class FixedOrdersPagerAdapter extends FragmentPagerAdapter {

        public FixedOrdersPagerAdapter(FragmentManager fm) {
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
