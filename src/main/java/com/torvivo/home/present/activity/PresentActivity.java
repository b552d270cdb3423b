/*
 * Lists the gifts the user can claim. onCreate binds views, sets up the list and reads the
 * incoming Id extra. Every onResume reloads the list behind a loading dialog and hands the
 * response to PresentInfoObserver. Tapping a child view in a row opens PresentZXingActivity for
 * that gift and passes the Id along, while the record text is handled by
 * PresentToGetClickListener.
 */
package com.torvivo.home.present.activity;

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

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.gift.adapter.GiftRecordAdapter;
import com.torvivo.home.present.bean.PresentInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PresentActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_present_card_list)
    RecyclerView rv_present_card_list;
    @BindView(R.id.tv_present_jilu)
    TextView tv_present_jilu;

    GiftRecordAdapter adapter;
    List<PresentInfoBean> presentList;
    String presentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present);
        ButterKnife.bind(this);
        initView();
        // Read after initView, which works because the tap handler only reads presentId when a tap
        // happens.
        presentId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        tvHeaderTitle.setText("赠品领取");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_present_card_list.setLayoutManager(linearLayoutManager);
        // This list backs the adapter, and the position in the tap handler indexes it. It must be
        // updated in place, not replaced, or taps would read a stale list.
        presentList = new ArrayList<>();
        adapter = new GiftRecordAdapter(R.layout.item_present_card, presentList, this);
        rv_present_card_list.setAdapter(adapter);

        // position comes from the adapter, and the adapter and presentList share one list object,
        // so it indexes the same entries the row shows.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            PresentInfoBean bean = presentList.get(position);
            Intent intent = new Intent(PresentActivity.this, PresentZXingActivity.class);
            // Appending "" turns the id into a String, so a null id would be sent as the text
            // "null".
            intent.putExtra("id", bean.getGift_id() + "");
            intent.putExtra("gift_name", bean.getGift_name() + "");
            intent.putExtra("Id", presentId);
            startActivity(intent);
        });
        tv_present_jilu.setOnClickListener(new PresentToGetClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list again each time the screen
        // returns, for example after PresentZXingActivity closes.
        requestPresentList();
    }

    private void requestPresentList() {
        // The dialog is shown here but is not dismissed anywhere in this class.
        LoadingDialogUtil.show(this);
        String token = MyApplication.appHelper.getString("BDHX_TOKEN", "");
        ApiService
                .getApiService()
                .getUserGifts(token)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new PresentInfoObserver(this));
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Only ll_back is handled, and any other id falls through with no action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
