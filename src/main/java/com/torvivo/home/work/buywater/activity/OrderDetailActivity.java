/*
 * Shows one water order's details. onCreate reads the order id from the launching intent and
 * requests that order from the API. A successful response fills the screen and is kept in
 * orderDetail, and the call button then offers to dial the phone of the first shop entry in that
 * response. The back row closes the screen, and a loading dialog and toasts report progress and
 * failure.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.WaterOrderDetailBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.addressTitleTv)
    TextView addressTitleTv;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.peisongTitleTv)
    TextView peisongTitleTv;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_give_fee)
    TextView tvGiveFee;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    /**
     * Declared as a plain View because only its background changes, one drawable per order status.
     */
    @BindView(R.id.tv_status)
    View tvStatus;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    /**
     * Null until the detail request succeeds with a body; the call button does nothing while it is
     * null.
     */
    WaterOrderDetailBean orderDetail;

    /**
     * Order id sent to the API; it is 0 when the intent carries no such extra.
     */
    int orderUid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_order_detail);
        // Binding has to follow setContentView, since the fields are looked up in the inflated
        // layout, and must come before any use of them.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        orderUid = getIntent().getIntExtra("watercardusage_id", 0);
        // The request is asynchronous, so the views keep their layout values until the success
        // callback runs.
        loadOrderDetail();

    }

    @OnClick({R.id.ll_back, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_call:
                // Covers a tap before the detail has loaded, after a failed load, or after a null
                // response.
                if (orderDetail == null) {
                    break;
                }
                CustomDialogBuilder dialog = new CustomDialogBuilder(context);
                dialog.create();
                dialog.setCancelable(false);
                // The first entry of the shop list supplies both the message and the number
                // dialled; an empty list would throw here.
                dialog.setMessage("" + orderDetail.getSharingmd().get(0).getIphone());
                dialog.setTitle("");
                // The negative button's action is empty, so it only closes the dialog.
                dialog.setNegativeButton("", v -> {
                });
                dialog.setPositiveButton("", v -> {
                    dialPhone("" + orderDetail.getSharingmd().get(0).getIphone());
                });
                dialog.show();
                break;
        }
    }

    private void loadOrderDetail() {
        // Both callbacks dismiss this dialog, so every finished request removes it whether it
        // succeeded or failed.
        LoadingDialogUtil.show(context, "");
        String token = MyApplication.appHelper.getString("", "");
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("type", 1);
        params.put("watercardusage_id", orderUid);
        ApiService.getApiService().getWaterOrderDetail(params).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new JavaObserver<WaterOrderDetailBean>() {
            @Override
            public void onSuccess(WaterOrderDetailBean data) {
                LoadingDialogUtil.dismiss();
                // A null body only closes the dialog; the screen stays unfilled and orderDetail
                // stays null.
                if (data != null) {
                    bindOrderDetail(data);
                    // Stored only after binding returns, so if binding throws, the call button
                    // stays inactive.
                    orderDetail = data;
                }
            }


            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                AppLogger.error("", throwable);
                ToastHelper.INSTANCE.show(context, errorMsg);
                LoadingDialogUtil.dismiss();
            }
        });
    }

    private void bindOrderDetail(WaterOrderDetailBean data) {
        // Status 1, 2 and 3 each pick a background, and any other value leaves the layout's
        // default. For status 2 the order type decides: types 1 gives bg_gived_bottle, and any
        // other value gives bg_sign_good_bottle.
        switch (data.getStatus()) {
            case 3:
                tvStatus.setBackgroundResource(R.drawable.bg_filed_sign);
                break;
            case 1:
                tvStatus.setBackgroundResource(R.drawable.bg_get_good);
                break;
            case 2:
                if (data.getTypes() == 1) {
                    tvStatus.setBackgroundResource(R.drawable.bg_gived_bottle);
                } else {
                    tvStatus.setBackgroundResource(R.drawable.bg_sign_good_bottle);
                }
                break;
        }
        // Concatenating with "" turns the value into text; if the getter returns an int,
        // setText(int) would otherwise read it as a resource id.
        tvNum.setText(data.getNumber() + "");
        // Types 1 takes the address from the order itself; any other value uses the first shop
        // entry's address. The avatar and shop name below always come from that first entry.
        if (data.getTypes() == 1) {
            peisongTitleTv.setText("");
            addressTitleTv.setText("");
            tvAddress.setText(data.getAddress());
        } else {
            peisongTitleTv.setText("");
            addressTitleTv.setText("");
            tvAddress.setText(data.getSharingmd().get(0).getAddress());
        }
        ivHead.setImageURI(data.getSharingmd().get(0).getTouxiang());
        tvStoreName.setText(data.getSharingmd().get(0).getName());
        tvTime.setText(data.getWater_intake() + "");
        tvPerson.setText(data.getName());
        tvOrderNum.setText(data.getDdh() + "");
        tvOrderTime.setText(data.getCreate_time() + "");
        tvAmount.setText(data.getMoney() + "");
        tvGiveFee.setText(data.getDistribution_fee() + "");
        tvYajin.setText(data.getDeposit() + "");
        // Payment type 1, 2 and 3 each set the label; any other value leaves the text unchanged.
        switch (data.getType()) {
            case 3:
                tvPayType.setText("");
                break;
            case 1:
                tvPayType.setText("");
                break;
            case 2:
                tvPayType.setText("");
                break;
        }


    }

    /**
     * 拨打电话
     */
    public void dialPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
