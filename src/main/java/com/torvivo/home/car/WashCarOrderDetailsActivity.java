/*
 * Shows one car-wash order. onCreate binds the views, reads the order id from the launching
 * Intent, prepares the map and a hidden app bar, then requests the order detail; the observer
 * receives this activity and the isFirst flag. showOrderStatus turns a status code into a tip
 * string, fills the time and state labels, and for some codes starts the countdown or polling
 * tasks held in the handler and runnable fields. Clicks toggle collapsible sections, copy the
 * order number, or open navigation, comment pages or a call dialog. searchRoute needs startPoint
 * and endPoint set first; it draws a driving route and shows an estimated arrival time.
 */
package com.torvivo.home.car;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.adapter3.WorkerNameAdapter;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.store.bean.WorkerInfoBean;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.util.StatusTextUtil;
import com.torvivo.home.util.ToastHelper;

import lib.json.util.JsonUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 洗车订单详情
 *
 */
public class WashCarOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_carName)
    TextView tvCarName;

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_navi)
    ImageView ivNavi;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_time)
    TextView tvDistanceTime;

    @BindView(R.id.rvWorkerItem)
    RecyclerView rvWorkerItem;

    @BindView(R.id.llTimeLayout)
    LinearLayout llTimeLayout;
    @BindView(R.id.llOrderLayout)
    LinearLayout llOrderLayout;
    @BindView(R.id.llCarLayout)
    LinearLayout llCarLayout;
    @BindView(R.id.llTimeLayoutFlag)
    LinearLayout llTimeLayoutFlag;
    @BindView(R.id.llOrderLayoutFlag)
    LinearLayout llOrderLayoutFlag;

    @BindView(R.id.top_right_button)
    ImageView reButton;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.llCountTimeLayout)
    LinearLayout llCountTimeLayout;
    @BindView(R.id.llLeftTime)
    TextView llLeftTime;
    @BindView(R.id.llAppr)
    LinearLayout llAppr;
    @BindView(R.id.ll_no_appr)
    LinearLayout ll_no_appr;

    @BindView(R.id.llMainWorkerInfo)
    LinearLayout llMainWorkerInfo;
    @BindView(R.id.llCommentLayout)
    LinearLayout llCommentLayout;

    @BindView(R.id.tv_order_no_copy)
    TextView tvOrderNoCopy;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderPayAmount)
    TextView tvOrderPayAmount;

    @BindView(R.id.tvOrderReceiverTime)
    TextView tvOrderReceiverTime;
    @BindView(R.id.tvOrderSendTime)
    TextView tvOrderSendTime;
    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.ivOrderArrow)
    ImageView ivOrderArrow;//订单流程箭头
    @BindView(R.id.ivTimeArrow)
    ImageView ivTimeArrow;//时间流程箭头
    @BindView(R.id.ivCarArrow)
    ImageView ivCarArrow;//车辆流程箭头
    @BindView(R.id.ivCarImg)
    SimpleDraweeView ivCarImg;//封面
    @BindView(R.id.tvOrderTitle)
    TextView tvOrderTitle;//主标题
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.collapsingLayout)
    CollapsingToolbarLayout collapsingLayout;
    @BindView(R.id.goback)
    LinearLayout llBack;
    /**
     * Read from the "orderId" Intent extra in onCreate and sent with every detail request.
     */
    private String orderId;
    private AMap map;
    private RouteSearch routeSearch;
    /**
     * Route start and end; searchRoute and the navigation click read both, so they must be
     * non-null before either runs.
     */
    LatLonPoint startPoint;

    LatLonPoint endPoint;

    /**
     * These fields have package access, so other classes in this package, such as the observer and
     * task classes that are constructed with this activity, can reach them.
     */
    Integer statusCode;
    /**
     * Each expanded flag starts false because initViews hides its section; every toggle flips the
     * flag and the visibility together so they stay in step.
     */
    private Boolean timeExpanded = false; // 追踪 llTimeLayout 的状态
    private Boolean orderExpanded = false; // 追踪 llOrderLayout 的状态
    private Boolean workerExpanded = false;
    Integer elapsedSeconds = 0;

    Boolean countdownActive = false;
    /**
     * Once showOrderStatus sees status 3 it sets this to true, so reloading the detail posts
     * dispatchTask only the first time.
     */
    Boolean dispatchStarted = false; // 确保 dispatchTask 只投递一次
    /**
     * Countdown state starts at zero elapsed and a total of 5; countdownActive becomes true only
     * when status 4 starts the countdown.
     */
    Integer countdownTotal = 5;
    private Boolean flag = false;

    WashCarOrderDetailBean orderDetail;
    List<WorkerInfoBean>  workers;
    WorkerNameAdapter workerAdapter;
    CommentBean comment;
    String twoTimes;
    CoordinatorLayout.LayoutParams appBarParams;
    /**
     * Created with this activity at field initialisation, so they exist before onCreate and any
     * detail response that posts them.
     */
    Handler countdownHandler = new CountdownUpdateHandler(this);

    Runnable countdownTask = new CountdownTickRunnable(this);
    Handler dispatchHandler = new CountdownStopHandler(this);

    Runnable dispatchTask = new OrderPollTask(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_washorder_detail);
        ButterKnife.bind(this);
        initViews();
        // Read after the views are bound but before loadOrderDetail, which sends it.
        orderId = getIntent().getStringExtra("orderId");
        AppLogger.debug("接受的ID:" + orderId);
        // mapView.onCreate runs before getMap so the map is built with the saved state; the null
        // check keeps any existing AMap instance.
        mapView.onCreate(savedInstanceState);
        if (map == null) {
            map = mapView.getMap();

        }
        // The app bar gets a 220 px top padding and stays invisible; the offset listener sets its
        // alpha back to 0 on every scroll offset change, so it stays transparent while scrolling.
        appBar.setPadding(0, 220, 0, 0);
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            appBarLayout.setAlpha(0);
        });
        // The app bar layout params are cast to the CoordinatorLayout type and kept in
        // appBarParams.
        appBarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        appBar.setVisibility(View.INVISIBLE);
        // true marks the first load; the observer receives it with this activity.
        loadOrderDetail(true);
    }

    private void initViews() {
        tvHeaderTitle.setText("订单详情");
        // The time, order and worker sections start collapsed, which matches the false expanded
        // flags.
        llTimeLayout.setVisibility(View.GONE);
        llOrderLayout.setVisibility(View.GONE);
        rvWorkerItem.setVisibility(View.GONE);
        llMainWorkerInfo.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkerItem.setLayoutManager(linearLayoutManager);
        workers = new ArrayList<>();
        // The adapter is given the workers list itself, so items added to that list are what it
        // displays after a refresh.
        workerAdapter = new WorkerNameAdapter(R.layout.item_car_appr, workers, this);
        rvWorkerItem.setAdapter(workerAdapter);

        workerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the premRb child act; the position selects which worker's
            // technician_user is shown and dialled.
            if (view.getId() == R.id.premRb) {
                CustomDialogBuilder dialog = new CustomDialogBuilder(WashCarOrderDetailsActivity.this);
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage("是否要拨打:" + workers.get(position).getTechnician_user());
                dialog.setTitle("拨打电话");
                // Cancel has an empty handler; the dialog is not cancelable, so only the two
                // buttons close it.
                dialog.setNegativeButton("取消", view1 -> {

                });
                dialog.setPositiveButton("确定", view1 -> AppInfoUtil.callPhone(WashCarOrderDetailsActivity.this, workers.get(position).getTechnician_user()));
                dialog.show();
            }
        });
    }

    // 请求订单详情
    void loadOrderDetail(boolean isFirst) {
        // Concatenating with "" turns a null orderId into the text "null". The token defaults to
        // "" when BDHX_TOKEN is not stored, and RxSchedulers sets the threads for the request.
        ApiService.getInstance().getWashCarOrderDetail("" + orderId, MyApplication.preferences.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarOrderDetailObserver(this, isFirst));
    }

    // 显示订单状态
    public String showOrderStatus(Integer status) {
        String remindTip;
        switch (status) {
            // -1 only picks the tip text and leaves both labels unchanged.
            case -1:
                remindTip = "审核拒绝";
                break;
            case 1:
                remindTip = "正在等待门店接单";
                tvTimeDesc.setText("发布时间：" + orderDetail.getCreate_time());
                tvOrderState.setText("待接单");
                break;
            case 3:
                remindTip = "已成功接单，请等待车主到店";
                tvTimeDesc.setText("接单时间：" + StatusTextUtil.valueOrDash(orderDetail.getJdsj()));
                tvOrderState.setText("已接单");
                if (!dispatchStarted) {
                    dispatchStarted = true;
                    dispatchHandler.post(dispatchTask);
                }
                break;
            case 4:
                remindTip = "订单已完成";
                tvTimeDesc.setText("洗车完成时间：" + StatusTextUtil.valueOrDash(orderDetail.getXcwcsj()));
                tvOrderState.setText("已完成");
                twoTimes = orderDetail.getTwo_times();
                // Compares what DateUtils.durationSince returns for two_times with zero. A
                // positive value hides the countdown row; zero or negative marks the countdown
                // active and posts countdownTask.
                if (DateUtils.durationSince(twoTimes).compareTo(BigInteger.ZERO) > 0) {
                    llCountTimeLayout.setVisibility(View.GONE);
                } else {
                    countdownActive = true;
                    countdownHandler.post(countdownTask);
                }
                // Status 4 shows the evaluate section and hides the no-evaluation section.
                llAppr.setVisibility(View.VISIBLE);
                ll_no_appr.setVisibility(View.GONE);
                break;
            case 5:
                remindTip = "订单已评价";
                tvTimeDesc.setText("评价时间：" + StatusTextUtil.valueOrDash(orderDetail.getPj_time()));
                tvOrderState.setText("已评价");
                llCommentLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                remindTip = "订单已退款";
                tvTimeDesc.setText("退款时间：" + StatusTextUtil.valueOrDash(orderDetail.getTksj()));
                tvOrderState.setText("已退款");
                break;
            case 8:
                remindTip = "申请免单，请等待审核";
                // This label uses the placeholder text from StatusTextUtil instead of an order
                // field.
                tvTimeDesc.setText("申请时间：" + StatusTextUtil.missingFieldText);
                tvOrderState.setText("免单审核中");
                break;
            case 11:
                remindTip = "车主已到店，正在洗车";
                tvTimeDesc.setText("接单时间：" + StatusTextUtil.valueOrDash(orderDetail.getJdsj()));
                tvOrderState.setText("洗车中");
                break;
            // Unknown codes set only the time label; the state label keeps its previous text.
            default:
                remindTip = "暂无该状态的提示信息，请完善";
                tvTimeDesc.setText("暂无该状态的提示信息，请完善");
                break;
        }
        return remindTip;
    }


    // 复制内容到剪切板
    private void copyToClipboard(String ordator) {
        // Puts the text on the system clipboard as plain text and confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", ordator);
        cm.setPrimaryClip(mClipData);
        ToastHelper.INSTANCE.show(this, "已拷贝到剪切板");
    }

    /**
     * One handler for every listed view; it branches on the clicked view's id.
     */
    @OnClick({R.id.goback, R.id.llTimeLayoutFlag, R.id.llOrderLayoutFlag, R.id.tv_order_no_copy, R.id.llCarLayout, R.id.llCommentLayout, R.id.iv_navi, R.id.tv_phone, R.id.submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_timeLayoutFlag) {
            // Each section toggle flips its flag, shows or hides its section, and switches the
            // arrow between down and up.
            if (timeExpanded) {
                timeExpanded = false;
                llTimeLayout.setVisibility(View.GONE);
                ivTimeArrow.setImageResource(R.mipmap.arrow_down_gray);
            } else {
                timeExpanded = true;
                llTimeLayout.setVisibility(View.VISIBLE);
                ivTimeArrow.setImageResource(R.mipmap.arrows_up);

            }
        } else if (view.getId() == R.id.ll_orderLayoutFlag) {
            if (orderExpanded) {
                orderExpanded = false;
                llOrderLayout.setVisibility(View.GONE);
                ivOrderArrow.setImageResource(R.mipmap.arrow_down_gray);
            } else {
                orderExpanded = true;
                llOrderLayout.setVisibility(View.VISIBLE);
                ivOrderArrow.setImageResource(R.mipmap.arrows_up);
            }
        } else if (view.getId() == R.id.tv_orderNoCopy) {
            // Needs orderDetail loaded; its ddh value is what gets copied.
            copyToClipboard(orderDetail.getDdh());
        } else if (view.getId() == R.id.ll_carLayout) {
            if (workerExpanded) {
                workerExpanded = false;
                rvWorkerItem.setVisibility(View.GONE);
                ivCarArrow.setImageResource(R.mipmap.arrow_down_gray);
            } else {
                workerExpanded = true;
                rvWorkerItem.setVisibility(View.VISIBLE);
                ivCarArrow.setImageResource(R.mipmap.arrows_up);
            }
        } else if (view.getId() == R.id.ll_comment_layout) {
            Intent intentCommen = new Intent(this, OrderCommentActivity.class);
            // The comment object goes to the next screen as a JSON string.
            intentCommen.putExtra("comment", JsonUtil.toJson(comment));
            startActivity(intentCommen);
        } else if (view.getId() == R.id.ivNavi) {
            // Needs startPoint, endPoint and orderDetail's sharingmd set; the end Poi takes the
            // store name, and the route has no waypoint and uses driver mode.
            LatLng startLatLng = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());
            LatLng endLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
            Poi start = new Poi("我的位置", startLatLng, "");
            Poi end = new Poi(orderDetail.getSharingmd().getName(), endLatLng, "");
            AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
            params.setUseInnerVoice(true);
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
        } else if (view.getId() == R.id.tv_phone) {
            CustomDialogBuilder dialog = new CustomDialogBuilder(WashCarOrderDetailsActivity.this);
            dialog.create();
            dialog.setCancelable(false);
            // The number is the text currently shown in tvPhone, so it is shown and dialled
            // exactly as displayed.
            dialog.setMessage("是否要拨打:" + tvPhone.getText().toString());
            dialog.setTitle("拨打电话");
            dialog.setNegativeButton("取消", view12 -> {

            });
            dialog.setPositiveButton("确定", view13 -> AppInfoUtil.callPhone(WashCarOrderDetailsActivity.this, tvPhone.getText().toString()));
            dialog.show();
        } else if (view.getId() == R.id.tv_click) {
            // Passes the order id and the whole order bean, then finishes this screen.
            Intent intent = new Intent(context, WriteCommentActivity.class);
            intent.putExtra("orderId", orderDetail.getId());
            intent.putExtra("orderData", orderDetail);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 开始搜索路径规划方案
     */
    final void searchRoute() {
        // Makes a new RouteSearch on every call and attaches the listener that draws the result on
        // the map.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearchListener());
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // Drive mode 0 and no waypoints or avoid areas; the result arrives in
        // RouteSearchListener.onDriveRouteSearched.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        // 创建DistanceSearch对象
        DistanceSearch distanceSearch = new DistanceSearch(this);
        DistanceSearch.DistanceQuery searchQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();
        latLonPoints.add(startPoint);
        searchQuery.setOrigins(latLonPoints);// 可以设置多个出发点
        searchQuery.setDestination(endPoint);// 设置目的地
        //设置测量方式，支持直线和驾车方式
        searchQuery.setType(1);
        distanceSearch.calculateRouteDistanceAsyn(searchQuery);//异步测距
        distanceSearch.setDistanceSearchListener((distanceResult, rCode) -> {
            AppLogger.debug("计算的距离结果：" + JsonUtil.toJson(distanceResult));
            float timeCount = Float.valueOf("0.0");
            // Only code 1000 is treated as success; any other code leaves the total at 0, and the
            // label shows 0 minutes.
            if (rCode == 1000) {
                List<DistanceItem> distanceItemList = distanceResult.getDistanceResults();
                for (DistanceItem distanceItem : distanceItemList) {
                    timeCount += distanceItem.getDuration();
                }
            }
            // The summed duration is divided by 60 and rounded half up to a whole number: 1500
            // gives "预计25分钟到店", and 150 gives 2.5, shown as 3.
            BigDecimal time = new BigDecimal(timeCount).divide(new BigDecimal(60),0,BigDecimal.ROUND_HALF_UP);
            tvDistanceTime.setText("预计" + time + "分钟到店");
        });

    }

    // 重写生命周期方法，必须与地图 MapView 同步
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each lifecycle callback is forwarded to mapView after the superclass call.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Only driving results are handled; the bus, walk and ride callbacks are empty because only a
     * drive query is issued.
     */
    class RouteSearchListener implements RouteSearch.OnRouteSearchListener {
        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
            // Only code 1000 draws anything; for other codes the map keeps its current content.
            if (rCode == 1000) {
                List<DrivePath> paths = driveRouteResult.getPaths();
                /** 添加线路*/
                List<LatLng> latLngs = new ArrayList<>();
                // The polylines of every step in every returned path are joined into one list, so
                // several paths show as one continuous line.
                for (DrivePath mDrivePath : paths) {
                    for (DriveStep mDriveStep : mDrivePath.getSteps()) {
                        for (LatLonPoint mLatLonPoint : mDriveStep.getPolyline()) {
                            LatLng latlng = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
                            latLngs.add(latlng);
                        }
                    }
                }
                // Clearing first removes earlier markers and lines, so repeated searches do not
                // stack drawings.
                map.clear();
                // The shangjia_location icon marks startPoint and kehu_location marks endPoint,
                // whatever the route points are.
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.shangjia_location)).position(new LatLng(startPoint.getLatitude(), startPoint.getLongitude())));
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.kehu_location)).position(new LatLng(endPoint.getLatitude(), endPoint.getLongitude())));
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(30).color(getResources().getColor(R.color.blue)));

                /** 调整可视化范围**/
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // The bounds cover every route point, so the camera fits the whole line.
                for (int i = 0; i < latLngs.size(); i++) {
                    builder.include(latLngs.get(i));
                }
                LatLngBounds bounds = builder.build();
                //第二个参数为四周留空宽度
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
            }

        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

        }
    }
}
