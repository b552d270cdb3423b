/*
 * Shows store orders for a status passed as its argument. onCreateView binds the list, builds the
 * adapter with a footer as its empty view, attaches the refresh listener, and then requests orders
 * with a stored token. WantListOrderObserver fills the package-visible orders and adapter when the
 * response arrives. It also closes the loading dialog opened by requestOrders and uses context for
 * its toast.
 */
package com.torvivo.home.home.fragment.sub;

import android.content.Context;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.ProjectOrderBean;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.adapter.ProjectOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class WantListStateFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rvOrderList)
    RecyclerView rvProjectOrder;
    List<ProjectOrderBean> orders;
    ProjectOrderAdapter adapter;
    private View rootView;
    private String type;
    Context context;
    private View footerView;

    private int currentPage = 1;
    private int pageSize = 1;
    private boolean loadingMore = false;
    boolean refreshing = false;

    MaterialRefreshLayout refreshLayout;

    /**
     * type goes into the arguments bundle, and onCreateView later sends it to the server as the
     * order status.
     */
    public static WantListStateFragment newInstance(String type) {
        WantListStateFragment fragment = new WantListStateFragment();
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
        rootView = inflater.inflate(R.layout.fragment_want_list_state, container, false);
        // Inflated with no parent and used as the adapter's empty view, so it is shown while the
        // list has no items.
        footerView = inflater.inflate(R.layout.recycle_foot, null);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }
        // Fills rvProjectOrder; initRecyclerView right after depends on it.
        unbinder=ButterKnife.bind(this,rootView);
        initRecyclerView();
        initRefreshLayout();
        AppLogger.debug("");
        // Runs after the adapter exists, because the observer calls adapter.setNewData when the
        // response arrives.
        requestOrders(type, MyApplication.appHelper.getString("",""));
        return rootView;
    }

    @Override
    public void loadData() {

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectOrder.setLayoutManager(linearLayoutManager);
        orders=new ArrayList<>();
        adapter=new ProjectOrderAdapter(R.layout.item_project_want_list,orders,context);
        rvProjectOrder.setAdapter(adapter);
        // Shown in place of rows until the observer supplies a non-empty list.
        adapter.setEmptyView(footerView);
    }

    private void initRefreshLayout() {
        // Found by id rather than bound, then passed to the listener through the fragment's field.
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setMaterialRefreshListener(new WantListRefreshListener(this));
    }

    private void requestOrders(String status, String token){
        // Closed by WantListOrderObserver on both success and failure.
        LoadingDialogUtil.show(context, "");
        // The request passes through RxSchedulers' applySchedulers before the observer subscribes
        // to it.
        ApiService.getInstance().getStoreStatusOrders(status, token)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WantListOrderObserver(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvProjectOrder; calling unbind again on the same unbinder throws.
        unbinder.unbind();
    }
}
