/*
 * Shows the user's gift claim records. onCreate binds views, builds an adapter over an empty
 * getList, then requests the exchange records once with the stored token. PresentGetObserver
 * receives the response, and the back view finishes the activity.
 */
package com.torvivo.home.present.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torvivo.home.gift.adapter.GiftReceiveAdapter;
import com.torvivo.home.present.bean.PresentGetBean;

import java.util.ArrayList;
import java.util.List;

public class PresentGetActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_present_get_list)
    RecyclerView rv_present_get_list;

    GiftReceiveAdapter adapter;
    List<PresentGetBean> getList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_get);
        ButterKnife.bind(this);
        initView();
        // Runs after initView so that the adapter and list exist before any response arrives.
        requestGetList();
    }

    private void initView() {
        tvHeaderTitle.setText("赠品领取");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_present_get_list.setLayoutManager(linearLayoutManager);
        // The adapter is built on this same list object, so later changes reach the adapter only
        // through this object.
        getList = new ArrayList<>();
        adapter = new GiftReceiveAdapter(R.layout.item_present_get, getList, this);
        rv_present_get_list.setAdapter(adapter);
    }

    private void requestGetList() {
        // Shown before the request, and this class does not dismiss it.
        LoadingDialogUtil.show(this);
        String token = MyApplication.appHelper.getString("BDHX_TOKEN", "");
        // The token defaults to an empty string when BDHX_TOKEN is not stored, and the second
        // argument is always "2" here.
        ApiService
                .getApiService()
                .getExchangeRecords(token, "2")
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new PresentGetObserver(this));
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
