/*
 * Shows one tab of water orders filtered by a status passed in through arguments. It builds a
 * vertical list with an empty view, requests the orders from the API and wires pull-to-refresh.
 * OrderListObserver and CancelOrderObserver write their responses back into the package-visible
 * fields, and a successful cancel reloads the list. Tapping a row opens the order detail screen
 * with that order's id, and a row's cancel button sends the cancel request. After the first
 * successful load, onResume and loadData fetch the list again.
 */
package com.torvivo.home.work.buywater.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.home.bean.WaterOrderListBean;
import com.torvivo.home.work.adapter.WaterOrderAdapter;
import com.torvivo.home.work.buywater.activity.OrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterOrderStateFragment  extends BaseFragment {


    @BindView(R.id.rv_projectOrder)
    RecyclerView rvProjectOrder;

    Unbinder unbinder;
    /**
     * Package-visible so OrderListObserver can push new data into it.
     */
    WaterOrderAdapter adapter;
    /**
     * OrderListObserver replaces this on each successful load. The click handlers index it by
     * adapter position, so it must stay the list the adapter holds.
     */
    List<WaterOrderListBean> orders;
    MaterialRefreshLayout refreshLayout;
    /**
     * Set in onAttach and used for the layout manager, dialogs, toasts and intents; it is null
     * before attach.
     */
    Context context;
    private View rootView, emptyView;
    private String status;
    /**
     * Stays true until the first successful load, which stops onResume and loadData from repeating
     * the fetch that onCreateView already started.
     */
    Boolean firstLoad = true;

    /**
     * Stores the status under the "type" argument key, which onCreateView reads back. loadOrders
     * then sends it as the status parameter; for example, newInstance("2") requests status 2.
     */
    public static WaterOrderStateFragment newInstance(String status) {
        WaterOrderStateFragment frament = new WaterOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.water_order_state_fragment, container, false);
        // Inflated with no parent so the adapter can attach it as its empty view.
        emptyView = inflater.inflate(R.layout.online_manage_empty, null);
        Bundle args = getArguments();
        // Without arguments, status stays null and is sent as null in the request map.
        if (args != null) {
            status = args.getString("type");
        }
        // Binding must come before initRecyclerView, which uses rvProjectOrder.
        unbinder = ButterKnife.bind(this, rootView);
        AppLogger.info(status + "");
        initRecyclerView();
        // loadOrders runs before initRefreshLayout, so refreshLayout is still null while the first
        // request is in flight.
        loadOrders();
        initRefreshLayout();
        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectOrder.setLayoutManager(manager);
        orders = new ArrayList<>();
        adapter = new WaterOrderAdapter(R.layout.item_wash_car_order, orders, context);
        adapter.setEmptyView(emptyView);
        rvProjectOrder.setAdapter(adapter);
        /**
         * item点击事件
         */
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            // position indexes orders correctly because the adapter and this field share the same
            // list reference after each load.
            intent.putExtra("watercardusage_id", orders.get(position).getId());
            startActivity(intent);
        });
        /**
         * 点击事件
         */
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cancel button is handled here; other child views do nothing in this switch.
            switch (view.getId()) {
                case R.id.tv_cancel_order://取消订单
                    cancelOrder(orders.get(position).getId());
                    break;
            }
        });
    }

    private void initRefreshLayout() {
        // The refresh layout is looked up by hand rather than bound by ButterKnife, so unbind does
        // not clear it.
        refreshLayout = rootView.findViewById(R.id.refresh);
        refreshLayout.setMaterialRefreshListener(new WaterOrderRefreshListener(this));
    }


    private void cancelOrder(int watercardusage_id) {
        // The dialog is dismissed by CancelOrderObserver on both success and failure.
        LoadingDialogUtil.show(context, "");
        String token = MyApplication.appHelper.getString("","");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("watercardusage_id", watercardusage_id);
        ApiService.getInstance().cancelWaterOrder(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CancelOrderObserver(this));
    }

    /**
     * 获取订单列表
     */
    void loadOrders() {
        LoadingDialogUtil.show(context, "");
        String token = MyApplication.appHelper.getString("","");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // type is always sent as 1, while status comes from the fragment's arguments.
        map.put("type", 1);
        map.put("status", status);
        ApiService.getInstance().getWaterOrderList(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderListObserver(this));
    }

    @Override
    public void loadData() {
        // Skipped until a successful response clears firstLoad, which avoids doubling the initial
        // request.
        if (!firstLoad) {
            loadOrders();
        }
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
        // Clears the ButterKnife-bound list view. Calling unbind twice throws, so this runs once
        // per created view.
        unbinder.unbind();
    }

}
