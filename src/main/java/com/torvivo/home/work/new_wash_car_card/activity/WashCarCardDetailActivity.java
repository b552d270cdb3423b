/*
 * Shows one wash card, fetched by the id in the intent, and lets the user pick a gift option and a
 * coupon before passing the resulting price and choices to WashCardOrderPayActivity. onCreate
 * binds the views, registers with EventBus, reads the extras in setupViews and starts loadDetail.
 * The subscriber is built with this activity, and showDetail fills the screen from cardDetail. The
 * three shared fields are cardDetail, payMoney and ticketId. showDetail sets payMoney to the list
 * price, onActivityResult replaces it after a coupon is chosen, and confirmButton sends both
 * payMoney and ticketId onward.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.event.OrderEvent;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.module.wash.adapter.CardGiftAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.new_wash_car_card.bean.WashCarCardDetailBean;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import com.torvivo.home.card.activity.WashCardOrderPayActivity;

/**
 * 洗车卡详情/支付页面
 */

public class WashCarCardDetailActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_fanwei)
    TextView tvFanwei;
    @BindView(R.id.tv_fkrs)
    TextView tvFkrs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_gmxz)
    TextView tvGmxz;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_js_money)
    TextView tvJsMoney;

    /**
     * Null until a detail response has been stored; showDetail and the pay and confirm paths check
     * it before use.
     */
    WashCarCardDetailBean cardDetail;

    private String cardId;
    /**
     * Price string sent to the order screen. showDetail resets it to the card price, and a coupon
     * result replaces it.
     */
    private String payMoney;
    private String sharmingId;
    /**
     * Starts at -100 and falls back to -100 when a coupon result carries no "id", so the order
     * screen gets -100 unless a coupon id came back.
     */
    private Integer ticketId = -100;

    CardGiftAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_card_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events reach the activity only while
        // it exists.
        EventBus.getDefault().register(this);
        setupViews();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(OrderEvent orderEvent) {
        // Only an OrderEvent whose type equals "登录成功" triggers a reload; any other type is
        // ignored.
        if ("登录成功".equals(orderEvent.type)) {
            /*有用户登录，重新请求*/
            loadDetail();
        }
    }

    void setupViews() {
        // cardId must be read before loadDetail runs, because the request uses it; if the extra is
        // missing, cardId stays null.
        cardId = getIntent().getStringExtra("id");
        sharmingId = getIntent().getStringExtra("sharmingId");
        tvHeaderTitle.setText("洗车卡");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        reButton.setImageResource(R.drawable.icon_car_details);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llm);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);

        // The gift list starts empty and showDetail fills it; WashCarCardGiftListener handles taps
        // on gift rows.
        adapter = new CardGiftAdapter(R.layout.layout_chose_car_card_serves_item, Collections.emptyList());
        adapter.setOnItemClickListener(new WashCarCardGiftListener(this));
        recyclerview.setAdapter(adapter);

    }

    void showDetail(){
        if(cardDetail == null){
            ToastHelper.INSTANCE.show(WashCarCardDetailActivity.this,"获取信息失败，请重试");
            return;
        }
        int cardType = cardDetail.getCardInfo().getSuvType();
        tvName.setText(cardDetail.getCardInfo().getCardName());
        // suvType chooses the label and background. 1 gives 标准 with biao_zhun, 2 gives 标准 with
        // ka_suv, 3 gives 精洗 with jing_xi, and any other value falls back to 标准 with biao_zhun.
        if(cardType==1){
            tvType.setText("标准");
            ivBg.setImageResource(R.drawable.biao_zhun);
        }else if(cardType==2){
            tvType.setText("标准");
            ivBg.setImageResource(R.drawable.ka_suv);
        }else if(cardType==3){
            tvType.setText("精洗");
            ivBg.setImageResource(R.drawable.jing_xi);
        }else{
            tvType.setText("标准");
            ivBg.setImageResource(R.drawable.biao_zhun);
        }
        // For example, a price of 30 and a usage count of 10 render as "¥30/10次".
        tvMoney.setText("¥"+cardDetail.getCardInfo().getCardPrice()+"/"+cardDetail.getCardInfo().getUsageCount()+"次");
        tvFanwei.setText("使用范围：【" + cardDetail.getCardInfo().getCityName() + "】服务门店");
        tvFkrs.setText(cardDetail.getCardInfo().getSaleNum() + "人付款");
        /*礼品列表*/
        if(cardDetail.getCardInfo().getCardGifts() != null && cardDetail.getCardInfo().getCardGifts().size()>0){
            // The first gift is checked before the data is set, so confirming without touching the
            // list still sends that gift's ids.
            cardDetail.getCardInfo().getCardGifts().get(0).setCheck(true);
            adapter.setNewData(cardDetail.getCardInfo().getCardGifts());
        }

        /*赋值优惠券*/
        if(cardDetail.getCouponNum() > 0){
            tvYhq.setTextColor(getResources().getColor(R.color.red_3));
            tvYhq.setText(cardDetail.getCouponNum()+"张可用");
        }else{
            tvYhq.setTextColor(getResources().getColor(R.color.color_3));
            tvYhq.setText("暂无可用");
        }

        // Each showDetail resets payMoney and the total to the full card price and sets tvJsMoney
        // to ¥0. ticketId is left as it was.
        payMoney = cardDetail.getCardInfo().getCardPrice();
        /*底部/合计*/
        tvHj.setText("¥"+payMoney);
        tvJsMoney.setText("¥0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request/result pair 999/998 is handled. The "money" extra is shown as the
        // coupon amount, and the "id" extra becomes ticketId.
        if(requestCode == 999 && resultCode == 998){/*选择使用优惠券返回*/
            if(data != null){
                String money = data.getStringExtra("money");
                ticketId = data.getIntExtra("id", -100);
                tvYhq.setText("-¥"+money);

                // When compare returns 1, payMoney becomes subtract of the price and the coupon
                // amount; for example, price 30 and coupon 10 give 20. Any other result sets
                // payMoney to "0". Both strings go through Double.parseDouble, so a non-numeric
                // value throws.
                if (com.torvivo.home.common.util.PriceUtils.compare(cardDetail.getCardInfo().getCardPrice(),money) == 1) {
                    payMoney = "" + com.torvivo.home.common.util.PriceUtils.subtract(Double.parseDouble(cardDetail.getCardInfo().getCardPrice()), Double.parseDouble(money));
                    tvJsMoney.setText("¥" + money);
                } else {
                    payMoney = "0";
                    tvJsMoney.setText("¥" + cardDetail.getCardInfo().getCardPrice());
                }
                tvHj.setText("¥" + payMoney);

            }
        }
    }

    @OnClick({R.id.back_button, R.id.cl_zk, R.id.payButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.cl_zk:
                // Each tap toggles tvGmxz. A visible text is hidden and tvZk gets icon_collapse;
                // otherwise the text is shown and tvZk gets go_black.
                if(tvGmxz.getVisibility() == View.VISIBLE){
                    tvGmxz.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_collapse);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                }else{
                    tvGmxz.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.go_black);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                }
                break;
            case R.id.payButton:
                // This path checks login before cardDetail, while confirmButton checks them in the
                // opposite order.
                if(!LoginChecker.isLogin()){
                    LoginChecker.toLogin(WashCarCardDetailActivity.this);
                    return;
                }
                if (cardDetail == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败，请重试");
                    return;
                }
                // KqActivity receives 2, null and the full card price, not payMoney.
                KqActivity.start(this, 2, null, cardDetail.getCardInfo().getCardPrice());
                break;
            case R.id.confirmButton:
                if (cardDetail == null) {
                    ToastHelper.INSTANCE.show(this, "获取信息失败，请重试");
                    return;
                }

                if(!LoginChecker.isLogin()){
                    LoginChecker.toLogin(WashCarCardDetailActivity.this);
                    return;
                }

                // Builds the gift ids from the sub-level entries of every checked gift. For
                // example, entries with ids 5 and 7 build ",5,7", and dropping the first character
                // leaves "5,7". With nothing checked, giveId stays "".
                String giveId = "";
                for(WashCarCardDetailBean.CardGifts gifts:adapter.getData()){
                    if(gifts.isCheck()){
                        for(WashCarCardDetailBean.CardGifts some:gifts.getSomeLevel()){
                            giveId += ","+some.getGiftId();
                        }
                    }
                }
                if(giveId.length()>0){
                    giveId = giveId.substring(1);
                }

                // The order screen receives the card id under "orderId", the current payMoney, the
                // suv type as a string, ticketId, the gift id list and sharmingId passed through
                // unchanged.
                Intent intent = new Intent(WashCarCardDetailActivity.this,WashCardOrderPayActivity.class);
                intent.putExtra("orderId",cardId);
                intent.putExtra("payMoney",payMoney);
                intent.putExtra("suv_type",""+cardDetail.getCardInfo().getSuvType());
                intent.putExtra("ticketId",ticketId);
                intent.putExtra("giveId",giveId);
                intent.putExtra("sharmingId",sharmingId);
                startActivity(intent);

                break;
        }
    }

    void loadDetail(){
        // Called from onCreate and again after a login event. Each call shows the loading dialog
        // and issues a new request with the current user id.
        LoadingDialogUtil.show(this, "获取中..");
        ApiClient.getInstance().getCardDetail(UserSession.getUserId(),cardId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarCardDetailSubscriber(this));
    }

}
