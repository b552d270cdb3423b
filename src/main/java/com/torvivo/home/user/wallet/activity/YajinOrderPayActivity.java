/*
 * Cashier screen for a deposit top-up. onCreate reads the order and wallet amounts left in
 * UserSession by the previous screen, shows the order amount and hides the wallet row. The three
 * payment checkboxes are kept exclusive by their change listeners, and row clicks only check a
 * box, so tv_pay dispatches on whichever box is checked. The WeChat path marks the payment as
 * "YAJIN_IN" in AppConfig and sends an authorisation request. The address row opens
 * UserAddressActivity, whose result onActivityResult parses into the address panel.
 */
package com.torvivo.home.user.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;

import java.text.DecimalFormat;

public class YajinOrderPayActivity extends BaseActivity {

    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.ll_choice_area)
    LinearLayout llChoiceArea;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.cb_wallet)
    CheckBox cbWallet;
    @BindView(R.id.ll_wallet_layout)
    LinearLayout llWalletLayout;

    /**
     * Read from the launching intent; each falls back to 0 when the extra is missing, as when
     * YatongInvestActivity starts this screen without extras.
     */
    private Integer orderId, carAddressId;
    /**
     * code comes from the intent and may be null; orderMoney and walletMoney are copied from
     * UserSession in onCreate.
     */
    private String code, orderMoney, walletMoney;

    private String payType = "1";

    /**
     * Last address returned by UserAddressActivity; null until one arrives.
     */
    private AddressBean address;

    private Handler mHandler = new ActivityHandler(this);

    /**
     * Static reference to the live screen. onDestroy clears it only while it still points to that
     * screen, so a newer screen that has already replaced it keeps its entry.
     */
    public static YajinOrderPayActivity instance;

    /**
     * 微信的API
     */
    public IWXAPI wxApi;

    /**
     * Called after initView, so the row stays hidden even though the wallet checkbox listener is
     * attached.
     */
    private void hideWalletLayout() {
        //压金充值中隐藏
        llWalletLayout.setVisibility(View.GONE);
    }

    private void initView() {
        tvHeaderTitle.setText("收银台");
        tvOrderMoney.setText(orderMoney);
        // The address detail panel stays hidden until onActivityResult receives an address.
        llAddressDetail.setVisibility(View.GONE);

        // WeChat is checked before any listener is attached, so this default fires no listener.
        cbWechat.setChecked(true);
        // Checking a box clears the other two; their listeners then see false and do nothing, so
        // the calls don't loop. Unchecking clears nothing, so tapping the checked box can leave
        // none checked, which tv_pay answers with a toast.
        cbWechat.setOnCheckedChangeListener((s,b)->{
            if (b){
                cbAlipay.setChecked(false);
                cbWallet.setChecked(false);
            }
        });

        cbAlipay.setOnCheckedChangeListener((s,b)->{
            if (b){
                cbWechat.setChecked(false);
                cbWallet.setChecked(false);
            }
        });

        cbWallet.setOnCheckedChangeListener((s,b)->{
            if (b){
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
            }
        });


    }

    /**
     * 微信支付
     */
    public void payWithWechat(){

        // Tags the payment as a deposit top-up; the refund screen writes "YAJIN_BACK" to the same
        // key.
        AppConfig.PAY_SUCCESS_TYPE_KEY = "YAJIN_IN";
        // WXEntryActivity hands the authorisation's code on by LOGIN_TYPE; its deposit branch is
        // keyed "", so a former sign-in or withdrawal does not take the code.
        AppConfig.LOGIN_TYPE = "";

        // A new IWXAPI is created and registered on every pay tap, replacing the previous one in
        // wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Without WeChat installed, the toast is shown and the screen stays open, with both
        // AppConfig values already changed.
        if(!wxApi.isWXAppInstalled()){
            ToastHelper.INSTANCE.show(activity,"未安装微信客户端");
            return;
        }

        // The snsapi_userinfo request is answered asynchronously, outside this method.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        wxApi.sendReq(req);
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay() {

    }

    /**
     * 钱包支付
     */
    private void payWithWallet() {
    }

    private void loadOrderFromCode() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("PPPPP", "requestCode:" + requestCode + " resultCode:" + resultCode);
        // 200 is both the request code used for UserAddressActivity and the result code expected
        // back; any other pair, including the platform's RESULT_OK (-1), is ignored.
        if (requestCode == 200 && resultCode == 200) {
            //收货地址选择完毕
            if (data != null) {
                // The picker returns the address as a JSON string under "addressInfo", parsed with
                // fastjson into AddressBean; if that yields null, the panel stays hidden.
                address = JSON.parseObject(data.getStringExtra("addressInfo"), AddressBean.class);
                if (address != null) {
                    llAddressDetail.setVisibility(View.VISIBLE);
                    // City and street are joined with no separator between them.
                    tvAddress.setText(address.getCity()+address.getAddress());
                    tvContact.setText(address.getName());
                    tvPhone.setText(address.getTel());
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yajin_order_pay);
        // Binding comes first because initView and hideWalletLayout use the bound views.
        ButterKnife.bind(this);
        instance = this;
        orderId = getIntent().getIntExtra("orderId", 0);
        carAddressId = getIntent().getIntExtra("carAddressId", 0);
        code = getIntent().getStringExtra("code");

        // Must be read before initView, which writes orderMoney into tvOrderMoney.
        orderMoney = UserSession.getOrderMoney();
        walletMoney = UserSession.getWalletMoney();

        if (code != null) {
            loadOrderFromCode();
        }

        initView();
        hideWalletLayout();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_pay, R.id.ll_address_info, R.id.ll_alipay, R.id.ll_wechat, R.id.ll_wallet_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_address_info:
                Intent intent = new Intent(YajinOrderPayActivity.this, UserAddressActivity.class);
                intent.putExtra("type", "choice");
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_pay:
                // The first checked box wins, in the order WeChat, Alipay, wallet; with none
                // checked, a toast asks for a choice.
                if (cbWechat.isChecked()){
                    payWithWechat();
                }else if (cbAlipay.isChecked()){
                    payWithAlipay();
                }else if (cbWallet.isChecked()){
                    payWithWallet();
                }else {
                    ToastHelper.INSTANCE.show(YajinOrderPayActivity.this,"请选择支付方式");
                }
                break;
            // Row taps only check the box; that box's listener clears the other two.
            case R.id.ll_wechat:
                cbWechat.setChecked(true);
                break;
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                break;
            case R.id.ll_wallet_layout:
                cbWallet.setChecked(true);
                break;
        }
    }


}
