/*
 * Lists the signed-in user's water cards, fetched with the session token and a fixed argument of
 * 2, and shows an empty layout when the list is empty. Tapping a card routes by its state. A card
 * whose isActivity is 0 opens ActivateWaterCardActivity with its id. An activated card with a
 * positive surplus count opens OrderingWaterActivity, and any other tap does nothing. Taps on
 * child views go to MyWaterCardItemClickListener, and list data arrives through
 * LoadWaterCardsObserver.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.business.water.adapter.MyWaterCardAdapter;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;

import java.util.Collections;

public class MyWaterCardActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.rv_wash_card_list)
    RecyclerView rvWashCardList;

    MyWaterCardAdapter adapter;

    /**
     * Shows the loading dialog, then requests the card list; LoadWaterCardsObserver receives this
     * activity and handles the result.
     */
    private void loadWaterCards() {
        LoadingDialogUtil.show(this, "获取我的水卡...");
        String token = UserSession.getToken();
        ApiClient.getService().getMyWaterCards(token, 2)
                .compose(RxSchedulers.get().transformer())
                .subscribe(new LoadWaterCardsObserver(MyWaterCardActivity.this));
    }

    private void initViews() {
        tvHeaderTitle.setText("我的水卡");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.yellow));
        reButton.setImageResource(R.mipmap.nav_icon_back_white);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvWashCardList.setLayoutManager(linearLayoutManager);

        adapter = new MyWaterCardAdapter(R.layout.item_wash_card, Collections.emptyList());
        // Inflated with no parent; the adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_wash_card, null));
        rvWashCardList.setAdapter(adapter);


        adapter.setOnItemClickListener((quickAdapter, view, position) -> {



            // Both lookups index adapter.getData() at tap time, so position refers to whatever
            // list the adapter currently holds.
            int isActivaty= adapter.getData().get(position).getIsActivity();
// Converted to a String because ActivateWaterCardActivity reads the id with getStringExtra.
String id = String.valueOf(adapter.getData().get(position).getId());

            // Only 0 counts as not activated; any other value takes the activated branch.
            if(isActivaty==0)
                //未激活 激活
                startActivity(new Intent(this, ActivateWaterCardActivity.class).putExtra("waterCardId",id));
            else {
                //已激活
                int countNum = Integer.valueOf(adapter.getData().get(position).getSurplusCount()) ;
                // A surplus of 0 or less ends the tap with no navigation; for example a surplus of
                // 3 opens ordering, a surplus of 0 does nothing.
                if(countNum>0){
                    //激活 号大于0
                    startActivity(new Intent(this, OrderingWaterActivity.class));
                }
            }

        });

        // Child-view clicks inside an item are separate from whole-item clicks and go to their own
        // listener.
        adapter.setOnItemChildClickListener(new MyWaterCardItemClickListener(MyWaterCardActivity.this));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_card);
        ButterKnife.bind(this);

        // Runs before loadWaterCards so the adapter exists before the request is sent.
        initViews();
        loadWaterCards();
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }


}
