/*
 * Lets the user order bottled water either for pickup at a store or for home delivery, and works
 * out the price shown on screen. On creation it binds the views, builds the two-tab mode
 * indicator, and requests the bucket pricing parameters and the user account; observer objects
 * handle the replies. Every count step, checkbox toggle, mode switch or coupon result goes through
 * refreshPrice, which keeps bucketCount, unusedBucketCount, bucketPriceSum and payment in step
 * with the labels. submitOrder then reads those labels and fields back, checks what the current
 * mode requires and posts a JSON order.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.new_ordering_water.bean.CardAndBucketBean;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.new_ordering_water.view.TimePickerDialog;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.SettingsLauncher;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.work.water.activity.WaterCardSActivity;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新版本我要订水
 */
public class OrderingWaterActivity extends BaseActivity {
    @BindView(2131297070)
    ImageView reButton;
    @BindView(2131297629)
    TextView tvHeaderTitle;
    @BindView(2131296965)
    MagicIndicator magicIndicator;
    FragmentContainerHelper indicatorHelper;

    @BindView(2131296671)
    ImageView ivMdIcon;
    @BindView(2131296680)
    ImageView ivRight3;
    @BindView(2131297364)
    TextView tvMd;
    @BindView(2131297345)
    TextView tvJuli;
    @BindView(2131297415)
    TextView tvSj;
    @BindView(2131296822)
    LinearLayout llXieyi;
    @BindView(2131296398)
    CheckBox cbXieyi;
    //送水费标题
    @BindView(2131297398)
    TextView tvPsfTitle;
    @BindView(2131297425)
    TextView tvSqTip;
    @BindView(2131297287)
    TextView tvAddress;

    @BindView(R.id.tv_right)
    TextView tvNumber;
    @BindView(2131297475)
    TextView tvYtNum;
    @BindView(2131296394)
    CheckBox cbKtjh;
    @BindView(R.id.choice_car_recycle_view)
    CheckBox cbSkdk;
    @BindView(2131297351)
    TextView tvKtNumber;
    @BindView(2131297384)
    TextView tvPSfJg;
    @BindView(2131297426)
    TextView tvSqjg;
    @BindView(2131297428)
    TextView tvSqytjg;
    @BindView(2131297356)
    TextView tvKtyh;
    @BindView(2131297421)
    TextView tvSkyh;
    @BindView(2131297342)
    TextView tvJgXj;
    @BindView(2131297439)
    TextView tvSyyhq;
    @BindView(2131297416)
    TextView tvSk;
    @BindView(2131297417)
    TextView tvSkTip;
    @BindView(2131297420)
    TextView tvSkxc;
    @BindView(2131297355)
    TextView tvKtxc;
    @BindView(2131297332)
    TextView tvHj;

    /**
     * Order price of the buckets; after refreshPrice runs with the card box ticked it holds the
     * price minus the card deduction, and that reduced value is both what the coupon picker
     * receives and what the coupon is compared against.
     */
    private double bucketPriceSum;
    /**
     * -100 means no coupon chosen; submitOrder omits couponId while it holds this value, and count
     * changes and the card checkbox reset it.
     */
    private Integer couponId = -100;
    /**
     * Face value of the chosen coupon as text; empty or null is treated by refreshPrice as no
     * coupon.
     */
    private String couponMoney;
    /**
     * Pickup store id from the store picker; emptied on every mode switch, and submitOrder refuses
     * pickup orders while it is empty.
     */
    private String storeId;

    /**
     * Read by refreshPrice for the minimum count and the delivery fee, and by submitOrder to pick
     * which fields to check and send.
     */
    boolean selfPickup = true;    //true自取，false送水上门
    private int bucketCount = 1;          //购买的桶
    /**
     * Returned empty buckets; refreshPrice keeps it at least 0 and steps it up only while it is
     * below both bucketCount and the user's unused bucket balance.
     */
    private int unusedBucketCount = 1;    //抵扣的压桶
    AddressBean address;
    CardAndBucketBean cardBucketInfo;   //桶的单价、押金、配送费等参数
    /**
     * Sent as addressLng with delivery orders.
     */
    String addressLng; //收货地址经纬度
    /**
     * Last total from refreshPrice; submitOrder sends it unchanged, so it matches the screen only
     * after a refresh that got past its checks.
     */
    double payment;    //实付金额

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.mipmap.ic_yiwancheng);
        // Binding must come before initViews, which touches bound views; until the pricing request
        // answers, refreshPrice and submitOrder stop with a retry toast.
        ButterKnife.bind(this);

        initViews();
        loadBucketInfo();
        loadUserData();
    }

    /**
     * Both checkboxes show or hide their discount line and reprice; the card one also drops any
     * coupon, because the coupon is measured against the bucket price after the card deduction.
     */
    @OnCheckedChanged({R.id.choice_car_recycle_view, 2131296394})
    public void onViewCheckedChanged(CompoundButton view, boolean checked) {
        switch (view.getId()) {
            case R.id.choice_car_recycle_view:
                if (checked) {
                    tvSkyh.setVisibility(View.VISIBLE);
                } else {
                    tvSkyh.setVisibility(View.GONE);
                }
                couponMoney = "";
                couponId = -100;
                tvSyyhq.setText("");
                // Passing "2" for both arguments leaves the counts unchanged and only recomputes
                // prices.
                refreshPrice("2", "2");
                break;

            case 2131296394:
                if (checked) {
                    tvKtyh.setVisibility(View.VISIBLE);
                } else {
                    tvKtyh.setVisibility(View.GONE);
                }
                refreshPrice("2", "2");
                break;
        }
    }

    /**
     * Dispatches taps by view id; the store or address row, time row and coupon row open pickers
     * whose answers come back through onActivityResult or the dialog callback.
     */
    @OnClick({2131296835, 2131296450, 2131296449, 2131297387, R.id.detailMessageRl, 2131297435, 2131297286, 2131297352,
            2131297350, 2131297417, 2131296680, 2131297462, 2131297398})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296835:
                finish();
                break;

            case 2131296449://选择门店/送水地址
                // Pickup opens the store list with request 1; delivery opens the address list in
                // choice mode with request 2.
                if (selfPickup) {
                    startActivityForResult(new Intent(this, WaterOutletActivity.class), 1);
                } else {
                    startActivityForResult(new Intent(this, UserAddressActivity.class).putExtra("type", "choice"), 2);
                }
                break;

            case 2131296450://选择送水/自取时间
                showTimePicker();
                break;

            case R.id.detailMessageRl://选择优惠券
                // Passes the current bucketPriceSum, which is already net of any card deduction.
                TicketActivity.start(this, 1, bucketPriceSum);
                break;

            // Each count step clears the chosen coupon, since the coupon was picked against the
            // old price.
            case 2131297286: //订桶++
                couponMoney = "";
                couponId = -100;
                tvSyyhq.setText("");
                refreshPrice("0", "2");
                break;

            case 2131297435://订桶--
                couponMoney = "";
                couponId = -100;
                tvSyyhq.setText("");
                refreshPrice("1", "2");
                break;

            // These two step the returned empty count down and up respectively, and only while
            // returning empty buckets is ticked.
            case 2131297352:
                if (cbKtjh.isChecked()) {
                    refreshPrice("2", "1");
                } else {
                    ToastHelper.INSTANCE.show(this, "请先勾选空桶交还");
                }
                break;

            case 2131297350:
                if (cbKtjh.isChecked()) {
                    refreshPrice("2", "0");
                } else {
                    ToastHelper.INSTANCE.show(this, "请先勾选空桶交还");
                }
                break;

            // Both ids ask for location permission before opening the water card screen.
            case 2131296680:
            case 2131297417:
                requestLocationPermission();
                break;

            case 2131297387://下单
                submitOrder();
                break;

            case 2131297462://用户协议
                startActivity(new Intent(mContext, AgentWebViewActivity.class).putExtra("url", "http://agreement.example/ziqu.html").putExtra("header", "服务协议"));
                break;

            case 2131297398://配送费问号提示
                // The tip text is built from the fee parameters, so it is refused until they have
                // loaded.
                if (cardBucketInfo == null) {
                    ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
                    return;
                }
                TipDiglog diglog = new TipDiglog(this);
                diglog.setTitle("配送费规则");
                diglog.setContent("首桶配送费" + cardBucketInfo.getFirstPiece() + "元，每增加一桶按配送费" + cardBucketInfo.getOtherPiece() + "元收取");
                diglog.setOperation("我知道了", getResources().getColor(2131099783), new ConfirmClickListener(this));
                diglog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Sets the header and builds a two-tab indicator, pickup first and delivery second, with tab
     * width adjusted to fill the bar.
     */
    void initViews() {
        tvHeaderTitle.setText("我要订水");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.swipe_default_text));
        reButton.setImageResource(2131558411);
        indicatorHelper = new FragmentContainerHelper();
        String[] titles = new String[]{"门店自取", "送水上门"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new StoreNavigatorAdapter(this, titles));
        magicIndicator.setNavigator(commonNavigator);
        indicatorHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Shows the loading dialog, then fetches the account with the stored token;
     * UserAccountObserver receives the reply.
     */
    void loadUserData() {
        LoadingDialogUtil.show(this);
        ApiClient.getApi().getUserAccount(MyApplication.appHelper.getString("XUNMA_TOKEN", "")).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UserAccountObserver(this));
    }

    /**
     * Fetches the bucket pricing parameters with the stored token, without a loading dialog;
     * CardInfoObserver receives them.
     */
    void loadBucketInfo() {
        ApiClient.getApi().getCardAndBucket(MyApplication.appHelper.getString("XUNMA_TOKEN", "")).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new CardInfoObserver(this));
    }

    /**
     * 选择时间
     */
    void showTimePicker() {
        // The dialog is built once and captures selfPickup at creation; switchOrderMode clears it
        // so the next open matches the new mode. The picked time goes straight into tvSj, which
        // submitOrder later reads.
        if (timeDialog == null) {
            timeDialog = new TimePickerDialog(mContext, time -> {
                tvSj.setText(time);
            }, selfPickup);
        }
        timeDialog.show();
    }

    TimePickerDialog timeDialog;//选择时间dialog

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Store result: besides the name it sets storeId, which pickup orders need; the distance
        // line changes only when a distance is given, else the old text stays.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            //选择门店
            String storeName = data.getStringExtra("storeName");
            String juli = data.getStringExtra("juli");
            storeId = data.getStringExtra("storeId");

            tvMd.setText(storeName);
            if (!TextUtils.isEmpty(juli)) {
                tvJuli.setText("距您" + juli);
            }
        }

        // The address list answers with result code 200 and the address as JSON; the address is
        // kept and its city plus street text is geocoded.
        if (requestCode == 2 && resultCode == 200 && null != data) {
            //选择的收货地址
            String res = data.getStringExtra("addressInfo");
            address = JSON.parseObject(res, AddressBean.class);
            if (address != null) {
                //收货地址经纬度解析
                geocodeAddress(address.getCity() + address.getAddress());
            }
        }

        // Coupon result: only a non-empty money value selects a coupon, after which the total is
        // recomputed with it.
        if (requestCode == 999 && resultCode == 998 && null != data) {
            //选择的优惠券
            String money = data.getStringExtra("money");
            if (!TextUtils.isEmpty(money)) {
                couponId = data.getIntExtra("id", -100);
                couponMoney = money;
                tvSyyhq.setText("-¥" + couponMoney);
                refreshPrice("2", "2");
            }
        }
    }

    /**
     * 切换自取/送水上门时页面调整
     *
     * @param type 0自取 1送水上门
     */
    void switchOrderMode(int type) {
        // Besides the placeholder labels, the mode decides whether the delivery fee rows and the
        // pickup agreement row show.
        if (type == 0) {
            tvMd.setText("选择取水门店");
            tvSj.setText("选择自取时间");
            tvPsfTitle.setVisibility(View.GONE);
            tvPSfJg.setVisibility(View.GONE);
            tvSqTip.setVisibility(View.GONE);
            selfPickup = true;
            ivMdIcon.setImageResource(2131558561);
            llXieyi.setVisibility(View.VISIBLE);
        } else {
            tvMd.setText("选择送水地址");
            tvSj.setText("选择送水时间");
            tvPsfTitle.setVisibility(View.VISIBLE);
            tvPSfJg.setVisibility(View.VISIBLE);
            tvSqTip.setVisibility(View.VISIBLE);
            selfPickup = false;
            ivMdIcon.setImageResource(2131558558);
            llXieyi.setVisibility(View.GONE);
        }
        // Both branches clear the address, distance, store and time dialog, so a choice made in
        // one mode cannot carry into an order in the other.
        tvAddress.setVisibility(View.GONE);

        //重置数据
        tvAddress.setText(""); //收货地址
        tvJuli.setText("");  //距离
        address = null;  //收货地址

        timeDialog = null;
        storeId = "";

        // Repricing here also raises the count to the delivery minimum of two.
        refreshPrice("2", "2");
    }

    /**
     * 刷新页面金额,数量
     *
     * @param type1 订桶数量: "0"加一, "1"减一, 其他不变
     * @param type2 空桶数量: "0"加一, "1"减一, 其他不变
     */
    final void refreshPrice(String type1, String type2) {
        // Without the loaded parameters nothing changes, counts included.
        if (cardBucketInfo == null) {
            ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
            return;
        }

        // Delivery needs at least two buckets, so one bucket becomes 2 before any step applies;
        // switching back to pickup keeps 2.
        if (!selfPickup && bucketCount < 2) {
            bucketCount = 2;
        }

        if ("0".equals(type1)) {
            bucketCount++;
        } else if ("1".equals(type1)) {
            // A decrement below the mode minimum (2 for delivery, 1 for pickup) is refused with a
            // toast and returns before any label or price is updated.
            if (!selfPickup) {
                if (bucketCount <= 2) {
                    ToastHelper.INSTANCE.show(this, "最少订购2桶");
                    return;
                }
                bucketCount--;
            } else {
                if (bucketCount <= 1) {
                    ToastHelper.INSTANCE.show(this, "最少订购1桶");
                    return;
                }
                bucketCount--;
            }
            // Returned empties may not exceed ordered buckets, so lowering the order pulls them
            // down too: 3 ordered with 3 returned, minus one, gives 2 and 2.
            if (unusedBucketCount > bucketCount) {
                unusedBucketCount = bucketCount;
            }
        }

        if ("0".equals(type2)) {
            // An increment needs room under both the ordered count and the unused bucket balance;
            // otherwise only a toast shows, and the refresh still goes on.
            if (unusedBucketCount < bucketCount && unusedBucketCount < cardBucketInfo.getBucketUnused()) {
                unusedBucketCount++;
            } else {
                ToastHelper.INSTANCE.show(this, "不能再加了");
            }
        } else if ("1".equals(type2)) {
            // Zero is the floor; the early return skips the repaint.
            if (unusedBucketCount <= 0) {
                ToastHelper.INSTANCE.show(this, "押桶数量不得低于0");
                return;
            }
            unusedBucketCount--;
        }

        //桶的数量
        tvNumber.setText("" + bucketCount);
        tvYtNum.setText("×" + bucketCount);
        tvKtNumber.setText(unusedBucketCount + "");

        //订桶价格
        bucketPriceSum = PriceUtils.multiply(cardBucketInfo.getBucketPrice(), bucketCount);
        tvSqjg.setText("¥" + PriceUtils.format(bucketPriceSum + ""));

        //订桶押金
        double bucketDeposit = PriceUtils.multiply(cardBucketInfo.getBucketDeposit(), bucketCount);

        //配送费
        double p = 0;
        // Delivery fee: the first bucket costs getFirstPiece and each further one getOtherPiece.
        // Above two buckets it computes (first − other) + other × count, the same sum: first 5,
        // other 3, count 4 gives 2 + 12 = 14 = 5 + 3 + 3 + 3. The fee is computed in pickup too
        // but only shown and added for delivery.
        if (bucketCount == 1) {
            p = Double.parseDouble(cardBucketInfo.getFirstPiece());
        } else if (bucketCount == 2) {
            p = PriceUtils.add(Double.parseDouble(cardBucketInfo.getFirstPiece()), Double.parseDouble(cardBucketInfo.getOtherPiece()));
        } else {
            double firstPieceExtra = PriceUtils.subtract(Double.parseDouble(cardBucketInfo.getFirstPiece()), Double.parseDouble(cardBucketInfo.getOtherPiece()));
            p = PriceUtils.add(firstPieceExtra, PriceUtils.multiply(cardBucketInfo.getOtherPiece(), bucketCount));
        }

        tvSqytjg.setText("¥" + PriceUtils.format(bucketDeposit + ""));
        tvPSfJg.setText("¥" + PriceUtils.format(p + ""));

        // The subtotal shows price plus deposit before any discount, adding the fee only for
        // delivery.
        if (!selfPickup) {
            tvJgXj.setText("¥" + PriceUtils.format(PriceUtils.add(PriceUtils.add(bucketPriceSum, bucketDeposit), p) + ""));
        } else {
            tvJgXj.setText("¥" + PriceUtils.format(PriceUtils.add(bucketPriceSum, bucketDeposit) + ""));
        }

        //刷卡优惠
        if (cbSkdk.isChecked()) {
            double amount = 0d;
            // Card deduction covers at most as many buckets as the user has water cards: price 10,
            // 5 buckets and 3 cards deducts 30.
            if (bucketCount > cardBucketInfo.getWaterCard()) { //超出水卡数量时按水卡数量抵扣
                amount = PriceUtils.multiply(cardBucketInfo.getBucketPrice(), cardBucketInfo.getWaterCard());
            } else {
                amount = PriceUtils.multiply(cardBucketInfo.getBucketPrice(), bucketCount);
            }
            tvSkyh.setText("-¥" + PriceUtils.format(amount + ""));

            // From here bucketPriceSum is the price net of the card deduction; the coupon step
            // below and the coupon picker both use it.
            bucketPriceSum = PriceUtils.subtract(bucketPriceSum, amount);
        }

        //抵桶优惠
        if (cbKtjh.isChecked()) { //点击空桶交还
            double amount = 0;
            amount = PriceUtils.multiply(cardBucketInfo.getBucketDeposit(), unusedBucketCount);
            tvKtyh.setText("-¥" + PriceUtils.format(amount + ""));

            // Each returned empty takes one deposit off: deposit 20 with 2 returned removes 40.
            bucketDeposit = PriceUtils.subtract(bucketDeposit, amount);
        }

        //优惠券
        double couponDeduction = 0;
        // couponDeduction holds the bucket price left after the coupon: with a coupon it is price
        // minus face value when compare reports 1 (price larger), else 0; with none it is the
        // whole price. Price 30 with coupon 5 gives 25, with coupon 40 gives 0.
        if (!TextUtils.isEmpty(couponMoney)) {
            if (PriceUtils.compare(bucketPriceSum + "", couponMoney) == 1) {
                couponDeduction = PriceUtils.subtract(bucketPriceSum, Double.parseDouble(couponMoney));
            } else {
                couponDeduction = 0;
            }
        } else {
            couponDeduction = bucketPriceSum;
        }

        //实付 = 订桶价格 + 押金, 送水上门再加配送费
        payment = PriceUtils.add(couponDeduction, bucketDeposit);
        if (!selfPickup)
            payment = PriceUtils.add(payment, p);
        tvHj.setText("¥" + PriceUtils.format(payment + ""));
    }

    //地址->经纬度解析
    void geocodeAddress(String addressName) {
        // GeocodeListener receives the result after this method returns, not before.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeListener(this));
        GeocodeQuery query = new GeocodeQuery(addressName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Shows the loading dialog and fetches delivery info for the given order id;
     * DeliverySlotsObserver handles the reply.
     */
    void loadOrderDetail(String orderId) {
        LoadingDialogUtil.show(this);
        ApiClient.getApi().getDeliveryInfo(MyApplication.appHelper.getString("XUNMA_TOKEN", ""), orderId)
                .compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new DeliverySlotsObserver(this));
    }

    /**
     * 下单
     */
    void submitOrder() {
        if (cardBucketInfo == null) {
            ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
            return;
        }

        Map<String, Object> params = new HashMap<>();

        // Counts are read back from the labels refreshPrice wrote, so they match what the user
        // saw.
        String time = tvSj.getText().toString();
        String number = tvNumber.getText().toString();//订桶数量
        String ktDiya = tvKtNumber.getText().toString();//可抵押空桶数量

        //1自取 2送水上门
        int type = 1;
        // Checks run in order and stop at the first failure with a toast: pickup needs store, time
        // and agreement; delivery needs an address and a time, where an unpicked time still reads
        // as the placeholder label.
        if (selfPickup) {
            //有没有选择取水门店
            type = 1;
            if (TextUtils.isEmpty(storeId)) {
                ToastHelper.INSTANCE.show(this, "请选择自取门店");
                return;
            }

            //有没有选择取水时间
            if ("选择自取时间".equals(time)) {
                ToastHelper.INSTANCE.show(this, "请选择自取时间");
                return;
            }

            //有没有勾选用户协议
            if (!cbXieyi.isChecked()) {
                ToastHelper.INSTANCE.show(this, "请同意用户自取协议");
                return;
            }

            params.put("sharingmdId", storeId);

        } else {
            //有没有选择送水地址
            type = 2;
            if (null == address) {
                ToastHelper.INSTANCE.show(this, "请选择送货地址");
                return;
            }

            // Contact name, phone, joined address and coordinates go in before the time check, but
            // nothing is sent if that check fails.
            params.put("name", address.getName());
            params.put("iphone", address.getTel());
            params.put("address", address.getCity() + address.getAddress());
            params.put("addressLng", addressLng);

            //有没有选择送水时间
            if ("选择送水时间".equals(time)) {
                ToastHelper.INSTANCE.show(this, "请选择送水时间");
                return;
            }

        }

        // types is 1 for pickup and 2 for delivery.
        params.put("types", type);
        //取水时间, 去掉前两个字符
        params.put("waterIntake", time.substring(2));

        //用户token
        params.put("token", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));

        //实付金额payment.
        params.put("payment", payment);
        //购水数量buyNumber
        params.put("buyNumber", Integer.parseInt(number));

        //刷卡金额字段 waterCardAmount. 不超过水卡数量
        if (cbSkdk.isChecked()) {
            //购买桶数 比 水卡数量 大?
            int code = PriceUtils.compare(number, cardBucketInfo.getWaterCard() + "");
            // waterCardAmount is a bucket count capped at the card balance, as in refreshPrice: 5
            // ordered with 3 cards sends 3.
            if (code == 1)
                params.put("waterCardAmount", cardBucketInfo.getWaterCard());
            else
                params.put("waterCardAmount", Integer.parseInt(number));
        } else {
            params.put("waterCardAmount", 0);
        }

        //压桶数量字段：bucketUnused
        if (cbKtjh.isChecked()) {
            // The returned count is sent only while the box is ticked, otherwise 0.
            params.put("bucketUnused", Integer.parseInt(ktDiya));
        } else {
            params.put("bucketUnused", 0);
        }

        //代金券id.只有选了代金券才有
        if (couponId != -100)
            params.put("couponId", couponId);

        LoadingDialogUtil.show(this);
        // The parameters are posted as a UTF-8 JSON body; OrderSubmitObserver handles the reply.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());
        ApiClient.getApi().createOrder(requestBody).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new OrderSubmitObserver(this));
    }

    /**
     * Requests coarse and fine location; the rationale step continues at once, a grant opens the
     * water card screen, and a permanent denial shows a dialog whose settings button opens app
     * settings with request code 999. A denial that is not permanent does nothing.
     */
    private void requestLocationPermission() {
        com.yanzhenjie.permission.AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, strings, executor) -> {
                    executor.execute();
                })
                .onGranted(strings -> {
                    startActivity(new Intent(this, WaterCardSActivity.class));
                })
                .onDenied(strings -> {
                    if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                        CustomDialogBuilder builder = new CustomDialogBuilder(this);
                        builder.create();
                        builder.setCancelable(false);
                        builder.setMessage("请同意定位所需权限？");
                        builder.setTitle("提示");
                        builder.setNegativeButton("取消", v -> {
                        });
                        builder.setPositiveButton("设置", v -> SettingsLauncher.openAppSettings(this, 999));
                        builder.show();
                    }
                }).start();
    }

}
