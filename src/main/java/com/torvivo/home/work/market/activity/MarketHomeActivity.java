/*
 * Shows a two-column grid of goods, with a back button and two entry buttons that open goods lists
 * by type. onCreate binds the views and builds the grid adapter over goodsList. It then fires two
 * requests: the goods result goes to GoodsObserver and the featured result goes to BannerObserver,
 * both after RxSchedulers applies its schedulers. Tapping an item opens the detail screen for the
 * goods at that position, and swipe-to-refresh is handled by a RefreshListener2 holding this
 * activity.
 */
package com.torvivo.home.work.market.activity;

import android.os.Bundle;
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

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.market.goods.adapter.GoodsAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.car.SpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MarketHomeActivity extends BaseActivity {
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.reButton)
    ImageView reButton;
    @BindView(R.id.goodsListView)
    RecyclerView goodsListView;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshLayout swiperereshlayout;


    /**
     * The same list instance is handed to GoodsAdapter and is read by the item-click handler, so a
     * click position is looked up in this list.
     */
    List<GoodsBean> goodsList = new ArrayList<>();

    GoodsAdapter adapter;



    /**
     * Shows the loading dialog before subscribing; the result is handled only by GoodsObserver,
     * which receives this activity.
     */
    void loadGoods(){
        LoadingDialogUtil.show(this,"获取中..");
        ApiClient.getInstance().getGoods()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GoodsObserver(this));
    }

    void loadFeaturedGoods(){
        LoadingDialogUtil.show(this,"获取中..");
        ApiClient.getInstance().getFeaturedGoods()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BannerObserver(this));
    }
    private void setupRecyclerView() {
        // 配置商品列表的网格布局：一行显示2个商品
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // 初始化商品适配器
        adapter = new GoodsAdapter(R.layout.item_goods, goodsList,this);
        // Inflated with a null parent and added as a footer, so it follows the goods items in the
        // grid.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_noneorder, null);
        adapter.addFooterView(emptyView);
        // 商品项点击事件：跳转到商品详情页
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) ->
        {
            GoodsBean good = goodsList.get(position);
            GoddsDetailActivity.startWithGoods(this, good);
        });
        // 配置RecyclerView
        goodsListView.setLayoutManager(gridLayoutManager);
        // Both spacing values go through dp2px, so the gaps keep the same physical size on any
        // screen density.
        goodsListView.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 4)));
        goodsListView.setAdapter(adapter);
    }

    @OnClick({R.id.ivBack, R.id.swaggerTypeOne, R.id.swaggerTypeTwo})
    void onClicks(View v) {
        // Each bound id has its own case; 1 and 2 are the only type values passed to
        // GoodsListActivity.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.swaggerTypeOne:
                GoodsListActivity.startWithType(this, 1);
                break;
            case R.id.swaggerTypeTwo:
                GoodsListActivity.startWithType(this, 2);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_home);
        ButterKnife.bind(this);
        // 初始化并配置商品列表
        setupRecyclerView();
        // The list is set up first, so goodsList and adapter already exist when either request
        // starts.
        loadGoods();
        loadFeaturedGoods();
        tvHeaderTitle.setText("共享平台");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.ic_back2);
        swiperereshlayout.setColorSchemeResources(
                R.color.qmui_config_color_blue,
                R.color.qmui_config_color_load,
                R.color.qmui_config_color_pink
        );
        swiperereshlayout.setOnRefreshListener(new RefreshListener2(this));
    }
}
