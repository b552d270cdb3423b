/*
 * Shows the user's gift records one page at a time. onCreate sets up the list and loads page 0.
 * Pull-to-refresh reloads page 0, and load-more asks for the next page. pageIndex is the shared
 * cursor: loadRecords moves it before every request. The addMore flag and this activity are passed
 * on to GiftRecordObserver.
 */
package com.torvivo.home.user.wallet.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.card.adapter.GiftRecordAdapter;

import java.util.Collections;

public class KqRecordActivity extends BaseActivity {


    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    GiftRecordAdapter recordAdapter;
    /**
     * Zero-based page cursor. For example, after the first load, two load-mores request page 1 and
     * then page 2, and a refresh sets it back to 0.
     */
    int pageIndex = 0;
    /**
     * Fixed size sent with every page request.
     */
    int pageSize = 10;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kq_record);
        ButterKnife.bind(this);
        initViews();

        // Runs after initViews so that the adapter and refresh listener exist before any response
        // arrives.
        loadRecords(false);
    }
    private void initViews(){
        tvHeaderTitle.setText("赠送记录");
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadRecords(false);
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadRecords(true);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recordAdapter = new GiftRecordAdapter(R.layout.item_gift_record, Collections.emptyList());
        recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));
        recyclerview.setAdapter(recordAdapter);
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The cursor changes before the request is sent, whatever the request's outcome; addMore false
     * restarts at page 0.
     */
    void loadRecords(boolean addMore){
        if(!addMore)
            pageIndex=0;
        else
            pageIndex++;
        // The loading dialog appears for every page request, including load-more.
        LoadingDialogUtil.show(this);
        String token = UserSession.getToken();
        ApiClient.getService().getGiftRecords(token,pageIndex,pageSize)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GiftRecordObserver(this, addMore));
    }
}
