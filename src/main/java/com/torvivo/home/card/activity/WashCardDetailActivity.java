/*
 * Shows one wash card, passed in as JSON under the "cardInfo" extra, lets the user pick a quantity
 * and see the total, and opens WashCardOrderPayActivity to buy it. onCreate parses the card, fills
 * the views in bindViews, and then requests the card's child list, whose result goes to a
 * GivenListObserver built around this activity. Only the plus and minus buttons change the
 * quantity in count, and each press redraws the total through refreshTotal.
 */
package com.torvivo.home.card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.card.bean.GivenBean;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.card.adapter.GivenAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WashCardDetailActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_card_name_image)
    TextView tvCardNameImg;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_single_time)
    TextView tvSingleTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_intro)
    TextView tvCardIntro;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_has_given)
    LinearLayout llGiven;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.card_bg_rl)
    RelativeLayout cardBgRl;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_cut)
    TextView tv_cut;
    /**
     * Starts empty; bindViews passes this same list field to the adapter.
     */
    List<GivenBean> givenList = new ArrayList<>();
    GivenAdapter adapter;

    /**
     * The quantity picked on screen; it starts at 1 and the minus button never lets it drop below
     * 1.
     */
    private int count = 1;
    private WashCardInfoBean cardInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_card_detail);
        ButterKnife.bind(this);
        // When the extra is absent or parses to null, cardInfo stays null. bindViews then sets
        // only the title and the list, and loadGivenList sends no request.
        cardInfo = JSON.parseObject(getIntent().getStringExtra("cardInfo"), WashCardInfoBean.class);

        // Runs first so the list and its adapter are set up before the request starts.
        bindViews();
        loadGivenList();
    }

    private void loadGivenList() {
        if (cardInfo == null) {
            return;
        }
        // The card id is sent as a string, and the response is handed to a GivenListObserver that
        // holds this activity.
        ApiService.getApiService()
                .loadCarCardChildren(cardInfo.getId() + "")
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new GivenListObserver(this));
    }

    private void bindViews() {
        tvHeaderTitle.setText("商品详情");
        if (cardInfo != null) {
            tvCardNameImg.setText(cardInfo.getName());
            tvCardName.setText(cardInfo.getName());
            tvCardAmount.setText(cardInfo.getMoney());
            // suv_type 2 picks the SUV-only notice, and 1 or 0 picks the sedan-only one; any other
            // value leaves the intro text as the layout set it.
            if (cardInfo.getSuv_type() == 2) {
                tvCardIntro.setText("此卡仅限SUV车型洗车使用，购买前请先确认车型");
            } else if (cardInfo.getSuv_type() == 1 || cardInfo.getSuv_type() == 0) {
                tvCardIntro.setText("此卡仅限轿车洗车使用，购买前请先确认车型");
            }
            tvSinglePrice.setText(cardInfo.getMoney());
            // The number of washes gets the 次 suffix, e.g. carnum 10 shows "10次".
            tvSingleTime.setText(cardInfo.getCarnum() + "次");
            // The total starts as the single price, which matches the default count of 1, until
            // refreshTotal replaces it.
            tvTotalAmount.setText(cardInfo.getMoney());
            tvSaleNum.setText(cardInfo.getShow_num() + "人已购买");
            tvIntro.setText(cardInfo.getContent());
            // Unlike the notice above, only 2 gives the SUV background; every other value,
            // including 0 and 1, uses the car background.
            if (cardInfo.getSuv_type() == 2) {
                cardBgRl.setBackgroundResource(R.mipmap.ic_come_soon_bg_suv);
            } else {
                cardBgRl.setBackgroundResource(R.mipmap.ic_come_soon_bg_car);
            }
        }
        rcView.setLayoutManager(
                new LinearLayoutManager(context));
        adapter = new GivenAdapter(R.layout.item_given_list_v3, givenList);
        rcView.setAdapter(adapter);
    }

    @OnClick({R.id.ll_back, R.id.tv_buy, R.id.tv_cut, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add:
                count++;
                refreshTotal();
                break;
            case R.id.tv_cut:
                count--;
                // Clamps at 1, so pressing minus at count 1 leaves it at 1 and still redraws.
                if (count <= 0) {
                    count = 1;
                }
                refreshTotal();
                break;
            case R.id.tv_buy:
                // Only the card id, its unit price and suv_type are passed on; the next screen
                // reads them as orderId, payMoney and suv_type.
                Intent intent = new Intent(this, WashCardOrderPayActivity.class);
                intent.putExtra("orderId", cardInfo.getId());
                intent.putExtra("payMoney", cardInfo.getMoney());
                intent.putExtra("suv_type", cardInfo.getSuv_type());
                startActivity(intent);
                break;
        }
    }

    private void refreshTotal() {
        // The minus button shows only when count is above 1, e.g. count 2 shows it and going back
        // to 1 hides it again.
        if (count > 1) {
            tv_cut.setVisibility(View.VISIBLE);
        } else {
            tv_cut.setVisibility(View.GONE);
        }
        tv_num.setText(count + "");
        // The total is price times count in BigDecimal, so "9.9" with count 3 shows "29.7". A money
        // string that is not a number makes the BigDecimal constructor throw.
        tvTotalAmount.setText(new BigDecimal(cardInfo.getMoney()).multiply(new BigDecimal(count)) + "");
    }
}
