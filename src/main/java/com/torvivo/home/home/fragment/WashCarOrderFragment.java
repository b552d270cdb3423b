/*
 * Holds a header, grab and take order labels with their line views, a RecyclerView, a
 * MaterialRefreshLayout and three clickable layouts, all filled by
 * WashCarOrderFragment_ViewBinding.
 */
package com.torvivo.home.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.BaseFragment;

public class WashCarOrderFragment extends BaseFragment {
    private static String grabType = "GRAB";
    private static String takeType = "TAKE";
    private static String emptyType = "";
    /**
     * Bound fields are package-visible because the binding class in this package assigns them
     * directly; making them private would break it.
     */
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_grab_order)
    TextView tvGrabOrder;
    @BindView(R.id.view_grab_order_line)
    View viewGrabOrderLine;
    @BindView(R.id.tv_take_order)
    TextView tvTakeOrder;
    @BindView(R.id.view_take_order_line)
    View viewTakeOrderLine;
    @BindView(R.id.rv_wash_car_order)
    RecyclerView rvWashCarOrder;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.ll_grab_order)
    LinearLayout llGrabOrder;
    @BindView(R.id.ll_take_order)
    LinearLayout llTakeOrder;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;

    /**
     * Reached through the binding's three debounced listeners, one per layout named in the
     * annotation; a new clickable id needs both a case here and a listener in the binding.
     */
    @OnClick({ R.id.ll_grab_order, R.id.ll_take_order, R.id.ll_refresh })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_grab_order:
                break;
            case R.id.ll_take_order:
                break;
            case R.id.ll_refresh:
                break;
        }
    }
}
