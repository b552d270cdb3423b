/*
 * Shows the user's wash-car orders as six swipeable tabs, each a WashCarOrderFragment built for
 * one order type code. titles, orderTypes and fragments are parallel arrays indexed by page
 * position, so their lengths must stay equal. onCreate binds the views, then initViews builds the
 * fragments, wires the ViewPager to a MagicIndicator through a CommonNavigator, and opens the page
 * given by the "position" intent extra. Clicking the one handled view finishes the activity.
 */
package com.torvivo.home.new_wash_car.activity;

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
import com.torvivo.home.new_wash_car.fragment.WashCarOrderFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WashCarOrderActivity extends BaseActivity {

  @BindView(2131297629) TextView tvHeaderTitle;
  @BindView(2131297070) ImageView reButton;
  @BindView(2131296965) MagicIndicator magicIndicator;
  @BindView(2131297857) ViewPager viewPager;

  String[] titles = new String[] {
      "", "", "", "", "", ""
  };
  /**
   * Entry i is the order type code passed to the fragment for page i.
   */
  String[] orderTypes = new String[] {
      "", "0", "1", "11", "4", "5"
  };
  /**
   * Filled in initViews and read by the pager adapter; its size matches the two string arrays.
   */
  private Fragment[] fragments = new Fragment[6];

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.mipmap.ic_yajin);
    ButterKnife.bind(this);
    initViews();
  }

  void initViews() {
    tvHeaderTitle.setText("");
    tvHeaderTitle.setTextColor(getResources().getColor(R.color.swipe_default_text));
    reButton.setImageResource(2131558411);

    // 创建fragment
    for (int i = 0; i < titles.length; i++) {
      // titles.length bounds this loop, so orderTypes and fragments must be at least as long or
      // the loop throws an index error.
      fragments[i] = WashCarOrderFragment.newInstance(orderTypes[i]);
    }

    // 设置适配器
    OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    // A limit of 6 is at least the page count minus one, so no page is destroyed when switching
    // tabs and all six fragments keep their state.
    viewPager.setOffscreenPageLimit(6);

    //使用CommonNavigator导航器类(配合MagicIndicator使用)
    CommonNavigator navigator = new CommonNavigator(this);
    NavigatorAdapter navigatorAdapter = new NavigatorAdapter(this);
    navigator.setAdapter(navigatorAdapter);
    //引用CommonNavigator
    magicIndicator.setNavigator(navigator);
    //自动绑定ViewPager
    ViewPagerHelper.bind(magicIndicator, viewPager);
    // 显示对应的fragment
    Integer position = getIntent().getIntExtra("position", 0);
    // A missing "position" extra falls back to 0, which opens the first tab.
    viewPager.setCurrentItem(position);
  }

  /**
   * getItem hands back the fragment already built for that index rather than creating a new one,
   * so count and titles always follow the arrays.
   */
  final class OrderPagerAdapter extends FragmentPagerAdapter {

    public OrderPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public int getCount() {
      return fragments.length;
    }

    @Override public Fragment getItem(int position) {
      return fragments[position];
    }

    @Override public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }

  /**
   * Only one id is listened for, and it simply closes the screen.
   */
  @OnClick({ 2131296835 }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case 2131296835:
        finish();
        break;
    }
  }
}
