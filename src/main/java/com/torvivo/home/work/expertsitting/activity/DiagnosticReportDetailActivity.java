/*
 * Builds the screen in onCreate. It binds the views, sets the title from the intent when one is
 * given and attaches an empty DiagnosticReportDetailAdapter. It then requests the projects for the
 * enrolment id and item id from the intent, with DiagnosticReportDetailObserver receiving the
 * reply. The back button finishes the screen. The pay button opens ExpersittingPayActivity with
 * the total as text and type "1".
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.work.adapter2.DiagnosticReportDetailAdapter;

import java.util.ArrayList;

/**
 * The projects of a diagnostic report (one item, or the upgrade projects of an enrolment); the
 * projects still unpaid (status "0") add up in the bottom bar, whose button pays them as the
 * second payment of the enrolment.
 */
public class DiagnosticReportDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Starts on an empty list, so the recycler shows nothing until the reply fills it.
     */
    DiagnosticReportDetailAdapter detailAdapter;
    /**
     * Read when pay is tapped. It stays 0 until something assigns it, and a tap before then sends
     * "0.0".
     */
    double totalMoney;
    /**
     * Taken from the intent in onCreate and used both for the project request and for the payment.
     */
    String enrollId;

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // String.valueOf prints the double in Java's form, so 150.5 becomes "150.5" and
                // 150 becomes "150.0".
                startActivity(new Intent(this, ExpersittingPayActivity.class)
                        .putExtra("", enrollId)
                        .putExtra("money", String.valueOf(totalMoney))
                        .putExtra("type", "1"));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_report_detail);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new DiagnosticReportDetailAdapter(R.layout.item_diagnostic_report_detail, new ArrayList<>());
        recyclerView.setAdapter(detailAdapter);
        enrollId = getIntent().getStringExtra("enrollId");
        // Shown before the request; closing it is left to the handling of the reply.
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .getSpecialistProject(enrollId, getIntent().getStringExtra("id"))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new DiagnosticReportDetailObserver(this));
    }
}
