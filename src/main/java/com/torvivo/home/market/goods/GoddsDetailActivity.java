/*
 * Shows one product's detail and opens the order screen from it. It is started with either a
 * product id string or a GoodsBean, and onCreate turns either one into productId. onCreate then
 * sets up the header and calls requestDetail, whose observer receives this activity. The buy
 * button forwards goodsDetail to MarketOrderSubmitActivity, and formatPrice renders a price string
 * with a smaller first character.
 */
package com.torvivo.home.market.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.market.bean.GoodsDetailBean;
import com.torvivo.home.market.order.activity.MarketOrderSubmitActivity;
import com.youth.banner.Banner;

public class GoddsDetailActivity extends BaseActivity {
    private String productId;
    private GoodsBean goodsBean;
    /**
     * Package-visible. Whatever it holds at the moment of a buy tap is what the order screen
     * receives.
     */
    GoodsDetailBean goodsDetail;
    @BindView(R.id.tv_header_title)TextView tvHeaderTitle;
    @BindView(R.id.re_button) ImageView reButton;
    @BindView(R.id.money) TextView moneyTv;
    @BindView(R.id.money2) TextView money2Tv;
    @BindView(R.id.banner) Banner mBanner;
    @BindView(R.id.sale_num) TextView saleNumTv;
    @BindView(R.id.goods_name) TextView goodsNameTv;
    @BindView(R.id.description) TextView descriptionTv;
    private void requestDetail(){
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getGoodsDetail(productId).compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GoodsDetailObserver(this));
    }

    @OnClick({R.id.back, R.id.buy})
    void onClicks(View v){
        switch (v.getId()){
            case R.id.buy:
                startActivity(new Intent(this, MarketOrderSubmitActivity.class).putExtra("goodsDetailBean", goodsDetail));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Each start overload puts exactly one of "productId" or "goods". A null id therefore
        // means the GoodsBean path was used.
        String id = getIntent().getStringExtra("productId");
        if (id == null){
            goodsBean = getIntent().getParcelableExtra("goods");
            // The bean's id is converted to text, so id 42 gives "42" and both paths yield a
            // string id.
            productId = goodsBean.getId() + "";
        }else {
            productId = id;
        }

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        reButton.setImageResource(R.drawable.market_icon_pif);
        requestDetail();
    }

    public static void start(Context context, GoodsBean goodsBean){
        context.startActivity(new Intent(context, GoddsDetailActivity.class).putExtra("goods", goodsBean));
    }

    /**
     * Used when only the id is known. onCreate checks this extra before "goods".
     */
    public static void start(Context context, String productId){
        context.startActivity(new Intent(context, GoddsDetailActivity.class).putExtra("productId", productId));
    }

    // First character in 12sp, the rest in 20sp
    void formatPrice(String price, TextView priceTv){
        String tempPrice = "" + price;
        SpannableString spannableString = new SpannableString(tempPrice);
        // The true flag makes both sizes density-independent units rather than raw pixels.
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(sizeSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For "$15", the first span covers index 0 to 1 ("$") and this one covers 1 to 3 ("15").
        // The second range always ends at the string's length.
        spannableString.setSpan(sizeSpan2, 1, tempPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTv.setText(spannableString);
    }
}
