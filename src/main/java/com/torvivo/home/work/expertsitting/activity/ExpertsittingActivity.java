/*
 * Shows a horizontally scrolling list of experts loaded from the server. onCreate binds the views
 * and puts a horizontal LinearLayoutManager on the SpeedRecyclerView. It then starts the list
 * request with a loading dialog, and ExpertSittingListObserver receives the result. onDestroy
 * cancels the adapter's timers only when an adapter has been set.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.adapter2.ExpertSittingAdapter;
import com.torvivo.home.work.expertsitting.util.CenterScalePager;
import com.torvivo.home.work.expertsitting.util.SpeedRecyclerView;

public class ExpertsittingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    CenterScalePager scalePager = null;
    /**
     * Not assigned by this class's own methods, so it can still be null when onDestroy runs.
     */
    ExpertSittingAdapter expertSittingAdapter;

    @OnClick(R.id.back_view)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_view) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expertsitting);
        ButterKnife.bind(this);
        // The layout manager is set before the request starts, so the list is ready to lay out
        // rows whenever data arrives.
        initRecyclerView();
        loadExperts();
    }

    private void initRecyclerView() {
        tvTitle.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void loadExperts() {
        LoadingDialogUtil.show(this, "");
        // The loading dialog is shown before subscribing, and the request runs through the shared
        // scheduler transformer.
        ApiService.getApiService().getSpecialistExerciseList().compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new ExpertSittingListObserver(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no adapter was ever set. Otherwise the adapter's
        // timers are cancelled as the screen goes away.
        if (null != expertSittingAdapter)
            expertSittingAdapter.cancelTimers();
    }
}
