/*
 * Shows the signed-in user's water cards in a vertical list, and on a tap either opens the water
 * store or returns the tapped card to the caller, depending on how the screen was started.
 * onCreate sets the layout and inflates a header view, binds the views, reads the optional city
 * id, builds the list and then requests the cards with the stored token. MyWaterCardObserver is
 * given this activity to handle that reply. The package-visible cards and adapter fields are what
 * such helpers can reach.
 */
package com.torvivo.home.work.water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.work.buywater.activity.WaterStoreActivity;
import com.torvivo.home.work.adapter3.MyWaterCardAdapter;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;

public class MyWaterCardActivity extends BaseActivity {


    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_wash_card_list)
    RecyclerView rvWashCardList;
    private View headerView;
    List<MyWaterCardBean> cards;
    MyWaterCardAdapter adapter;

    /**
     * -2 is both the start value and the getIntExtra default, so it marks a start with no "cityId"
     * extra. Any other value, -1 included, puts the list into pick-and-return mode.
     */
    int cityId = -2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_water_card);
        // This is inflated with no parent and only used as the adapter's empty view in setupList.
        headerView = LayoutInflater.from(this).inflate(R.layout.fragment_shop_hteader, null);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates. setupList then relies on them.
        ButterKnife.bind(this);
        cityId = getIntent().getIntExtra("cityId", -2);
        setupList();
        loadCards();
    }

    private void setupList() {
        tvHeaderTitle.setText("我的水卡");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWashCardList.setLayoutManager(linearLayoutManager);
        cards = new ArrayList<>();
        adapter = new MyWaterCardAdapter(R.layout.dd_card_item_layout, cards, this);
        adapter.setEmptyView(headerView);
        rvWashCardList.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a city the list leads to the store; otherwise the picked card is returned
            if (cityId == -2) {
                Intent buywaterIntent = new Intent(this, WaterStoreActivity.class);
                startActivity(buywaterIntent);
            } else {
                Intent intent = new Intent();
                // The card is sent back as a JSON string under "waterCard", because the result
                // Intent carries it as an extra. position indexes the same cards list that the
                // adapter was built with.
                intent.putExtra("waterCard", JSON.toJSONString(cards.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadCards() {
        LoadingDialogUtil.show(this, "获取我的水卡...");
        // The token is read from app storage on each load and falls back to an empty string.
        String token = MyApplication.appHelper.getString("BDHX_TOKEN", "");
        // The RxSchedulers transformer is applied before subscribing, so the request and the
        // callbacks run on the schedulers it sets.
        ApiService.getApiService().getMyWaterCards(token)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new MyWaterCardObserver(this));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
