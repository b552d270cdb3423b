/*
 * Lists the discount tickets for one product and returns the one the user taps to the activity
 * that opened it. Callers use start, which passes a product id and a quantity and calls
 * startActivityForResult with REQUEST_CODE. onCreate checks the quantity, builds the list and then
 * sends the request. A tap returns the chosen DiscountTicketsBean under EXTRA_COUPON with
 * RESULT_CODE_SELECT and closes the screen.
 */
package com.torvivo.home.market.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torvivo.home.market.bean.DiscountTicketsBean;
import com.torvivo.home.market.goods.adapter.TicketsAdapter;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class DiscountTicketsActivity extends BaseActivity{

    @BindView(R.id.tv_header_title) TextView tvHeaderTitle;
    @BindView(R.id.tickets) RecyclerView ticketsView;

    TicketsAdapter ticketsAdapter;
    /**
     * The same list instance is handed to the adapter. The click handler reads from it by
     * position, so it must hold the entries that are shown.
     */
    List<DiscountTicketsBean> tickets = new ArrayList<>();

    /**
     * Comes from the "num" extra. A value of -1 means the extra was absent, and in that case
     * onCreate finishes before any request is made.
     */
    private int productNum;

    private void requestTickets(){
        LoadingDialogUtil.show(this, "");
        String productId = getIntent().getStringExtra("productId");
        // The quantity is sent as text, so a quantity of 3 becomes "3".
        ApiClient.getInstance().getDiscountTickets(productId, MyApplication.appHelper.getString("", ""), "" + productNum)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new TicketsObserver(this));
    }

    private void setupRecycler(){
        ticketsAdapter = new TicketsAdapter(R.layout.item_ticket, tickets, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ticketsView.setLayoutManager(linearLayoutManager);
        // Hand the chosen coupon back to the caller
        ticketsAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Intent intent = new Intent();
            // The bean is Parcelable, so it travels in the result Intent and is rebuilt on the
            // caller's side through its CREATOR.
            intent.putExtra(EXTRA_COUPON, tickets.get(position));
            setResult(RESULT_CODE_SELECT, intent);
            finish();
        });
        ticketsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_null, null));
        ticketsView.setAdapter(ticketsAdapter);
    }

    @OnClick({R.id.back})
    void onClicks(View v){
        if (v.getId() == R.id.back) finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_tickets);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("");
        productNum = getIntent().getIntExtra("num", -1);
        // Without a quantity the screen shows a toast and closes. The return stops the list setup
        // and the request from running on a finishing activity.
        if (productNum == -1){
            ToastHelper.INSTANCE.show(this, "");
            finish();
            return;
        }
        // The adapter is created before the request goes out, so it exists whenever the response
        // is handled.
        setupRecycler();
        requestTickets();
    }

    public static int REQUEST_CODE = 60008;
    public static int RESULT_CODE_SELECT = 60009;
    public static String EXTRA_COUPON = "Coupon";

    public static void start(Activity activity, String productId, int num){
        Intent intent = new Intent(activity, DiscountTicketsActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("num", num);
        // Callers read the result in onActivityResult, matching REQUEST_CODE and checking for
        // RESULT_CODE_SELECT.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

}
