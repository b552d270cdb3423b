/*
 * Shows rental orders in six tabs, each holding one CarRentalOrderFragment for a status code,
 * inside a ViewPager tied to a MagicIndicator tab strip. titles and statusCodes are parallel
 * arrays: index i gives the tab label and the code passed to that tab's fragment, so tab 2, 待提车,
 * loads code "2". The first page shown comes from the position intent extra, and defaults to tab
 * 0.
 */
package com.torvivo.home.work.car_rental.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.car_rental.fragment.CarRentalOrderFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CarRentalOrderActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Must match titles in length and order, because fragments is sized from titles and filled by
     * the same index.
     */
    String[] titles = {"全部", "待付款", "待提车", "租赁中", "已到期", "已完成"};
    String[] statusCodes = {"-1", "0", "2", "3", "4", "6"};

    /**
     * Sized from titles.length; every slot is filled in initView before the adapter is set.
     */
    private Fragment[] fragments = new Fragment[titles.length];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_rental_order);
        ButterKnife.bind(this);
        initView();
    }

    void initView() {
        tvHeaderTitle.setText("所有订单");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.bg_dingdandd_shuaxin);
        for (int i = 0; i < titles.length; i++) {
            // All six fragments are created up front, and the pager adapter returns these same
            // instances.
            fragments[i] = CarRentalOrderFragment.newInstance(statusCodes[i]);
        }
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, the pager keeps every page alive once created
        // rather than recreating it on swipe.
        viewPager.setOffscreenPageLimit(fragments.length);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The tab strip's adapter gets this activity.
        commonNavigator.setAdapter(new OrderTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Missing extra gives 0, the 全部 tab.
        Integer currentPosition = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Inner class, so it reads the activity's fragments and titles arrays directly.
     */
    final class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }

    /**
     * Only back is bound; reButton gets an icon but no click handler.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
