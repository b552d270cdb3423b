/*
 * Lists gifts the user has claimed, one page at a time, with an empty-state view when there are
 * none. loadData is the single entry point: false restarts at page 0 and true advances one page,
 * and GiftPageObserver receives the isAppend flag to decide how the response is applied. The first
 * page loads once in onCreate; pull-to-refresh reaches the activity through
 * PresentGetRefreshListener.
 */
package com.torvivo.home.user.present.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.ui.adapter.PresentGetAdapter;

import java.util.Collections;

public class PresentGetActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.rv_present_get_list)
    RecyclerView rv_present_get_list;

    PresentGetAdapter presentGetAdapter;
    /**
     * pageIndex is zero-based and is changed only by loadData; pageSize is sent with every
     * request.
     */
    int pageIndex = 0, pageSize = 10;

    private void initViews() {
        tvHeaderTitle.setText("");
        refresh.setMaterialRefreshListener(new PresentGetRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_present_get_list.setLayoutManager(layoutManager);
        rv_present_get_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with no items, so the empty view is what shows until a response
        // supplies data.
        presentGetAdapter = new PresentGetAdapter(R.layout.item_present_card_get_list, Collections.emptyList());
        // Inflated with a null parent because the adapter decides where the empty view is
        // attached.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        presentGetAdapter.setEmptyView(emptyView);
        rv_present_get_list.setAdapter(presentGetAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_get);
        ButterKnife.bind(this);
        initViews();
        loadData(false);
    }


    @OnClick(R.id.iv_header_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * pageIndex moves before the request is sent. Example: loadData(false) requests page 0, two
     * loadData(true) calls then request pages 1 and 2, and another loadData(false) returns to page
     * 0.
     */
    final void loadData(boolean isAppend) {
        if (!isAppend) pageIndex = 0;
        else pageIndex++;

        LoadingDialogUtil.show(this);
        String uToken = UserSession.getToken();
        ApiClient.getInstance()
                .getPresentGetList(uToken, pageIndex, pageSize)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GiftPageObserver(this, isAppend));
    }
}
