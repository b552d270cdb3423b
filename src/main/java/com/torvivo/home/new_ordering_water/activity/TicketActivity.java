/*
 * Shows a list of tickets for the current order and, for one kind, lets the user pick one and
 * returns its position to the caller. A caller opens it through one of the start methods, which
 * pass type, money and optionally washType as extras under request code 999. onCreate reads those
 * extras, initViews builds the adapter with a header tip view, and only after that requestTickets
 * fetches coupons when type is 1 or wash tickets when type is 2 and hands them to the adapter. The
 * header's tip TextView is kept in a field so that a successful empty response can replace its
 * text.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.new_ordering_water.bean.TicketBean;
import com.torvivo.home.ui.adapter.TicketAdapter;
import com.torvivo.home.util.ToastHelper;

import java.util.Collections;
import java.util.List;

public class TicketActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tickets)
    RecyclerView ticketsView;
    /**
     * Ticket kind read from the launching intent: 1 selects coupons and 2 selects wash tickets.
     * With any other value, including the -1 default, requestTickets sends no request and item
     * clicks do nothing.
     */
    private int type = -1;
    /**
     * Order amount passed by the caller. It is appended to the header tip when a successful
     * response holds no tickets.
     */
    double money;
    TicketAdapter adapter;
    /**
     * Tip text inside the header view. createTipView assigns it, and the request callbacks rewrite
     * it.
     */
    TextView tipView;
    /**
     * Wash category forwarded to the wash-ticket request. It stays -1 when the caller used the
     * three-argument start.
     */
    private int washType;
    @OnClick({R.id.iv_header_back})
    void onClicks(View view) {
        switch (view.getId()){
            case R.id.iv_header_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        ButterKnife.bind(this);
        // The extras must be read before initViews, because both the adapter and the header tip
        // depend on type.
        type = getIntent().getIntExtra("type",-1);
        money = getIntent().getDoubleExtra("money",0);
        washType = getIntent().getIntExtra("washType", -1);
        // initViews has to run before requestTickets so that adapter and tipView already exist
        // when a response arrives.
        initViews();
        requestTickets();
    }

    private void requestTickets() {
        // Each observer below dismisses this dialog in both its success and failure callbacks.
        LoadingDialogUtil.show(context,"");
        if(1==type){
            ApiClient.getInstance().getCoupons(MyApplication.preferences.getString("", ""))
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<List<TicketBean>>() {
                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            LoadingDialogUtil.dismiss();
                            ToastHelper.INSTANCE.show(TicketActivity.this, errorMsg);
                        }

                        @Override
                        public void onSuccess(List<TicketBean> ticketBeans) {
                            LoadingDialogUtil.dismiss();
                            // setNewData replaces the empty list the adapter was built with.
                            adapter.setNewData(ticketBeans);
                            // The tip is swapped for the amount text only when nothing comes back.
                            // For example, money 12.5 puts 12.5 after the fixed prefix.
                            if(ticketBeans.isEmpty()){
                                if(!TextUtils.isEmpty(money+"")){
                                    tipView.setText("当前订单优惠金额"+money);
                                }
                            }
                        }
                    });
        }else if(2==type){
            // Same flow as the coupon branch, except that the request also carries washType.
            ApiClient.getInstance().getWashTickets(MyApplication.preferences.getString("", "")
                    , washType)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<List<TicketBean>>() {
                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            LoadingDialogUtil.dismiss();
                            ToastHelper.INSTANCE.show(TicketActivity.this, errorMsg);
                        }

                        @Override
                        public void onSuccess(List<TicketBean> ticketBeans) {
                            LoadingDialogUtil.dismiss();
                            adapter.setNewData(ticketBeans);
                            if(ticketBeans.isEmpty()){
                                if(!TextUtils.isEmpty(money+"")){
                                    tipView.setText("当前订单优惠金额"+money);
                                }
                            }
                        }
                    });
        }
    }

    private View createTipView() {
        // Inflating against ticketsView without attaching lets the RecyclerView's layout params
        // apply while the adapter adds the view as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_tickets, ticketsView,false);
        tipView = (TextView) view.findViewById(R.id.tv_tip);
        // The initial tip text depends on type. Other values keep the layout's own text.
        if(1==type){
            tipView.setText("优惠券不能用于水桶押金抵扣");
        }else if(2==type){
            tipView.setText("优惠券与洗车卡不能同时使用");
        }
        return view;
    }

    void initViews() {
        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.text_color_m));
        reButton.setImageResource(R.mipmap.rule_icon);

        // Type is passed so that the adapter can render each kind. The list stays empty until
        // requestTickets delivers data.
        adapter = new TicketAdapter(R.layout.item_ticket,Collections.EMPTY_LIST,type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ticketsView.setLayoutManager(layoutManager);
        // The tip view sits as a header above the tickets, and the empty view is shown while no
        // items are loaded.
        adapter.addHeaderView(createTipView());
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_load_more,null));
        ticketsView.setAdapter(adapter);
        // Only wash tickets can be selected. The clicked position goes back to the caller as the
        // position extra with RESULT_OK, then the page closes; coupon clicks are ignored.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if(2==type){
                Intent intent = new Intent();
                intent.putExtra("position",position);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    /**
     * Opens the page for a result with request code 999 and no washType, so onCreate falls back to
     * -1 for it.
     */
    public static void start(Activity activity, int type, double money) {
        Intent intent = new Intent(activity, TicketActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("money",money);
        activity.startActivityForResult(intent, 999);
    }

    /**
     * Same as the other start, but also passes washType for the wash-ticket request.
     */
    public static void start(Activity activity, int type, double money, int washType) {
        Intent intent = new Intent(activity, TicketActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("money",money);
        intent.putExtra("washType", washType);
        activity.startActivityForResult(intent, 999);
    }

}
