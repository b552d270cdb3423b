/*
 * Loads one expert session by the id passed in the intent and shows it. onCreate binds the views,
 * sets up an empty technician list and subscribes ExpertSittingObserver to the request.
 * bindExpert, when given the result, copies the expert's fields into the views and hands the
 * technician list to the adapter. The id is read once and reused by the submit button, so the
 * request and the booking screen get the same value.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.work.adapter2.TechnicianAdapter;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;

import java.util.ArrayList;

/**
 * One expert session: the expert, the shop and time, and the technicians who sit with the
 * expert; a technician opens TechnicianDetailActivity, the button books (SubmitExpersittingActivity).
 */
public class ExpersittingDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    TechnicianAdapter adapter;
    String expertId;

    @OnClick({R.id.back_view, R.id.submit_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.submit_view:
                // Forwards the expertId read in onCreate; it is null if the launching intent had
                // no such extra.
                startActivity(new Intent(this, SubmitExpersittingActivity.class).putExtra("expertId", expertId));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expersitting_detail);
        ButterKnife.bind(this);
        expertId = getIntent().getStringExtra("expertId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Stops the list from dispatching nested scroll events to its parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TechnicianAdapter(R.layout.item_technician, new ArrayList<>());
        adapter.setOnItemClickListener(new ExpertListItemClickListener(this));
        recyclerView.setAdapter(adapter);
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getSpecialistSubjects(expertId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ExpertSittingObserver(this));
    }

    void bindExpert(TechnicianBean data) {
        // Null data returns early and leaves the views as they were.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.getName());
        ivHead.setImageURI(data.getImage());
        tvName.setText(data.getName());
        // Joins shop name and address with one space, e.g. "North Shop" and "5 Main St" give
        // "North Shop 5 Main St"; a null part prints as "null".
        tvAddress.setText(data.getSharingmdName() + " " + data.getAddress());
        tvPhone.setText(data.getPhone());
        // e.g. "09:00" and "11:30" give "09:00-11:30".
        tvTime.setText(data.getStartTime() + "-" + data.getEndTime());
        adapter.setNewData(data.getTechnicianList());
    }
}
