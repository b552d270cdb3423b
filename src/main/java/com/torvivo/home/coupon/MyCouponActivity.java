/*
 * Hosts three coupon lists in swipeable tabs, one CouponFragment for each status value "0", "1"
 * and "2", and opens on the tab named by the "position" intent extra. onCreate binds the views,
 * and initTabs then builds the fragments and adapter and links the TabLayout to the ViewPager.
 * Tabs exist only after that link, so selecting the initial tab must come last.
 */
package com.torvivo.home.coupon;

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
import com.torvivo.home.coupon.fragment.CouponFragment;

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    /**
     * titles, values and fragments are parallel arrays. Index i gives the tab label, the status
     * passed to the fragment and the fragment itself, so all three must keep the same length.
     */
    private String[] titles = new String[]{"", "", ""};
    private String[] values = new String[]{"0","1","2"};
    private Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);

        // The extra defaults to the first tab. A value outside 0 to 2 makes getTabAt return null,
        // and select then throws.
        Integer position  = getIntent().getIntExtra("position",0 );
        initTabs();
        tabLayout.getTabAt(position).select();
    }

    private String[] pageTitles = new String[3];


    private void initTabs() {
        tvHeaderTitle.setText("");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < titles.length; i++) {
            pageTitles[i] = titles[i];
            fragments[i] = CouponFragment.newInstance(values[i]);
        }
        final PagerAdapter pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // With a limit of 5 and only 3 pages, every fragment stays created, so each tab's request
        // runs at startup.
        tabViewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(tabViewPager);
    }



    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    final class CouponPagerAdapter extends FragmentPagerAdapter {
        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances rather than creating new ones.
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
