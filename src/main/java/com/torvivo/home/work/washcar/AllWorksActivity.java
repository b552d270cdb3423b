/*
 * Shows a vertical list of worker rows inside a pull-to-refresh container, and closes the screen
 * when the back icon is tapped. onCreate inflates the layout, binds the annotated fields through
 * ButterKnife, then builds the list and attaches the refresh listener. Both setup steps need the
 * inflated views, so they run after setContentView.
 */
package com.torvivo.home.work.washcar;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.washcar.adapter.EmptyStringAdapter;

import java.util.Arrays;

public class AllWorksActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.workers_list_rv)
    RecyclerView workersListRv;
    private EmptyStringAdapter workerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_workers);
        // Binding must follow setContentView, since the required lookups search the inflated
        // layout and fail if it is not there yet.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        initWorkersList();
        initRefreshLayout();
    }

    private void initWorkersList() {
        // A fixed seven-element list means the list always shows seven item_worker rows.
        workerAdapter = new EmptyStringAdapter(R.layout.item_worker, Arrays.asList("","","","","","",""));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        workersListRv.setLayoutManager(manager);
        workersListRv.setAdapter(workerAdapter);
    }

    private void initRefreshLayout() {
        // The cast requires the view with id refresh to be a MaterialRefreshLayout; it is looked
        // up directly instead of being bound.
        MaterialRefreshLayout materialRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh);

        // The listener is given the layout so that its delayed callbacks can finish the animations
        // it started.
        materialRefreshLayout.setMaterialRefreshListener(new AllWorksRefreshListener(this, materialRefreshLayout));
    }

    @OnClick(R.id.back_icon)
    void onClicks(View v) {
        // Only the back icon reaches this handler, so finishing the activity is the single action.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;


        }
    }
}
