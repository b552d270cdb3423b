/*
 * Hosts the water-card activation screen: it reads the card id from the launching intent, sets up
 * a vertical list backed by ActivateCardAdapter, and requests that card's info as soon as it is
 * created. onCreate sets the layout, binds the views, runs initViews and only then loadCardInfo,
 * because the request sends the waterCardId that initViews reads. Taps on list items go to
 * ActivateItemClickListener. activateCard sends the activation request for the same card with a
 * total. Its response goes to ActivateCardObserver, just as card info goes to
 * LoadCardInfoObserver.
 */
package com.torvivo.home.work.new_water_card.activity;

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
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.business.water.adapter.ActivateCardAdapter;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;

import java.util.Collections;

public class ActivateWaterCardActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    ActivateCardAdapter adapter;
    String waterCardId;


    /**
     * Shows the loading dialog, then asks the API for this card's info using the session token and
     * waterCardId. The response goes to LoadCardInfoObserver, which holds this activity.
     */
    void loadCardInfo() {
        LoadingDialogUtil.show(this, "...");
        String token = UserSession.getToken();
        ApiClient.getService().getWaterCardInfo(token, waterCardId)
                .compose(RxSchedulers.get().transformer())
                .subscribe(new LoadCardInfoObserver(ActivateWaterCardActivity.this));

    }

    void initViews() {
        // Stays null if the launcher put no "waterCardId" extra, and is passed unchanged to both
        // requests.
        waterCardId = getIntent().getStringExtra("waterCardId");
        tvHeaderTitle.setText("水卡激活");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.nav_icon_back_white);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);

        // The adapter starts with an empty list so the RecyclerView can be attached before any
        // response arrives.
        adapter = new ActivateCardAdapter(R.layout.item_activate_card, Collections.emptyList());
        adapter.setOnItemClickListener(new ActivateItemClickListener(this));

        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_water_card);
        ButterKnife.bind(this);

        // Must come before loadCardInfo, which reads the waterCardId set here.
        initViews();
        loadCardInfo();
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends the activation for the current waterCardId with the given total; reuses the session
     * token read at call time.
     */
    void activateCard(String total) {
        LoadingDialogUtil.show(this,"...");
        ApiClient.getService().activateWaterCard(UserSession.getToken(),waterCardId,total)
                .compose(RxSchedulers.get().transformer())
                .subscribe(new ActivateCardObserver(ActivateWaterCardActivity.this));
    }
}
