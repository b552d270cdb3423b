/*
 * Builds the user's profile page inside the home activity: it shows user info, statistics and
 * order counts, and routes taps to the matching order, card, wallet, settings and scan screens.
 * When the view is created it binds the views with ButterKnife and starts three requests, each
 * handed to an observer object that receives this fragment. Swipe-to-refresh is driven by a
 * SelfRefreshListener, and loadData and onResume re-request only the statistics, and only once
 * isFirstLoad is false. Taps go through one switch keyed on view id, mostly building an Intent
 * with a "position" or "url" extra.
 */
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
import com.torvivo.home.R;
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

    /**
     * Cast from the attach context in onAttach; used only to finish the host when the settings
     * screen returns result 200.
     */
    private HomeActivity homeActivity;
    /**
     * Inflated once in onCreateView and used as the ButterKnife binding root.
     */
    private View rootView;
    /**
     * Attach context that every Intent and the permission request are built from; it is null
     * before onAttach runs.
     */
    Context context;
    /**
     * Sent as the "Id" extra to the present screen; it stays at the Java default null until
     * something assigns it.
     */
    String presentId;

    // Set to false by the request observers once the first load has finished
    Boolean isFirstLoad = true;

    Unbinder unbinder;
    @BindView(R.id.iv_resp)
    ImageView ivResp;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_user_logo)
    SimpleDraweeView ivUserLogo;
    @BindView(R.id.ll_car_comment)
    LinearLayout llCarComment;
    @BindView(R.id.ll_car_finish)
    LinearLayout llCarFinish;
    @BindView(R.id.ll_daijiedan)
    LinearLayout llDaijiedan;
    @BindView(R.id.ll_daixiche)
    LinearLayout llDaixiche;
    @BindView(R.id.ll_goods_main_layout)
    LinearLayout llGoodsMainLayout;
    @BindView(R.id.ll_kf)
    LinearLayout llKf;
    @BindView(R.id.ll_market_comment)
    LinearLayout llMarketComment;
    @BindView(R.id.ll_market_finish)
    LinearLayout llMarketFinish;
    @BindView(R.id.ll_market_get)
    LinearLayout llMarketGet;
    @BindView(R.id.ll_market_send)
    LinearLayout llMarketSend;
    @BindView(R.id.ll_miandan)
    LinearLayout llMiandan;
    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;
    @BindView(R.id.ll_my_card)
    LinearLayout llMyCard;
    @BindView(R.id.ll_my_coupon)
    LinearLayout llMyCoupon;
    @BindView(R.id.ll_my_product)
    LinearLayout llMyProduct;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_wallet_layout)
    LinearLayout llWalletLayout;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshLayout swiperereshlayout;
    @BindView(R.id.tv_all_car_order)
    TextView tvAllCarOrder;
    @BindView(R.id.tv_all_market_order)
    TextView tvAllMarketOrder;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_fixed_comment_num)
    TextView tvFixedCommentNum;
    @BindView(R.id.tv_fixed_wait_num)
    TextView tvFixedWaitNum;
    @BindView(R.id.tv_fixed_wait_receipt_num)
    TextView tvFixedWaitReceiptNum;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_wait_comment_num)
    TextView tvWaitCommentNum;
    @BindView(R.id.tv_wait_receipt_num)
    TextView tvWaitReceiptNum;
    @BindView(R.id.tv_wait_wash_num)
    TextView tvWaitWashNum;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_water_comment_num)
    TextView tvWaterCommentNum;
    @BindView(R.id.tv_water_wait_receipt_num)
    TextView tvWaterWaitReceiptNum;
    @BindView(R.id.tv_water_wait_wash_num)
    TextView tvWaterWaitWashNum;

    // =====================================================================
    // Lifecycle
    // =====================================================================

    @Override
    public void onAttach(Context context) {
        // The cast below means this fragment may only be attached to a HomeActivity; any other
        // host throws ClassCastException here.
        super.onAttach(context);
        this.context = context;
        homeActivity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_self, container, false);
        // Binding must come before the requests and the refresh setup, since setupSwipeRefresh and
        // any early response touch the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        // Three independent requests start here in parallel, so their responses may arrive in any
        // order.
        loadStatistics();
        loadUserInfo();
        loadOrderStats();
        setupSwipeRefresh();
        return rootView;
    }

    /**
     * Empty hook called before the requests start; view setup placed here runs after binding and
     * before any data arrives.
     */
    private void initViews() {
    }

    private void setupSwipeRefresh() {
        // The three colours cycle in the spinning refresh indicator.
        swiperereshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The listener receives this fragment, so a pull gesture is handled by code that can call
        // back into its load methods.
        swiperereshlayout.setOnRefreshListener(new SelfRefreshListener(this));
    }

    /**
     * Statistics are the only data reloaded here; user info and order counts are fetched only when
     * the view is created.
     */
    @Override
    public void loadData() {
        // While isFirstLoad is still true this does nothing, which leaves the first fetch to
        // onCreateView and avoids sending a duplicate request.
        if (!isFirstLoad) {
            loadStatistics();
        }
    }

    @Override
    public void onResume() {
        // Returning from any screen opened below re-requests the statistics, so counts changed
        // there show on resume, once the first load has ended.
        super.onResume();
        if (!isFirstLoad) {
            loadStatistics();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer refer to live views, so the next
        // onCreateView must bind again.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the settings launch in onViewClicked. When settings also
        // returns result code 200, the whole host activity is finished, not just this fragment.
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
        // Reads the stored token at call time, so a token saved after login is picked up on the
        // next call; a missing key sends the empty default unchanged.
        ApiService.getInstance()
                .getCarOwnerByToken(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UserInfoObserver(this));
    }

    /**
     * Requests the statistics with the stored Xunma token.
     */
    final void loadStatistics() {
        // This endpoint takes its parameters as a string map, with the token under the "xmToken"
        // key.
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        // The response goes through the shared scheduler transformer before it reaches
        // UserInfoObserver2, which receives this fragment.
        ApiService.getInstance()
                .getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UserInfoObserver2(this));
    }

    /**
     * Requests the order statistics (type 1) with the stored Xunma token.
     */
    private void loadOrderStats() {
        // The map holds Object values because it mixes the token string with the integer type 1.
        Map<String, Object> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        map.put("type", 1);
        // The request goes to the submitRealName endpoint with type 1, and its result is handled
        // by RealNameObserver.
        ApiService.getInstance()
                .submitRealName(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RealNameObserver(this));
    }

    /**
     * Applies the rounding colour to the avatar.
     */
    final void roundAvatar() {
        // Reads the hierarchy's current rounding parameters, changes only their overlay colour,
        // and writes them back, so the existing rounding setup is kept.
        GenericDraweeHierarchy hierarchy = ivUserLogo.getHierarchy();
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // With Fresco's overlay rounding, the corners outside the rounded shape are painted in
        // this solid colour, so it should match the background behind the avatar.
        roundingParams.setOverlayColor(getResources().getColor(R.color.self_logo_overlay));
        hierarchy.setRoundingParams(roundingParams);
        ivUserLogo.setHierarchy(hierarchy);
    }

    // =====================================================================
    // Click handler
    // =====================================================================
    @OnClick({R.id.iv_setting, R.id.ll_refund, R.id.tv_all_car_order, R.id.ll_daijiedan, R.id.ll_daixiche, R.id.ll_car_finish, R.id.ll_car_comment, R.id.ll_miandan,
            R.id.tv_all_market_order, R.id.ll_market_send, R.id.ll_market_get, R.id.ll_market_finish, R.id.ll_market_comment, R.id.ll_my_card, R.id.ll_my_car, R.id.ll_my_coupon, R.id.ll_wallet_layout,
            R.id.ll_my_product, R.id.ll_kf, R.id.ll_my_present, R.id.ll_my_change, R.id.ll_water_wait_receipt, R.id.ll_water_wait, R.id.ll_water_comment, R.id.tv_all_water_order, R.id.iv_scan,
            R.id.ll_my_water_card, R.id.tv_all_fixed_order, R.id.ll_fixed_wait_receipt, R.id.ll_fixed_wait, R.id.ll_fixed_comment, R.id.ll_my_expert})
    public void onViewClicked(View view) {
        // One Intent variable is reused across the cases; each case assigns it before use, and
        // some cases build and launch their Intent inline instead.
        Intent intent;
        switch (view.getId()) {
            // Wash-car order entries all open the same activity and differ only in the int
            // "position" extra, for example 1 for ll_daijiedan and 2 for this row.
            case R.id.ll_daixiche:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.ll_car_comment:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case R.id.ll_my_card:
                intent = new Intent(context, MyWashCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_car:
                intent = new Intent(context, CarSpecsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_miandan:
                intent = new Intent(context, FreeOrderApplyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_coupon:
                intent = new Intent(context, MyCouponActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_daijiedan:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            // The chat page opens in a web view; the target activity reads the "url" and "header"
            // extras.
            case R.id.ll_kf:
                intent = new Intent(context, KefuWebViewActivity.class);
                intent.putExtra("url", "http://mah.miketong.net/Web/im.aspx?_=t&accountid=YOUR_ACCOUNT_ID");
                intent.putExtra("header", "在线客服");
                startActivity(intent);
                break;
            case R.id.ll_refund:
                intent = new Intent(context, RefundOrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_change:
                intent = new Intent(context, ChangeIdActivity.class);
                startActivity(intent);
                break;
            // The "Id" extra carries presentId as it is at tap time, which may be null.
            case R.id.ll_my_present:
                intent = new Intent(context, PresentActivity.class);
                intent.putExtra("Id", presentId);
                startActivity(intent);
                break;
            case R.id.ll_my_product:
                intent = new Intent(context, CommercialDetailActivity.class);
                startActivity(intent);
                break;
            // The fixed-order rows pass positions 1, 2 and 3, and the all-orders link passes 0, to
            // the same FixedOrdersActivity.
            case R.id.ll_fixed_wait_receipt:
                startActivity(new Intent(context, FixedOrdersActivity.class).putExtra("position", 1));
                break;
            case R.id.ll_fixed_wait:
                startActivity(new Intent(context, FixedOrdersActivity.class).putExtra("position", 2));
                break;
            case R.id.ll_fixed_comment:
                startActivity(new Intent(context, FixedOrdersActivity.class).putExtra("position", 3));
                break;
            case R.id.ll_car_finish:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case R.id.ll_my_water_card:
                intent = new Intent(context, MyWaterCardActivity.class);
                startActivity(intent);
                break;
            // This is the only entry launched for a result, with request code 200;
            // onActivityResult uses that code to decide whether to finish the host activity.
            case R.id.iv_setting:
                intent = new Intent(context, SettingActivity.class);
                startActivityForResult(intent, 200);
                break;
            // Every "all orders" link passes position 0 to its order list activity, except the
            // market link, which opens a web page instead.
            case R.id.tv_all_car_order:
                intent = new Intent(context, WashCarOrderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.tv_all_fixed_order:
                intent = new Intent(context, FixedOrdersActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.tv_all_market_order:
                // The market order list is a web route appended to AppConfig.BASE_URL, with "name"
                // passed as the string "0" rather than an int.
                intent = new Intent(context, AgentWebViewNoTitleActivity.class);
                intent.putExtra("url", AppConfig.BASE_URL + "#/orderList");
                intent.putExtra("name", "0");
                startActivity(intent);
                break;
            case R.id.tv_all_water_order:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            // The water-order rows pass positions 1, 2 and 3 to the same WaterOrderActivity that
            // the all-orders link opens with 0.
            case R.id.ll_water_wait_receipt:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ll_water_wait:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.ll_water_comment:
                intent = new Intent(context, WaterOrderActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.ll_wallet_layout:
                intent = new Intent(context, MoneyBActivity.class);
                startActivity(intent);
                break;
            // The scanner is not opened directly; the permission request in scanPresentCode gates
            // it.
            case R.id.iv_scan:
                scanPresentCode();
                break;
            case R.id.ll_my_expert:
                startActivity(new Intent(context, ExpersittingOrderActivity.class));
                break;
            // Four market status ids (send, get, finish and comment) are listed in the annotation
            // but have no case, so their taps end here and do nothing.
            default:
                break;
        }
    }

    /**
     * Requests camera and storage permissions, then opens the scanner.
     */
    private void scanPresentCode() {
        // Asks for the camera and storage permissions in a single request, and opens
        // PresentScanActivity only when both are granted.
        AndPermission.with(context)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(data -> {
                    // The Intent uses the fragment's context field, not the lambda-free outer
                    // scope, because this callback takes only the granted list.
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
