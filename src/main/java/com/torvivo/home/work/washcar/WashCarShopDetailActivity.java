/*
 * Shows a store detail page with a vertical workers list and a vertical comments list, each filled
 * with seven fixed entries. Its buttons lead to the full comments screen, the full workers screen
 * or the order screen. onCreate inflates the layout, binds the views, and then builds the workers
 * list before the comments list. Each list has its own LinearLayoutManager subclass, built with
 * this activity as both constructor arguments.
 */
package com.torvivo.home.work.washcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.washcar.adapter.EmptyStringAdapter;
import com.torvivo.home.work.washcar.adapter.ImagePreviewAdapter;

import java.util.Arrays;

public class WashCarShopDetailActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.comments_list_rv)
    RecyclerView commentsListRv;
    @BindView(R.id.workers_list_rv)
    RecyclerView workersListRv;
    private EmptyStringAdapter workerAdapter;
    private ImagePreviewAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        initWorkersList();
        initCommentsList();

    }

    private void initCommentsList() {
        // Seven fixed entries give seven item_comment rows.
        commentAdapter = new ImagePreviewAdapter(this, R.layout.item_comment, Arrays.asList("","","","","","",""));
        // The orientation set next makes this custom manager lay out rows vertically.
        LinearLayoutManager manager = new ShopDetailLinearLayoutManager(this, this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        commentsListRv.setLayoutManager(manager);
        commentsListRv.setAdapter(commentAdapter);
    }

    private void initWorkersList() {
        // Seven fixed entries give seven item_worker rows.
        workerAdapter = new EmptyStringAdapter(R.layout.item_worker, Arrays.asList("","","","","","",""));
        // The workers list uses a different manager subclass from the comments list, again with
        // this activity passed twice.
        LinearLayoutManager manager = new ShopDetailScrollLockLayoutManager(this, this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        workersListRv.setLayoutManager(manager);
        workersListRv.setAdapter(workerAdapter);
    }

    @OnClick({R.id.back_icon, R.id.all_comments_btn, R.id.all_workers_btn, R.id.book_btn})
    void onClicks(View v) {
        // Four views share this handler; the clicked view's id chooses among going back, opening
        // one of two list screens, or booking.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.all_comments_btn:
                startActivity(new Intent(this, AllCommentsActivity.class));
                break;
            case R.id.all_workers_btn:
                startActivity(new Intent(this, AllWorksActivity.class));
                break;
            case R.id.book_btn:
                // Booking from here passes type 2, so the order screen shows layout_2, as it does
                // for every value other than 1.
                WashOrderActivity.start(this, 2);
                break;
        }
    }
}
