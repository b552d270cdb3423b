/*
 * Lists wash-car stations vertically and opens ChoiceWorkerActivity when any row is tapped.
 * onCreate binds the views and builds the list, layout manager and adapter in initViews().
 * loadData() then fills that same list with four default-constructed WashCarStationBean entries,
 * so initViews() must run first. The back layout finishes the activity.
 */
package com.torvivo.home.order.activity;

import android.content.Intent;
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
import com.torvivo.home.order.bean.WashCarStationBean;
import com.torvivo.home.adapter2.WashStationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车工位
 */
public class WashCarStationActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_wash_car_station_list)
    RecyclerView rvWashCarStationList;

    private WashStationAdapter stationAdapter;
    /**
     * The single list instance shared by the adapter and loadData().
     */
    private List<WashCarStationBean> stations;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_station);
        ButterKnife.bind(this);
        initViews();
        loadData();
    }

    private void initViews() {
        tvHeaderTitle.setText("洗车工位");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWashCarStationList.setLayoutManager(linearLayoutManager);
        stations = new ArrayList<>();
        stationAdapter = new WashStationAdapter(R.layout.item_wash_car_station, stations, this);
        rvWashCarStationList.setAdapter(stationAdapter);
        // The tapped position is not passed on; every row starts ChoiceWorkerActivity with an
        // intent that carries no extras.
        stationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this,ChoiceWorkerActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Adds four beans built with the no-argument constructor, which gives four rows.
     */
    private void loadData() {
        WashCarStationBean station = new WashCarStationBean();
        WashCarStationBean station1 = new WashCarStationBean();
        WashCarStationBean station2 = new WashCarStationBean();
        WashCarStationBean station3 = new WashCarStationBean();
        stations.add(station);
        stations.add(station1);
        stations.add(station2);
        stations.add(station3);
        // Passes the list object the adapter already holds, after the four additions.
        stationAdapter.setNewData(stations);
    }

    /**
     * Bound to the back layout by the generated binding; closes this screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
