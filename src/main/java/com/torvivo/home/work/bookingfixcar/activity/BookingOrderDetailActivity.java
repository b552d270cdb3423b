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
    @BindView(2131297271)
    TextView tvHeaderTitle;
    //订单状态显示文字
    @BindView(2131296875)
    TextView orderStatusTv;
    @BindView(2131296462)
    View duihaoV;
    @BindView(2131296846)
    View naozhongV;
    @BindView(2131296514)
    View gantanhaoV;
    //结束时间
    @BindView(2131296472)
    TextView endTimeTv;
    @BindView(2131296879)
    LinearLayout otherWaitLl;
    @BindView(2131297500)
    LinearLayout waitLl;
    //订单编号
    @BindView(2131296442)
    TextView ddbhTv;
    //创建时间
    @BindView(2131296436)
    TextView createTimeTv;
    @BindView(2131297024)
    TextView storeNameTv;
    //电话
    @BindView(2131297050)
    TextView telTv;
    //预约时间
    @BindView(2131296334)
    TextView bookingTimeTv;
    //服务项目
    @BindView(2131296990)
    TextView serviceNameTv;
    //服务预约时间
    @BindView(2131296991)
    TextView serviceTimeTv;
    @BindView(2131296992)
    TextView serviceTypeTv;
    //公里数
    @BindView(2131296659)
    TextView killmitersTv;
    @BindView(2131296445)
    TextView descriptionTv;
    //联系人
    @BindView(2131296890)
    TextView personNameTv;
    //底部操作按钮栏
    @BindView(2131296867)
    RelativeLayout operatRl;
    @BindView(2131296367)
    TextView cancelTv;
    @BindView(2131297482)
    TextView vehicleTypeTv;
    BookingDetail bookingDetail;
    private CountDownTimer countDownTimer;
    String orderId;
    String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427364);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        orderId = getIntent().getStringExtra("");

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getPredictOrderInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderDetailObserver(this));

    }


    /**
     * 结束时间:开始倒计时
     */
    final void startCountdown(String endtime, String ramding){
        long time = Long.parseLong(ramding);

        if (time<=0) {
            endTimeTv.setText("00:00");
        }else {
            countDownTimer = new EndCountdownTimer(this,time, 1000).start();
        }

    }

    @OnClick(value = {2131296698, 2131296366, 2131296367})
    public void onclicks(View view) {
        hideSoftInput(view);
        switch (view.getId()) {
            case 2131296367:
                if ("1".equals(bookingDetail.getStatus())) {
                    cancelOrder();
                } else if ("2".equals(bookingDetail.getStatus())){
                    completeOrder();
                } else if ("3".equals(bookingDetail.getStatus())) {
                    openCommentPage(orderId);
                }
                break;
            case 2131296698:
                finish();
                break;
            case 2131296366:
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

    private void completeOrder() {
        updateOrderStatus("3", orderId, "");
    }

    private void showCancelDialog(String id) {
        SelectCancelReasonDialog dialog = new SelectCancelReasonDialog(this);
        dialog.setOnReasonSelectListener(service -> updateOrderStatus("4", id, service));
        dialog.show();
    }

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
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
