/*
 * Lists the water cards on sale in the user's city, fetched with the session's city id and token.
 * An empty layout explains that nothing is for sale in the area. Item taps go to
 * WaterCardItemClickListener, and LoadWaterCardListObserver receives the response. The header's
 * right button, labelled "我的", opens MyWaterCardActivity for a signed-in user and sends a guest to
 * login, while close finishes the screen.
 */
package com.torvivo.home.work.new_water_card.activity;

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
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.business.water.adapter.WaterCardListAdapter;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.login.util.LoginChecker;

import java.util.Collections;

public class WaterCardListActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    WaterCardListAdapter adapter;
    /**
     * Read from the "sharmingId" extra, the same key WaterCardDetailActivity reads.
     */
    String sharingId;


    void loadWaterCardList() {
        LoadingDialogUtil.show(this, "获取中..");
        // Unlike the other requests here, this one takes the city id first and the token second.
        ApiClient.getService().getWaterCardList(UserSession.getCityId(),UserSession.getToken())
                .compose(RxSchedulers.get().transformer())
                .subscribe(new LoadWaterCardListObserver(WaterCardListActivity.this));
    }

    void initViews() {
        sharingId = getIntent().getStringExtra("sharmingId");
        tvHeaderTitle.setText("水卡");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.yellow));
        reButton.setImageResource(R.mipmap.nav_icon_back_white);
        // The right button is made visible and labelled here, so the header shows the "我的" entry.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("我的");
        rightBtn.setTextColor(getResources().getColor(R.color.yellow));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new WaterCardListAdapter(R.layout.item_water_card_list, Collections.emptyList());
        adapter.setOnItemClickListener(new WaterCardItemClickListener(WaterCardListActivity.this));

        // Inflated without a parent, and its text is set before it is handed to the adapter as the
        // empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_water_card, null);


        ((TextView)emptyView.findViewById(R.id.empty_text)).setText("很抱歉，当前地区没有可售水卡");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_card_list);
        ButterKnife.bind(this);

        // Builds the adapter before the list request so the response has somewhere to go.
        initViews();
        loadWaterCardList();
    }

    @OnClick({R.id.close, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.right_btn:
                // A guest is sent to login, and the user's card list opens only after sign-in.
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                //跳转至我的水卡
                startActivity(new Intent(this, MyWaterCardActivity.class));
                break;
        }
    }


}
