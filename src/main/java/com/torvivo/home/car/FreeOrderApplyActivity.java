/*
 * Shows the free-order application list as three swipeable tabs, each backed by a
 * FreeOrderStateFragment built from one state code. onCreate binds the views and calls initViews,
 * which builds the fragments and the adapter and links the TabLayout to the ViewPager. Only then
 * does it select the tab named by the "position" extra.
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
import com.torvivo.home.car.fragment.FreeOrderStateFragment;

public class FreeOrderApplyActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewPager;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    /**
     * Parallel to tabStateCodes, where index i of each array describes the same tab. The first
     * title pairs with code "8", the second with "10" and the third with "9".
     */
    private String[] tabTitles = new String[]{"免单中", "待审核", "已完成"};
    private String[] tabStateCodes = new String[]{"8", "10", "9"};
    /**
     * Its length of 3 is the page count the adapter reports, so it must match the two arrays
     * above.
     */
    private Fragment[] fragments = new Fragment[3];
    private String[] pageTitles = new String[3];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_state);
        ButterKnife.bind(this);

        // Defaults to tab 0. It must lie in 0 to 2, since getTabAt returns null for any other
        // index.
        Integer position = getIntent().getIntExtra("position", 0);

        initViews();

        // Runs after initViews because the tabs exist only once setupWithViewPager has built them
        // from the adapter.
        tabLayout.getTabAt(position).select();
    }

    private void initViews() {
        tvHeaderTitle.setText("免单申请列表");

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabTitles.length; i++) {
            pageTitles[i] = tabTitles[i];
            fragments[i] = FreeOrderStateFragment.newInstance(tabStateCodes[i]);
        }

        PagerAdapter pagerAdapter = new OrderStatePagerAdapter(getSupportFragmentManager());
        tabViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so swiping away never tears one down.
        tabViewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(tabViewPager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Hands out the prebuilt fragments and titles by index, so the adapter never creates pages
     * itself.
     */
    final class OrderStatePagerAdapter extends FragmentPagerAdapter {
        public OrderStatePagerAdapter(FragmentManager fm) {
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
