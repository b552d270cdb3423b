/*
 * Lists the user's discount tickets and either hands a chosen ticket back to the caller or acts on
 * a tapped ticket. onCreate binds the views, builds the list with setupList, then reads the "type"
 * extra into ticketType. A value of -1 means browse mode and loads every ticket behind a loading
 * dialog; any other value means selection mode and loads only tickets of that type. Server
 * responses are handed to observer objects built with this activity, and tap handling checks
 * ticketType to pick between the two modes.
 */
package com.torvivo.home.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.torvivo.home.ui.adapter.TicketAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.navigation.Navigator;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;
import com.torvivo.home.new_wash_car.activity.WashCarListActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.common.util.PriceUtils;

import java.util.Collections;

public class MyDiscountTicketsActivity extends BaseActivity {

    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tickets)
    RecyclerView ticketsView;

    TicketAdapter adapter;

    /**
     * -1 marks browse mode. The value is replaced in onCreate from the launching intent, and the
     * click listener reads it only when a row is tapped.
     */
    private int ticketType = -1;

    private void setupList() {
        adapter = new TicketAdapter(R.layout.ticket_item1, Collections.<MyDiscountTicketsBean>emptyList(), this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ticketsView.setLayoutManager(manager);
        // The listener checks ticketType at tap time, so it sees the value onCreate set after
        // setupList returned.
        adapter.setOnItemClickListener((adapter, view, position) -> {
                if (ticketType != -1) {
                    // Opened for selection: hand the chosen ticket back to the caller
                    Intent intent = new Intent();
                    intent.putExtra("", ((MyDiscountTicketsBean)adapter.getItem(position)).getId());
                    // Double.valueOf throws if the money string is null or not numeric, so a
                    // malformed ticket ends the tap with an exception before any result is set.
                    intent.putExtra("money", PriceUtils.divide(Double.valueOf(((MyDiscountTicketsBean)adapter.getItem(position)).getMoney()).doubleValue(), 100.0, 2));
                    // Result code 998 answers the request code 999 used by start, so the caller
                    // can tell this reply apart in onActivityResult.
                    setResult(998, intent);
                    finish();
                    return;
                }
                    MyDiscountTicketsBean ticket = (MyDiscountTicketsBean) adapter.getItem(position);
                    // A null item ends the tap without any action.
                    if (ticket == null) return;

                    // Types 4 and 10 open the wash-car list. Types 6 and 7 ask for confirmation
                    // and then redeem the coupon. Type 9 asks for confirmation and then opens a
                    // Navigator target. Any other type does nothing.
                    switch (ticket.getType()) {
                        case 4:
                        case 10:
                        startActivity(new Intent(MyDiscountTicketsActivity.this, WashCarListActivity.class));
                            break;
                        case 7:
                        case 6:

                            CustomDialogBuilder builder = new CustomDialogBuilder(MyDiscountTicketsActivity.this);
                            builder.create();
                            builder.setCancelable(false);
                            builder.setMessage("\u786e\u8ba4\u4f7f\u7528\u8fd9\u5f20\u4f18\u60e0\u5238\u5417?");
                            builder.setTitle("");
                            builder.setPositiveButton("", v -> {
                                    LoadingDialogUtil.show(context, "");
                                    // The ticket id is turned into a string by concatenation
                                    // before it is passed to useCoupon, and the outcome is handled
                                    // by UseCouponObserver.
                                    ApiClient.getApi().useCoupon("" + ticket.getId()).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UseCouponObserver(MyDiscountTicketsActivity.this));
                            });
                            builder.setNegativeButton("", v -> {

                            });
                            builder.show();
                            break;
                        case 9:
                            CustomDialogBuilder builder1 = new CustomDialogBuilder(MyDiscountTicketsActivity.this);
                            builder1.create();
                            builder1.setCancelable(false);
                            builder1.setMessage("");
                            builder1.setTitle("");
                            builder1.setPositiveButton("", v -> {
                                    Navigator.open(MyDiscountTicketsActivity.this, "");
                            });
                            builder1.setNegativeButton("", v -> {

                            });
                            builder1.show();
                            break;
                    }

        });
        // The list starts from an empty list, so this empty view shows until loaded tickets reach
        // the adapter.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_ticket, null));
        ticketsView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_close)
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discount_tickets);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        setupList();
        // Without a "type" extra the default -1 applies, so a plain launch opens in browse mode.
        ticketType = getIntent().getIntExtra("type", -1);
        if (ticketType == -1) {
            loadTickets();
        } else {
            loadTicketsByType();
        }
    }

    final void loadTickets() {
        LoadingDialogUtil.show(context, "");
        ApiClient.getApi().getTickets(MyApplication.appHelper.getString("", "")).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new TicketsLoadObserver(MyDiscountTicketsActivity.this));
    }

    /**
     * Unlike loadTickets, no loading dialog is shown before this request.
     */
    private void loadTicketsByType() {
        ApiClient.getApi().getTicketsByType(MyApplication.appHelper.getString("", ""), ticketType).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new TypedTicketsObserver(this));
    }

    /**
     * Opens the screen in selection mode. Passing -1 as ticketType would open browse mode instead,
     * and then no result is ever set.
     */
    public static void start(Activity context, int ticketType) {
        Intent intent = new Intent(context, MyDiscountTicketsActivity.class);
        intent.putExtra("type", ticketType);
        context.startActivityForResult(intent, 999);
    }
}
