/*
 * Runs the wash-card list screen. onCreate binds the views, sets up the list and the location
 * client, then starts locating, so startLocation must follow initLocation. Location updates go to
 * WashCardLocationListener, the address-id lookup to AddressIdObserver and the card list to
 * WashCardListObserver. Each of these receives this activity and reaches it through the
 * package-level fields and the two final request methods. cardList is the same list instance the
 * adapter shows, which lets a tap read the card at its position.
 */
package com.torvivo.home.card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.adapter.WashCardAdapter;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The wash cards on sale where the user is: locates the device, looks up the district's address id,
 * then lists that area's cards; the location text opens the city picker (request 101). A tap on a
 * card opens its detail.
 */
public class WashCardActivity extends BaseActivity {
    /**
     * These fields carry no annotations; WashCardActivity_ViewBinding fills them during
     * ButterKnife.bind.
     */
    ImageView reButton;
    LinearLayout llBack;
    TextView tvHeaderTitle;
    RecyclerView rvWashCardList;
    TextView tvWashLocation;

    WashCardAdapter cardAdapter;
    List<WashCardInfoBean> cardList = new ArrayList<>();

    AMapLocationClient locationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_card);
        ButterKnife.bind(this);
        initRecyclerView();
        initLocation();
        locationClient.startLocation();
    }

    private void initRecyclerView() {
        tvHeaderTitle.setText("洗车卡");
        tvWashLocation.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWashCardList.setLayoutManager(linearLayoutManager);
        cardAdapter = new WashCardAdapter(R.layout.item_wash_card_list, cardList, this);
        rvWashCardList.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WashCardActivity.this, WashCardDetailActivity.class);
            // The tapped card is passed whole as a fastjson string in the "cardInfo" extra.
            intent.putExtra("cardInfo", JSON.toJSONString(cardList.get(position)));
            startActivity(intent);
        });
        tvWashLocation.setOnClickListener(new OpenLocationClickListener(this));
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Continuous locating: updates keep arriving until onDestroy destroys the client.
        option.setOnceLocation(false);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new WashCardLocationListener(this));
    }

    /** Looks up the address id of the district (or city) name; AddressIdObserver goes on. */
    final void requestAddressId(String name) {
        // Only this lookup shows the loading dialog. requestWashCards shows none, so
        // onActivityResult shows it before calling.
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().searchCityByName(name)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddressIdObserver(this));
    }

    /** Loads the cards of the area with this address id into the list. */
    final void requestWashCards(String cityId) {
        ApiService.getApiService().getWashCardCitys(cityId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCardListObserver(this));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city picked in the picker bypasses the name lookup. Its "id" extra is used directly as
        // the address id, and "city" replaces the location text.
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            tvWashLocation.setText(data.getStringExtra("city"));
            LoadingDialogUtil.show(this, "");
            requestWashCards(data.getStringExtra("id"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is set only in initLocation, so the check covers an activity destroyed
        // before onCreate got there.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
