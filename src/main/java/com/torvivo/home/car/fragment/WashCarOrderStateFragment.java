/*
 * Shows orders of one status in a pull-to-refresh list, with the status string from newInstance
 * sent on every request. onCreateView binds views, builds the list, requests the orders and
 * attaches WashCarOrderRefreshListener; WashCarOrderObserver writes results back into orders and
 * adapter and clears firstLoad. After the first success, onResume and loadData also reload. Row
 * taps open order details, and the refund and comment buttons inside a row open their own screens.
 */
package com.torvivo.home.car.fragment;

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

import lib.json.util.JsonUtil;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.adapter.WashCarOrderAdapter;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.car.WashCarOrderDetailsActivity;
import com.torvivo.home.car.WriteCommentActivity;
import com.torvivo.home.car.WriteRefundReasonActivity;
import com.torvivo.home.home.bean.WashCarOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车订单状态Fragment
 */
public class WashCarOrderStateFragment extends BaseFragment {
    Context context;

    @BindView(R.id.rv_project_order)
    RecyclerView rvProjectOrder;

    List<WashCarOrderBean> orders;
    WashCarOrderAdapter adapter;

    private View rootView;
    private View headerView;
    private String type;

    /**
     * Found by findViewById rather than by binding, and package-private so
     * WashCarOrderRefreshListener can close its load-more indicator.
     */
    MaterialRefreshLayout refreshLayout;

    Unbinder unbinder;

    /**
     * Stays true until WashCarOrderObserver reports success; while it is true, onResume and
     * loadData skip their reload, since onCreateView has already started one.
     */
    Boolean firstLoad = true;

    public static WashCarOrderStateFragment newInstance(String title) {
        WashCarOrderStateFragment washCarOrderStateFragment = new WashCarOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        washCarOrderStateFragment.setArguments(bundle);
        return washCarOrderStateFragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void loadData() {
        // Example: with firstLoad still true, because the first reply has not arrived or has
        // failed, this does nothing; after a success it reloads.
        if (!firstLoad) {
            loadOrders();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wash_order_state, container, false);
        headerView = inflater.inflate(R.layout.fragment_empty_order, null);
        Bundle bundle = getArguments();
        if (bundle != null)
            type = bundle.getString("type");

        unbinder = ButterKnife.bind(this, rootView);
        AppLogger.debug("" + type);
        // Order matters: bind fills rvProjectOrder, initRecyclerView creates adapter, and only
        // then can the observer's adapter.setNewData find an adapter.
        initRecyclerView();
        loadOrders();
        initRefreshLayout();
        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectOrder.setLayoutManager(linearLayoutManager);
        orders = new ArrayList<>();
        adapter = new WashCarOrderAdapter(R.layout.item_wash_order, orders, context);
        adapter.setEmptyView(headerView);
        rvProjectOrder.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, WashCarOrderDetailsActivity.class);
            // The id is sent as a String here, while the refund and comment screens below receive
            // the type getId returns.
            intent.putExtra("orderId", "" + orders.get(position).getId());
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks on child views other than tv_refund and tv_comment are ignored.
            if (view.getId() == R.id.tv_refund) {
                Intent intent = new Intent(context, WriteRefundReasonActivity.class);
                intent.putExtra("orderId", orders.get(position).getId());
                startActivity(intent);
            } else if (view.getId() == R.id.tv_comment) {
                Intent intent = new Intent(context, WriteCommentActivity.class);
                intent.putExtra("orderId", orders.get(position).getId());
                // The comment screen receives the whole order serialized to JSON, alongside its
                // id.
                intent.putExtra("orderInfo", JsonUtil.toJson(orders.get(position)));
                startActivity(intent);
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setMaterialRefreshListener(new WashCarOrderRefreshListener(this));
    }

    /**
     * Package-private and final so WashCarOrderRefreshListener can call it; it opens the loading
     * dialog, which WashCarOrderObserver closes on success or failure.
     */
    final void loadOrders() {
        LoadingDialogUtil.show(context, "");
        ApiService.getInstance().getWashCarOrdersByStatus(MyApplication.appHelper.getString("", ""), type)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarOrderObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!firstLoad) {
            loadOrders();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
