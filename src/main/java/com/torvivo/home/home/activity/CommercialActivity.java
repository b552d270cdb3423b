/*
 * Shows one product's detail and starts its purchase. onCreate sets up the detail image list and
 * requests product info with the stored token through CommercialObserver; bindData fills price,
 * name, subtitle, banner, stock state and detail image. The quantity buttons change quantity, and
 * updateTotal recomputes payMoney, which the buy button passes to CommercialOrderPayActivity
 * together with quantity and product id. updateTotal and the buy path read the commercialBean
 * field, not bindData's argument, so that field must be set before bindData or any click runs.
 * When an expiration date is present, buying is blocked while DateUtils reports a negative
 * duration.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.bean.CommercialBean;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.adapter.ImageUrlAdapter;
import com.torvivo.home.util.BannerImageLoader;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.DateUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情
 */
public class CommercialActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_intro)
    TextView tvProductIntro;
    @BindView(R.id.tv_choice_num)
    TextView tvChoiceNum;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_img_detail)
    RecyclerView rvImgDetail;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_empty)
    TextView tvSaleEmpty;
    @BindView(R.id.tv_sale_buy)
    LinearLayout tvSaleBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;

    private List<String> imageUrls;

    CommercialBean commercialBean;

    /**
     * Backing list for detailAdapter.
     */
    private List<String> detailImages;
    private ImageUrlAdapter detailAdapter;

    /**
     * Selected count; starts at 1 and iv_sub never takes it below 1.
     */
    private Integer quantity = 1;
    private Integer defaultQuantity = 1;
    /**
     * Total price in yuan as a two-decimal string, set by updateTotal and sent to the pay screen.
     */
    private String payMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commercial_item);
        ButterKnife.bind(this);

        initViews();
        loadDetail();

    }

    private void initViews() {
        tvHeaderTitle.setText("商品详情");

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvImgDetail.setLayoutManager(linearLayoutManager2);
        rvImgDetail.setNestedScrollingEnabled(false);

        detailImages = new ArrayList();
        detailAdapter = new ImageUrlAdapter(R.layout.item_img_url, detailImages, this);
        rvImgDetail.setAdapter(detailAdapter);
    }

    /**
     * 绑定数据
     */
    void bindData(CommercialBean data) {

        //价格单位是分需转换为元
        tvProductPrice.setText(data.getCommercial_product_price().divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toString());

        //名称
        tvProductName.setText(data.getCommercial_product_name());
        //简介
        tvProductIntro.setText(data.getCommercial_product_subtittle());

        //轮播图
        if (!TextUtils.isEmpty(data.getCommercial_product_image())) {
            // The image field holds comma-separated URLs, e.g. "a.jpg,b.jpg" gives two banner
            // pages; an empty or null field leaves the banner untouched.
            String[] banners = data.getCommercial_product_image().split(",");
            imageUrls = Arrays.asList(banners);
            initBanner(imageUrls);
        }


        tvSaleNum.setText("库存：" + data.getCommercial_product_stock());
        // Zero or negative stock shows the empty label and hides the buy bar; positive stock does
        // the reverse.
        if (data.getCommercial_product_stock() <= 0) {
            tvSaleEmpty.setVisibility(View.VISIBLE);
            tvSaleBuy.setVisibility(View.GONE);
        } else {
            tvSaleEmpty.setVisibility(View.GONE);
            tvSaleBuy.setVisibility(View.VISIBLE);
        }

        tvNum.setText(String.valueOf(quantity));
        //商品详情图片
        detailImages.add(data.getCommercial_product_imgs());
        // detailImages is appended to, not replaced, before the adapter is refreshed.
        detailAdapter.setNewData(detailImages);


        // Reads commercialBean, so the field must already hold the product.
        updateTotal();
    }

    /**
     * This activity is the click listener, and OnBannerClick is empty, so banner taps do nothing.
     */
    private void initBanner(List<String> imgList) {
        banner
                .setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())//加载图片
                .setImages(imgList)
                .setDelayTime(3000)//间隔时间
                .setBannerAnimation(com.youth.banner.Transformer.ZoomOutSlide)
                .setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }


    private void loadDetail() {
        // The token is read from appHelper under "BDHX_TOKEN", with "" when absent.
        ApiService.getApiService().getCommercialInfo(
                        MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CommercialObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.iv_sub, R.id.iv_add, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_sub:
                // Quantity stops at 1; further taps do nothing.
                if (quantity == 1) {
                    return;
                }
                quantity--;
                tvNum.setText(String.valueOf(quantity));
                updateTotal();
                break;
            case R.id.iv_add:
                quantity++;
                tvNum.setText(String.valueOf(quantity));
                updateTotal();
                break;
            case R.id.tv_buy:
                // No expiration date means no purchase limit, so it goes straight to payment; all
                // three extras are sent as strings.
                if(TextUtils.isEmpty(commercialBean.getExpirationdate())){
                    Intent intent = new Intent(this, CommercialOrderPayActivity.class);
                    intent.putExtra("payMoney", payMoney);
                    intent.putExtra("num", quantity + "");
                    intent.putExtra("commercialProductId", commercialBean.getCommercial_product_id()+"");
                    startActivity(intent);
                }else{
                    //判断是否有权限购买
                    //当前时间和过期时间做计算
                    BigInteger diffTime = DateUtils.durationSince(commercialBean.getExpirationdate());
                    // A negative duration blocks the purchase with a notice that cannot be
                    // cancelled and names the date from which buying is allowed again; zero or
                    // more proceeds exactly like the branch above.
                    if (diffTime.compareTo(BigInteger.ZERO) < 0) {
                        //禁止续购
                        CustomDialogBuilder dialog = new CustomDialogBuilder(this);


                        dialog.create();
                        dialog.setCancelable(false);
                        dialog.hideIconAndNegative();
                        dialog.setMessage(commercialBean.getExpirationdate()+"后可再次购买");
                        dialog.setTitle("提醒");

                        dialog.setPositiveButton("知道了", v -> {
                        });

                        dialog.show();

                    }else{
                        Intent intent = new Intent(this, CommercialOrderPayActivity.class);
                        intent.putExtra("payMoney", payMoney);
                        intent.putExtra("num", quantity + "");
                        intent.putExtra("commercialProductId", commercialBean.getCommercial_product_id()+"");
                        startActivity(intent);
                    }

                }

                break;
        }
    }


    /**
     * 计算总价
     */
    private void updateTotal() {
        tvChoiceNum.setText("已选:  " + quantity + "件");

        // The price is in fen: divided by 100, times quantity, rounded half-up to 2 places.
        // Example: 1999 fen with quantity 3 gives 19.99 × 3 = 59.97, so "59.97". Dividing by 100
        // always ends exactly, so no rounding mode is needed at that step.
        payMoney = commercialBean.getCommercial_product_price().divide(new BigDecimal(100)).multiply(new BigDecimal(quantity)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        //总价
        tvTotalAmount.setText("￥" + payMoney);


    }

    /**
     * Required by OnBannerListener. It does nothing here.
     */
    @Override
    public void OnBannerClick(int position) {

    }


}
