/*
 * Shows one market product's detail screen. onCreate takes a product id from the launching intent,
 * either a plain id string or the id of a parcelled GoodsBean. It then requests the detail from
 * ApiClient on the schedulers RxSchedulers supplies and hands the response to GoodsDetailObserver
 * along with this activity. The order button forwards goodsDetailBean to MarketOrderSubmitActivity
 * only when that bean is non-null and the user is logged in. The two static starters each supply
 * one of the two extras onCreate reads.
 */
package com.torvivo.home.work.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.market.bean.GoodsDetailBean;
import com.youth.banner.Banner;

public class GoddsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.money_real)
    TextView money2Tv;
    @BindView(R.id.image_banner)
    Banner mBanner;

    @BindView(R.id.share_btn)
    TextView shareTv;

    @BindView(R.id.goodsname_tv)
    TextView goodsNameTv;

    @BindView(R.id.description_textview)
    TextView descriptionTv;

    /**
     * Set only when the activity was opened with the "goods" extra; otherwise it stays null.
     */
    private GoodsBean goodsBean;

    private String productId;

    /**
     * Package-visible and not assigned in this class; while it is null, the order button only
     * shows a toast.
     */
    GoodsDetailBean goodsDetailBean;

    @OnClick({R.id.back_view, R.id.order_btn, R.id.share_btn})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;

            case R.id.order_btn:
                if (goodsDetailBean == null) {
                    ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
                    return;
                }

                // A user who is not logged in is sent to the login flow and this click is dropped,
                // so ordering needs another tap afterwards.
                if (!LoginChecker.isLogin()) {
                    LoginChecker.toLogin(this);
                    return;
                }
                // The bean travels as an intent extra under "goodsDetailBean", so the order screen
                // must read that same key.
                startActivity(new Intent(this, MarketOrderSubmitActivity.class).putExtra("goodsDetailBean", goodsDetailBean));
                break;

            case R.id.share_btn:
                startActivity(new Intent(this, GoodShareActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_yuan_detail);
        ButterKnife.bind(this);

        // A non-null productId extra wins and the "goods" extra is read only when it is absent.
        // One of the two must be present, or goodsBean.getId() throws NullPointerException.
        String productId = getIntent().getStringExtra("productId");
        if (productId == null) {
            goodsBean = getIntent().getParcelableExtra("goods");
            // String.valueOf turns whatever type the id has into the string the request takes.
            this.productId = String.valueOf(goodsBean.getId());
        } else {
            this.productId = productId;
        }

        tvHeaderTitle.setText("共享平台");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.text_333333));
        reButton.setImageResource(R.mipmap.icon_arrow_left);

        loadGoodsDetail();
    }

    private void loadGoodsDetail() {
        LoadingDialogUtil.show(this, "获取中..");

        // Runs after productId is settled in onCreate, and the request carries that id.
        ApiClient.getInstance()
                .getGoodsDetail(productId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new GoodsDetailObserver(this));
    }

    public static void startWithGoods(Context context, GoodsBean goodsBean) {
        context.startActivity(new Intent(context, GoddsDetailActivity.class).putExtra("goods", goodsBean));
    }

    public static void startWithProductId(Context context, String productId) {
        context.startActivity(new Intent(context, GoddsDetailActivity.class).putExtra("productId", productId));
    }

    // Shows the currency sign in a smaller size than the amount
    void setPriceText(String price, TextView textView) {
        // Example: price "9.9" gives "¥9.9", where the 12 span covers index 0 and the 20 span
        // covers indexes 1 to 4. A null price yields "¥null" through string concatenation.
        String priceString = "¥" + price;
        SpannableString spannableString = new SpannableString(priceString);

        // The true flag makes both sizes density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(smallSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(bigSizeSpan, 1, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }
}
