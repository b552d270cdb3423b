/*
 * Shows one status view of orders in a vertical list, where the type string given to newInstance
 * is sent with each request and also handed to the adapter. onCreateView binds views, builds an
 * empty list and, until a first load has succeeded, requests the orders; FreeOrderObserver then
 * fills orders and the adapter and clears firstLoad. After that, each onResume reloads the list.
 * Tapping a row opens FreeApplyReasonActivity for that order.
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

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.car.FreeApplyReasonActivity;
import com.torvivo.home.car.adapter.FreeOrderAdapter;
import com.torvivo.home.home.bean.WashCarOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车订单状态Fragment
 */
public class FreeOrderStateFragment extends BaseFragment {
    Context context;

    @BindView(R.id.rv_project_order)
    RecyclerView rvProjectOrder;

    List<WashCarOrderBean> orders;
    FreeOrderAdapter adapter;

    private View rootView;
    private View headerView;
    private String type;

    Unbinder unbinder;

    /**
     * Boxed flag that stays true until FreeOrderObserver sees a successful response; it decides
     * whether onCreateView or onResume starts the request, so the first display issues one request
     * and not two.
     */
    Boolean firstLoad = true;

    public static FreeOrderStateFragment newInstance(String title) {
        FreeOrderStateFragment washCarOrderStateFragment = new FreeOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        washCarOrderStateFragment.setArguments(bundle);
        return washCarOrderStateFragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Kept because the list, adapter, loading dialog and toasts all need a Context.
        this.context = activity;
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_free_order_state, container,false);
        headerView = inflater.inflate(R.layout.fragment_empty_order, null);
        Bundle bundle = getArguments();
        if(bundle!=null)
            type = bundle.getString("type");
        // Binding must come before initRecyclerView, which uses rvProjectOrder.
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();

        // Example: on first show firstLoad is true, so the request starts here and onResume skips
        // it; after a success firstLoad is false, a later recreated view starts empty here and
        // onResume fills it.
        if (firstLoad) {
            loadOrders();
        }
        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectOrder.setLayoutManager(linearLayoutManager);
        // The observer later replaces this field and passes that same list to setNewData, so click
        // positions index the list the adapter shows.
        orders = new ArrayList<>();
        adapter = new FreeOrderAdapter(R.layout.item_free_order, orders, context,type);
        rvProjectOrder.setAdapter(adapter);
        adapter.setEmptyView(headerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context,FreeApplyReasonActivity.class);
            intent.putExtra("orderId", orders.get(position).getId());
                    intent.putExtra("title","");
            startActivity(intent);
        });
    }

    private void loadOrders() {
        LoadingDialogUtil.show(context,"");
        ApiService.getInstance().getWashCarOrdersByStatus(MyApplication.appHelper.getString("",""),type)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new FreeOrderObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!firstLoad) {
            loadOrders();
        }
    }
}
