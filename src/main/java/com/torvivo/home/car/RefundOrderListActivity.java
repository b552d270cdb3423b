/*
 * Screen that lists refund orders in tabs. onCreate binds the views and calls setupTabs, which
 * builds one RefundOrderStateFragment per status code and gives them to the ViewPager through
 * RefundPagerAdapter. setupTabs then links the TabLayout to the pager, and onCreate selects the
 * tab named by the intent's "position" extra. The parallel arrays define a single tab.
 */
package com.torvivo.home.car;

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
import com.torvivo.home.car.fragment.RefundOrderStateFragment;

public class RefundOrderListActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;

    /**
     * tabNames, tabStatusCodes, tabFragments and pageTitles are parallel by index and must stay
     * the same length, because setupTabs loops over tabNames.length.
     */
    private String[] tabNames = new String[]{"退款成功"};
    private String[] tabStatusCodes = new String[]{"7"};
    private Fragment[] tabFragments = new Fragment[1];
    private String[] pageTitles = new String[1];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order_list);
        ButterKnife.bind(this);
        // Defaults to 0. The value must be a valid tab index, which is only 0 with one tab,
        // because getTabAt returns null outside that range.
        Integer position = getIntent().getIntExtra("position", 0);
        // setupTabs must run first, since setupWithViewPager is what creates the tabs that
        // getTabAt reads.
        setupTabs();
        tabLayout.getTabAt(position).select();
    }

    private void setupTabs() {
        tvHeaderTitle.setText("退款售后");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabNames.length; i++) {
            pageTitles[i] = tabNames[i];
            tabFragments[i] = RefundOrderStateFragment.newInstance(tabStatusCodes[i]);
        }
        PagerAdapter pagerAdapter = new RefundPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive while swiping.
        tabViewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(tabViewPager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves fragments and titles straight from the activity's arrays, so its page count is
     * tabFragments.length.
     */
    final class RefundPagerAdapter extends FragmentPagerAdapter {
        public RefundPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments[position];
        }

        @Override
        public int getCount() {
            return tabFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }
}
