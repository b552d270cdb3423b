/*
 * Declares the header title, tab layout and NoScrollViewPager that WantListFragment_ViewBinding
 * fills by id; the fields stay package-visible so that binding can assign them directly.
 */
package com.torvivo.home.home.fragment;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvivo.home.R;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.util.view.NoScrollViewPager;

public class WantListFragment extends BaseFragment {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    NoScrollViewPager tabViewPager;

}
