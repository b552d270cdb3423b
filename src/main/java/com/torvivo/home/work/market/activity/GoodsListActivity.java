/*
 * Shows a two-column grid of market goods for one type. onCreate styles the header, builds the
 * list with an empty adapter and an empty view, attaches RefreshListener to the pull-to-refresh
 * layout, and then loads the goods. loadGoods sends the intent's type with page and pageSize to
 * ApiClient and hands the result to GoodsListObserver. Both helpers receive this activity, so they
 * can reach its package-visible page, loading and adapter fields. Tapping an item opens
 * GoddsDetailActivity with that GoodsBean.
 */
package com.torvivo.home.work.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.market.goods.adapter.GoodsAdapter;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.car.SpaceItemDecoration;

import java.util.Collections;

public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;

    @BindView(R.id.b_refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.goods_list)
    RecyclerView goodsListView;

    @OnClick(R.id.back_view)
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }

    /**
     * Sent with every list request together with pageSize, so changing it before calling loadGoods
     * selects a different page.
     */
    int page = 1;
    int pageSize = 10;
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("共享平台");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.text_333333));
        reButton.setImageResource(R.mipmap.icon_arrow_left);
        setupList();
        initRefresh();
        loadGoods();
    }

    public void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Inflated without a parent and handed to the adapter, which shows it while the data list
        // is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        // Starts with no items, so the empty view is what the user sees until results are set.
        adapter = new GoodsAdapter(R.layout.item_goods, Collections.<GoodsBean>emptyList(), this);
        adapter.setEmptyView(emptyView);
        goodsListView.setLayoutManager(layoutManager);
        // dp2px converts 16 and 4 dp to pixels for this screen's density before
        // SpaceItemDecoration receives them.
        goodsListView.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 4)));
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> {
            // position indexes the adapter's current data list, and the element is cast to
            // GoodsBean, which startWithGoods passes as the "goods" parcelable extra.
            GoddsDetailActivity.startWithGoods(this, (GoodsBean) baseQuickAdapter.getData().get(position));
        });
        goodsListView.setAdapter(adapter);
    }

    private void initRefresh() {
        refresh.setMaterialRefreshListener(new RefreshListener(this));
    }

    GoodsAdapter adapter;

    final void loadGoods() {
        LoadingDialogUtil.show(this, "获取中..");
        ApiClient.getInstance()
                .getGoodsList("" + getIntent().getIntExtra("type", 1), page, pageSize)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GoodsListObserver(this));
    }

    public static void startWithType(Context context, int type) {
        Intent i = new Intent(context, GoodsListActivity.class);
        i.putExtra("type", type);
        context.startActivity(i);
    }
}
