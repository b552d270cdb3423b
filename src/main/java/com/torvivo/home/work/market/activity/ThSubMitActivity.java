/*
 * Shows one limited-offer product that arrives in the intent, lets the user pick a pickup store
 * when one is needed, and submits the order as JSON. onCreate binds the views, then showProduct
 * reads the ThBean extra and fills the screen, including the total of discount price times count.
 * Tapping the store row opens a store chooser with request code 1, and onActivityResult keeps the
 * returned shopId and shopName. Before sending, submitOrder requires thBean, and for any type
 * other than 1 it also requires shopId.
 */
package com.torvivo.home.work.market.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.market.bean.ThBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 下单界面
 */
public class ThSubMitActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.cl_md)
    ConstraintLayout clMd;
    @BindView(R.id.tv_choice_store)
    TextView tvChoiceStore;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;

    private ThBean thBean;
    /**
     * Null until a store comes back through onActivityResult; submitOrder reads shopId only when
     * the product type is not 1.
     */
    private String shopId, shopName;//门店ID
    /**
     * This is the displayed total only; it is not sent, because submitOrder sends only the product
     * id, count, token, activity id and shop id.
     */
    String realMoney;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the code used when the store row is tapped. A cancelled chooser
        // or an empty result leaves the previous store choice in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            shopId = data.getStringExtra("shopId");
            shopName = data.getStringExtra("shopName");
            tvChoiceStore.setText(shopName);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_sub_mit);
        // Binding must come after setContentView, so the views exist, and before showProduct,
        // which writes into them.
        ButterKnife.bind(this);
        showProduct();
        initListeners();
    }

    void initListeners() {

    }

    void showProduct() {
        thBean = getIntent().getParcelableExtra("thBean");
        tvHeaderTitle.setText("限量特惠");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.c_ffffff));
        reButton.setImageResource(R.mipmap.left);
        // Type 1 hides the store row, and submitOrder follows the same rule by skipping the shopId
        // check for that type.
        if (1 == thBean.getType()) {
            clMd.setVisibility(View.GONE);//类型1不需要选择门店
        } else {
            clMd.setVisibility(View.VISIBLE);
        }
        //图片
        ivImg.setImageURI(thBean.getProductImage());
        //产品名称
        tvName.setText(thBean.getProductName());
        //数量
        int number = thBean.getCount();
        tvContent.setText("数量：" + number);
        tvMoney.setText("¥" + thBean.getDiscountPrice());//现价
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through.
        tvMoneyTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//原价中划线
        //原价
        tvMoneyTwo.setText("¥" + thBean.getOriginalPrice());
        // Double.parseDouble throws if discountPrice is null or not numeric. For example, a price
        // of "12.5" with a count of 2 passes 12.5 and 2 to PriceUtils.multiply.
        realMoney = String.valueOf(PriceUtils.multiply(Double.parseDouble(thBean.getDiscountPrice()),number));
        tvRealMoney.setText("¥" + realMoney);
    }

    @OnClick({R.id.btn_back, R.id.cl_md, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Only the three ids listed above are routed here; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.cl_md:
                startActivityForResult(new Intent(this, MarketChooseStoreActivity.class), 1);
                break;
            case R.id.tv_pay:
                submitOrder();
                break;
        }
    }

    void submitOrder() {
        if (thBean == null) {
            ToastHelper.INSTANCE.show(this, "获取商品信息失败");
            return;
        }
        //限量特惠下单
        Map<String, Object> map = new HashMap<>();
        map.put("productId", thBean.getCommercialProductId());
        map.put("number", thBean.getCount());
        map.put("token", UserSession.getToken());
        map.put("activityId", thBean.getActivityId());
        if (1 != thBean.getType()) {
            //取货
            if (TextUtils.isEmpty(shopId)) {
                ToastHelper.INSTANCE.show(this, "请选择取货门店");
                return;
            }
            map.put("shopId", shopId);
        }
        LoadingDialogUtil.show(this, "加载中...");
        // The map is serialized with fastjson and posted as an application/json body. The response
        // goes to SubmitOrderCallback on the schedulers supplied by RxSchedulers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString());
        ApiClient.getInstance().submitThOrder(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitOrderCallback(this));
    }
}
