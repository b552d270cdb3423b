/*
 * Shows a diagnostic report fetched by an id read from the launching intent. onCreate binds the
 * views and sets up three stacked vertical lists, each with its own adapter and child-click
 * listener. It then starts the request while a loading dialog is showing. showReport fills the
 * header and whichever lists have entries, or switches to the empty view for a null report.
 * showReport and showEmptyState are package-private, so helper classes in this package, such as
 * the observer handed to subscribe, can call them.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.expertsitting.bean.DianosticReportBean;
import com.torvivo.home.work.adapter2.DiagnosticReportAdapter;

import java.util.Iterator;
import java.util.List;

public class DiagnosticReportActivity extends BaseActivity {
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.cl_top_bar)
    ConstraintLayout clTopBar;
    /**
     * The three adapters are created in initRecyclerViews rather than bound by ButterKnife, so
     * they are null until onCreate has run.
     */
    DiagnosticReportAdapter firstAdapter;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.first_recycler_view)
    RecyclerView firstRecyclerView;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Set in loadReport just before the request that uses it is sent.
     */
    String enrollId;
    DiagnosticReportAdapter secondAdapter;
    @BindView(R.id.second_recycler_view)
    RecyclerView secondRecyclerView;
    @BindView(R.id.third_recycler_view)
    RecyclerView thirdRecyclerView;
    DiagnosticReportAdapter thirdAdapter;

    @BindView(R.id.tv_car)
    TextView tvCar;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_first_report)
    TextView tvFirstReport;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_second_report)
    TextView tvSecondReport;

    @BindView(R.id.tv_third_report)
    TextView tvThirdReport;

    @BindView(R.id.tv_header_title)
    TextView tvTitle;

    @OnClick( {R.id.re_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_report);
        // bind must come before initRecyclerViews, which uses the bound lists and scroll view
        // straight away.
        ButterKnife.bind(this);
        initRecyclerViews();
        loadReport();
    }

    private void initRecyclerViews() {
        this.tvTitle.setText("");
        this.nestedScrollView.setOnScrollChangeListener(new DiagnosticReportScrollListener(this));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager1.setOrientation(1);
        this.firstRecyclerView.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(1);
        this.secondRecyclerView.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(1);
        this.thirdRecyclerView.setLayoutManager(linearLayoutManager3);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, so the
        // three lists move as one page. setHasFixedSize tells each list that adapter changes do
        // not alter its own size.
        this.firstRecyclerView.setNestedScrollingEnabled(false);
        this.firstRecyclerView.setHasFixedSize(true);
        this.secondRecyclerView.setNestedScrollingEnabled(false);
        this.secondRecyclerView.setHasFixedSize(true);
        this.thirdRecyclerView.setNestedScrollingEnabled(false);
        this.thirdRecyclerView.setHasFixedSize(true);
        // The adapters start with no data; showReport later fills them through setNewData.
        this.firstAdapter = new DiagnosticReportAdapter(R.layout.item_diagnostic_report, null, "");
        this.secondAdapter = new DiagnosticReportAdapter(R.layout.item_diagnostic_report, null, "");
        this.thirdAdapter = new DiagnosticReportAdapter(R.layout.item_diagnostic_report, null, "");
        this.firstRecyclerView.setAdapter(this.firstAdapter);
        this.secondRecyclerView.setAdapter(this.secondAdapter);
        this.thirdRecyclerView.setAdapter(this.thirdAdapter);
        // Each section gets its own child-click listener class, so row controls in the three lists
        // are handled separately.
        this.firstAdapter.setOnItemChildClickListener(new DiagnosticReportItemClickListener(this));
        this.secondAdapter.setOnItemChildClickListener(new DiagnosticReportUpgradeClickListener(this));
        this.thirdAdapter.setOnItemChildClickListener(new DiagnosticReportDetailClickListener(this));
    }

    private void loadReport() {
        this.enrollId = getIntent().getStringExtra("");
        // The loading dialog is shown before subscribing, so it is already up while the request is
        // running.
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getDiagnosticReport(this.enrollId).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new DiagnosticReportObserver(this));
    }

    void showReport(DianosticReportBean data) {
        if (data == null) {
            showEmptyState(true);
            return;
        }
        showEmptyState(false);
        this.ivHead.setImageURI("" + data.getImage());
        this.tvName.setText(data.getName());
        this.tvCar.setText(data.getBrandName());
        this.tvContent.setText(data.getFault());
        this.firstAdapter.setNewData(data.getPrimaryList());
        // When the upgrade list is null or empty, the second section keeps the visibility it was
        // laid out with.
        List<DianosticReportBean.Data> dataList = data.getUpgradeList();
        if ((dataList != null) && (dataList.size() > 0)) {
            Iterator<DianosticReportBean.Data> iterator = dataList.iterator();
            // Only the first entry's status decides whether the last entry is checked
            if (iterator.hasNext()) {
                if ("".equals(iterator.next().getStatus())) {
                    // size - 1 is the last index; with three entries the check flag goes on index
                    // 2. The entry is changed in place before the list reaches the adapter.
                    dataList.get(-1 + dataList.size()).setCheck(true);
                }
            }
            // 0 is View.VISIBLE. This method never sets the section back to hidden.
            this.secondRecyclerView.setVisibility(0);
            this.tvSecondReport.setVisibility(0);
            this.secondAdapter.setNewData(dataList);
        }
        // The same local is reused for the senior list. A null or empty list returns early and
        // leaves the third section untouched.
        dataList = data.getSeniorList();
        if ((dataList == null) || (dataList.size() <= 0)) {
            return;
        }
        this.tvThirdReport.setVisibility(0);
        this.thirdRecyclerView.setVisibility(0);
        this.thirdAdapter.setNewData(dataList);
    }

    void showEmptyState(boolean show) {
        if (show) {
            // 8 is View.GONE and 0 is View.VISIBLE; the scroll content and the empty view are
            // always shown in opposite states.
            this.nestedScrollView.setVisibility(8);
            this.emptyView.setVisibility(0);
            // mutate() gives this view's background its own state, so the alpha change does not
            // reach other views that share the same drawable. The bar is fully opaque (255) over
            // the empty view and transparent (0) over the report.
            this.clTopBar.getBackground().mutate().setAlpha(255);
            return;
        }
        this.nestedScrollView.setVisibility(0);
        this.emptyView.setVisibility(8);
        this.clTopBar.getBackground().mutate().setAlpha(0);
    }
}
