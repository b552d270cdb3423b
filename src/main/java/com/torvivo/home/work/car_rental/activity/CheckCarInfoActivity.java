/*
 * Shows the car and mileage details of one rental order and lets the user act on it according to
 * the order type passed in the intent. onCreate binds the views, then initView reads the intent
 * extras and sets which controls are visible, then fetchCheckInfo requests the details. That order
 * matters because the request uses the orderId that initView sets. fillCarInfo copies checkInfo
 * into the text views. The submit button either opens the agreement screen or sends a
 * confirmation, depending on orderType.
 */
package com.torvivo.home.work.car_rental.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CheckCarInfoBean;

public class CheckCarInfoActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bsx)
    TextView tvBsx;
    @BindView(R.id.tv_zws)
    TextView tvZws;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_cklc)
    TextView tvCklc;
    @BindView(R.id.tv_rk_lc)
    TextView tvRkLc;
    @BindView(R.id.tv_ywy)
    TextView tvYwy;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hcd_title)
    TextView tvHcdTitle;
    @BindView(R.id.tv_hcd)
    TextView tvHcd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Intent extra "type", expected to be "1", "2" or "3". Any other value leaves the layout's
     * default visibility and makes the submit click do nothing.
     */
    private String orderType;
    private String orderId;
    private String agreementUrl;
    /**
     * Set to -1 when the intent has no "status" extra, which hides the inspection section for
     * view-only orders.
     */
    private Integer status;
    /**
     * Read by fillCarInfo, so it must be set before that call. A null value ends in a failure
     * toast instead of filling the views.
     */
    CheckCarInfoBean checkInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car_info);
        ButterKnife.bind(this);
        initView();
        fetchCheckInfo();
    }

    /**
     * Shows the loading dialog and requests the check details using the session token and orderId.
     * The result goes to CarInfoObserver on the schedulers that RxSchedulers applies.
     */
    void fetchCheckInfo() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance().getCheckCarInfo(UserSession.getToken(), orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarInfoObserver(this));
    }

    void initView() {
        tvHeaderTitle.setText("车辆信息");
        orderType = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        agreementUrl = getIntent().getStringExtra("agreementUrl");
        status = getIntent().getIntExtra("status", -1);
        // type "1": pick up the car, "2": return the car, "3": view only
        if ("1".equals(orderType)) {
            tvHcdTitle.setVisibility(View.GONE);
            tvHcd.setVisibility(View.GONE);
            tvSubmit.setText("确认取车");
        } else if ("2".equals(orderType)) {
            tvSubmit.setText("确认还车");
        } else if ("3".equals(orderType)) {
            tvSubmit.setVisibility(View.GONE);
            // status is unboxed here. For example, status 5 shows the inspection title and link,
            // while 4 or the default -1 hides them.
            if (status > 4) {
                tvHcdTitle.setVisibility(View.VISIBLE);
                tvHcd.setVisibility(View.VISIBLE);
            } else {
                tvHcdTitle.setVisibility(View.GONE);
                tvHcd.setVisibility(View.GONE);
            }
        }
    }

    void fillCarInfo() {
        if (checkInfo == null) {
            ToastHelper.INSTANCE.show(CheckCarInfoActivity.this, "获取信息失败");
            return;
        }
        CarDetailBean carInfo = checkInfo.getCarInfo();
        ivImg.setImageURI(carInfo.getImage());
        tvName.setText(carInfo.getName());
        // tvBsx and tvZws each end in " | ", so they read as one line together with tvXh, which
        // ends in "续航".
        tvBsx.setText(carInfo.getGearType() + " | ");
        tvZws.setText(carInfo.getSeat() + " | ");
        tvXh.setText(carInfo.getEndurance() + "续航");
        tvCph.setText(checkInfo.getCarNo());
        tvYs.setText(checkInfo.getCarColor());
        tvCklc.setText(checkInfo.getOutKm() + "公里");
        // TextUtils.isEmpty is true for both null and "", so a missing return mileage shows "-".
        // For example, "1520" shows "1520公里".
        if (TextUtils.isEmpty(checkInfo.getInKm())) {
            tvRkLc.setText("-");
        } else {
            tvRkLc.setText(checkInfo.getInKm() + "公里");
        }

        tvYwy.setText(checkInfo.getUserName());
        tvPhone.setText(checkInfo.getPhone());
    }

    /**
     * Sends confirmCarCheck for orderId with the fixed flag 1 while the loading dialog shows;
     * CarCheckObserver handles the outcome. Only the submit click for type "2" calls this.
     */
    void confirmPickup() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance().confirmCarCheck(UserSession.getToken(), orderId, 1)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CarCheckObserver(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_report, R.id.tv_hcd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Type "1" goes on to the agreement screen with the agreement URL and orderId, and
                // type "2" confirms here. Type "3" hides this button, so no other type reaches an
                // action.
                if ("1".equals(orderType)) {
                    startActivity(new Intent(this, XieYiActivity.class).putExtra("agreementUrl", agreementUrl).putExtra("orderId", orderId).putExtra("type", "1"));
                } else if ("2".equals(orderType)) {
                    confirmPickup();
                }
                break;
            case R.id.tv_report:
                // ReportActivity gets an int "type": 1 from the report link and 2 from the
                // inspection link, both for the same orderId.
                startActivity(new Intent(this, ReportActivity.class).putExtra("orderId", orderId).putExtra("type", 1));
                break;
            case R.id.tv_hcd:
                startActivity(new Intent(this, ReportActivity.class).putExtra("orderId", orderId).putExtra("type", 2));
                break;
        }
    }
}
