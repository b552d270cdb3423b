/*
 * Shows the signed-in user's gift cards in a vertical list and opens a QR screen for the card
 * whose child view is tapped. The list instance built in initRecyclerView is shared with the
 * adapter, so whatever fills it through GiftListObserver is what the click handler indexes by
 * position. onCreate binds views before building the list, and it reads the incoming gift number
 * afterwards. That order is safe because the click lambda reads the field only at tap time. Gifts
 * reload on every onResume, so returning from a child screen refreshes the list.
 */
package com.torvivo.home.user.present.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.ui.adapter.PresentInfoAdapter;
import com.torvivo.home.present.bean.PresentInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PresentActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.rv_present_card_list)
    RecyclerView rv_present_card_list;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    PresentInfoAdapter presentInfoAdapter;

    String giftNumber;

    List<PresentInfoBean> presentInfoList;

    /**
     * Must run after ButterKnife.bind, since it dereferences the bound header, button and
     * RecyclerView fields.
     */
    private void initRecyclerView() {
        tvHeaderTitle.setText("");
        rightBtn.setText("");
        rightBtn.setTextColor(getResources().getColor(R.color.blue_2cb1ea));
        rightBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_present_card_list.setLayoutManager(layoutManager);

        // The adapter holds this same list object, so the click handler and the adapter see the
        // same items as long as the field is not reassigned.
        presentInfoList = new ArrayList<>();
        presentInfoAdapter = new PresentInfoAdapter(R.layout.item_present_card_list, presentInfoList, this);
        rv_present_card_list.setAdapter(presentInfoAdapter);

        // The adapter's position is used directly as an index into presentInfoList; the two stay
        // aligned only while both refer to the same list.
        presentInfoAdapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (BaseQuickAdapter, view, position) -> {
            PresentInfoBean presentInfoBean = presentInfoList.get(position);
            Intent intent = new Intent(this, PresentZXingActivity.class);
            intent.putExtra("", presentInfoBean.getGift_id() + "");
            intent.putExtra("gift_name", presentInfoBean.getGift_name());
            intent.putExtra("giftPrice", presentInfoBean.getGift_price());
            intent.putExtra("", giftNumber);
            startActivity(intent);
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present);
        ButterKnife.bind(this);
        initRecyclerView();
        // Read after initRecyclerView; a missing extra leaves giftNumber null, and the click
        // handler then forwards that null.
        giftNumber = getIntent().getStringExtra("");
        // The listener receives this activity so pull-to-refresh can call back into it.
        refresh.setMaterialRefreshListener(new PresentRefreshListener(this));
    }

    /**
     * Reloading here, rather than only in onCreate, refreshes the list each time the screen
     * returns to the foreground, for example after the QR or claim screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadGifts();
    }

    /**
     * Shows the loading dialog before the request. GiftListObserver receives this activity and
     * handles the response on the thread chosen by applySchedulers.
     */
    final void loadGifts() {
        LoadingDialogUtil.show(this);
        ApiClient.getInstance()
                .getUserGifts(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GiftListObserver(this));
    }


    /**
     * The back icon closes the screen. The right button opens the claimed-gift list without
     * finishing this screen, so onResume reloads on return.
     */
    @OnClick({R.id.iv_header_back, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.right_btn:
                startActivity(new Intent(this, PresentGetActivity.class));
                break;
        }
    }
}
