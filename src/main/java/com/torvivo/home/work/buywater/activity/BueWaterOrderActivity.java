/*
 * Runs the order screen for buying bottled water. The user picks delivery to an address or pickup
 * at the store, a time slot, a quantity and optionally a water card, and then pays or submits.
 * onCreate reads the store extras, then initPage starts the card and deposit requests, builds the
 * time picker and draws pickup mode. Every change of mode, quantity or card runs through
 * updatePrice, which derives the totalPrice, depositAmount and depositCount that the buy button
 * later sends. Network replies arrive through observer classes built with this activity, and picks
 * made on other screens come back through onActivityResult.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.d.BaseDialog;
import com.torvivo.home.work.timepicker.ConfirmDialog;
import com.torvivo.home.work.timepicker.TimePickerDialog;
import com.torvivo.home.work.buywater.bean.HsBean;
import com.torvivo.home.work.buywater.bean.TimeBean;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BueWaterOrderActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_buy_way)
    TextView tvBuyWay;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_give)
    ImageView ivGive;
    @BindView(R.id.iv_ask_for)
    ImageView ivAskFor;
    @BindView(R.id.ll_time_type)
    LinearLayout llTimeType;
    @BindView(R.id.tv_cut)
    TextView tvCut;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.llGive_amount)
    LinearLayout llGiveAmount;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.shangping_price_tv)
    TextView shangpinPriceTv;
    @BindView(R.id.ll_buy_way)
    LinearLayout llBuyWay;
    @BindView(R.id.tv_washCard_desc)
    TextView tvWashCardDesc;
    @BindView(R.id.tv_time_type_desc)
    TextView tvTimeTypeDesc;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.xieyi_tv)
    View xieyiTv;
    @BindView(R.id.reButton)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.ll_ask_for)
    LinearLayout llAskFor;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_despo)
    TextView tvDespo;

    /**
     * Read from the "storeId" extra, defaulting to 0 when absent. It is sent as sharingmd_id and
     * used for the card price lookup.
     */
    int storeId;
    private String address;
    private String city;
    private String storeName;


    /**
     * Set together by the time picker callback. Switching mode nulls selectedTime, so the buy
     * button demands a fresh pick after every mode change.
     */
    TimeBean selectedTime;
    HsBean selectedHs;
    /**
     * Built in initPage, so the time row must not be clicked before initPage has run.
     */
    TimePickerDialog timeSelectDialog;
    List<AddressBean> addressList;
    AddressBean selectedAddress;
    int cardId;
    MyWaterCardBean selectedCard;
    List<TimeBean> timeList = new ArrayList<>();
    List<HsBean> hsList = new ArrayList<>();
    List<HsBean> hsOptionList = new ArrayList<>();
    /**
     * Computed only by updatePrice. A value of 0 makes the buy button submit directly instead of
     * opening the pay screen.
     */
    int totalPrice;
    //是否配送
    private boolean delivery = false;
    /**
     * updatePrice overwrites it with quantity times 15. It is only displayed.
     */
    private int productPrice = 15;
    //购买数量
    int quantity = 1;
    //配送费
    int distributionFee = 4;
    //需额外收取的押金
    int bucketDeposit = 30;
    //用于耗水卡抵扣的金额
    int cardDeduction = 15;
    //水卡余额
    int cardRemain = 0;
    /**
     * Compared against the quantity-scaled bucketDeposit in updatePrice. Only a balance strictly
     * above the deposit waives the extra deposit.
     */
    int balance;

    List<MyWaterCardBean> cardList = new ArrayList<>();
    /**
     * Both are set by updatePrice and sent with the order. The count is the number of 30-unit
     * buckets the amount covers, rounded up.
     */
    private int depositAmount = 0;  //押金金额
    private int depositCount = 0;   //押金对应的桶数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bue_water_order_activity);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        // The extras must be read before initPage, because refreshDeliveryMode shows city +
        // address and storeName in pickup mode.
        storeId = getIntent().getIntExtra("storeId", 0);
        address = getIntent().getStringExtra("address");
        city = getIntent().getStringExtra("city");
        storeName = getIntent().getStringExtra("storeName");
        initPage();
    }

    private void showDepositNotice() {
        // Shows a one-button notice about the bucket deposit; the OK button only dismisses it.
        BaseDialog baseDialog = new BaseDialog(context, R.style.editTextDialog, R.layout.layout_deposit_notice_dialog);
        TextView titleTv = baseDialog.findViewById(R.id.title_tv);
        TextView contentTv = baseDialog.findViewById(R.id.content_tv);
        TextView btnOK = baseDialog.findViewById(R.id.ok_btn);

        titleTv.setText("");
        contentTv.setText("您购买或参加活动取得的大桶水在您自取或是让店面送水时，" +
                "您每占用一个水桶要另外收取30元的水桶押您购买或参加活动取得的大桶水在您自取或是让店面送水时，" +
                "您每占用一个水桶要另外收取30元的水桶押金，" +
                "并请您保留好支付凭证（支付截图），退押金时请您携带付款凭证（支付截图）、水桶到交款店面办理。" +
                "金，并请您保留好支付凭证（支付截图），退押金时请您携带付款凭证（支付截图）、水桶到交款店面办理。\n");

        btnOK.setOnClickListener((view) -> baseDialog.dismiss());
        baseDialog.show();
    }

    /**
     * Starts the deposit and card requests, then draws pickup mode, because delivery starts false.
     * That draw also runs the first updatePrice.
     */
    private void initPage() {
        tvAmount.setText("");
        tvDespo.setText("" + bucketDeposit);
        loadWaterCards();
        loadStoreInfo();
        // Stores both picks and writes them to the time row as date(week)hours. When the hours
        // text is empty, only the hours are written.
        timeSelectDialog = new TimePickerDialog(context, (bean, time) -> {
            selectedTime = bean;
            selectedHs = time;
            if (selectedHs.getHours().equals("") || selectedHs.getHours().equals("")) {
                tvTimeType.setText(selectedHs.getHours());
            } else {
                tvTimeType.setText(selectedTime.getDate() + "(" + selectedTime.getWeek() + ")" + selectedHs.getHours());
            }
        });

        refreshDeliveryMode();
    }

    /**
     * 加载默认地址
     */
    final void loadDefaultAddress() {
        // Shows a loading dialog and reloads the user's address list with the stored token;
        // AddressObserver receives the reply.
        LoadingDialogUtil.show(context, "");
        String token = MyApplication.preferences.getString("", "");
        ApiService.getApiService().getCarAddressList(token)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddressObserver(BueWaterOrderActivity.this));
    }

    /**
     * 加载水卡，耗水卡
     */
    final void loadWaterCards() {
        // Posts the token with type 1 to payWaterCardDeposit; DepositObserver receives the reply.
        LoadingDialogUtil.show(context, "");
        String token = MyApplication.preferences.getString("", "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        int type = 1;
        map.put("type", type);

        ApiService.getApiService().payWaterCardDeposit(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new DepositObserver(BueWaterOrderActivity.this));
    }

    /**
     * Switches the fee and the visible rows between the two modes. Delivery charges 4 per bottle
     * and enables the address row; pickup charges 0 and shows the store address. Each branch ends
     * with updatePrice because distributionFee feeds totalPrice.
     */
    private void refreshDeliveryMode() {
        if (delivery) {
            distributionFee = 4;
            llAgree.setVisibility(View.GONE);
            tvTimeTypeDesc.setText("");
            llPhone.setVisibility(View.GONE);
            llGiveAmount.setVisibility(View.VISIBLE);
            ll_address.setEnabled(true);
            if (selectedAddress != null) {
                tvAddress.setText(selectedAddress.getCity() + selectedAddress.getAddress());
                tvNamePhone.setText(selectedAddress.getName() + selectedAddress.getTel());
                tvPhone.setText(selectedAddress.getTel());
            } else {
                tvAddress.setText("");
                tvNamePhone.setText("");
            }
            tvDefault.setText("");
            tvTimeType.setHint("请选择送水时间");
            // The shown time is cleared to match selectedTime being nulled by the mode-switch
            // clicks.
            tvTimeType.setText("");
            llGive.setBackground(getResources().getDrawable(R.mipmap.gray_ri_ju));
            llAskFor.setBackground(getResources().getDrawable(R.mipmap.gray_ju));
            ivAskFor.setImageResource(R.drawable.radio_normal);
            ivGive.setImageResource(R.drawable.radio_checked);
            updatePrice();
        } else {
            distributionFee = 0;
            llAgree.setVisibility(View.VISIBLE);
            tvTimeTypeDesc.setText("");
            tvTimeType.setHint("请选择自取时间");
            tvTimeType.setText("");
            tvDefault.setText("");
            llPhone.setVisibility(View.VISIBLE);
            llGiveAmount.setVisibility(View.GONE);
            ll_address.setEnabled(false);
            //使用当前地址
            tvAddress.setText(city + address);
            tvNamePhone.setText(storeName);
            llAskFor.setBackground(getResources().getDrawable(R.mipmap.gray_left_ju));
            llGive.setBackground(getResources().getDrawable(R.mipmap.gray_ri));
            ivAskFor.setImageResource(R.drawable.radio_checked);
            ivGive.setImageResource(R.drawable.radio_normal);
            updatePrice();
        }
    }

    private void loadStoreInfo() {
        // Fetches the user's water cards with the stored token; WaterCardObserver receives the
        // reply.
        ApiService.getApiService().getMyWaterCards(MyApplication.preferences.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WaterCardObserver(BueWaterOrderActivity.this));
    }

    /**
     * ButterKnife binds these ids to this method, and the ActivityClickListener classes also
     * forward their clicks here.
     */
    @OnClick({R.id.ll_back, R.id.ll_give, R.id.ll_ask_for, R.id.ll_time_type, R.id.tv_cut,
            R.id.tv_add, R.id.llGive_amount, R.id.ll_buy_way, R.id.tv_buy, R.id.ll_address,
            R.id.iv_about, R.id.tv_agree, R.id.xieyi_li, R.id.xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_about:
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.show();
                dialog.setCancelable(true);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_give:
                //送水上门
                delivery = true;
                selectedTime = null;
                refreshDeliveryMode();
                break;
            case R.id.ll_ask_for:
                //到店自取
                delivery = false;
                selectedTime = null;
                refreshDeliveryMode();

                break;
            case R.id.ll_time_type:
                // The picker loads the schedule for the current mode before it is shown.
                timeSelectDialog.loadSchedule(delivery);
                timeSelectDialog.show();

                break;
            case R.id.tv_cut:
                // Quantity never goes below 1: at 1, a cut gives 0, which is reset to 1.
                quantity--;
                if (quantity <= 0) quantity = 1;
                updatePrice();
                break;
            case R.id.tv_add:
                // No upper limit is applied here; the price simply scales with quantity.
                quantity++;
                updatePrice();
                break;
            case R.id.ll_address:
                Intent intent = new Intent(context, UserAddressActivity.class);
                intent.putExtra("type", "choice");
                // Request code 200 is matched in onActivityResult, which also requires result code
                // 200.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_buy_way:
                //选择水卡支付方式
                if (selectedAddress == null || selectedAddress.getAddress() == null) {
                    ToastHelper.INSTANCE.show(context, "");
                    return;
                }
                // Picks a district-like token from the space-separated city: "A B C" gives "C", "A
                // B" gives "B", and a single word is used whole.
                String ad = selectedAddress.getCity();
                String[] ads = ad.split(" ");
                if (ads.length > 2) {
                    ad = ads[2];
                } else if (ads.length > 1) {
                    ad = ads[1];
                }
                LoadingDialogUtil.show(context, "");
                // CardListObserver receives the search reply.
                ApiService.getApiService().searchCityByName(ad).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                        .subscribe(new CardListObserver(BueWaterOrderActivity.this));
                break;
            case R.id.tv_buy:
                //支付
                if (selectedTime == null) {
                    ToastHelper.INSTANCE.show(context, delivery ? "请选择配送时间" : "请选择自取时间");
                    return;
                }
                if (delivery && selectedAddress == null) {
                    ToastHelper.INSTANCE.show(context, "请选择配送地址");
                    return;
                }
                if (!agreed) {
                    ToastHelper.INSTANCE.show(context, "请勾选《到店自取服务协议》");
                    return;
                }
                // Nothing is left to pay, so the order is submitted directly without the pay
                // screen.
                if (totalPrice == 0) {
                    submitOrder();
                    return;
                }
                Intent orderIntent = new Intent(context, WaterOrderPayActivity.class);
                orderIntent.putExtra("sharingmd_id", storeId);
                // selectedHs is set in the same picker callback as selectedTime, so it is non-null
                // here. The three parts are joined with no separator.
                orderIntent.putExtra("water_intake", selectedTime.getDate() + selectedTime.getWeek() + selectedHs.getHours());
                orderIntent.putExtra("deposit", depositAmount);//需额外收取的押金金额
                orderIntent.putExtra("money", totalPrice);
                orderIntent.putExtra("distribution_fee", distributionFee);//配送费
                if (delivery) {
                    orderIntent.putExtra("types", 2);//配送  2
                } else {
                    orderIntent.putExtra("types", 1);//自取  1
                }
                orderIntent.putExtra("amountofdeposit", depositCount);
                orderIntent.putExtra("number", quantity);
                if (selectedCard != null) {
                    orderIntent.putExtra("", selectedCard.getId());
                }
                // In delivery mode selectedAddress is non-null because of the earlier check. In
                // pickup mode the phone falls back to "0" when no address was ever chosen.
                if (delivery) {
                    orderIntent.putExtra("adress", selectedAddress.getCity() + selectedAddress.getAddress());
                    orderIntent.putExtra("iphone",
                            selectedAddress != null ? selectedAddress.getTel() : "0");
                } else {
                    orderIntent.putExtra("adress", city + address);
                    orderIntent.putExtra("iphone",
                            selectedAddress != null ? selectedAddress.getTel() : "0");
                }
                startActivity(orderIntent);
                break;
            case R.id.tv_agree:
                //查看协议
                Intent xieyiIntent = new Intent(context, AgentWebViewActivity.class);
                xieyiIntent.putExtra("url", "");
                xieyiIntent.putExtra("header", "");
                startActivity(xieyiIntent);
                break;
            case R.id.xieyi_tv:
                //  协议 选择
                if (agreed) {
                    xieyiTv.setBackgroundResource(R.mipmap.radio_normal);
                    agreed = false;
                } else {
                    xieyiTv.setBackgroundResource(R.mipmap.radio_checked);
                    agreed = true;
                }
                break;
            case R.id.xieyi_li:
                //查看水桶押金
                showDepositNotice();
                break;
            default:
                break;
        }
    }

    /**
     * Starts true, so the agreement check passes until the user unticks it.
     */
    private boolean agreed = true;

    //下单
    private void submitOrder() {
        Map<String, Object> map = new HashMap<>();
        if (selectedCard != null) {
            map.put("watercard_id", selectedCard.getId());
        }
        map.put("sharingmd_id", storeId);//取水门店ID
        map.put("water_intake", selectedTime.getDate() + selectedTime.getWeek() + selectedHs.getHours());
        map.put("deposit", depositAmount);//需额外收取的押金金额
        map.put("money", totalPrice);
        map.put("distribution_fee", distributionFee);//配送费
        if (delivery) {
            map.put("types", 2);//配送  2
        } else {
            map.put("types", 1);//自取  1
        }
        map.put("amountofdeposit", depositCount);
        // 自取时没有选择配送地址，使用门店地址
        map.put("address", delivery
                ? selectedAddress.getCity() + selectedAddress.getAddress()
                : city + address);
        map.put("number", quantity);
        map.put("token", MyApplication.preferences.getString("", ""));
        LoadingDialogUtil.show(context, "");
        ApiService.getApiService().payWaterCardUsage(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderSubmitObserver(BueWaterOrderActivity.this));
    }

    /**
     * 获取水卡价格
     */
    final void loadWaterCardPrice() {
        //门店ID,水卡ID
        if (selectedCard == null) {
            // With no card chosen, card id 1 is used for the price lookup.
            cardId = 1;
        } else {
            cardId = selectedCard.getId();
        }
        // Both ids are sent as strings; AddressErrorObserver receives the reply.
        ApiService.getApiService().getWaterCardPrice("" + storeId, "" + cardId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddressErrorObserver(BueWaterOrderActivity.this));
    }

    /**
     * 价格变动之后更新价格
     */
    final void updatePrice() {
        // Example: quantity 3, cardRemain 1, delivery fee 4, balance 0. Then productPrice is 45,
        // cardDeduction is (3 - 1) * 15 = 30, bucketDeposit is 90, totalPrice is 12 + 30 + 90 =
        // 132, depositAmount is 90 and depositCount is 3.
        productPrice = quantity * 15;
        shangpinPriceTv.setText(productPrice + "");
        //选中了耗水卡，选择的使用耗水卡抵扣
        cardDeduction = 15;
        // When the card holds more bottles than ordered, nothing is charged for water and the
        // label shows minus the quantity. When they are equal, the else branch gives (0) * 15 = 0
        // and shows minus cardRemain.
        if (quantity - cardRemain < 0) {
            cardDeduction = 0;
            tvBuyWay.setText("-" + quantity);
        } else {
            cardDeduction = (quantity - cardRemain) * 15;
            if (cardRemain == 0) {
                tvBuyWay.setText("");
            } else {
                tvBuyWay.setText("-" + cardRemain);
            }
        }
        // The reset is needed because the next lines multiply bucketDeposit in place; without it
        // the deposit would compound on each call.
        bucketDeposit = 30;
        tvNum.setText(quantity + "");
        bucketDeposit = bucketDeposit * quantity;
        // The comparison is strict, so balance 60 with quantity 2 goes to the else branch with
        // depositAmount 0 and depositCount 0. Balance 50 gives depositAmount 10 and depositCount
        // ceil(10 / 30) = 1.
        if (balance - bucketDeposit > 0) {
            tvDespo.setText("");
            depositAmount = 0;
            totalPrice = distributionFee * quantity + cardDeduction;
            depositCount = 0;
        } else {
            totalPrice = distributionFee * quantity + cardDeduction + bucketDeposit - balance;
            tvDespo.setText("" + (bucketDeposit - balance));
            depositAmount = bucketDeposit - balance;
            depositCount = (int) Math.ceil(depositAmount / 30.0);
        }
        // This row shows only the delivery fee total, which is 0 in pickup mode.
        tvAmount.setText(distributionFee * quantity + "");
        tvTotalAmount.setText(totalPrice + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen returns JSON under "addressInfo", parsed with fastjson. After showing
        // it, the address list is reloaded.
        if (requestCode == 200 && resultCode == 200 && data != null) {
            String content = data.getStringExtra("addressInfo");
            AddressBean addressBean = com.alibaba.fastjson.JSON.parseObject(content, AddressBean.class);
            selectedAddress = addressBean;
            if (selectedAddress != null) {
                //选中默认配送地址
                tvAddress.setText(addressBean.getCity() + addressBean.getAddress());
                tvNamePhone.setText(addressBean.getName() + "" + "  " + addressBean.getTel());
                tvPhone.setText(addressBean.getTel());
                loadDefaultAddress();
            }
        }
        // The result code is not checked for card picks; any data under request 100 replaces the
        // card.
        if (requestCode == 100 && data != null) {
            //水卡选择
            selectedCard = com.alibaba.fastjson.JSON.parseObject(data.getStringExtra("waterCard"), MyWaterCardBean.class);
            // The remaining bottles are the card total minus the used count, for example "10"
            // minus "4" gives 6. Integer.parseInt throws NumberFormatException on non-numeric
            // text.
            cardRemain = Integer.parseInt(selectedCard.getCarnum())
                    - Integer.parseInt(selectedCard.getXf_carnum());
            tvBuyWay.setText("-" + cardRemain);
            tvWashCardDesc.setText("" + cardRemain + "");
            if (cardRemain > 0) {
                cardDeduction = 0;
            }
            // Recomputes all prices with the new cardRemain.
            updatePrice();
        }
    }
}
