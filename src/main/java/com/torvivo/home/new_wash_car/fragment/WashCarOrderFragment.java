/*
 * Shows a paged list of wash-car orders of one type in a pull-to-refresh list, and sends status
 * changes for single orders. onCreateView reads the type that newInstance stored in the arguments
 * and binds the views. It then wires the refresh layout and adapter in initView and starts the
 * first request. Every request goes through ApiClient with RxSchedulers, shows the loading dialog
 * before subscribing, and hands the reply to a separate observer class that receives this
 * fragment. confirmReceipt, cancelOrder and refuseOrder all call updateWashCarOrderStatus and
 * differ only in the status code, plus an added reason for refusal.
 */
package com.torvivo.home.new_wash_car.fragment;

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
import com.cjj.MaterialRefreshListener;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.order.adapter.OrderAdapter;
import com.torvivo.home.new_ordering_water.view.NewBottomCancelDialog;
import com.torvivo.home.new_wash_car.view.TimePickerDialog2;

import java.util.HashMap;
import java.util.Map;

public class WashCarOrderFragment extends BaseFragment  {


    // Reloads the list once the first load has finished
    @Override
    public void loadData() {
        // Runs only when firstLoad is false. firstLoad starts true and no method in this class
        // sets it, so the first load always comes from onCreateView.
        if (!firstLoad ){
            loadOrders(false);
        }
    }


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;

    Boolean firstLoad = true;

    /**
     * Zero-based page index sent with each request. A refresh resets it to 0 and each load-more
     * advances it by one.
     */
    int page = 0;
    int pageSize = 10;

    OrderAdapter adapter;
    private String orderType;
    private  View emptyView;


    private void initView() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadOrders(false);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadOrders(true);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);

        adapter = new OrderAdapter(R.layout.item_order_list,null);

        // emptyView must already be inflated at this point, which is why onCreateView inflates it
        // before calling initView.
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // The click listener holds this fragment, so row clicks can reach the package-private
        // order actions below.
        adapter.setOnItemClickListener(new OrderItemClickListener(this));

    }


    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_order_fragment, container, false);
        // Inflated without a parent so that the adapter can attach it as its empty view.
        emptyView = inflater.inflate( R.layout.order_home_empty_view, null);
        //获取参数
        Bundle bundle = this.getArguments();
        // Without arguments orderType stays null and is passed to getOrders as null.
        if (bundle != null) {
            orderType = bundle.getString("type");
        }
        // Binding must come before initView, which uses recyclerview and materialRefreshLayout
        // right away.
        unbinder = ButterKnife.bind(this, contentView);
        initView();

        //从API获取订单信息
        loadOrders(false);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. unbinder is assigned only in onCreateView, so this relies
        // on that having run.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            loadOrders(false);
        }
    }

    // 定义 Fragment页面 的实例化方法
    public static WashCarOrderFragment newInstance(String flag) {
        // The flag is stored under the same "type" key that onCreateView reads back into
        // orderType.
        WashCarOrderFragment f = new WashCarOrderFragment();
        Bundle b = new Bundle();
        b.putString("type", flag);
        f.setArguments(b);
        return f;
    }


    void confirmReceipt(String id) {
        Map<String, Object> m = new HashMap<>();
        m.put("", id);
        // Sends status 13 with the order id and the stored token. ConfirmReceiptObserver receives
        // the fragment to handle the reply.
        m.put("status", "13");
        m.put("token", MyApplication.preferences.getString("", ""));
        LoadingDialogUtil.show(getActivity(), "");
        ApiClient.getService()
                .updateWashCarOrderStatus(m)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ConfirmReceiptObserver(this));
    }

    // 加载数据
    void loadOrders(boolean more) {

        // A refresh restarts at page 0, while load-more advances first. For example, two load-more
        // calls after a refresh request page 2 with pageSize 10. The page changes before the
        // request is sent, whatever its outcome.
        if (!more) {
            page = 0;
        } else {
            page += 1;
        }

        // LoadOrdersObserver is told whether this call was a load-more, along with the fragment.
        LoadingDialogUtil.show(getActivity(), "");
        //api请求
        ApiClient.getService()
                .getOrders(MyApplication.preferences.getString("", ""), orderType, page, pageSize)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new LoadOrdersObserver(this, more));

    }

    void showDialog(String id) {
        TimePickerDialog2 timePickerDialog2 = new TimePickerDialog2(getActivity(), id);
        timePickerDialog2.show();


    }


    void showCancelDialog(final String id) {
        NewBottomCancelDialog cancelDialog = new NewBottomCancelDialog(getActivity(), "1");
        cancelDialog.setOnReasonSelectListener(new CancelReasonListener(this, id));
        cancelDialog.show();
    }

    void cancelOrder(String id) {
        Map<String, Object> m = new HashMap<>();
        m.put("", id);
        // Same request shape as confirmReceipt, but with status 5.
        m.put("status", "5");
        m.put("token", MyApplication.preferences.getString("", ""));
        LoadingDialogUtil.show(getActivity(), "");
        ApiClient.getService()
                .updateWashCarOrderStatus(m)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CancelOrderObserver(this));

    }

    void refuseOrder(String reason, String id) {
        Map<String, Object> m = new HashMap<>();
        m.put("", id);
        // Status 12, and the chosen reason is sent as an extra field.
        m.put("status", "12");
        m.put("reason", reason);
        m.put("token", MyApplication.preferences.getString("", ""));
        LoadingDialogUtil.show(getActivity(), "");
        ApiClient.getService()
                .updateWashCarOrderStatus(m)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RefuseOrderObserver(this));
    }


}
