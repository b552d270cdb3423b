/*
 * Shows refund orders in a vertical list, filled with three placeholder beans instead of loaded
 * data. onAttach saves the context, and onCreateView then binds views, builds the adapter, adds
 * the beans and attaches a refresh listener, in that order. Each tapped row opens the refund
 * reason screen. The refresh listener reads the package-visible refreshing and refreshLayout
 * fields.
 */
package com.torvivo.home.home.fragment.sub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.home.bean.RefundOrderBean;
import com.torvivo.home.order.activity.RefundReasonActivity;
import com.torvivo.home.adapter.RefundOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderStateFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rvProjectOrder)
    RecyclerView rvProjectOrder;
    MaterialRefreshLayout refreshLayout;
    private View rootView;
    private RefundOrderAdapter adapter;
    private List<RefundOrderBean> orders;
    private String type;
    private Context context;

    private int currentPage = 1;
    private int pageSize = 1;
    private boolean loadingMore = false;
    boolean refreshing = false;

    /**
     * Stores type in the arguments bundle so it is still there when the framework re-creates the
     * fragment; onCreateView reads it back.
     */
    public static RefundOrderStateFragment newInstance(String type) {
        RefundOrderStateFragment fragment = new RefundOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_refund_order_state, container, false);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }
        // Binding must come before initRecyclerView, because it fills rvProjectOrder; the unbinder
        // is kept for onDestroyView.
        unbinder=ButterKnife.bind(this,rootView);
        initRecyclerView();
        // Must follow initRecyclerView, which creates orders and adapter; called earlier, both
        // would still be null.
        loadOrders();
        initRefreshLayout();
        return rootView;
    }


    @Override
    public void loadData() {

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectOrder.setLayoutManager(linearLayoutManager);
        // The adapter is given this same list, so later additions to orders are the adapter's rows
        // too.
        orders=new ArrayList<>();
        adapter=new RefundOrderAdapter(R.layout.item_refund_order,orders,context);
        rvProjectOrder.setAdapter(adapter);
        // Every row opens RefundReasonActivity with no extras, whatever the position or item.
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Intent intent = new Intent(context, RefundReasonActivity.class);
            startActivity(intent);
        });
    }

    private void initRefreshLayout() {
        // refreshLayout has no @BindView, so it is looked up here by id; the refresh listener
        // reads it through the fragment.
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setMaterialRefreshListener(new RefundOrderRefreshListener(this));
    }

    /**
     * 测试数据
     */
    private void loadOrders(){
        // Three beans built with the no-argument constructor, so the list shows three rows with
        // default values.
        RefundOrderBean orderBean=new RefundOrderBean();
        RefundOrderBean orderBean1=new RefundOrderBean();
        RefundOrderBean orderBean2=new RefundOrderBean();

        orders.add(orderBean);
        orders.add(orderBean1);
        orders.add(orderBean2);
        // orders is already the adapter's list, so this passes the same three items back and makes
        // the adapter redraw them.
        adapter.setNewData(orders);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvProjectOrder through the view binding; a second unbind on the same unbinder
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
