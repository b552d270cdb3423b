/*
 * Shows one water card, passed in as a parcelable listBean, and lets the user pick a coupon and
 * pay for it. initViews fills the name, price and payer count from listBean, and loadDetail then
 * fetches the gift data into giftBean. showGiftInfo renders that data and resets the totals, and a
 * coupon result in onActivityResult lowers the payable amount held in money. The pay button joins
 * the listed gift ids and sends them to PayActivity with money, ticketId and the sharing id. The
 * activity is registered on EventBus from onCreate to onDestroy so that a login-success OrderEvent
 * reloads the gift data.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.business.water.adapter.WaterCardDetailAdapter;
import com.torvivo.home.common.event.OrderEvent;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.new_water_card.bean.WaterCardGiftBean;
import com.torvivo.home.work.new_water_card.bean.WaterCardListBean;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterCardDetailActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.ll_zk)
    LinearLayout llZk;
    @BindView(R.id.tv_zk)
    TextView tvZk;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_fkrs)
    TextView tvFkrs;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_js_money)
    TextView tvJsMoney;

    /**
     * Holds the gift rows shown in the list; the pay button reads its current data to build the
     * gift id string.
     */
    WaterCardDetailAdapter adapter;
    /**
     * Null until a gift load succeeds; showGiftInfo and the pay button both refuse to continue
     * while it is null.
     */
    WaterCardGiftBean giftBean;
    private WaterCardListBean listBean;
    private String sharingId;
    /**
     * Amount to pay as a string. showGiftInfo sets it to the list price, and a coupon result
     * replaces it with the reduced price or "0".
     */
    private String money;
    /**
     * -100 is also the fallback read when a coupon result carries no "id", so PayActivity receives
     * -100 until a coupon result supplies an id.
     */
    private Integer ticketId=-100;


    /**
     * Needs listBean, so it must run after initViews. It is called from onCreate and again after a
     * login-success event, and LoadDetailObserver handles the response.
     */
    void loadDetail(){
        LoadingDialogUtil.show(this,"获取中..");
        ApiClient.getService().getWaterCardGift(UserSession.getToken(),listBean.getId())
                .compose(RxSchedulers.get().transformer())
                .subscribe(new LoadDetailObserver(WaterCardDetailActivity.this));
    }
    /**
     * With giftBean null it only shows a toast and leaves the screen as it was. The gift list is
     * replaced only when the bean has a list. A coupon count of 3 shows "3张可用", and 0 shows the
     * gray "暂无可用". The totals are then reset to the full list price with a ¥0 discount.
     */
    void showGiftInfo(){
        if(null==giftBean){
            ToastHelper.INSTANCE.show(WaterCardDetailActivity.this,"获取信息失败，请重试");
            return;
        }
        //显示优惠券信息
        if(null!=giftBean.getList()){
            adapter.setNewData(giftBean.getList());
        }
        if(giftBean.getCouponCount()>0){
            tvYhq.setTextColor(getResources().getColor(R.color.login_color));
            tvYhq.setText(giftBean.getCouponCount()+"张可用");
        }else {
            tvYhq.setTextColor(getResources().getColor(R.color.gray99));
            tvYhq.setText("暂无可用");
        }
        money = listBean.getMoney();
        tvHj.setText("¥" + money);
        tvJsMoney.setText("¥0");
    }
    void initViews() {
        // The extra key is spelled "sharmingId"; the same key is used when forwarding to
        // PayActivity.
        sharingId = getIntent().getStringExtra("sharmingId");

        // listBean is dereferenced just below and in loadDetail, so the launcher must supply it.
        listBean =  getIntent().getParcelableExtra("listBean");

        tvHeaderTitle.setText("水卡");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.nav_icon_back_white);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        adapter = new WaterCardDetailAdapter(R.layout.item_water_card_detail, Collections.emptyList());
        recyclerview.setAdapter(adapter);


        //填充基础信息
        tvName.setText(listBean.getName());
        // For example, money "30" and carnum 10 show "¥30/10桶".
        tvMoney.setText("¥"+listBean.getMoney()+"/"+listBean.getCarnum()+"桶");
        tvFkrs.setText(listBean.getShowNum()+"人付款");


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_card_detail);
        ButterKnife.bind(this);
        // Registered before loadDetail and unregistered in onDestroy, so login events only reach a
        // live screen.
        EventBus.getDefault().register(this);
        initViews();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(OrderEvent msg) {
        // Only this exact message triggers a reload; other OrderEvent messages are ignored.
        if ("登录成功".equals(msg.message)) {
            loadDetail();
        }
    }

    @OnClick({R.id.close, R.id.cl_zk, R.id.cl_yhq, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.cl_zk: {
                // Toggles the discount panel: visible becomes gone with a down arrow, and gone
                // becomes visible with an up arrow.
                if (llZk.getVisibility() == View.VISIBLE) {
                    llZk.setVisibility(View.GONE);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.store_icon_down);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else {
                    llZk.setVisibility(View.VISIBLE);
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.nav_icon_up);
                    tvZk.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
            }
            break;
            case R.id.cl_yhq:
                // A guest is sent to login instead; the coupon screen opens only for a signed-in
                // user and receives the full list price.
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                //优惠券
                KqActivity.start(WaterCardDetailActivity.this,3,null ,listBean.getMoney());
                break;
            case R.id.tv_pay: {
                // The gift-data check comes before the login check, so a failed load shows the
                // retry toast even for a guest.
                if(null==giftBean){
                    ToastHelper.INSTANCE.show(WaterCardDetailActivity.this,"获取信息失败，请重试");
                    return;
                }
                if (!LoginChecker.isLoggedIn()) {
                    LoginChecker.toLogin(this);
                    return;
                }

                // The ids are joined with a leading comma, and the first character is then cut
                // off. For example, gifts 5 and 8 give ",5,8", which becomes "5,8". An empty list
                // stays "".
                String giftids = "";
                // 赠品ID 组织数据
                for (WaterCardGiftBean.CardGifts gift : adapter.getData()) {
                    giftids += ("," + gift.getId());
                }
                giftids = giftids.length() > 0 ? giftids.substring(1) : giftids;
                //跳转至支付
                 startActivity(new Intent(this, PayActivity.class)
                        .putExtra("id",listBean.getId())
                        .putExtra("money",money)
                        .putExtra("type", "3")
                        .putExtra("giveId",giftids)
                        .putExtra("sharmingId",sharingId)
                        .putExtra("ticketId", ticketId)
                        );
            }
            break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Handles the coupon screen result; every other request code is ignored.
            case 999://优惠券页面
                // A coupon is applied only for result code 998 with data; anything else leaves
                // money, ticketId and the labels unchanged.
                if (resultCode == 998 && data != null) {
                    // This local money shadows the field, so tvJsMoney below shows the coupon
                    // amount while this.money is the payable amount.
                    String money = data.getStringExtra("money");
                    ticketId=data.getIntExtra("id", -100);
                    tvYhq.setText("-¥" + money);
                    // When compare returns 1, payable becomes list price minus coupon, for example
                    // 30 and 5 give the string form of subtract(30.0, 5.0). Any other result sets
                    // payable to "0" and shows the full list price as the discount.
                    int compare = PriceUtils.compare(listBean.getMoney(), money);
                    if (compare == 1) {

                        this.money = "" + PriceUtils.subtract(Double.parseDouble(listBean.getMoney()), Double.parseDouble(money));
                        tvJsMoney.setText("¥" + money);
                    } else {
                        this.money = "0";
                        tvJsMoney.setText("¥" + listBean.getMoney());
                    }
                    tvHj.setText("¥" + this.money);
                }
                break;
            default:
                break;
        }
    }
}
