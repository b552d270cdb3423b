/*
 * Lists the signed-in user's wash cards. onCreate binds the views, sets up a vertical list with an
 * empty-state view and click handlers, then requests the cards for the current user id, and
 * MyWashCardSubscriber receives the response. Tapping a card row opens WashCarListActivity, and
 * the back button closes the screen.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.car.adapter.MyWashCardAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.new_wash_car.activity.WashCarListActivity;

import java.util.Collections;

public class MyWashCardActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.rv_wash_card_list)
    RecyclerView rvWashCardList;
    MyWashCardAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wash_card);
        // ButterKnife.bind must run before setupViews, because the bound fields are null until
        // then.
        ButterKnife.bind(this);
        setupViews();
        // The request is made after setupViews, so the adapter already exists when a response is
        // handled.
        loadCards();
    }

    private void setupViews() {
        tvHeaderTitle.setText("我的洗车卡");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.drawable.icon_car_details);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvWashCardList.setLayoutManager(llm);

        // The adapter starts with an empty list, so the inflated empty view is what shows until
        // data is set.
        adapter = new MyWashCardAdapter(R.layout.layout_my_wash_card_item, Collections.emptyList(), this);
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_loading_empty, null);
        adapter.setEmptyView(empty);
        rvWashCardList.setAdapter(adapter);

        // The row listener ignores position, so every card opens the same WashCarListActivity
        // screen; clicks on views inside a row go to a separate MyWashCardAdapterListener.
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            startActivity(new Intent(MyWashCardActivity.this, WashCarListActivity.class));
        });
        adapter.setOnItemChildClickListener(new MyWashCardAdapterListener(this));
    }

    private void loadCards() {
        // The loading dialog is shown before the request starts, and the subscriber is built with
        // this activity.
        LoadingDialogUtil.show(this, "获取我的洗车卡...");
        String userId = UserSession.getUserId();
        // The user id is read from UserSession at call time and passed with the value 1.
        // applySchedulers is composed before subscribing, so the shared scheduler setup controls
        // which threads the request runs on.
        ApiClient.getInstance().getMyWashCards(userId, 1)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new MyWashCardSubscriber(this));
    }

    @OnClick(R.id.back_button)
    public void onViewClicked() {
        finish();
    }
}
