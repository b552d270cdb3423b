/*
 * Shows a store's technicians in a vertical list. onCreate binds the views, then initView creates
 * an empty list and the adapter over it. loadWorkers then adds four default-constructed
 * WorkerInfoBean objects and hands the list to the adapter. The back row closes the screen.
 */
package com.torvivo.home.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.adapter3.EmptyWorkerAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.store.bean.WorkerInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:门店人员管理--旗下技师界面
 **/
public class WorkerListActivity extends BaseActivity{

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_worker_list)
    RecyclerView rvWorkerList;

    private EmptyWorkerAdapter workerAdapter;
    /**
     * The same list instance is given to the adapter in initView and again in loadWorkers.
     */
    private List<WorkerInfoBean> workers;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_list);
        ButterKnife.bind(this);
        // initView must run first; it creates workers and workerAdapter, which loadWorkers uses
        // without a null check.
        initView();
        loadWorkers();
    }

    private void initView() {
        tvHeaderTitle.setText("旗下技师");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkerList.setLayoutManager(linearLayoutManager);
        workers = new ArrayList<>();

        workerAdapter = new EmptyWorkerAdapter(R.layout.worker_manage_item,workers,this);
        rvWorkerList.setAdapter(workerAdapter);
    }
    private void loadWorkers() {
        WorkerInfoBean workerInfoBean = new WorkerInfoBean();
        WorkerInfoBean workerInfoBean1 = new WorkerInfoBean();
        WorkerInfoBean workerInfoBean2 = new WorkerInfoBean();
        WorkerInfoBean workerInfoBean3 = new WorkerInfoBean();
        workers.add(workerInfoBean);
        workers.add(workerInfoBean1);
        workers.add(workerInfoBean2);
        workers.add(workerInfoBean3);
        // Passes the list the adapter already holds, so the adapter is refreshed with the four
        // entries just added.
        workerAdapter.setNewData(workers);
    }
    /**
     * Bound to the back row only, so it takes no view argument and just closes the screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
