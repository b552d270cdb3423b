package com.torvivo.home.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.activity.KefuWebViewActivity;
import com.torvivo.home.car.CarSpecsActivity;
import com.torvivo.home.car.FreeOrderApplyActivity;
import com.torvivo.home.car.RefundOrderListActivity;
import com.torvivo.home.car.WashCarOrderActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;
import com.torvivo.home.coupon.MyCouponActivity;
import com.torvivo.home.home.activity.CommercialDetailActivity;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.activity.MoneyBActivity;
import com.torvivo.home.market.AgentWebViewNoTitleActivity;
import com.torvivo.home.present.activity.PresentActivity;
import com.torvivo.home.self.PresentScanActivity;
import com.torvivo.home.self.changeid.ChangeIdActivity;
import com.torvivo.home.store.activity.SettingActivity;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.activity.FixedOrdersActivity;
import com.torvivo.home.work.buywater.activity.WaterOrderActivity;
import com.torvivo.home.work.expertsitting.activity.ExpersittingOrderActivity;
import com.torvivo.home.work.water.activity.MyWaterCardActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

public class SelfFragment extends BaseFragment {

    private HomeActivity homeActivity;
    private View rootView;
    Context context;
    String presentId;

    // Set to false by the request observers once the first load has finished
    Boolean isFirstLoad = true;

    Unbinder unbinder;
    @BindView(2131296636)
    ImageView ivResp;
    @BindView(2131296640)
    ImageView ivSetting;
    @BindView(2131296650)
    SimpleDraweeView ivUserLogo;
    @BindView(2131296706)
    LinearLayout llCarComment;
    @BindView(2131296707)
    LinearLayout llCarFinish;
    @BindView(2131296723)
    LinearLayout llDaijiedan;
    @BindView(2131296724)
    LinearLayout llDaixiche;
    @BindView(2131296735)
    LinearLayout llGoodsMainLayout;
    @BindView(2131296741)
    LinearLayout llKf;
    @BindView(2131296748)
    LinearLayout llMarketComment;
    @BindView(2131296749)
    LinearLayout llMarketFinish;
    @BindView(2131296750)
    LinearLayout llMarketGet;
    @BindView(2131296752)
    LinearLayout llMarketSend;
    @BindView(2131296753)
    LinearLayout llMiandan;
    @BindView(2131296756)
    LinearLayout llMyCar;
    @BindView(2131296757)
    LinearLayout llMyCard;
    @BindView(2131296759)
    LinearLayout llMyCoupon;
    @BindView(2131296762)
    LinearLayout llMyProduct;
    @BindView(2131296780)
    LinearLayout llRefund;
    @BindView(2131296794)
    LinearLayout llTitle;
    @BindView(2131296800)
    LinearLayout llWalletLayout;
    @BindView(2131296914)
    SwipeRefreshLayout swiperereshlayout;
    @BindView(2131297140)
    TextView tvAllCarOrder;
    @BindView(2131297142)
    TextView tvAllMarketOrder;
    @BindView(2131297214)
    TextView tvCommentNum;
    @BindView(2131297251)
    TextView tvFixedCommentNum;
    @BindView(2131297254)
    TextView tvFixedWaitNum;
    @BindView(2131297253)
    TextView tvFixedWaitReceiptNum;
    @BindView(2131297271)
    TextView tvHeaderTitle;
    @BindView(2131297440)
    TextView tvUserId;
    @BindView(2131297441)
    TextView tvUserName;
    @BindView(2131297444)
    TextView tvWaitCommentNum;
    @BindView(2131297445)
    TextView tvWaitReceiptNum;
    @BindView(2131297447)
    TextView tvWaitWashNum;
    @BindView(2131297448)
    TextView tvWallet;
    @BindView(2131297456)
    TextView tvWaterCommentNum;
    @BindView(2131297458)
    TextView tvWaterWaitReceiptNum;
    @BindView(2131297459)
    TextView tvWaterWaitWashNum;

    // =====================================================================
    // Lifecycle
    // =====================================================================

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than HomeActivity. onActivityResult relies on this reference to finish the host.
        homeActivity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before any request is sent, so the observers can write to the bound
        // fields when results arrive.
        rootView = inflater.inflate(2131427523, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        loadStatistics();
        // The three requests are independent and may complete in any order. Each one is handled by
        // its own observer.
        loadUserInfo();
        loadOrderStats();
        setupSwipeRefresh();
        return rootView;
    }

    private void initViews() {
    }

    private void setupSwipeRefresh() {
        swiperereshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The listener is given this fragment so refresh handling can call back into it.
        swiperereshlayout.setOnRefreshListener(new SelfRefreshListener(this));
    }

    @Override
    public void loadData() {
        // onCreateView already sends the first round of requests, so reloads are skipped until a
        // request observer clears isFirstLoad. Only statistics are refreshed here, not user info
        // or order stats.
        if (!isFirstLoad) {
            loadStatistics();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the same guard as in reloadData. onResume follows onCreateView on first display,
        // and without the check the statistics would be requested twice.
        if (!isFirstLoad) {
            loadStatistics();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields. Each onCreateView creates a new binder.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 from SettingActivity, which is started with request code 200 below,
        // closes the host activity. Both codes must stay in step with that call and with what
        // SettingActivity returns.
        if (requestCode == 200 && resultCode == 200) {
            homeActivity.finish();
        }
    }

    // =====================================================================
    // Data loading
    // =====================================================================

    /**
     * Requests the user info with the stored BDHX token.
     */
    final void loadUserInfo() {
        ApiService.getInstance()
                .getCarOwnerByToken(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UserInfoObserver(this));
    }

    /**
     * Requests the statistics with the stored Xunma token.
     */
    final void loadStatistics() {
        Map<String, String> map = new HashMap<>();
        // With no stored token, the key is sent with an empty string rather than left out.
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        ApiService.getInstance()
                .getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UserInfoObserver2(this));
    }

    /**
     * Requests the order statistics (type 1) with the stored Xunma token.
     */
    private void loadOrderStats() {
        Map<String, Object> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        // type is sent as an Integer, which is why this map takes Object values while
        // loadStatistics uses String.
        map.put("type", 1);
        ApiService.getInstance()
                .submitRealName(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RealNameObserver(this));
    }

    /**
     * Applies the rounding colour to the avatar.
     */
    final void roundAvatar() {
        GenericDraweeHierarchy hierarchy = ivUserLogo.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // The current rounding settings are read, their colour is changed, and the hierarchy is
        // set back so the drawee view picks up the change.
        roundingParams.setOverlayColor(getResources().getColor(2131099722));
        hierarchy.setRoundingParams(roundingParams);
        ivUserLogo.setHierarchy(hierarchy);
    }

    // =====================================================================
    // Click handler
    // =====================================================================
    @OnClick({2131296640, 2131296780, 2131297140, 2131296723, 2131296724, 2131296707, 2131296706, 2131296753,
            2131297142, 2131296752, 2131296750, 2131296749, 2131296748, 2131296757, 2131296756, 2131296759, 2131296800,
            2131296762, 2131296741, 2131296761, 2131296758, 2131296808, 2131296809, 2131296810, 2131297144, 2131296639,
            2131296763, 2131297141, 2131296727, 2131296728, 2131296729, 2131296760})
    public void onViewClicked(View view) {
        Intent intent;
        // An id must appear both in the OnClick list and as a case here to open a screen. Listed
        // ids without a case reach default and do nothing.
        switch (view.getId()) {
            case 2131296724:
                intent = new Intent(context, WashCarOrderActivity.class);
                // position is passed to the order screen as an int. The all-orders text uses 0,
                // and the other entries use 1 to 4.
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 2131296706:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case 2131296757:
                intent = new Intent(context, MyWashCardActivity.class);
                startActivity(intent);
                break;
            case 2131296756:
                intent = new Intent(context, CarSpecsActivity.class);
                startActivity(intent);
                break;
            case 2131296753:
                intent = new Intent(context, FreeOrderApplyActivity.class);
                startActivity(intent);
                break;
            case 2131296759:
                intent = new Intent(context, MyCouponActivity.class);
                startActivity(intent);
                break;
            case 2131296723:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 2131296741:
                intent = new Intent(context, KefuWebViewActivity.class);
                intent.putExtra("url", "http://mah.miketong.net/Web/im.aspx?_=t&accountid=YOUR_ACCOUNT_ID");
                intent.putExtra("header", "在线客服");
                startActivity(intent);
                break;
            case 2131296780:
                intent = new Intent(context, RefundOrderListActivity.class);
                startActivity(intent);
                break;
            case 2131296758:
                intent = new Intent(context, ChangeIdActivity.class);
                startActivity(intent);
                break;
            case 2131296761:
                intent = new Intent(context, PresentActivity.class);
                // presentId is sent as it stands, so the extra is null if it has not been assigned
                // yet.
                intent.putExtra("Id", presentId);
                startActivity(intent);
                break;
            case 2131296762:
                intent = new Intent(context, CommercialDetailActivity.class);
                startActivity(intent);
                break;
            case 2131296727:
                startActivity(new Intent(context, FixedOrdersActivity.class).putExtra("position", 1));
                break;
            case 2131296728:
                startActivity(new Intent(context, FixedOrdersActivity.class).putExtra("position", 2));
                break;
            case 2131296729:
                startActivity(new Intent(context, FixedOrdersActivity.class).putExtra("position", 3));
                break;
            case 2131296707:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case 2131296763:
                intent = new Intent(context, MyWaterCardActivity.class);
                startActivity(intent);
                break;
            case 2131296640:
                intent = new Intent(context, SettingActivity.class);
                // onActivityResult checks for request code 200 before finishing the host activity.
                startActivityForResult(intent, 200);
                break;
            case 2131297140:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case 2131297141:
                intent = new Intent(context, FixedOrdersActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case 2131297142:
                intent = new Intent(context, AgentWebViewNoTitleActivity.class);
                intent.putExtra("url", AppConfig.BASE_URL + "#/orderList");
                intent.putExtra("name", "0");
                startActivity(intent);
                break;
            case 2131297144:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case 2131296808:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 2131296809:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 2131296810:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case 2131296800:
                intent = new Intent(context, MoneyBActivity.class);
                startActivity(intent);
                break;
            case 2131296639:
                scanPresentCode();
                break;
            case 2131296760:
                startActivity(new Intent(context, ExpersittingOrderActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Requests camera and storage permissions, then opens the scanner.
     */
    private void scanPresentCode() {
        AndPermission.with(context)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(data -> {
                    Intent intent = new Intent(context, PresentScanActivity.class);
                    startActivity(intent);
                })
                .onDenied(data -> {
                    // The toast is shown only when hasAlwaysDeniedPermission returns true for the camera
                    // permission. Otherwise a denial produces no message.
                    if (AndPermission.hasAlwaysDeniedPermission(context, "android.permission.CAMERA")) {
                        ToastHelper.INSTANCE.show(context, "请同意访问权限");
                    }
                })
                .start();
    }
}
