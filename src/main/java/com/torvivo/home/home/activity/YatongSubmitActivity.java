/*
 * Lets the user ask for a barrel deposit refund. onCreate fetches the deposit through ApiClient
 * and hands the reply to YatongDepositObserver, while RefundAmountWatcher follows the count typed
 * into dtNum. The submit button checks that count against barrelCount, asks for confirmation, then
 * branches on payType. On 0, submitRefund leaves the amounts in UserSession and AppConfig and
 * sends a WeChat authorisation request; any other value opens ZhifubaoYajinActivity with the count
 * and money as extras. Within this class, refundMoney is assigned only by the tv_all button, from
 * barrelCount.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.util.AppConfig;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class YatongSubmitActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.dt_num)
    EditText dtNum;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_bt)
    TextView tvBt;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ali_pay_checkV)
    View aliPayCheckV;
    @BindView(R.id.wechat_checkV)
    View wechatCheckV;


    /**
     * Upper bound for the typed refund count in the tv_bt check; tv_all also turns it into the
     * full refund amount.
     */
    int barrelCount;
    /**
     * Refund amount passed on by both refund paths; in this class only the tv_all branch assigns
     * it, as barrelCount * 30.
     */
    int refundMoney;

    /**
     * 0 sends the refund through submitRefund and any other value through ZhifubaoYajinActivity;
     * tapping wechat_pay sets it to 0 and ali_pay sets it to 1.
     */
    private int payType = 0;

    /**
     * 微信的API
     */
    public IWXAPI wxApi;

    private void loadDeposit() {
        LoadingDialogUtil.show(activity, "获取押金...");
        String token = UserSession.getToken();
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);

        // The reply is delivered to YatongDepositObserver, which is given this activity.
        ApiClient.getService().payWaterCardDeposit(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new YatongDepositObserver(this));
    }


    /**
     * 提交压金退款
     */
    public void submitRefund() {
        // The "YAJIN_BACK" key and the two session amounts are written before the WeChat request,
        // since they are what is left for the code handling the reply after this activity has
        // finished.
        AppConfig.PAY_SUCCESS_TYPE_KEY = "YAJIN_BACK";
        // Example: refundMoney 90 is stored as "90".
        UserSession.setOrderMoney(new BigDecimal(refundMoney).toString());
        // The typed count is trimmed and normalised through BigDecimal, so " 03 " is stored as
        // "3"; text that is not a number makes the constructor throw NumberFormatException before
        // any request is sent.
        UserSession.setWalletMoney(new BigDecimal(dtNum.getText().toString().trim()).toString());

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        if(!wxApi.isWXAppInstalled()){
            ToastHelper.INSTANCE.show(YatongSubmitActivity.this,"未安装微信客户端");
        } else {
            // Asks WeChat for snsapi_userinfo authorisation; the answer arrives asynchronously,
            // not as a result of this call.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            wxApi.sendReq(req);
        }
        // The activity closes in both branches, including right after the not-installed toast.
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yatong_submit);
        // Views must be bound before the title is set and the watcher attached, since both use
        // bound fields.
        ButterKnife.bind(this);

        tvHeaderTitle.setText("押金退还");

        loadDeposit();

        dtNum.addTextChangedListener(new RefundAmountWatcher(this));

    }

    @OnClick({R.id.ll_back,  R.id.tv_delete, R.id.tv_all, R.id.tv_bt, R.id.wechat_pay, R.id.ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ali_pay:
                payType = 1;
        aliPayCheckV.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_checked));
        wechatCheckV.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_uncheck));
                break;
            case R.id.wechat_pay:
                payType = 0;
                wechatCheckV.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_checked));
                aliPayCheckV.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_uncheck));
                break;
            case R.id.tv_delete:
                dtNum.setText("");
                break;
            case R.id.tv_all:
                // Full refund at 30 per barrel: 3 barrels gives 90, shown in tvAllMoney, and then
                // the count 3 is written into dtNum.
                refundMoney = barrelCount * 30;
                tvAllMoney.setText(refundMoney + "");
                dtNum.setText(barrelCount + "");
                break;
            case R.id.tv_bt:
                // Appending "" turns the Editable into a String; an empty field stops here with a
                // toast.
                String mNum = dtNum.getText() + "";
                if (mNum.length() == 0) {
                    ToastHelper.INSTANCE.show(activity, "请输入退还桶数");
                    return;
                }

                // With 2 barrels left, a typed 3 is refused and 2 passes; 0 also passes. The text
                // must parse as an int, or parseInt throws NumberFormatException.
                if (Integer.parseInt("" + dtNum.getText()) > barrelCount) {
                    ToastHelper.INSTANCE.show(activity, "剩余可退桶数不足，请重新输入");
                    return;
                }

                CustomDialogBuilder confirmDialog = new CustomDialogBuilder(this);
                confirmDialog.create();
                confirmDialog.setCancelable(false);
                confirmDialog.setMessage("提交后将无法撤回，\n是否确认提交？");
                confirmDialog.setTitle("提醒");
                confirmDialog.setNegativeButton("取消", v -> {
                });
                confirmDialog.setPositiveButton("确定", v -> {
                   // The positive button picks the path from payType. 0 runs submitRefund. Any
                   // other value opens ZhifubaoYajinActivity with the trimmed count and
                   // refundMoney as BigDecimal strings, and this activity stays open.
                   if (payType == 0) {
                       submitRefund();
                   } else {
                       startActivity(new Intent(this, ZhifubaoYajinActivity.class)
                               .putExtra("num", new BigDecimal(dtNum.getText().toString().trim()).toString())
                               .putExtra("money", new BigDecimal(refundMoney).toString()));
                   }
                });
                confirmDialog.show();
                break;
        }
    }

}
