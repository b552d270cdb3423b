/*
 * Shows a car inspection report for one order. The intent gives the order id and a type, and type
 * 1 picks one title while any other value picks the other. initData sets up three empty grid
 * lists: two two-column record lists and one eight-column photo list. loadReportData then shows a
 * loading dialog and requests the report, and ReportSubscriber handles the reply.
 */
package com.torvivo.home.work.car_rental.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.module.rental.adapter.PhotoAdapter;
import com.torvivo.home.module.rental.adapter.RecordAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

import java.util.Collections;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    /**
     * Both fields come from the intent and are sent in the report request. A missing "type" extra
     * counts as 1.
     */
    private String orderId;
    private Integer type;

    RecordAdapter adapter;
    RecordAdapter adapter2;
    PhotoAdapter adapter3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_report);
        ButterKnife.bind(this);
        // initData must come first so the adapters exist before any response from loadReportData
        // can reach them.
        initData();
        loadReportData();
    }

    void initData() {
        // This first title is always replaced by the branch below, which decides from type.
        tvHeaderTitle.setText("交车单");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 1);
        if (1 == type) {
            tvHeaderTitle.setText("交车单");
        } else {
            tvHeaderTitle.setText("收车单");
        }

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // All three lists use the same setup: fixed size, nested scrolling off, and an empty list
        // until data arrives.
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(manager);
        adapter = new RecordAdapter(R.layout.item_car_check_record, Collections.emptyList());
        recyclerview.setAdapter(adapter);

        GridLayoutManager manager2 = new GridLayoutManager(this, 2);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview2.setLayoutManager(manager2);
        adapter2 = new RecordAdapter(R.layout.item_car_check_record, Collections.emptyList());
        recyclerview2.setAdapter(adapter2);

        // Photos use eight columns, while each record list uses two.
        GridLayoutManager manager3 = new GridLayoutManager(this, 8);
        recyclerview3.setHasFixedSize(true);
        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview3.setLayoutManager(manager3);
        adapter3 = new PhotoAdapter(R.layout.item_car_check_photo, Collections.emptyList());
        recyclerview3.setAdapter(adapter3);
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }


    void loadReportData() {
        // The loading dialog is shown before the request. Closing it depends on ReportSubscriber,
        // which is given this activity.
        LoadingDialogUtil.show(this, "加载中...");

        // The third argument is always 2, and type passes through unchanged from the intent.
        ApiClient.getService().getReportData(orderId, type, 2)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ReportSubscriber(this));
    }


}
