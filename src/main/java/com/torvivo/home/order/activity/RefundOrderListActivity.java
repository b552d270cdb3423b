/*
 * Shows refund orders in three tabs, one per refund state; each page is a RefundOrderStateFragment
 * created from its tab title. onCreate binds the views, builds the fragments and pager in
 * initViews(), then selects the tab given by the intent's position extra. The pager adapter reads
 * the activity's fragment and title arrays directly, so both arrays must be filled before the
 * adapter is attached.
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
import com.torvivo.home.home.fragment.sub.RefundOrderStateFragment;

/**
 * 退款订单列表（退款成功、退款失败、审核中）
 */
public class RefundOrderListActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tabViewPager)
    ViewPager tabViewPager;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    private String[] titles = {"退款成功","退款失败","审核中"};
    /**
     * Both array sizes must equal titles.length, because initViews() fills them index for index.
     */
    private Fragment fragments[] = new Fragment[3];
    private String pageTitles[] = new String[3];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order);
        ButterKnife.bind(this);
        // Defaults to 0, the first tab. Any value outside 0 to 2 makes getTabAt() return null.
        Integer position = getIntent().getIntExtra("position",0);
        initViews();
        // Runs after initViews() because setupWithViewPager creates the tabs, one per adapter
        // page.
        tabLayout.getTabAt(position).select();
    }

    private void initViews() {
        tvHeaderTitle.setText("退款售后");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < titles.length; i++) {
            pageTitles[i] = titles[i];
            fragments[i] = RefundOrderStateFragment.newInstance(titles[i]);
        }
        PagerAdapter pagerAdapter = new RefundOrderPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers every page, so no tab's fragment view is torn down while swiping
        // between the three.
        tabViewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(tabViewPager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    final class RefundOrderPagerAdapter extends FragmentPagerAdapter {

        public RefundOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initViews(). FragmentPagerAdapter asks only for pages
            // that its FragmentManager does not already hold.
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
