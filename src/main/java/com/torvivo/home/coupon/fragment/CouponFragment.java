/*
 * Shows one status tab of coupons in a pull-to-refresh list. newInstance stores the status in the
 * arguments, and onCreateView reads it back, binds the views, builds the adapter and refresh
 * listener, then starts the first request at once. loadCoupons shows a loading dialog and calls
 * the coupon API. CouponCallback fills the adapter and closes the dialog, and RefreshListener runs
 * loadCoupons again on each pull.
 */
package com.torvivo.home.coupon.fragment;

import android.content.Context;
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
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.coupon.adapter.CouponAdapter;
import com.torvivo.home.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragment {



  Context context;

  @BindView(R.id.rv_project_order) RecyclerView rvProjectOrder;

  private String type;

  Unbinder unbinder;

  private View rootView;
  /**
   * Stays true until the first successful load, so that loadData does not repeat the request
   * onCreateView already made.
   */
  Boolean firstLoad = true;

  List<CouponBean> coupons;

  CouponAdapter adapter;
  public static CouponFragment newInstance(String type) {
    CouponFragment washCarOrderStateFragment = new CouponFragment();
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    washCarOrderStateFragment.setArguments(bundle);
    return washCarOrderStateFragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  private View emptyView;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
    // Inflated without a parent because the adapter hosts it whenever the list is empty.
    emptyView = inflater.inflate(R.layout.fragment_empty, null);
    Bundle bundle = getArguments();
    if (bundle != null) {
      type = bundle.getString("type");
    }
    // Binding must happen before initRecyclerView, which uses rvProjectOrder.
    unbinder = ButterKnife.bind(this, rootView);
    initRecyclerView();
    loadCoupons();
    return rootView;
  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvProjectOrder.setLayoutManager(linearLayoutManager);
    // The adapter starts with this empty list. CouponCallback later reassigns coupons and hands
    // the new list to setNewData.
    coupons = new ArrayList<>();
    adapter = new CouponAdapter(R.layout.item_coupon, coupons, context);
    adapter.setEmptyView(emptyView);
    rvProjectOrder.setAdapter(adapter);
    initRefreshLayout();
  }

  private void initRefreshLayout() {
    MaterialRefreshLayout materialRefreshLayout = rootView.findViewById(R.id.refresh);

    materialRefreshLayout.setMaterialRefreshListener(new RefreshListener(this, materialRefreshLayout));
  }

  /**
   * Package-visible so that CouponCallback and RefreshListener can call it. If no "type" argument
   * was set, status is sent as null.
   */
  final void loadCoupons() {
    LoadingDialogUtil.show(context, "");
    Map<String, String> params = new HashMap<>();
    params.put("status",type);
    params.put("token", MyApplication.appHelper.getString("", ""));
    ApiService.getApiService().getCarCoupons(params).compose(RxSchedulers.getInstance().getSchedulerTransformer())
            .subscribe(new CouponCallback(this));
  }

  /**
   * Reloads only once a first load has succeeded.
   */
  @Override public void loadData() {
    if (!firstLoad) {
      loadCoupons();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the view bindings made in onCreateView. The unbinder throws if this runs twice.
    unbinder.unbind();
  }
}
