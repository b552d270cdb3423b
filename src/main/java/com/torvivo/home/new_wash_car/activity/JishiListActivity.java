/*
 * Shows a shop's entries in a two-column grid, fetched in one request when the screen opens.
 * onCreate binds the views through ButterKnife first. initViews then reads the shop id from the
 * launching intent and installs the adapter. Only after that does loadJishiList send the request,
 * so the id and adapter are ready when it runs. The response goes to JishiListSubscriber, which
 * receives this activity, and the close button finishes the screen.
 */
package com.torvivo.home.new_wash_car.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.adapter.JishiAdapter;

public class JishiListActivity extends BaseActivity {

    JishiAdapter adapter;
    private String shopId;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jishi_list);
        // Binding must come first, because initViews writes to tvHeaderTitle and recyclerView, and
        // those fields stay null until bind runs.
        ButterKnife.bind(this);

        initViews();

        loadJishiList();
    }

    void loadJishiList() {

        LoadingDialogUtil.show(this, "");
        // Asks for page 0 with a size of 1000 in a single call rather than paging, so this screen
        // installs no load-more listener and never requests entries past that count.
        ApiClient.getInstance()
                .getJishiAll(shopId,0,1000)//获取全部
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new JishiListSubscriber(this));
    }

    void initViews() {
        shopId = getIntent().getStringExtra("");
        tvHeaderTitle.setText("");

        GridLayoutManager grid = new GridLayoutManager(this, 2);


        // The layout inflated here becomes the adapter's empty view below, while the other
        // inflated layout is added as a footer.
        View headerView = LayoutInflater.from(JishiListActivity.this).inflate(R.layout.layout_list_footer, null);

        adapter = new JishiAdapter(R.layout.item_jishi, null,"");

        adapter.addFooterView(LayoutInflater.from(JishiListActivity.this).inflate(R.layout.layout_default_empty, null));
        adapter.setEmptyView(headerView);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        }
    }
}
