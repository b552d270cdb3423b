/*
 * Shows the user's personal-center screen: a pull-to-refresh list of feature entries, with an
 * adapter header that holds the avatar, name, wallet shortcuts, a sign-in link and a four-column
 * grid of order types. initData registers with EventBus, builds both lists and then calls
 * refreshUserState. While the feature list is set up, the header and its HeaderHolder are created.
 * refreshUserState either starts the user-info and order-count requests or resets the header to
 * its logged-out look. An OrderEvent re-runs that refresh, and menu taps are routed by the label
 * text of the tapped item.
 */
package com.torvivo.home.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.event.OrderEvent;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.KefuWebViewActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.home.adapter.SelfItemAdapter;
import com.torvivo.home.home.bean.SelfBean;
import com.torvivo.home.user.car.activity.CarSpecsActivity;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.user.dlb.activity.GiftListActivity;
import com.torvivo.home.user.present.activity.PresentActivity;
import com.torvivo.home.user.setting.activity.SettingActivity;
import com.torvivo.home.user.share.activity.YqhyActivity;
import com.torvivo.home.user.userinfo.activity.SignInActivity;
import com.torvivo.home.user.userinfo.activity.UserAddressActivity;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.user.wallet.activity.MoneyBActivity;
import com.torvivo.home.user.zxing.activity.ZxingScanActivity;
import com.torvivo.home.work.bookingfixcar.activity.FixedOrdersActivity;
import com.torvivo.home.work.market.activity.MarketOrderListActivity;
import com.torvivo.home.work.new_ordering_water.activity.NewWaterOderActivity;
import com.torvivo.home.work.new_wash_car.activity.WashCarOrderActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfFragment extends BaseFragment {

    /**
     * Filled by SelfFragment_ViewBinding from the fragment layout. recyclerview here is the outer
     * feature list. The grid inside the header uses the same id but lives in a separately inflated
     * view.
     */
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshLayout swiperereshlayout;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in createHeaderView during initViews. refreshUserState reads its fields, so it must
     * exist before any refresh runs.
     */
    SelfFragment.HeaderHolder headerHolder;
    /**
     * Each SelfBean's name is both its visible label and the key the click listener switches on.
     */
    private List<SelfBean> orderList;
    private List<SelfBean> featureList;
    private SelfItemAdapter orderAdapter;
    private SelfItemAdapter featureAdapter;
    /**
     * Sent as the "Id" extra when the 线下礼券 entry opens PresentActivity. This class only reads it.
     */
    String userId;

    //获取用户信息
    private void loadUserInfo() {
        // The token goes under the key xmToken here. UserInfoObserver receives this fragment so it
        // can act on the result.
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", UserSession.getToken());
        ApiClient.getApi()
                .getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UserInfoObserver(SelfFragment.this));
    }



    //获取订单信息
    private void loadUserCounts() {
        // Unlike loadUserInfo, the token is sent under the key token, and type is fixed at 1. The
        // map is Object-valued so the number is sent as an Integer.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("type", 1);
        ApiClient.getApi()
                .getOrderCount(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderCountObserver(this));
    }

    /**
     * Runs from initViews before refreshUserState, so the indicator colours and pull listener are
     * in place before the first load starts.
     */
    private void initSwipeRefresh() {
        swiperereshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light
        );
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshListener(SelfFragment.this));
    }

    //权限判断
    private void requestScanPermission() {
        // Asks for camera and storage access together, and opens the scanner only from the granted
        // callback.
        AndPermission.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> {
                    executor.execute();
                })
                .onGranted(permissions -> { // 准许
                    startActivity(new Intent(context, ZxingScanActivity.class));
                })
                .onDenied(permissions -> { // 拒绝
                    // On denial, the toast shows only when hasAlwaysDeniedPermission returns true for
                    // CAMERA.
                    if (AndPermission.hasAlwaysDeniedPermission(context, new String[]{Manifest.permission.CAMERA})) {
                        ToastHelper.INSTANCE.show(context, "请同意访问权限");
                    }
                }).start();
    }

    /**
     * Left empty because the listeners are attached while the lists are built in initViews.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Left empty because the first load starts from initData through refreshUserState.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

        // Pairs with unregister in onDestroyView. EventBus throws if the same subscriber registers
        // twice, so initData must not run again without that unregister in between.
        EventBus.getDefault().register(this);
        // Must come before refreshUserState, because initViews creates headerHolder and the
        // logged-out branch writes to its views.
        initViews();
        refreshUserState();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the host attaches it.
        return inflater.inflate(R.layout.fragment_self, container, false);
    }

    void initViews() {
        Glide.with(context).load(R.mipmap.self_user_default).into(ivImg);
        initSwipeRefresh();
        initMenuList();
    }

    void refreshUserState() {
        // When logged in, both requests start. When logged out, nothing is requested and the
        // header is reset locally.
        if (LoginChecker.isLoggedIn()) {
            loadUserInfo();
            loadUserCounts();
        } else {
            // Stops an indicator left spinning by a pull, since no request will run in this branch
            // to end it.
            if (swiperereshlayout.isRefreshing()) {
                swiperereshlayout.setRefreshing(false);
            }
            // The name view becomes the login prompt, and tapping it reaches onViewClicked, which
            // opens login.
            headerHolder.tvUserName.setText("立即登录");
            headerHolder.tvUserId.setVisibility(View.INVISIBLE);
            headerHolder.ivUserLogo.setImageURI("");
            // The badge uses GONE so the layout closes its gap, while the user id above uses
            // INVISIBLE and keeps its space.
            headerHolder.tvRed.setVisibility(View.GONE);
        }
    }

    View createHeaderView() {
        // 这里是个人中心的头部资源（头像登信息，以及下面的四个菜单）
        View view = LayoutInflater.from(context).inflate(R.layout.header_self, (ViewGroup) recyclerview.getParent(), false);
        // HeaderHolder binds the header's views from this view, so its fields are ready for
        // initHeaderMenu on the next line.
        headerHolder = new SelfFragment.HeaderHolder(view);
        initHeaderMenu();
        return view;
    }

    void initHeaderMenu() {
        // These labels are also routing keys. The listener below matches them exactly, so renaming
        // a label needs the matching case renamed too.
        orderList = new ArrayList<>();
        orderList.add(new SelfBean(R.mipmap.self_order_wash, "洗车订单", false));
        orderList.add(new SelfBean(R.mipmap.self_order_shuiquan, "山泉订单", false));
        orderList.add(new SelfBean(R.mipmap.self_order_shangcheng, "商品订单", false));
        orderList.add(new SelfBean(R.mipmap.self_order_weixiu, "维修订单", false));


        // Nested scrolling is off so the grid does not scroll apart from the outer list. Fixed
        // size is set because adapter changes do not resize this grid.
        headerHolder.recyclerview.setNestedScrollingEnabled(false);
        headerHolder.recyclerview.setHasFixedSize(true);
        // Four columns put all four order types on a single row.
        headerHolder.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        orderAdapter = new SelfItemAdapter(R.layout.item_self_order, orderList);
        orderAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // Every order screen needs a login. When logged out, a tap only sends the user to the
            // login screen.
            if (!LoginChecker.isLoggedIn()) {//校验是否登录
                LoginChecker.toLogin(context);//登录判断
                return;
            }
            // The grid adapter has no header of its own, so position maps straight into orderList.
            String name = orderAdapter.getData().get(position).getName();
            switch (name) {
                case "洗车订单":
                    //洗车订单
                    startActivity(new Intent(getActivity(), WashCarOrderActivity.class));
                    break;
                case "山泉订单":
                    //山泉订单
                    startActivity(new Intent(getActivity(), NewWaterOderActivity.class));
                    break;
                case "商品订单":
                    //商品订单
                    startActivity(new Intent(getActivity(), MarketOrderListActivity.class));
                    break;
                case "维修订单":
                    //维修订单
                    startActivity(new Intent(getActivity(), FixedOrdersActivity.class));

                    break;
            }
        });
        headerHolder.recyclerview.setAdapter(orderAdapter);
        // 钱包界面
        headerHolder.tvKq.setOnClickListener(this::onViewClicked);
        headerHolder.tvQb.setOnClickListener(this::onViewClicked);
        headerHolder.tvUserName.setOnClickListener(this::onViewClicked);
        headerHolder.ivUserLogo.setOnClickListener(this::onViewClicked);
        headerHolder.tvSignIn.setOnClickListener(this::onViewClicked);
    }

    void initMenuList() {
        // As with orderList, each label below must match a case in the feature click listener to
        // open anything.
        featureList = new ArrayList<>();
        featureList.add(new SelfBean(R.mipmap.self_li_bao, "我的礼包", false));
        featureList.add(new SelfBean(R.mipmap.self_xian_xia_li_quan, "线下礼券", false));
        featureList.add(new SelfBean(R.mipmap.self_car, "我的车辆", false));

        featureList.add(new SelfBean(R.mipmap.self_address_manager, "地址管理", false));

        featureList.add(new SelfBean(R.mipmap.self_invite_friend, "邀请好友", false));

        featureList.add(new SelfBean(R.mipmap.self_help_center, "帮助中心", false));

        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);

        // A vertical list with a divider between rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);

        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        featureAdapter = new SelfItemAdapter(R.layout.item_self_feature, featureList);
        featureAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // All feature screens, including the help page, sit behind this login check.
            if (!LoginChecker.isLoggedIn()) {//校验是否登录
                LoginChecker.toLogin(context);//登录判断
                return;
            }
            // The switch routes by label. A label with no case falls through, and the tap opens
            // nothing.
            String name = featureAdapter.getData().get(position).getName();
            switch (name) {
                case "我的礼包":
                    startActivity(new Intent(getActivity(), GiftListActivity.class));
                    break;
                case "兑换码":

                    break;
                case "地址管理":
                    startActivity(new Intent(getActivity(), UserAddressActivity.class));
                    break;

                case "我的车辆":
                    startActivity(new Intent(getActivity(), CarSpecsActivity.class));
                    break;
                case "在线客服":
                    startActivity(new Intent(getActivity(), KefuWebViewActivity.class)
                            .putExtra("url", "http://mah.miketong.net/Web/im.aspx?_=t&accountid=YOUR_ACCOUNT_ID")
                            .putExtra("header", "在线客服"));
                    break;

                case "邀请好友":
                    startActivity(new Intent(getActivity(), YqhyActivity.class));
                    break;

                case "帮助中心":
                    startActivity(new Intent(getActivity(), AgentWebViewActivity.class)
                            .putExtra("url", "https://support.qq.com/products/YOUR_PRODUCT_ID/")
                            .putExtra("header", "帮助中心"));
                    break;
                case "线下礼券":
                    // userId is read at tap time and passed under the key Id.
                    startActivity(new Intent(getActivity(), PresentActivity.class).putExtra("Id", userId));
                    break;
            }
        });
        // Keeps the header visible when the adapter shows an empty view.
        featureAdapter.setHeaderAndEmpty(true);
        // The header is built here, so createHeaderView and initHeaderMenu run inside
        // initMenuList, which is part of initViews.
        featureAdapter.addHeaderView(createHeaderView()); //addHeaderView

        recyclerview.setAdapter(featureAdapter);
    }

    @OnClick({R.id.ivScan, R.id.ivSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Scan and settings open without any login check.
            case R.id.ivScan:
                requestScanPermission();
                break;
            case R.id.ivSetting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.tvKq:
                if (!LoginChecker.isLoggedIn()) {//校验是否登录
                    LoginChecker.toLogin(context);//登录判断
                    return;
                }
                KqActivity.start(getActivity(), -1, null, null);
                break;
            case R.id.tvQb:
                if (!LoginChecker.isLoggedIn()) {//校验是否登录
                    LoginChecker.toLogin(context);//登录判断
                    return;
                }
                startActivity(new Intent(getActivity(), MoneyBActivity.class));
                break;
            case R.id.tvUserName:
            // Tapping the name or avatar only prompts login. Once logged in, these taps do
            // nothing.
            case R.id.ivUserLogo:

                if (!LoginChecker.isLoggedIn()) {//校验是否登录
                    LoginChecker.toLogin(context);//登录判断
                }
                break;
            case R.id.tvSignIn:
                if (!LoginChecker.isLoggedIn()) {//校验是否登录
                    LoginChecker.toLogin(context);//登录判断
                    return;
                }
                startActivity(new Intent(getActivity(), SignInActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription made in initData, so an OrderEvent cannot reach a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because refreshUserState updates views and the refresh
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        refreshUserState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Holds the header's views in package-private fields that initHeaderMenu and refreshUserState
     * use directly.
     */
    class HeaderHolder {
        @BindView(R.id.ivUserLogo)
        SimpleDraweeView ivUserLogo;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserId)
        TextView tvUserId;
        @BindView(R.id.tvKq)
        TextView tvKq;
        @BindView(R.id.tvQb)
        TextView tvQb;
        @BindView(R.id.tvRed)
        TextView tvRed;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tvSignIn)
        TextView tvSignIn;

        public HeaderHolder(View view) {
            // Searches only the header view passed in. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
