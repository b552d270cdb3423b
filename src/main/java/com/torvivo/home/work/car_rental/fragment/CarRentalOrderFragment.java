/*
 * Shows a paged, pull-to-refresh list of car rental orders filtered by the type string given to
 * newInstance, and drives the return-car flow from that list. onCreateView reads the type, binds
 * the views, sets up the adapter and fetches page 1. loadOrders keeps pageNum in step and hands
 * each response, with its isLoadMore flag, to OrderListObserver. showReturnDialog records a
 * proposed store in storeName and storeId, onActivityResult replaces them after ChoseStoreActivity
 * returns, and submitReturn posts them as JSON. Each network call opens a loading dialog first,
 * and its result goes to an observer object that is given this fragment.
 */
package com.torvivo.home.work.car_rental.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.business.order.adapter.OrderAdapter;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.activity.ChoseStoreActivity;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.view.HcDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 租车订单列表，按 type 加载对应状态的订单
 */
public class CarRentalOrderFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by binding.unbind in
     * onDestroyView, so it, like materialRefreshLayout, is only usable between those two calls.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initViews with an empty list, with emptyView attached as its empty view.
     */
    OrderAdapter adapter;

    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;

    /**
     * Inflated without a parent so the adapter can attach it itself.
     */
    private View emptyView;
    /**
     * Status filter sent with every list request; it stays null when the fragment was created
     * without arguments.
     */
    private String type;

    private Unbinder binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order, container, false);
        emptyView = inflater.inflate(R.layout.view_empty_view, null);
        Bundle arg = getArguments();
        if (arg != null) {
            type = arg.getString("type");
        }
        // Binding has to happen before initViews, which dereferences the bound recyclerview and
        // refresh layout.
        binding = ButterKnife.bind(this, view);
        initViews();
        // Every newly created view starts again from page 1.
        loadOrders(false);
        return view;
    }

    /**
     * Gate shared by onResume and loadData: either one refetches page 1 only while this is false,
     * and it starts out true.
     */
    Boolean needsReload = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!needsReload){
            loadOrders(false);
        }
    }

    /**
     * 刷新--加载订单
     */
    @Override
    public void loadData() {
        if(!needsReload){
            loadOrders(false);
        }
    }

    private void initViews() {
        // Pull-to-refresh events go to OrderRefreshListener, which is handed this fragment.
        materialRefreshLayout.setMaterialRefreshListener(new OrderRefreshListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter = new OrderAdapter(R.layout.item_car_rental_order, Collections.emptyList());
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new OrderItemClickListener(this));
    }

    /**
     * Page counter owned by loadOrders, where 1 is the first page; pageSize asks for 10 rows per
     * request.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Stores type under the "type" key that onCreateView reads back; arguments set this way are
     * kept when Android recreates the fragment.
     */
    public static CarRentalOrderFragment newInstance(String type) {
        CarRentalOrderFragment fragment = new CarRentalOrderFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Latest return dialog, kept so onActivityResult can update the text it shows.
     */
    private HcDialog dialog;

    /**
     * 加载订单
     */
    void loadOrders(boolean isLoadMore) {
        // A refresh sets pageNum to 1, and two load-more calls after it request pages 2 and then
        // 3.
        if (!isLoadMore) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Nothing in this method closes the loading dialog again.
        LoadingDialogUtil.show(getActivity(), "获取中..");
        ApiClient.getInstance().getOrderList(UserSession.getToken(), type, pageNum, pageSize)
                .compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new OrderListObserver(this, isLoadMore));

    }

    /**
     * Return store for the current dialog: set by showReturnDialog, then overwritten by a store
     * picked in ChoseStoreActivity.
     */
    String storeName;
    Integer storeId;

    void showReturnDialog(String address, Integer storeId, Integer orderId) {
        this.storeName = address;
        this.storeId = storeId;
        // A new dialog is built on each call, and the dialog field below always refers to the
        // latest one.
        HcDialog dialog = new HcDialog(getActivity());
        dialog.setTitleText("还车门店");
        dialog.setContentText(address);
        dialog.setCancelButton("取消还车", getResources().getColor(R.color.text_gray), v1 -> {

        });
        dialog.setConfirmButton("确定还车", getResources().getColor(R.color.text_green), view -> {
            submitReturn(orderId);
        });
        // Request code 1 is what ties this launch to the check in onActivityResult.
        dialog.setEditClickListener(view1 -> startActivityForResult(new Intent(getActivity(), ChoseStoreActivity.class), 1));
        this.dialog = dialog;
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so the store changes only after a successful pick that returns
        // data.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            StoreInfo bean = data.getParcelableExtra("storeBean");
            storeName = bean.getName();
            storeId = bean.getId();
            // The dialog text is updated so it matches the pick; submitReturn reads storeName and
            // storeId, not the dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.setContentText(bean.getName());
            }
        }
    }

    void loadOrderDetail(Integer orderId, Integer shopId) {
        LoadingDialogUtil.show(getActivity(), "加载中...");
        ApiClient.getInstance().getOrderDetail(UserSession.getToken(), orderId, shopId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderDetailObserver(this));
    }

    void submitReturn(Integer orderId) {
        // Rejects a null or empty storeName before any request, for example when the dialog opened
        // with an empty address and no store was picked.
        if (TextUtils.isEmpty(storeName)) {
            ToastHelper.INSTANCE.show(getActivity(), "请选择还车门店");
            return;
        }
        LoadingDialogUtil.show(getActivity(), "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("orderId", orderId);
        map.put("shopId", storeId);
        map.put("returnAddress", storeName);
        // token, orderId, shopId and returnAddress are sent together as one UTF-8 JSON object in
        // the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        ApiClient.getInstance().returnCar(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ReturnCarObserver(this));
    }
}
