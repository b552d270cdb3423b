/*
 * Runs a water-ordering screen where the user picks store pickup or home delivery, sets how many
 * full and empty buckets to order, and submits the order to the server as JSON. Water-card,
 * bucket, price and delivery-fee data arrive asynchronously through ApiClient and are kept in
 * cardAndBucket. updateCounts is the single place that recomputes counts and every price line; the
 * checkboxes, the plus and minus buttons, a returned coupon and refreshWaterCardState all route
 * through it. Mode, chosen store or address, coupon and counts live in fields that switchMode
 * resets and submitOrder reads. Until cardAndBucket is set, updateCounts and submitOrder only show
 * a retry toast.
 */
package com.torvivo.home.work.new_ordering_water.activity;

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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.new_ordering_water.bean.CardAndBucketBean;
import com.torvivo.home.work.new_ordering_water.view.DeliveryTimeDialog;
import com.torvivo.home.work.new_water_card.activity.WaterCardListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.torvivo.home.new_ordering_water.activity.WaterOutletActivity;

public class OrderingWaterActivity extends BaseActivity {


    @BindView(R.id.iv_md_icon)
    ImageView ivMdIcon;
    @BindView(R.id.tv_md)
    TextView tvMd;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Links the MagicIndicator tabs to the selection state; it is attached to magicIndicator in
     * initView.
     */
    FragmentContainerHelper indicatorHelper;

    @BindView(R.id.tv_number)
    TextView tvNumber;//桶的数量
    @BindView(R.id.tv_yt_num)
    TextView tvYtNum;
    @BindView(R.id.tv_sqjg)
    TextView tvSqjg;//桶装水总价
    @BindView(R.id.tv_skyh)
    TextView tvSkyh;//水卡优惠
    @BindView(R.id.tv_sy_skxc)
    TextView tvSkxc;//水卡总次数
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.cb_skdk)
    CheckBox cbSkdk;//是否使用水卡抵扣


    @BindView(R.id.cb_ktjh)
    CheckBox cbKtjh;//空桶交换
    @BindView(R.id.tv_ktyh)
    TextView tvKtyh;//空桶优惠
    @BindView(R.id.tv_kt_number)
    TextView tvKtNumber;//抵扣空桶数量
    @BindView(R.id.tv_ktxc)
    TextView tvKtxc;

    @BindView(R.id.tv_sqytjg)
    TextView tvSqytjg;//押桶加钱


    @BindView(R.id.tv_p_sf_jg)
    TextView tvPSfJg;//配送费加钱

    @BindView(R.id.tv_jg_xj)
    TextView tvJgXj;//价格小计加钱


    @BindView(R.id.tv_syyhq)
    TextView tvSyyhq;//使用优惠券
    @BindView(R.id.tv_hj)
    TextView tvHj;

    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;

    @BindView(R.id.tv_sk_tip)
    TextView tvSkTip;
    @BindView(R.id.tv_sq_tip)
    TextView tvSqTip;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    //header
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;

    @BindView(R.id.tv_sk)
    TextView tvSk;//水卡标题
    @BindView(R.id.tv_psf_title)
    TextView tvPsfTitle;


    /**
     * Sent as the delivery order's addressLng value.
     */
    String addressLng;
    AddressBean selectedAddress;//选择的地址

    /**
     * Built once in initView and put back into tvSj whenever switchMode returns to pickup mode.
     */
    String defaultTime;//默认时间

    /**
     * -100 is the no-coupon marker: submitOrder leaves couponId out of the request while it holds
     * this value, and every reset writes -100 back.
     */
    private Integer couponId = -100;//优惠券id
    /**
     * Empty means no coupon; updateCounts subtracts this amount only when it is non-empty.
     */
    private String couponMoney;//优惠券金额
    /**
     * Empty or null makes submitOrder refuse a pickup order; switchMode clears it and the store
     * picker result sets it.
     */
    private String storeId;//门店id
    /**
     * Starts true to match the first tab, "门店自取", and the pickup text in defaultTime.
     */
    boolean selfPickup = true;//是否自取


    /**
     * Cached after its first build and created with the selfPickup value of that moment, so
     * switchMode sets it to null to force a rebuild for the new mode.
     */
    DeliveryTimeDialog timeDialog;

    /**
     * Delivery mode raises this to at least 2 on each updateCounts call; pickup allows 1.
     */
    private int bucketCount = 1;//桶数（默认1桶）
    /**
     * Kept no higher than bucketCount, and increases stop at the server's getBucketUnused count.
     */
    private int emptyBucketCount = 1;//空桶数（默认1桶）
    /**
     * Final amount computed by updateCounts and sent as "payment".
     */
    double payAmount;//支付金额
    /**
     * Bucket price after any water-card discount but before the coupon; it is passed to the coupon
     * screen so coupons are offered against that amount.
     */
    private double bucketTotalPrice;//桶价合计

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ordering_water_v2);
        // Binding must come before initView and the loads, because they touch the @BindView
        // fields.
        ButterKnife.bind(this);
        initView();
        // The two requests are started together; their results come back through observers.
        loadCardAndBucketInfo();
        loadDeliveryInfo();
    }

    /**
     * 水卡和空桶的信息
     */
    CardAndBucketBean cardAndBucket;

    /**
     * Requests water-card and bucket data with the session token; CardAndBucketObserver receives
     * the result.
     */
    void loadCardAndBucketInfo() {
        ApiClient.getInstance().getCardAndBucket(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CardAndBucketObserver(this));
    }

    void loadDeliveryInfo() {
        // Shown before the request starts.
        LoadingDialogUtil.show(this);
        ApiClient.getInstance().getDeliveryInfo(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new DeliveryInfoObserver(this));
    }

    /**
     * 刷新水卡状态
     */
    final void refreshWaterCardState() {
        // Pickup uses getWaterCard and delivery uses getDeliveryWaterCard; apart from that the two
        // branches are the same.
        if (selfPickup) {//自取
            //设置水卡信息
            if (cardAndBucket.getWaterCard() >= 1) {
                tvSk.setText("水卡抵扣");
                tvSk.setTextColor(getResources().getColor(R.color.blue));
                tvSkxc.setVisibility(View.VISIBLE);
                tvSkxc.setText("当前水卡总次数：" + cardAndBucket.getWaterCard());

                tvSkTip.setVisibility(View.GONE);
                ivRight3.setVisibility(View.GONE);

                // With no card the checkbox is made unclickable, so the user can't turn on a
                // deduction that has nothing to draw from.
                cbSkdk.setClickable(true);
            } else {
                tvSk.setText("暂无水卡");
                tvSk.setTextColor(getResources().getColor(R.color.red));
                tvSkxc.setVisibility(View.GONE);

                tvSkTip.setVisibility(View.VISIBLE);
                ivRight3.setVisibility(View.VISIBLE);

                cbSkdk.setClickable(false);
            }

            // A checkbox state change fires onViewCheckedChanged, which already calls
            // updateCounts. So updateCounts is called directly only when the box already holds the
            // wanted state. Otherwise setChecked makes the listener do it, which also clears any
            // coupon.
            if (cardAndBucket.getWaterCard() >= 1) {
                if (cbSkdk.isChecked()) {
                    updateCounts("2", "2");
                } else {
                    cbSkdk.setChecked(true);
                }
            } else {
                if (cbSkdk.isChecked()) {
                    cbSkdk.setChecked(false);
                } else {
                    updateCounts("2", "2");
                }
            }
        } else {//配送
            //设置水卡信息
            if (cardAndBucket.getDeliveryWaterCard() >= 1) {
                tvSk.setText("水卡抵扣");
                tvSk.setTextColor(getResources().getColor(R.color.blue));
                tvSkxc.setVisibility(View.VISIBLE);
                tvSkxc.setText("当前水卡总次数：" + cardAndBucket.getDeliveryWaterCard());

                tvSkTip.setVisibility(View.GONE);
                ivRight3.setVisibility(View.GONE);

                cbSkdk.setClickable(true);
            } else {
                tvSk.setText("暂无水卡");
                tvSk.setTextColor(getResources().getColor(R.color.red));
                tvSkxc.setVisibility(View.GONE);

                tvSkTip.setVisibility(View.VISIBLE);
                ivRight3.setVisibility(View.VISIBLE);

                cbSkdk.setClickable(false);
            }

            // Same rule as pickup: the box is forced on when delivery cards exist and off when
            // they don't, with exactly one recalculation either way.
            if (cardAndBucket.getDeliveryWaterCard() >= 1) {
                if (cbSkdk.isChecked()) {
                    updateCounts("2", "2");
                } else {
                    cbSkdk.setChecked(true);
                }
            } else {
                if (cbSkdk.isChecked()) {
                    cbSkdk.setChecked(false);
                } else {
                    updateCounts("2", "2");
                }
            }
        }
    }

    void initView() {
        tvHeaderTitle.setText("我要订水");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.dsd_icon3);

        indicatorHelper = new FragmentContainerHelper();
        // Tab 0 is pickup and tab 1 is delivery, matching the type values that switchMode handles.
        String[] tabs = new String[]{"门店自取", "送水上门"};
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        StoreTabAdapter adapter = new StoreTabAdapter(this, tabs);
        navigator.setAdapter(adapter);
        magicIndicator.setNavigator(navigator);
        indicatorHelper.attachMagicIndicator(magicIndicator);

        // The value starts with "今天", and submitOrder strips exactly those two characters before
        // sending the time.
        defaultTime = "今天" + new SimpleDateFormat("MM-dd").format(new Date()) + DateUtils.getWeekDay(new Date()) + "立即取水";
        tvSj.setText(defaultTime);
    }

    @OnCheckedChanged({R.id.cb_skdk, R.id.cb_ktjh})
    public void onViewCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.cb_skdk:
                if (isChecked) {
                    tvSkyh.setVisibility(View.VISIBLE);
                } else {
                    tvSkyh.setVisibility(View.GONE);
                }
                // The coupon was chosen against bucketTotalPrice, which the card discount changes,
                // so the coupon is dropped and must be chosen again.
                couponId = -100;
                couponMoney = "";
                tvSyyhq.setText("");
                updateCounts("2", "2");
                break;
            case R.id.cb_ktjh:
                if (isChecked) {
                    tvKtyh.setVisibility(View.VISIBLE);
                } else {
                    tvKtyh.setVisibility(View.GONE);
                }
                // Only the deposit changes here, so the coupon is kept.
                updateCounts("2", "2");
                break;
        }
    }

    void showTimePicker() {
        if (timeDialog == null) {
            // The callback only writes the chosen time text into tvSj; submitOrder later reads
            // that text back.
            timeDialog = new DeliveryTimeDialog(activity, time -> {
                tvSj.setText(time);
            }, selfPickup);
        }
        timeDialog.show();
    }

    void submitOrder() {
        // Without cardAndBucket the water-card amounts below can't be worked out.
        if (cardAndBucket == null) {
            ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // Time and counts are read back from the views, so the text updateCounts and the time
        // dialog wrote is what gets sent.
        final String addressTime = tvSj.getText().toString();
        final String bucketCountStr = tvNumber.getText().toString();
        final String bucketNowCountStr = tvKtNumber.getText().toString();

        if (selfPickup) {
            if (TextUtils.isEmpty(storeId)) {
                ToastHelper.INSTANCE.show(this, "请选择自取门店");
                return;
            }
            // These placeholder texts mean no time has been picked yet. Pickup starts from
            // defaultTime, so the check blocks only an exact placeholder match.
            if ("选择自取时间".equals(addressTime)) {
                ToastHelper.INSTANCE.show(this, "请选择自取时间");
                return;
            }
            if (!cbXieyi.isChecked()) {
                ToastHelper.INSTANCE.show(this, "请同意用户自取协议");
                return;
            }
            map.put("sharingmdId", storeId);
        } else {
            if (selectedAddress == null) {
                ToastHelper.INSTANCE.show(this, "请选择送货地址");
                return;
            }
            map.put("name", selectedAddress.getName());
            map.put("iphone", selectedAddress.getTel());
            // City and address are joined with no separator, the same string that was geocoded
            // when the address was chosen.
            map.put("address", selectedAddress.getCity() + selectedAddress.getAddress());
            map.put("addressLng", addressLng);

            if ("选择送水时间".equals(addressTime)) {
                ToastHelper.INSTANCE.show(this, "请选择送水时间");
                return;
            }
        }
        // 1 marks pickup and 2 marks delivery.
        map.put("types", !selfPickup ? 2 : 1);
        // Drops the first two characters of the time text, such as the "今天" prefix of defaultTime.
        map.put("waterIntake", addressTime.substring(2));
        map.put("token", UserSession.getToken());
        map.put("payment", payAmount);//支付金额
        map.put("buyNumber", Integer.parseInt(bucketCountStr));//桶数量
        //水卡，未勾选时传0
        if (cbSkdk.isChecked()) {
            if (selfPickup) {
                // When PriceUtils.compare returns 1 the card count is sent; any other result sends
                // the bucket count.
                if (PriceUtils.compare(bucketCountStr, cardAndBucket.getWaterCard() + "") == 1) {
                    map.put("waterCardAmount", cardAndBucket.getWaterCard());//水卡数量
                } else {
                    map.put("waterCardAmount", Integer.parseInt(bucketCountStr));//水卡数量
                }
            } else {
                if (PriceUtils.compare(bucketCountStr, cardAndBucket.getDeliveryWaterCard() + "") == 1) {
                    map.put("waterCardAmount", cardAndBucket.getDeliveryWaterCard());//水卡数量
                } else {
                    map.put("waterCardAmount", Integer.parseInt(bucketCountStr));//水卡数量
                }
            }
        } else {
            map.put("waterCardAmount", 0);//水卡数量
        }
        if (cbKtjh.isChecked()) {
            // The empty-bucket count is sent only while exchange is checked; otherwise 0 is sent
            // even if tvKtNumber shows more.
            map.put("bucketUnused", Integer.parseInt(bucketNowCountStr));//空桶数量
        } else {
            map.put("bucketUnused", 0);//空桶数量
        }

        if (couponId != -100) {
            map.put("couponId", couponId);
        }

        LoadingDialogUtil.show(this);

        // fastjson turns the map into the JSON body, and the okhttp3 RequestBody marks it as UTF-8
        // JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());

        // SubmitOrderObserver handles the reply, after the loading dialog shown above.
        ApiClient.getInstance().createOrder(requestBody)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitOrderObserver(this));
    }

    @OnClick({R.id.iv_back, R.id.cl_sj, R.id.cl_md, R.id.btn_submit, R.id.cl_yhq, R.id.tv_sub, R.id.tv_add,
            R.id.tv_kt_sub, R.id.tv_kt_add, R.id.tv_sk_tip, R.id.iv_right3, R.id.tv_xieyi, R.id.tv_psf_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_md://门店或送水地址
                if (selfPickup) {
                    // Request codes 0x01 for the store picker and 0x02 for the address picker tell
                    // the results apart in onActivityResult.
                    startActivityForResult(new Intent(this, WaterOutletActivity.class), 0x01);
                } else {
                    startActivityForResult(new Intent(this, UserAddressActivity.class)
                            .putExtra("type", "choice"), 0x02);
                }
                break;
            case R.id.cl_sj://时间
                showTimePicker();
                break;
            case R.id.cl_yhq://使用优惠券
                // The coupon screen gets bucketTotalPrice as a string, that is the bucket price
                // after any card discount.
                KqActivity.start(this, 5, null, String.valueOf(bucketTotalPrice));
                break;
            case R.id.iv_right3:
            case R.id.tv_sk_tip://去购买水卡
                startActivity(new Intent(this, WaterCardListActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add://桶数量增加
                // Changing the bucket count changes bucketTotalPrice, so the chosen coupon is
                // cleared before recounting.
                couponMoney = "";
                couponId = -100;
                tvSyyhq.setText("");
                updateCounts("0", "2");
                break;
            case R.id.tv_kt_add://空桶数量增加
                // Empty-bucket changes are only allowed while exchange is checked; otherwise a
                // toast asks the user to check it first.
                if (cbKtjh.isChecked()) {
                    updateCounts("2", "0");
                    break;
                }
                ToastHelper.INSTANCE.show(this, "请先勾选空桶交还");
                break;
            case R.id.tv_kt_sub://空桶数量减少
                if (cbKtjh.isChecked()) {
                    updateCounts("2", "1");
                    break;
                }
                ToastHelper.INSTANCE.show(this, "请先勾选空桶交还");
                break;
            case R.id.btn_submit:
                submitOrder();
                break;
            case R.id.tv_psf_title: {
                // The rule text needs the fee values from cardAndBucket; the return here leaves
                // onViewClicked entirely.
                if (cardAndBucket == null) {
                    ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
                    return;
                }
                TipDiglog tipDiglog = new TipDiglog(this);
                tipDiglog.setTitle("配送费规则");
                // The text states the same rule updateCounts applies: the first-bucket fee plus
                // the per-bucket fee for each additional bucket.
                tipDiglog.setContent("首桶配送费"+cardAndBucket.getFirstPiece()+"元，每增加一桶按配送费"+cardAndBucket.getOtherPiece()+"元收取");
                tipDiglog.setOperation("我知道了", getResources().getColor(R.color.main_color),
                        new DeliveryRuleConfirmListener(this));
                tipDiglog.show();
            }
            break;
            case R.id.tv_sub://桶数量减少
                couponMoney = "";
                couponId = -100;
                tvSyyhq.setText("");
                updateCounts("1", "2");
                break;
            case R.id.tv_xieyi://服务协议
                startActivity(new Intent(activity, AgentWebViewActivity.class)
                        .putExtra("url", "http://agreement.example/ziqu.html")
                        .putExtra("header", "服务协议"));
                break;
            default:
                break;
        }
    }

    /**
     * 地理编码
     */
    void geocodeAddress(String tip) {
        // The search runs asynchronously, and its result goes to GeocodeListener, not back to this
        // method.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeListener(this));
        GeocodeQuery query = new GeocodeQuery(tip.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 切换模式
     */
    void switchMode(int type) {
        // Type 0 is the pickup tab and any other value is delivery.
        if (type == 0) {
            tvMd.setText("选择取水门店");
            tvSj.setText(defaultTime);
            tvPsfTitle.setVisibility(View.GONE);
            tvPSfJg.setVisibility(View.GONE);
            tvSqTip.setVisibility(View.GONE);

            selfPickup = true;
            ivMdIcon.setImageResource(R.mipmap.ziqu_icon);
            llXieyi.setVisibility(View.VISIBLE);
        } else {
            tvMd.setText("选择送水地址");
            tvSj.setText("选择送水时间");
            tvPsfTitle.setVisibility(View.VISIBLE);
            tvPSfJg.setVisibility(View.VISIBLE);
            tvSqTip.setVisibility(View.VISIBLE);

            selfPickup = false;
            ivMdIcon.setImageResource(R.mipmap.dsd_icon1);
            llXieyi.setVisibility(View.GONE);
        }
        // The old store or address doesn't apply to the new mode, so the place text, distance,
        // chosen address and storeId are all cleared and must be picked again.
        tvAddress.setVisibility(View.GONE);
        tvAddress.setText("");
        tvJuli.setText("");
        selectedAddress = null;
        // Dropped so the next showTimePicker builds a dialog for the new selfPickup value.
        timeDialog = null;

        storeId = "";
        // Card counts differ per mode, so the card UI and all prices are recomputed. In delivery
        // this also raises the bucket count to 2.
        refreshWaterCardState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store picker must return RESULT_OK, but the address picker below is matched on
        // result code 200.
        if (requestCode == 0x01 && resultCode == RESULT_OK) {//选择门店成功
            if (data == null) {
                return;
            }
            String sharingmdName = data.getStringExtra("storeName");
            String juli = data.getStringExtra("juli");
            storeId = data.getStringExtra("storeId");
            tvMd.setText(sharingmdName);
            // The distance line is updated only when a distance came back, so a blank one leaves
            // the old text in place.
            if (!TextUtils.isEmpty(juli)) {
                tvJuli.setText("距您" + juli);
            }
        }
        if (requestCode == 0x02 && resultCode == 200) {//选择地址
            if (data == null) {
                return;
            }
            String addressInfo = data.getStringExtra("addressInfo");
            // The address arrives as a JSON string in the extra. It is geocoded only when it
            // parses to a non-null AddressBean.
            selectedAddress = JSON.parseObject(addressInfo, AddressBean.class);
            if (selectedAddress != null) {
                String address = selectedAddress.getCity() + selectedAddress.getAddress();
                geocodeAddress(address);
            }
        }
        // Request 999 with result 998 carries the chosen coupon's id and money. An empty money
        // value leaves the coupon and the prices unchanged.
        if (requestCode == 999 && resultCode == 998) {//优惠券返回
            if (data == null) {
                return;
            }
            String money = data.getStringExtra("money");
            if (!TextUtils.isEmpty(money)) {
                couponId = data.getIntExtra("id", -100);
                couponMoney = money;
                tvSyyhq.setText("-¥" + couponMoney);
                updateCounts("2", "2");
            }
        }
    }

    /**
     * 更新商品数量
     * <p>
     * num 0:加数量  1:减数量 2:不变
     * emptyNum 空桶 0:加数量  1:减数量 2:不变
     */
    private void updateCounts(String num, String emptyNum) {
        // Every price comes from cardAndBucket, so without it nothing is changed.
        if (cardAndBucket == null) {
            ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
            return;
        }
        // Delivery needs at least 2 buckets, so switching from pickup with 1 bucket raises the
        // count to 2 before any other step.
        if (!selfPickup) {//配送至少两桶
            if (bucketCount < 2) {
                bucketCount = 2;
            }
        }

        if (num.equals("0")) {//加桶
            bucketCount = bucketCount + 1;
        } else if (num.equals("1")) {//减桶
            if (!selfPickup) {//配送
                // A decrease at the mode minimum returns early, which leaves the display and
                // prices untouched.
                if (bucketCount <= 2) {
                    ToastHelper.INSTANCE.show(this, "最少订购2桶");
                    return;
                }
                bucketCount = bucketCount - 1;
            } else {//自取
                if (bucketCount <= 1) {
                    ToastHelper.INSTANCE.show(this, "最少订购1桶");
                    return;
                }
                bucketCount = bucketCount - 1;
            }
        }

        // A bucket decrease can leave more empty buckets than full ones, so the empty count is
        // clamped first.
        if (emptyBucketCount > bucketCount) {
            emptyBucketCount = bucketCount;
        }
        if (emptyNum.equals("0")) {//加桶
            // An increase needs room under both limits. For example, with 3 buckets, 1 unused on
            // the server and 1 empty already, the empty count stays at 1 and a toast is shown.
            if (emptyBucketCount < bucketCount && emptyBucketCount < cardAndBucket.getBucketUnused()) {
                emptyBucketCount = emptyBucketCount + 1;
            } else {
                ToastHelper.INSTANCE.show(this, "不能再加了");
            }
        } else if (emptyNum.equals("1")) {//减桶
            // At 0 this returns before the display refresh; 0 can only be reached through
            // decreases.
            if (emptyBucketCount <= 0) {
                ToastHelper.INSTANCE.show(this, "押桶数量不得低于0");
                return;
            }
            emptyBucketCount = emptyBucketCount - 1;
        }

        tvNumber.setText(bucketCount + "");
        tvYtNum.setText("×" + bucketCount);
        tvKtNumber.setText(emptyBucketCount + "");


        //桶价
        double totalPrice = PriceUtils.multiply(cardAndBucket.getBucketPrice(), bucketCount);//总价
        bucketTotalPrice = totalPrice;
        tvSqjg.setText("¥" + PriceUtils.formatPrice(String.valueOf(totalPrice)));

        //押桶金
        double yaTongPrice = PriceUtils.multiply(cardAndBucket.getBucketDeposit(), bucketCount);//总价
        //配送费
        double psfPrice = 0;
        if (bucketCount == 1) {
            psfPrice = Double.parseDouble(cardAndBucket.getFirstPiece());
        } else if (bucketCount == 2) {
            psfPrice = PriceUtils.add(Double.parseDouble(cardAndBucket.getFirstPiece()), Double.parseDouble(cardAndBucket.getOtherPiece()));
        } else {
            double first = PriceUtils.subtract(Double.parseDouble(cardAndBucket.getFirstPiece()), Double.parseDouble(cardAndBucket.getOtherPiece()));
            double other = PriceUtils.multiply(cardAndBucket.getOtherPiece(), bucketCount);
            psfPrice = PriceUtils.add(first, other);
        }

        tvSqytjg.setText("¥" + PriceUtils.formatPrice(String.valueOf(yaTongPrice)));
        tvPSfJg.setText("¥" + PriceUtils.formatPrice(String.valueOf(psfPrice)));

        //小计
        double xiaoJiPrice;
        // The delivery fee counts only in delivery mode; in pickup switchMode hides the fee line.
        if (!selfPickup) {
            xiaoJiPrice = PriceUtils.add(PriceUtils.add(totalPrice, yaTongPrice), psfPrice);
        } else {
            xiaoJiPrice = PriceUtils.add(totalPrice, yaTongPrice);
        }
        tvJgXj.setText("¥" + PriceUtils.formatPrice(String.valueOf(xiaoJiPrice)));

        //水卡优惠
        if (cbSkdk.isChecked()) {
            double youhui = 0;
            if (selfPickup) {
                if (bucketCount > cardAndBucket.getWaterCard()) {//点的桶数超过则按水卡数算
                    youhui = PriceUtils.multiply(cardAndBucket.getBucketPrice(), cardAndBucket.getWaterCard());
                } else {
                    youhui = PriceUtils.multiply(cardAndBucket.getBucketPrice(), bucketCount);
                }
            } else {
                if (bucketCount > cardAndBucket.getDeliveryWaterCard()) {//点的桶数超过则按水卡数算
                    youhui = PriceUtils.multiply(cardAndBucket.getBucketPrice(), cardAndBucket.getDeliveryWaterCard());
                } else {
                    youhui = PriceUtils.multiply(cardAndBucket.getBucketPrice(), bucketCount);
                }
            }
            tvSkyh.setText("-¥" + PriceUtils.formatPrice(String.valueOf(youhui)));

            totalPrice = PriceUtils.subtract(totalPrice, youhui);
            // Saved before the coupon is applied, so the coupon screen sees the price after the
            // card discount.
            bucketTotalPrice = totalPrice;
        }

        //空桶折扣
        if (cbKtjh.isChecked()) {
            // Each returned empty bucket takes one deposit off the deposit total. With deposit 30,
            // 3 buckets and 1 empty, 90 becomes 60.
            double kongTongPrice = PriceUtils.multiply(cardAndBucket.getBucketDeposit(), emptyBucketCount);
            tvKtyh.setText("-¥" + PriceUtils.formatPrice(String.valueOf(kongTongPrice)));
            yaTongPrice = PriceUtils.subtract(yaTongPrice, kongTongPrice);
        }

        //优惠券
        if (!TextUtils.isEmpty(couponMoney)) {
            // When PriceUtils.compare returns 1 the coupon is subtracted; any other result sets
            // the bucket price to 0, so the coupon never reduces the deposit or the fee.
            if (PriceUtils.compare(totalPrice + "", couponMoney) == 1) {
                totalPrice = PriceUtils.subtract(totalPrice, Double.parseDouble(couponMoney));
            } else {
                totalPrice = 0;
            }
        }

        //总价
        payAmount = PriceUtils.add(totalPrice, yaTongPrice);
        if (!selfPickup) {
            payAmount = PriceUtils.add(payAmount, psfPrice);
        }
        tvHj.setText("¥" + PriceUtils.formatPrice(String.valueOf(payAmount)));
    }

    /**
     * Shows the loading dialog and asks for the coupon list of the given type; CouponListObserver
     * receives the result.
     */
    void loadCouponList(String type) {
        LoadingDialogUtil.show(this);
        ApiClient.getInstance().getCouponList(UserSession.getToken(), type)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CouponListObserver(this));
    }

}
