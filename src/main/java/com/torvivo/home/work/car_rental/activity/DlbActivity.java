/*
 * Shows the contents of a gift pack. The header text is fixed, and the pack name comes from the
 * intent's "giftName" extra. initViews sets up an initially empty list that uses a footer layout
 * as its empty view. loadGiftDetail then shows a loading dialog and requests the items for the
 * "discountId" extra, and GiftDetailSubscriber receives the result.
 */
package com.torvivo.home.work.car_rental.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.ui.rental.adapter.GiftAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

import java.util.Collections;

/**
 * 礼包详情
 */
public class DlbActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_dlb)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    GiftAdapter giftAdapter;

    private String discountId;
    private String giftName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlb);
        ButterKnife.bind(this);

        // The adapter has to exist before the request is sent, so initViews comes first.
        initViews();

        loadGiftDetail();
    }

    void loadGiftDetail() {
        // A missing extra gives null, which is passed to getGiftDetail unchanged.
        discountId = getIntent().getStringExtra("discountId");
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .getGiftDetail(discountId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GiftDetailSubscriber(this));
    }


    @OnClick(R.id.tv_header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_header_left:
                finish();
                break;
        }
    }

    void initViews() {
        tvHeaderTitle.setText("礼包内容");
        Intent intent = getIntent();
        giftName = intent.getStringExtra("giftName");
        tvTitle.setText(giftName);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        giftAdapter = new GiftAdapter(R.layout.item_gift, Collections.emptyList());
        // This view is registered as the adapter's empty view, so it stands in for the list while
        // there are no gift items.
        View view = LayoutInflater.from(this).inflate(R.layout.gift_foot_view, null);
        giftAdapter.setEmptyView(view);
        recyclerview.setAdapter(giftAdapter);
    }


}
