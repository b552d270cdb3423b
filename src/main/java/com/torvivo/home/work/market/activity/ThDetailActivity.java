/*
 * Shows one limited-offer product passed in the "thBean" extra and lets the user choose a quantity
 * before ordering. onCreate binds the views and reads the bean; if it is missing the screen toasts
 * and closes, otherwise showProduct fills banner, prices, sold rate, texts and tags. The bean is
 * the screen's only state: the quantity lives in its count, which the tv_guige click raises up to
 * the stock and which travels with the whole bean to ThSubMitActivity. Ordering asks for login
 * first.
 */
package com.torvivo.home.work.market.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.common.utils.BannerIndicatorStyle;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.market.bean.ThBean;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;

/**
 * A limited-offer product ("thBean" extra): its picture, offer and former price, how much of the
 * stock is sold, name, tags, description and the quantity; submit orders it in ThSubMitActivity.
 * Only the layout's binding (ThDetailActivity_ViewBinding) was left of this screen; it is written
 * from the binding and from ThSubMitActivity, which reads the same "thBean".
 */
public class ThDetailActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so every view field is null until that call.
     */
    Banner mBanner;
    TextView tvMoney;
    TextView tvMoneyTwo;
    TextView tvProgress;
    ProgressBar pg;
    TextView tvName;
    TagFlowLayout fl;
    TextView tvRemark;
    TextView tvNumber;
    TextView dTv;
    TextView tvSubmit;

    /**
     * Read once in onCreate and changed in place when the count changes; the same object goes into
     * the submit intent.
     */
    private ThBean thBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_detail);
        ButterKnife.bind(this);
        thBean = getIntent().getParcelableExtra("thBean");
        // Every later step reads the bean, so without it the screen toasts that the product could
        // not be loaded and closes before showProduct.
        if (thBean == null) {
            ToastHelper.INSTANCE.show(this, "获取商品信息失败");
            finish();
            return;
        }
        showProduct();
    }

    void showProduct() {
        // A one-element list, so the banner shows just the product picture.
        mBanner.setImageLoader(new BannerIndicatorStyle(true))
                .setImages(Collections.singletonList(thBean.getProductImage()))
                .start();
        tvMoney.setText("¥" + thBean.getDiscountPrice());
        // setFlags replaces all paint flags, so anti-aliasing is set again beside the
        // strike-through that marks the former price.
        tvMoneyTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMoneyTwo.setText("¥" + thBean.getOriginalPrice());
        // The sale rate is treated as a percent: with max 100, a rate of 35 fills 35% of the bar
        // and the label reads "已抢35%".
        pg.setMax(100);
        pg.setProgress(thBean.getSaleRate());
        tvProgress.setText("已抢" + thBean.getSaleRate() + "%");
        tvName.setText(thBean.getProductName());
        dTv.setText(thBean.getProductSubtitle());
        tvRemark.setText(thBean.getProductDescribe());
        // Clearing first keeps tags from piling up if showProduct runs again.
        fl.removeAllViews();
        if (!TextUtils.isEmpty(thBean.getProductTag())) {
            // Tags are comma-separated: "new,hot" gives two tag views; a null or empty tag string
            // adds none.
            for (String tag : thBean.getProductTag().split(",")) {
                TextView tagView = new TextView(this);
                tagView.setText(tag);
                tagView.setPadding(16, 4, 16, 4);
                fl.addView(tagView);
            }
        }
        // A count under 1, such as 0 on a new bean, is raised to 1 so an order starts at one item.
        if (thBean.getCount() < 1) {
            thBean.setCount(1);
        }
        tvNumber.setText("x" + thBean.getCount());
        // Only isStart 1 enables ordering; any other value disables the button and shows that the
        // sale is coming, so taps on it do not reach onViewClicked.
        if (thBean.getIsStart() == 1) {
            tvSubmit.setEnabled(true);
            tvSubmit.setText("立即抢购");
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setText("即将开始");
        }
    }

    /**
     * Called by the view binding with the clicked view; the view's id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_guige:
                // one more of the product, within its stock
                if (thBean.getCount() < thBean.getProductStock()) {
                    thBean.setCount(thBean.getCount() + 1);
                    tvNumber.setText("x" + thBean.getCount());
                } else {
                    ToastHelper.INSTANCE.show(this, "库存不足");
                }
                break;
            case R.id.tv_comment:
                ToastHelper.INSTANCE.show(this, "暂无评价");
                break;
            case R.id.tv_submit:
                // When not logged in, the login screen opens and nothing is ordered; the user taps
                // again afterwards.
                if (!LoginChecker.isLogin()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                // The bean carries the chosen count to ThSubMitActivity.
                startActivity(new Intent(this, ThSubMitActivity.class).putExtra("thBean", thBean));
                break;
        }
    }
}
