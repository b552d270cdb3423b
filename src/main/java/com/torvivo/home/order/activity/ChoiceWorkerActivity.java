/*
 * Shows a screen with a vertical RecyclerView of worker entries. onCreate binds the views with
 * ButterKnife, initViews sets the title and attaches an EmptyWorkerAdapter backed by workerList,
 * and loadWorkers then fills that list. The back row finishes the activity.
 */
package com.torvivo.home.order.activity;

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
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.store.bean.WorkerInfoBean;
import com.torvivo.home.adapter3.EmptyWorkerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceWorkerActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_worker_list)
    RecyclerView rvWorkerList;

    private List<WorkerInfoBean> workerList;
    private EmptyWorkerAdapter workerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_worker);
        // Binding must precede initViews, which uses the bound views; the fields stay null until
        // this call.
        ButterKnife.bind(this);
        // initViews must run before loadWorkers, which adds to workerList and calls the adapter
        // that initViews creates.
        initViews();
        loadWorkers();
    }

    private void initViews() {
        tvHeaderTitle.setText("技师列表");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkerList.setLayoutManager(linearLayoutManager);
        // workerList is created here and handed to the adapter; loadWorkers depends on both being
        // non-null.
        workerList = new ArrayList<>();
        workerAdapter = new EmptyWorkerAdapter(R.layout.item_empty_worker_layout, workerList, this);
        rvWorkerList.setAdapter(workerAdapter);
    }

    // Fills the list with four empty placeholder workers
    private void loadWorkers() {
        WorkerInfoBean workerInfoBean = new WorkerInfoBean();
        WorkerInfoBean workerInfoBean1 = new WorkerInfoBean();
        WorkerInfoBean workerInfoBean2 = new WorkerInfoBean();
        WorkerInfoBean workerInfoBean3 = new WorkerInfoBean();
        workerList.add(workerInfoBean);
        workerList.add(workerInfoBean1);
        workerList.add(workerInfoBean2);
        workerList.add(workerInfoBean3);
        // Passes the list, now holding four entries, to the adapter as its data.
        workerAdapter.setNewData(workerList);
    }

    /**
     * Bound through ButterKnife to the back row; finishing returns to the previous screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
