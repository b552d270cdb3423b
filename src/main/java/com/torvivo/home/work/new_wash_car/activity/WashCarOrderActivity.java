/*
 * Shows a wash-car order list split into six status tabs: one WashCarOrderFragment per tab is
 * built with a status code, paged by a ViewPager and mirrored by a MagicIndicator tab bar. The
 * titles and statusCodes arrays are read index by index, so tab i shows titles[i] and lists orders
 * filtered by statusCodes[i]. The starting tab comes from the launching intent's "position" extra.
 */
package com.torvivo.home.work.new_wash_car.activity;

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
import com.torvivo.home.work.new_wash_car.fragment.WashCarOrderFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WashCarOrderActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Parallel to statusCodes and fragments: all three must keep the same length and order, since
     * the loop in setupViews and the pager adapter index them with the same position.
     */
    String[] titles = {"全部", "待付款", "待服务", "服务中", "待评价", "已完成"};
    /**
     * The empty code goes to the first, unfiltered tab; each other code is handed unchanged to its
     * fragment.
     */
    String[] statusCodes = {"", "0", "1", "11", "4", "5"};
    private Fragment[] fragments = new Fragment[6];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_order);
        ButterKnife.bind(this);
        setupViews();
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            this.finish();
        }
    }

    /**
     * Runs once from onCreate after ButterKnife has bound the views, because it writes to the
     * bound header, pager and indicator.
     */
    void setupViews() {
        tvHeaderTitle.setText("所有订单");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.color_272638));
        reButton.setImageResource(R.mipmap.ice_arrow_blue);

        // 构建对应的 Fragment
        for (int i = 0; i < titles.length; i++) {
            fragments[i] = WashCarOrderFragment.newInstance(statusCodes[i]);
        }

        // 设置 ViewPager 适配器
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 6 keeps every other page alive for six pages (five neighbours would be
        // enough), so switching tabs does not tear down a fragment and its loaded list.
        viewPager.setOffscreenPageLimit(6);

        // 设置指示器适配器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new OrderTitleNavigatorAdapter(this));

        magicIndicator.setNavigator(commonNavigator);
        // Binding after both the navigator and the pager adapter are set lets tab taps and page
        // swipes keep each other in sync.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // 设置当前选中项
        Integer position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
    }

    /**
     * Serves the fragments built in setupViews instead of creating new ones, so getCount is always
     * 6 and titles come from the same index.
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
}
