/*
 * Screen that shows water cards and activates one. onCreate binds the views, then initViews reads
 * the card id from the intent and sets up an empty list. After that, loadCard requests the card
 * info with a saved token. LoadCardObserver and ActivateCardObserver get this activity, and the
 * list taps go to CardItemClickListener. The back button only calls finish.
 */
package com.torvivo.home.work.water.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.work.ui.adapter.WaterCardAdapter;

import java.util.Collections;

/**
 * 用水卡激活
 */

public class ActivateWaterCardActivity extends BaseActivity
{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.reButton)
    ImageView reButton;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    WaterCardAdapter cardAdapter;

    /***
     * 水卡ID
     */
    String cardId;

    /**
     * cardId must already be set from the intent, so this must run after initViews. A missing
     * extra sends a null id to the API.
     */
    void loadCard()
    {
        LoadingDialogUtil.show(this, "");
        String token = MyApplication.preferences.getString("", "");
        // The request goes through the shared scheduler transformer before being subscribed;
        // LoadCardObserver gets this activity to handle the reply.
        ApiClient.getApi().getWaterCardInfo(token, cardId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new LoadCardObserver(this));
    }

    void initViews()
    {
        cardId = getIntent().getStringExtra("waterCardId");
        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorGray333));
        reButton.setImageResource(R.drawable.buttom_show);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Starts with an empty list; rows appear only after a data set is loaded into the adapter.
        cardAdapter = new WaterCardAdapter(R.layout.item_active_water_card, Collections.emptyList());
        cardAdapter.setOnItemClickListener(new CardItemClickListener(this));
        recyclerview.setAdapter(cardAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_water_card);
        ButterKnife.bind(this);
        // Order matters: initViews sets cardId, which loadCard then sends in its request.
        initViews();
        loadCard();
    }

    @OnClick(R.id.back_tv)
    public void onViewClicked()
    {
        finish();
    }

    /**
     * Not called from within this class; it sends the same token and cardId as loadCard, plus the
     * activation code, and ActivateCardObserver gets this activity to handle the reply.
     */
    void activateCard(String code)
    {
        LoadingDialogUtil.show(this, "");
        ApiClient.getApi().activateWaterCard(MyApplication.preferences.getString("", ""), cardId, code).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new ActivateCardObserver(this));
    }
}
