/*
 * Shows one category of market orders, chosen by the "type" argument, in a RecyclerView with
 * pull-to-refresh. newInstance stores the type, and onCreateView reads it back, binds the views,
 * wires the adapter and refresh listener, then starts the first request. loadOrders sends the
 * request, and MarketOrderListObserver fills the adapter with the result. The fields adapter,
 * context, materialRefreshLayout and firstLoad are package-visible because the observer and
 * MarketOrderRefreshListener read or write them directly. Later reloads come from onResume,
 * loadData and pull-down refresh.
 */
package com.torvivo.home.market.order.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.market.order.activity.MarketOrderDetailActivity;
import com.torvivo.home.market.order.bean.MarketOrderBean;
import com.torvivo.home.market.adapter.MarketOrderAdapter;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class MarketOrderStateFragment extends BaseFragment {

    private String orderType;
    private View rootView;
    private View emptyView;
    Unbinder unbinder;
    @BindView(R.id.materialRefreshLayout) MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    /**
     * Stays true until the first successful response. While it is true, onResume and loadData do
     * nothing, so the fetch started in onCreateView is not repeated when the fragment first
     * resumes.
     */
    Boolean firstLoad = true;


    /**
     * Set in onAttach, which runs before onCreateView. It is used for toasts, the loading dialog,
     * the layout manager and intents.
     */
    Context context;
    /**
     * This list is handed to the adapter at creation; later results replace the adapter's data
     * through setNewData instead of being added to this field.
     */
    List<MarketOrderBean> orderList;
    MarketOrderAdapter adapter;

    public MarketOrderStateFragment() {
    }

    /**
     * Stores type under the "type" key that onCreateView reads back. A fragment made with the bare
     * constructor has no arguments, so its orderType stays null.
     */
    public static MarketOrderStateFragment newInstance(String type) {
        MarketOrderStateFragment washCarOrderStateFragment = new MarketOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        washCarOrderStateFragment.setArguments(bundle);
        return washCarOrderStateFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_market_order_state, container, false);
        // Inflated without a parent so the adapter can attach it as its empty view, shown while
        // the list has no items.
        emptyView = inflater.inflate(R.layout.fragment_empty_order, null);
        Bundle arguments = getArguments();
        if (arguments!= null){
            orderType = arguments.getString("type");
        }
        // Binding must come before initRecyclerView, which uses recyclerview and
        // materialRefreshLayout; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        loadOrders();
        return rootView;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        // Skipped until the first load succeeds, as recorded by firstLoad.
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
        unbinder.unbind();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        orderList = new ArrayList<>();
        adapter = new MarketOrderAdapter(R.layout.rv_item_market_order,orderList);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        //item事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_market_order_middle){
                ToastHelper.INSTANCE.show(context, "2");
            }else if (id == R.id.btn_market_order_left){
                ToastHelper.INSTANCE.show(context, "3");
            }else if (id == R.id.root){
                // Opens the detail screen, passing the id of the order at the clicked position in
                // the adapter's current data, which is the list last given to setNewData.
                startActivity(new Intent(context,MarketOrderDetailActivity.class).
                        putExtra("",((MarketOrderBean)this.adapter.getData().get(position)).getId()));
            }
        });
        //初始化刷新
        initRefreshLayout();
    }

    /**
     * 配置刷新控件
     */
    private void initRefreshLayout() {
        materialRefreshLayout.setMaterialRefreshListener(new MarketOrderRefreshListener(this));
    }

    /**
     * 获取数据
     */
    @SuppressLint("CheckResult")
    final void loadOrders(){
        // The dialog shown here is dismissed by MarketOrderListObserver on both success and
        // failure. Every call shows it again, including calls from pull-down refresh.
        LoadingDialogUtil.show(context,"");
        // The key read from appHelper and orderType select the orders; compose applies the shared
        // transformer from RxSchedulers before the observer subscribes and handles the result.
        ApiService.getApiService().getCarOwnerCommercialOrders(MyApplication.appHelper.getString("", ""), orderType).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new MarketOrderListObserver(this));
    }
}
