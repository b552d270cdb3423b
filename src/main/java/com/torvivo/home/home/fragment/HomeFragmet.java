/*
 * Drives the home tab: onCreateView inflates frag_home, binds its views with ButterKnife, sets the
 * header and marquee text, builds two three-column product grids, requests banner slides and then
 * fills the grids. setupBanner turns a list of BannerBean into an auto-playing carousel whose
 * clicks go to BannerClickListener. Taps on the bound tiles end in onViewClicked, which switches
 * on the view id to start an activity directly, show a confirmation dialog first, or request
 * location permission first. The bound view fields are usable only between onCreateView and
 * onDestroyView.
 */
package com.torvivo.home.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torvivo.home.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.torvivo.home.adapter.ProductAdapter;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.car.CarSpecsActivity;
import com.torvivo.home.car.WashCarActivity;
import com.torvivo.home.card.activity.WashCardActivity;
import com.torvivo.home.home.activity.CommercialActivity;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.home.bean.ProductInfoBean;
import com.torvivo.home.home.searchbreakr.BreakrActivity;
import com.torvivo.home.market.AgentWebViewNoTitleActivity;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.BannerImageLoader;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.work.bookingfixcar.activity.BookingFixCarActivity;
import com.torvivo.home.work.buywater.activity.WaterStoreActivity;
import com.torvivo.home.work.expertsitting.activity.ExpertsittingActivity;
import com.torvivo.home.work.water.activity.WaterCardSActivity;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmet extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_wash_car_card_layout)
    LinearLayout llWashCarCardLayout;
    @BindView(R.id.ll_wash_car_layout)
    LinearLayout llWashCarLayout;
    @BindView(R.id.ll_market_layout)
    LinearLayout llMarketLayout;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.ll_car_type_layout)
    LinearLayout llCarTypeLayout;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rv_hot_product)
    RecyclerView rvHotProduct;
    @BindView(R.id.rv_choice_product)
    RecyclerView rvChoiceProduct;
    @BindView(R.id.ll_jump_to_market)
    LinearLayout llJumpToMarket;
    @BindView(R.id.ll_jump_to_market1)
    LinearLayout llJumpToMarket1;
    @BindView(R.id.iv_kouz)
    ImageView ivKouz;
    @BindView(R.id.iv_xiche)
    ImageView ivXiche;
    @BindView(R.id.tv_choice_year)
    TextView tvChoiceYear;
    @BindView(R.id.ll_new_market_layout)
    LinearLayout llNewMarketLayout;


    Unbinder unbinder;
    /**
     * Captured in onAttach, which runs before onCreateView, so initViews can already use it for
     * layout managers and adapters.
     */
    Context context;
    /**
     * Both lists are created in initViews and handed to their adapters; fillProductLists appends
     * to them and passes the same instances back through setNewData.
     */
    private List<ProductInfoBean> hotProductList;
    private List<ProductInfoBean> choiceProductList;
    private ProductAdapter hotProductAdapter;
    private ProductAdapter choiceProductAdapter;

    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the system adds it to
        // the container; inflating with true would attach it early and that later add would fail
        // because the view already has a parent.
        rootView = inflater.inflate(R.layout.frag_home, container, false);
        // Binding must precede initViews, which dereferences the bound views, and fillProductLists
        // must follow initViews, which creates the lists and adapters it uses; swapping either
        // pair throws NullPointerException.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        fillProductLists();
        return rootView;

    }

    private void initViews() {
        tvHeaderTitle.setText("安途之家");
        List<String> info = new ArrayList<>();
        info.add("安途改变人类车生活");
        info.add("安途献爱心，口罩百万补贴");
        // Starts scrolling the two fixed messages in list order.
        marqueeView.startWithList(info, R.attr.nightModeBackGround, R.attr.dayModeBackGround);
        // Both grids turn off nested scrolling and use three columns, so the six items
        // fillProductLists adds to each list lay out as two rows of three.
        rvHotProduct.setNestedScrollingEnabled(false);
        rvHotProduct.setLayoutManager(new GridLayoutManager(context, 3));
        rvHotProduct.addItemDecoration(new SpaceItemDecoration(0, 10));
        hotProductList = new ArrayList<>();
        // The adapter receives the same list object that fillProductLists later appends to.
        hotProductAdapter = new ProductAdapter(R.layout.item_product_layout, hotProductList, context);
        rvHotProduct.setAdapter(hotProductAdapter);
        rvChoiceProduct.setNestedScrollingEnabled(false);
        rvChoiceProduct.setLayoutManager(new GridLayoutManager(context, 3));
        rvChoiceProduct.addItemDecoration(new SpaceItemDecoration(0, 10));
        choiceProductList = new ArrayList<>();
        choiceProductAdapter = new ProductAdapter(R.layout.item_product_layout, choiceProductList, context);
        rvChoiceProduct.setAdapter(choiceProductAdapter);
        // The banner request starts last, once both grids and adapters exist; its reply arrives
        // through BannerObserver.
        loadBanners();
    }


    final void setupBanner(List<BannerBean> bannerList) {
        // If the reply arrives after onDestroyView, unbind has already set banner to null, and
        // returning here avoids touching a destroyed view.
        if (banner == null) {
            return;
        }
        // Image strings are collected in bannerList order, so carousel position i matches
        // bannerList.get(i), and BannerClickListener receives the whole list; a null bannerList
        // throws at size(), an empty one yields an empty image list.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imgList.add(bannerList.get(i).getImage());
        }
        banner.setOnBannerListener(new BannerClickListener(this, bannerList));
        // Slides advance every 3000 ms, that is 3 s, with the ZoomOutSlide transition; the style
        // and indicator gravity are passed as raw ints.
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(imgList)
                .setDelayTime(3000)
                .setBannerAnimation(com.youth.banner.Transformer.ZoomOutSlide)
                .setIndicatorGravity(6)
                .start();
    }

    /**
     * Asks for coarse and fine location; the rationale callback resumes the request at once
     * without showing anything to the user. On grant it opens WaterCardSActivity; on denial it
     * toasts only when the permissions are permanently denied, otherwise it stays silent.
     * checkWashCardPermission, checkWashCarPermission and the ll_buywater case repeat this flow
     * with other targets, so a change to the permission set must be made in all four places.
     */
    final void checkWaterCardPermission() {
        AndPermission.with(context)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(data -> {
            Intent intent1 = new Intent(context, WaterCardSActivity.class);
            startActivity(intent1);
        })
                //权限返回结果处理
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastHelper.INSTANCE.show(context, "请同意访问定位权限");
                    }
                }).start();
    }

    private void loadBanners() {
        // Composes the shared scheduler transformer from RxSchedulers, then subscribes a
        // BannerObserver that holds this fragment.
        ApiService.getInstance().getBannerSlides().compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new BannerObserver(this));
    }

    private void fillProductLists() {
        // One default-constructed ProductInfoBean is added six times to each list, so all twelve
        // cells share one object and a change to it shows in every cell.
        ProductInfoBean productInfoBean = new ProductInfoBean();
        hotProductList.add(productInfoBean);
        hotProductList.add(productInfoBean);
        hotProductList.add(productInfoBean);
        hotProductList.add(productInfoBean);
        hotProductList.add(productInfoBean);
        hotProductList.add(productInfoBean);
        choiceProductList.add(productInfoBean);
        choiceProductList.add(productInfoBean);
        choiceProductList.add(productInfoBean);
        choiceProductList.add(productInfoBean);
        choiceProductList.add(productInfoBean);
        choiceProductList.add(productInfoBean);
        // setNewData gets the very lists the adapters were built with, refreshing both grids with
        // their six entries each.
        hotProductAdapter.setNewData(hotProductList);
        choiceProductAdapter.setNewData(choiceProductList);
    }

    @Override
    public void loadData() {

    }

    /**
     * Same location-permission flow as checkWaterCardPermission, ending in WashCardActivity on
     * grant.
     */
    public void checkWashCardPermission() {
        AndPermission.with(context)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(data -> {
            Intent intent1 = new Intent(context, WashCardActivity.class);
            startActivity(intent1);
        })
                //权限返回结果处理
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastHelper.INSTANCE.show(context, "请同意访问定位权限");
                    }
                }).start();
    }

    /**
     * Same flow again, ending in WashCarActivity on grant.
     */
    public void checkWashCarPermission() {
        AndPermission.with(context)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(data -> {
            Intent intent = new Intent(context, WashCarActivity.class);
            startActivity(intent);
        })
                //权限返回结果处理
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastHelper.INSTANCE.show(context, "请同意访问定位权限");
                    }
                }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings; a later setupBanner call then finds banner null and
        // returns.
        unbinder.unbind();
    }

    /**
     * Every id listed here has its own case below; ButterKnife routes these clicks here, and the
     * HomeClickListener classes in this package forward theirs to this method too.
     */
    @OnClick({R.id.ll_wash_car_layout, R.id.ll_wash_car_card_layout, R.id.ll_market_layout, R.id.ll_car_type_layout, R.id.ll_jump_to_market, R.id.ll_jump_to_market1, R.id.iv_kouz, R.id.iv_xiche,R.id.ll_new_market_layout,R.id.ll_break,R.id.ll_water,R.id.ll_buywater,R.id.btn_fix_activity,R.id.ll_expertsitting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fix_activity:
                // This dialog and its positive action use getActivity() instead of the stored
                // context; create() runs before the buttons are set, and show() comes last.
                CustomDialogBuilder confirmDialog = new CustomDialogBuilder(getActivity());
                confirmDialog.create();
                // BookingFixCarActivity opens only on the positive button.
                confirmDialog.setPositiveButton("", v -> {
                        startActivity(new Intent(getActivity(), BookingFixCarActivity.class));
                });
                confirmDialog.setNegativeButton("", v -> {});
                confirmDialog.show();
                break;
            // iv_kouz, ll_market_layout and the two jump-to-market rows all open CommercialActivity.
            case R.id.iv_kouz:
                Intent intent2 = new Intent(context, CommercialActivity.class);
                startActivity(intent2);
                break;
            // Opens WashCardActivity directly, without the location check that
            // ll_wash_car_card_layout goes through for the same screen.
            case R.id.iv_xiche:
                Intent intent5 = new Intent(context, WashCardActivity.class);
                startActivity(intent5);
                break;
            case R.id.ll_wash_car_layout:
                checkWashCarPermission();
                break;
            case R.id.ll_wash_car_card_layout:
                checkWashCardPermission();
                break;
            case R.id.ll_market_layout:
            case R.id.ll_jump_to_market:
            case R.id.ll_jump_to_market1:
                Intent intent6 = new Intent(context, CommercialActivity.class);
                startActivity(intent6);
                break;
            case R.id.ll_car_type_layout:
                Intent intent7 = new Intent(context, CarSpecsActivity.class);
                startActivity(intent7);
                break;
            case R.id.ll_new_market_layout:
                Intent intent8 = new Intent(context, AgentWebViewNoTitleActivity.class);
                // The web screen gets AppConfig.BASE_URL with "#/" appended, under the "url" extra
                // key.
                intent8.putExtra("url", AppConfig.BASE_URL + "#/");
                startActivity(intent8);
                break;
            // Inline copy of the location-permission flow, opening WaterStoreActivity on grant.
            case R.id.ll_buywater:
                //买水
                AndPermission.with(context)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .rationale((context, permissions, executor) -> executor.execute()).onGranted(data -> {
                    Intent buywaterIntent = new Intent(context, WaterStoreActivity.class);
                    startActivity(buywaterIntent);
                })
                        //权限返回结果处理
                        .onDenied(data -> {
                            if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                ToastHelper.INSTANCE.show(context, "请同意访问定位权限");
                            }
                        }).start();
                break;
            case R.id.ll_water:
                //水卡
                checkWaterCardPermission();
                break;
            // Opens ExpertsittingActivity with no permission request.
            case R.id.ll_expertsitting:
                startActivity(new Intent(context, ExpertsittingActivity.class));
                break;
            case R.id.ll_break:
                Intent intent9 = new Intent(context, BreakrActivity.class);
                startActivity(intent9);
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }
}
