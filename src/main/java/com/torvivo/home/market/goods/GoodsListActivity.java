/*
 * Shows one category's goods in a two-column grid with pull-to-refresh. start passes the category
 * as the "type" extra. onCreate sets the header, builds the grid and the refresh listener, and
 * then loads the first page. loadGoods sends type, page and pageSize on each call, and both its
 * observer and the refresh listener receive this activity.
 */
package com.torvivo.home.market.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.market.goods.adapter.GoodsAdapter;

import java.util.Collections;

public class GoodsListActivity extends BaseActivity {
    /**
     * Read on every loadGoods call. page starts at 1, and ten items are requested per page.
     */
    int page = 1, pageSize = 10;
    boolean loading = false;
    @BindView(R.id.tv_header_title) TextView tvHeaderTitle;
    @BindView(R.id.re_button) ImageView reButton;
    @BindView(R.id.refresh) MaterialRefreshLayout refresh;
    @BindView(R.id.goods) RecyclerView goodsListView;
    GoodsAdapter goodsAdapter;

    final void loadGoods(){
        LoadingDialogUtil.show(this, "");
        // A missing "type" falls back to 1 and is sent as text, so type 2 becomes "2".
        ApiClient.getInstance().getGoodsList("" + getIntent().getIntExtra("type", 1), page, pageSize)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GoodsListObserver(this));
    }

    private void setupRefresh(){
        refresh.setMaterialRefreshListener(new GoodsListRefreshListener(this));
    }

    public void setupRecycler(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        View view = LayoutInflater.from(this).inflate(R.layout.item_null, null);
        // The adapter starts with no items and shows the inflated empty view while it has none.
        goodsAdapter = new GoodsAdapter(R.layout.item_up_to_good, Collections.emptyList(), this);
        goodsAdapter.setEmptyView(view);
        goodsListView.setLayoutManager(gridLayoutManager);
        goodsAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view1, position) -> {
            // The item is read from the adapter's own data, so the GoodsBean comes from the list
            // the grid is showing rather than from a field of this activity.
            GoddsDetailActivity.start(this, (GoodsBean) adapter.getData().get(position));
        });
        goodsListView.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.back})
    void onClicks(View v){
        if (v.getId() == R.id.back) finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        reButton.setImageResource(R.drawable.market_icon_pif);
        // The grid and the refresh listener are set up before the first load is requested.
        setupRecycler();
        setupRefresh();
        loadGoods();
    }

    public static void start(Context context, int type){
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
