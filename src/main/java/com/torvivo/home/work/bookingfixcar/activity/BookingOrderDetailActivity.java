/*
 * Shows one repair booking order and lets the user act on it according to its status. The order id
 * arrives as an intent extra. onResume closes the screen when the id is missing, and otherwise
 * reloads the details through OrderDetailObserver every time the screen comes back, so the view is
 * current after the comment page or the dialer. The bottom button reads bookingDetail's status:
 * "1" opens a cancel-reason dialog that posts status "4", "2" posts status "3", and "3" opens the
 * comment page. Both status updates report to CancelOrderObserver. startCountdown drives
 * endTimeTv, and onDestroy cancels any running timer.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.work.bookingfixcar.SelectCancelReasonDialog;
import com.torvivo.home.work.bookingfixcar.bean.BookingDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约详情页面
 */
public class BookingOrderDetailActivity extends BaseActivity {


    //顶部标题
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    //订单状态显示文字
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.duihaoV)
    View duihaoV;
    @BindView(R.id.naozhongV)
    View naozhongV;
    @BindView(R.id.gantanhaoV)
    View gantanhaoV;
    //结束时间
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.otherWaitLl)
    LinearLayout otherWaitLl;
    @BindView(R.id.waitLl)
    LinearLayout waitLl;
    //订单编号
    @BindView(R.id.ddbhTv)
    TextView ddbhTv;
    //创建时间
    @BindView(R.id.createTimeTv)
    TextView createTimeTv;
    @BindView(R.id.storeNameTv)
    TextView storeNameTv;
    //电话
    @BindView(R.id.telTv)
    TextView telTv;
    //预约时间
    @BindView(R.id.bookingTimeTv)
    TextView bookingTimeTv;
    //服务项目
    @BindView(R.id.serviceNameTv)
    TextView serviceNameTv;
    //服务预约时间
    @BindView(R.id.serviceTimeTv)
    TextView serviceTimeTv;
    @BindView(R.id.serviceTypeTv)
    TextView serviceTypeTv;
    //公里数
    @BindView(R.id.killmitersTv)
    TextView killmitersTv;
    @BindView(R.id.descriptionTv)
    TextView descriptionTv;
    //联系人
    @BindView(R.id.personNameTv)
    TextView personNameTv;
    //底部操作按钮栏
    @BindView(R.id.operatRl)
    RelativeLayout operatRl;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.vehicleTypeTv)
    TextView vehicleTypeTv;
    /**
     * onclicks reads this order's status string to choose the bottom action.
     */
    BookingDetail bookingDetail;
    /**
     * Kept so onDestroy can cancel it; otherwise the timer would keep ticking for a finished
     * activity.
     */
    private CountDownTimer countDownTimer;
    String orderId;
    /**
     * Store phone for the contact dialog; while it is null, tapping contact reloads the order
     * instead.
     */
    String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_order_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        orderId = getIntent().getStringExtra("");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without an order id there is nothing to load, so the screen closes; with one, it reloads
        // on every resume and not only at creation.
        if (orderId == null) {
            finish();
        }else{
            loadOrderDetail();
        }
    }

    /**
     * 订单详情
     */
    final void loadOrderDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("projectOrderID", orderId);
        map.put("sharingmdId", "");
        map.put("carownerId", MyApplication.appHelper.getString("", ""));
        // A loading dialog appears before the request starts.
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getPredictOrderInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderDetailObserver(this));

    }


    /**
     * 结束时间:开始倒计时
     */
    final void startCountdown(String endtime, String ramding){
        // Long.parseLong throws NumberFormatException on non-numeric text; a value of zero or less
        // shows "00:00" with no timer, and a positive value starts an EndCountdownTimer with that
        // total and a 1000 tick.
        long time = Long.parseLong(ramding);

        if (time<=0) {
            endTimeTv.setText("00:00");
        }else {
            countDownTimer = new EndCountdownTimer(this,time, 1000).start();
        }

    }

    @OnClick(value = {R.id.ll_back, R.id.contactView, R.id.cancelTv})
    public void onclicks(View view) {
        hideSoftInput(view);
        switch (view.getId()) {
            case R.id.cancelTv:
                // Comparing the constant with equals means a null or unknown status leaves the
                // click with no effect.
                if ("1".equals(bookingDetail.getStatus())) {
                    cancelOrder();
                } else if ("2".equals(bookingDetail.getStatus())){
                    completeOrder();
                } else if ("3".equals(bookingDetail.getStatus())) {
                    openCommentPage(orderId);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.contactView:
                // The dialog's positive button sends the stored number to dialPhone.
                if(phoneNum!=null){
                    CustomDialogBuilder dialog = new CustomDialogBuilder(context);
                    dialog.create();
                    dialog.setCancelable(false);
                    dialog.setMessage(""+phoneNum);
                    dialog.setTitle("");
                    dialog.setNegativeButton("", v -> {

                    });
                    dialog.setPositiveButton("", v -> dialPhone(phoneNum));
                    dialog.show();
                }else {
                    loadOrderDetail();
                }
                break;
        }

    }

    private void openCommentPage(String id) {
        startActivity(new Intent(this, CommentOrderActivity.class).putExtra("", id));
    }

    private void cancelOrder() {
        showCancelDialog(orderId);
    }

    /**
     * Marks the order finished by posting status "3" with an empty reason.
     */
    private void completeOrder() {
        updateOrderStatus("3", orderId, "");
    }

    private void showCancelDialog(String id) {
        SelectCancelReasonDialog dialog = new SelectCancelReasonDialog(this);
        // The reason picked in the dialog is sent as the remove field, together with status "4".
        dialog.setOnReasonSelectListener(service -> updateOrderStatus("4", id, service));
        dialog.show();
    }

    /**
     * Shared by the complete and cancel paths: status is the new state code and remove carries the
     * cancel reason.
     */
    private void updateOrderStatus(String status, String id, String remove) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("", id);
        map.put("status", status);
        map.put("remove", remove);
        ApiService.getApiService().updatePredictOrderStatus(map)

                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CancelOrderObserver(this));
    }


    public void dialPhone(String phoneNum) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only when startCountdown received a positive remaining time.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
