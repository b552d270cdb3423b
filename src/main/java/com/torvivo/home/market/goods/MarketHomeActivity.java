/*
 * Market front page with a banner, a two-column grid of recommended goods, pull-to-refresh and two
 * category buttons. onCreate builds the grid first and then issues the banner and recommendation
 * requests, whose observers receive this activity. Tapping a product opens GoddsDetailActivity.
 * The category buttons open GoodsListActivity with type 1 or 2.
 */
package com.torvivo.home.market.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.market.goods.adapter.GoodsAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MarketHomeActivity extends BaseActivity{
    @BindView(R.id.tv_header_title) TextView tvHeaderTitle;
    @BindView(R.id.re_button) ImageView reButton;
    @BindView(R.id.swiperereshlayout) SwipeRefreshLayout swiperereshlayout;
    @BindView(R.id.goods_list) RecyclerView goodsListView;
    @BindView(R.id.banner) Banner mBanner;

    GoodsAdapter goodsAdapter;
    /**
     * The same list is passed to the adapter. Item clicks index into it, so it must hold the
     * entries the grid shows.
     */
    List<GoodsBean> goods = new ArrayList<>();

    final void loadBanners(){
        // Each request shows the loading dialog itself, so the two calls in onCreate show it
        // twice.
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getBannerSlides().compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BannerObserver(this));
    }

    final void loadRecommended(){
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getRecommendGoods().compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new RecommendObserver(this));
    }

    private void setupGoodsList(){
        GridLayoutManager goodsLayoutManager = new GridLayoutManager(this, 2);
        goodsAdapter = new GoodsAdapter(R.layout.item_up_to_good, goods, this);
        // The inflated view is added as a footer, after the goods.
        goodsAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_goods_header, null));
        goodsAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            GoddsDetailActivity.start(this, goods.get(position));
        });
        goodsListView.setLayoutManager(goodsLayoutManager);
        goodsListView.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.back, R.id.category_first, R.id.category_second})
    void onClicks(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.category_first:
                // These values are what GoodsListActivity reads from its "type" extra, where 1 is
                // also the fallback.
                GoodsListActivity.start(this, 1);
                break;
            case R.id.category_second:
                GoodsListActivity.start(this, 2);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_home);
        ButterKnife.bind(this);
        // The adapter is attached before either request starts.
        setupGoodsList();
        loadBanners();
        loadRecommended();

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        reButton.setImageResource(R.drawable.market_icon_pif);

        swiperereshlayout.setColorSchemeResources(R.color.yellow, R.color.blue, R.color.green);
        // The listener receives this activity, and refreshing goes through it.
        swiperereshlayout.setOnRefreshListener(new MarketHomeRefreshListener(this));
    }
}
