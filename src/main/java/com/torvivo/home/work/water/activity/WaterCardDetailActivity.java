/*
 * Shows one water card's details, lets the user pick a delivery address, and starts payment for
 * the card. The card arrives as JSON under "cardInfo" and is parsed in onCreate. bindCardInfo
 * fills the text views and sets up the given-items list, and loadDetail requests those items for
 * WaterGivenObserver. Each onResume fetches the user's addresses through WaterAddressObserver into
 * addressList. The address dialog offers that list and stores the choice in address, which the buy
 * action requires.
 */
package com.torvivo.home.work.water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.adapter3.WaterGivenAdapter;
import com.torvivo.home.work.address.AddressSelectDialog;
import com.torvivo.home.work.water.bean.WaterCardSBean;
import com.torvivo.home.work.water.bean.WaterGivenBean;

import java.util.ArrayList;
import java.util.List;

public class WaterCardDetailActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_card_name_img)
    TextView tvCardNameImg;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_single_time)
    TextView tvSingleTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_intro)
    TextView tvCardIntro;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_given)
    LinearLayout llGiven;
    @BindView(R.id.rcView)
    RecyclerView rcView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;

    List<WaterGivenBean> givenList = new ArrayList<>();
    WaterGivenAdapter adapter;
    private WaterCardSBean card;

    /**
     * This is set only by the address dialog callback. It stays null until the user picks an
     * address, and while it is null buying is blocked.
     */
    AddressBean address;

    /**
     * The same list object is passed to every AddressSelectDialog and is cleared at the start of
     * each loadAddresses.
     */
    List<AddressBean> addressList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_card_detail);
        ButterKnife.bind(this);
        String cardInfo = getIntent().getStringExtra("cardInfo");
        // When card is null, bindCardInfo skips the card fields and loadDetail returns without a
        // request.
        card = JSON.parseObject(cardInfo, WaterCardSBean.class);
        bindCardInfo();
        // Order matters: bindCardInfo creates the adapter before loadDetail's request goes out.
        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, so addresses
        // are fetched again each time the screen comes back to the front.
        loadAddresses();
    }

    private void loadDetail() {
       if (card == null) {
           return;
       }
       // The card id is sent as text through string concatenation.
       ApiService.getApiService().getWaterCardChildren(""+card.getId())
               .compose(RxSchedulers.getInstance().getSchedulerTransformer())
               .subscribe(new WaterGivenObserver(this));
    }

    private void bindCardInfo() {
        tvHeaderTitle.setText("商品详情");
        if (card != null) {
            tvCardNameImg.setText(card.getName());
            tvCardName.setText(card.getName());
            tvCardAmount.setText(card.getMoney());
            tvCardIntro.setText(card.getContent());
            tvSinglePrice.setText(card.getMoney());
            // For a carnum of 5 this shows "/5桶". The unit price, the card amount and the total
            // all show the same money value.
            tvSingleTime.setText("/"+card.getCarnum()+"桶");
            tvTotalAmount.setText(card.getMoney());
            tvSaleNum.setText(card.getShow_num()+"人已购买");
        }
        rcView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WaterGivenAdapter(R.layout.given_item_layout, givenList);
        rcView.setAdapter(adapter);
    }

    @OnClick({R.id.ll_back, R.id.tv_buy,R.id.ll_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select_address:
                showAddressDialog();
                break;
            case R.id.tv_buy:
                // Buying needs a chosen address. The card id, its money value and the address id
                // are then sent to WaterCardOrderPayActivity as extras.
                if (address == null) {
                    ToastHelper.INSTANCE.show(context,"请收货选择地址");
                    return;
                }
                Intent intent = new Intent(this, WaterCardOrderPayActivity.class);
                intent.putExtra("orderId", card.getId());
                intent.putExtra("payMoney",card.getMoney());
                intent.putExtra("carAddressId",address.getId());
                startActivity(intent);
                break;
        }
    }

    private void showAddressDialog() {
        // A null pick leaves the previous address and label unchanged. Otherwise city and street
        // are joined with no separator, so city "A" with address "B 12" shows "AB 12".
        AddressSelectDialog dialog = new AddressSelectDialog(this ,addressList,(data)->{
            if (data != null) {
               address = data;
               tvAddress.setText(address.getCity() + address.getAddress());
            }
        });
        dialog.show();
    }


    private void loadAddresses() {
        // Clearing first makes each load start from an empty list instead of adding to the
        // previous results.
        addressList.clear();
        LoadingDialogUtil.show(context,"获取地址信息");
        ApiService.getApiService().getCarAddressList(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WaterAddressObserver(this));
    }
}
