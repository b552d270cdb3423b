/*
 * Shows one wash-car card's details, lets the user pick a discount ticket, and moves on to
 * payment. onCreate binds views, then initView reads the order id and sets up the gift list, and
 * only then does loadCardDetail request the card with that id, passing the response to
 * CardDetailSubscriber. showCardDetail fills the views from cardDetail and resets payMoney to the
 * full card price, and onActivityResult lowers payMoney when a ticket comes back. The confirm
 * button hands orderId, payMoney, the card type and ticketId to WashCardOrderPayActivity.
 */
package com.torvivo.home.new_wash_car_card.activity;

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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.activity.WashCardOrderPayActivity;
import com.torvivo.home.home.activity.MyDiscountTicketsActivity;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardDetailBean;
import com.torvivo.home.ui.adapter.CardGiftAdapter;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.ToastHelper;

import java.util.Collections;

/**
 * 洗车卡详情
 */
public class WashCarCardDetailActivity extends BaseActivity {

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

    CardGiftAdapter cardGiftAdapter;

    @BindView(R.id.recycler_view)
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

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    private String orderId;
    private String payMoney;//支付金额
    /**
     * Stays -100 unless onActivityResult stores a returned ticket id. -100 is also the fallback
     * when the returned intent lacks that extra, and the value goes to the pay screen as is.
     */
    private Integer ticketId = -100;
    /**
     * Read by showCardDetail, the confirm branch and onActivityResult. showCardDetail shows a
     * toast and stops when this is null.
     */
    WashCarCardDetailBean cardDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_card_detail);
        ButterKnife.bind(this);
        // initView must run before loadCardDetail, because it sets the orderId used in the request
        // and creates the cardGiftAdapter that showCardDetail fills.
        initView();
        loadCardDetail();
    }

    void loadCardDetail() {
        // Shows a loading dialog, then fetches the detail with a stored preference value and
        // orderId. RxSchedulers sets up threading before CardDetailSubscriber, built with this
        // activity, receives the result.
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getCardDetail(MyApplication.preferences.getString("", ""), orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CardDetailSubscriber(this));
    }

    void showCardDetail() {
        if (cardDetail == null) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        // suvType picks the type label and background: 1 gives biao_zhun, 2 gives ka_suv and 3
        // gives jing_xi. Any other value leaves both views as they were.
        int type = cardDetail.getCardInfo().getSuvType();

        tvName.setText(cardDetail.getCardInfo().getCardName());
        if (type == 1) {
            tvType.setText("");
            ivBg.setImageResource(R.mipmap.biao_zhun);
        } else if (type == 2) {
            tvType.setText("");
            ivBg.setImageResource(R.mipmap.ka_suv);
        } else if (type == 3) {
            tvType.setText("");
            ivBg.setImageResource(R.mipmap.jing_xi);
        }

        // Shows the price and usage count joined by a slash, so price 100 with count 10 reads
        // "100/10".
        tvMoney.setText("" + cardDetail.getCardInfo().getCardPrice() + "/" + cardDetail.getCardInfo().getUsageCount() + "");

        tvFanwei.setText("使用范围：【" + cardDetail.getCardInfo().getCityName() + "");
        tvFkrs.setText(cardDetail.getCardInfo().getSaleNum() + "");
        // A null gift list leaves the adapter's current data untouched, which is the empty list
        // from initView on first load.
        if (cardDetail.getCardInfo().getCardGifts() != null) {
            cardGiftAdapter.setNewData(cardDetail.getCardInfo().getCardGifts());
        }


        // A positive coupon count is shown in red. Zero or less switches the text to color_3 and
        // clears it.
        if (cardDetail.getCouponNum() > 0) {
            tvYhq.setTextColor(getResources().getColor(R.color.red_3));
            tvYhq.setText(cardDetail.getCouponNum() + "");
        } else {
            tvYhq.setTextColor(getResources().getColor(R.color.color_3));
            tvYhq.setText("");
        }

        // Each call resets payMoney to the full card price, dropping any deduction made earlier by
        // onActivityResult.
        payMoney = cardDetail.getCardInfo().getCardPrice();
        tvHj.setText("" + payMoney);
        tvJsMoney.setText("");

    }

    void initView() {
        orderId = getIntent().getStringExtra("");

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));

        reButton.setImageResource(R.mipmap.re_button);

        LinearLayoutManager giftManager = new LinearLayoutManager(this);
        giftManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(giftManager);
        //设置不需要滚动
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);

        // The adapter starts on an empty list and is filled later by showCardDetail.
        cardGiftAdapter = new CardGiftAdapter(R.layout.layout_chose_car_card_serves_item, Collections.emptyList());
        recyclerview.setAdapter(cardGiftAdapter);

    }


    @OnClick({R.id.close, R.id.cl_zk, R.id.payButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close://返回
                finish();
                break;

            case R.id.payButton://优惠券
                MyDiscountTicketsActivity.start(this, 2);
                break;
            case R.id.cl_zk://展开套餐说明
                // Toggles the notes text: when it is visible it is hidden and tvZk shows
                // icon_collapse, otherwise it is shown and tvZk shows go_black.
                if (tvGmxz.getVisibility() == View.VISIBLE) {//展开项
                    tvGmxz.setVisibility(View.GONE);
                    Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_collapse);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                } else {
                    tvGmxz.setVisibility(View.VISIBLE);
                    Drawable rightDraw = getResources().getDrawable(R.mipmap.go_black);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                }
                break;
            case R.id.confirmButton://确认购买,跳转到订单支付的界面
                Intent confirmPay = new Intent(this, WashCardOrderPayActivity.class);
                // orderId must be a decimal integer string, as Integer.valueOf throws
                // NumberFormatException otherwise. cardDetail must already be loaded, because its
                // card type is sent too.
                confirmPay.putExtra("orderId", Integer.valueOf(orderId));
                confirmPay.putExtra("payMoney", payMoney);
                confirmPay.putExtra("", "" + cardDetail.getCardInfo().getSuvType());
                confirmPay.putExtra("ticketId", ticketId);

                startActivity(confirmPay);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 999 with result code 998 and non-null data is handled. Any other
        // result leaves the ticket and the amounts unchanged.
        if (requestCode == 999 && resultCode == 998 && data != null) {
            String money = data.getStringExtra("money");
            ticketId = data.getIntExtra("", -100);

            tvYhq.setText("" + money);

            // Per the branch comment, a compare result of 1 means the card price exceeds the
            // ticket amount. In that case the ticket amount is shown as the deduction, so price
            // 100 with a ticket of 30 shows 30, and payMoney becomes the PriceUtils.subtract
            // difference. Any other result sets payMoney to "0" and shows the full price as the
            // deduction.
            int compare = PriceUtils.compare(cardDetail.getCardInfo().getCardPrice(), money);
            if (compare == 1) {//支付金额大于优惠券金额
                payMoney = "" + PriceUtils.subtract(Double.parseDouble(cardDetail.getCardInfo().getCardPrice()), Double.parseDouble(money));//应支付金额
                tvJsMoney.setText("" + money);
            } else {//需支付金额为0
                payMoney = "0";
                tvJsMoney.setText("" + cardDetail.getCardInfo().getCardPrice());
            }
            tvHj.setText("" + payMoney);
        }
    }
}
