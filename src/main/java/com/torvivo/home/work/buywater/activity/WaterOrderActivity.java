/*
 * Shows water orders in four scrollable tabs, each page a WaterOrderStateFragment filtered by a
 * state code, and opens on the tab given by the "position" intent extra (default 0). onCreate
 * binds views first, then setupViews fills the fragment and title arrays and attaches the pager,
 * and only then selects the tab. The tabs exist only after setupWithViewPager has run, so the
 * selection must come last.
 */
package com.torvivo.home.work.buywater.activity;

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
import com.torvivo.home.work.buywater.fragment.WaterOrderStateFragment;

public class WaterOrderActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewPager;
    @BindView(R.id.right_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    /**
     * titles and stateCodes are parallel arrays: index 1 pairs the second title with code "1".
     * Both must stay the same length as fragments and pageTitles, which are fixed at 4.
     */
    private String[] titles = {"全部", "待接单", "配送中", "已完成"};
    private String[] stateCodes = {"7", "1", "2", "3"};
    private Fragment[] fragments = new Fragment[4];
    private String[] pageTitles = new String[4];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_order_layout);

        ButterKnife.bind(this);
        // Callers pass 0 to 3. A value outside that range makes getTabAt return null, and the
        // select call below then throws.
        Integer position = getIntent().getIntExtra("position", 0);

        setupViews();

        tabLayout.getTabAt(position).select();
    }


    private void setupViews() {
        tvHeaderTitle.setText("订单列表");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < titles.length; i++) {
            pageTitles[i] = titles[i];
            fragments[i] = WaterOrderStateFragment.newInstance(stateCodes[i]);
        }

        PagerAdapter pagerAdapter = new WaterOrderPagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers every other page, so no fragment is destroyed and reloaded when the
        // user switches tabs.
        tabViewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(tabViewPager);
    }

    /**
     * Reads the activity's arrays directly, so they must be filled before setAdapter is called.
     * The page count is taken from the fragments array length.
     */
    final class WaterOrderPagerAdapter extends FragmentPagerAdapter {
        public WaterOrderPagerAdapter(FragmentManager fm) {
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

    /**
     * The back container simply closes the order list.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }
}
