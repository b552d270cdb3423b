/*
 * Lists comments for one shop, ten per page, with two tabs that switch the server-side sort order.
 * The tab clicks, the pull-to-refresh listener and the load-more listener share sortOrder and
 * pageIndex, and all of them go through loadData. A fresh load resets to page 0, a load-more
 * advances one page, and PjListSubscriber is told which case it is. collectImageBounds records the
 * on-screen rectangles of a layout's image views into a list of image infos.
 */
package com.torvivo.home.new_wash_car.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.adapter.CommentAdapter;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;

import java.util.List;

public class PjListActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private String shopId;
    /**
     * Same key the tv_qb tab sets, so the first load matches that tab's order.
     */
    private String sortOrder = "pingfen";
    CommentAdapter adapter;
    /**
     * Zero-based page number sent with each request; loadData changes it before sending.
     */
    int pageIndex = 0;
    int pageSize = 10;

    private void initRefreshLayout() {

        refreshLayout.setMaterialRefreshListener(new PjRefreshListener(this));
    }

    void initViews(){
        shopId = getIntent().getStringExtra("");
        tvHeaderTitle.setText("");

        initRefreshLayout();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(PjListActivity.this, DividerItemDecoration.VERTICAL));
        adapter = new CommentAdapter(R.layout.layout_pj_item, null);
        adapter.setEmptyView(LayoutInflater.from(PjListActivity.this).inflate(R.layout.layout_list_footer, null));

        adapter.setOnLoadMoreListener(new PjListLoadMoreListener(this));

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pj_list);
        ButterKnife.bind(this);

        // initViews must run before the first load, since it reads shopId and installs the adapter
        // that the subscriber's result goes into.
        initViews();

        loadData(false);
    }

    @OnClick({R.id.close, R.id.tv_qb, R.id.tv_zx})
    public void onViewClicked(View view) {
        // Both tab cases restyle the pair so exactly one looks selected, then reload from page 0
        // so the new order is not appended to pages fetched in the old one.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tv_qb:
                sortOrder = "pingfen";
                tvQb.setBackgroundResource(R.drawable.bg_pj_tab_button_select);
                tvQb.setTextColor(getResources().getColor(R.color.text_color_white));
                tvZx.setBackgroundResource(R.drawable.bg_pj_tab_button_normal);
                tvZx.setTextColor(getResources().getColor(R.color.text_color_333_top));

                loadData(false);

                break;
            case R.id.tv_zx:
                sortOrder = "pj_time";
                tvQb.setBackgroundResource(R.drawable.bg_pj_tab_button_normal);
                tvQb.setTextColor(getResources().getColor(R.color.text_color_333_top));
                tvZx.setBackgroundResource(R.drawable.bg_pj_tab_button_select);
                tvZx.setTextColor(getResources().getColor(R.color.text_color_white));

                loadData(false);
                break;
        }
    }

    void loadData(boolean loadingMore) {
        if (!loadingMore) {
            // Example: after the first load and two load-more calls pageIndex is 2; switching tabs
            // or refreshing with loadingMore false sends page 0 again.
            pageIndex = 0;
        } else {
            // Incremented before the request is built, so the value already names the page being
            // asked for.
            pageIndex++;
        }

        LoadingDialogUtil.show(this, "");

        ApiClient.getInstance().getCommentList(shopId, pageIndex, pageSize, sortOrder)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new PjListSubscriber(this, loadingMore));
    }

    /**
     * For each info entry i, reads the rectangle of child i of the layout; when no child exists at
     * that index the entry gets an empty Rect. A child that is not an ImageView makes the cast
     * throw ClassCastException, and children beyond the list size are ignored.
     */
    final void collectImageBounds(ConstraintLayout layout, List<UserViewInfo> webUrlInfos) {

        for (int i = 0; i < webUrlInfos.size(); i++) {
            View mImageView = layout.getChildAt(i);
            Rect bounds = new Rect();

            if (mImageView != null) {
                ImageView imageView = (ImageView) mImageView;
                // Fills bounds with the visible part of the view in global coordinates.
                imageView.getGlobalVisibleRect(bounds);
            }
            webUrlInfos.get(i).setBounds(bounds);
            webUrlInfos.get(i).setUrl(webUrlInfos.get(i).getUrl());
        }
    }
}
