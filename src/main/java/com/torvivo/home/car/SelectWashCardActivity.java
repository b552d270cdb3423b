/*
 * Lets the user pick a wash card to pay one order with. onCreate looks up the city named in the
 * intent's "city" extra; loadWashCards fetches the user's cards with the stored BDHX_TOKEN and
 * passes the city id to the list observer. A tap on a row pays with that card. The intent's "type"
 * picks the request: 1 sends a store order built from intent extras, and any other value pays the
 * grab order grabId with the stored XUNMA_TOKEN.
 */
package com.torvivo.home.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.adapter.MyWashCardAdapter;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择洗车卡支付：列出本城市可用的洗车卡，点选一张即用它支付抢单（grabId）或门店订单（type 1）。
 */
public class SelectWashCardActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.rv_wash_card)
    RecyclerView rvWashCard;

    /**
     * This is the list the adapter is built on, so a row position indexes it directly.
     */
    List<MyWashCardInfoBean> washCardList = new ArrayList<>();
    MyWashCardAdapter washCardAdapter;
    //当前城市id
    String query;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_wash_card);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("选择洗车卡");
        rvWashCard.setLayoutManager(new LinearLayoutManager(this));
        washCardAdapter = new MyWashCardAdapter(R.layout.item_my_wash_card, washCardList, this);
        rvWashCard.setAdapter(washCardAdapter);
        // position is valid for washCardList only because the adapter shows that same list.
        washCardAdapter.setOnItemClickListener((adapter, view, position) ->
                payWithCard(washCardList.get(position)));
        refreshLayout.setMaterialRefreshListener(new SelectWashCardRefreshListener(this, refreshLayout));
        // The dialog goes up before the city lookup; LoadingDialogUtil keeps only this one at a
        // time.
        LoadingDialogUtil.show(this, "加载中...");
        ApiService.getApiService().searchCityByName(getIntent().getStringExtra("city"))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddressIdObserver(this));
    }

    /**
     * 查询本人洗车卡，按城市 cityId 过滤
     */
    final void loadWashCards(String cityId) {
        // Remembers the city id of the latest load before the cards request goes out.
        query = cityId;
        ApiService.getApiService().getMyCarCards(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCardListObserver(this, cityId));
    }

    private void payWithCard(MyWashCardInfoBean card) {
        // show replaces any dialog still open from loading the list.
        LoadingDialogUtil.show(this, "洗车卡支付中...");
        // A missing "type" reads as 0, so it takes the grab-order branch.
        if (getIntent().getIntExtra("type", 0) == 1) {
            //门店订单
            Map<String, Object> map = new HashMap<>();
            map.put("sharingmd_id", getIntent().getStringExtra("sharingmd_id"));
            map.put("userLng", getIntent().getStringExtra("userLng"));
            // Here the card id is sent as a string, while the grab map below sends it unconverted.
            map.put("xck_id", "" + card.getId());
            map.put("token", getIntent().getStringExtra("token"));
            ApiService.getApiService().submitCarWashOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new WalletPayObserver(this));
        } else {
            //抢单
            Map<String, Object> map = new HashMap<>();
            // A missing grabId is sent as 0, and a missing suv_type defaults to 1.
            map.put("grabId", getIntent().getIntExtra("grabId", 0));
            map.put("xckId", card.getId());
            map.put("suv_type", getIntent().getIntExtra("suv_type", 1));
            // This branch uses the stored XUNMA_TOKEN, whereas the store branch takes its token
            // from the intent.
            map.put("token", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
            ApiService.getApiService().payGrabOrderCard(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new WashCardPayObserver(this));
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
