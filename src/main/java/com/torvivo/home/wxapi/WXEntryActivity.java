/*
 * Receives WeChat SDK callbacks by passing the launching intent to IWXAPI.handleIntent, which
 * calls onReq or onResp. A successful auth response yields a code that, depending on
 * AppConfig.LOGIN_TYPE, is either used for login or passed to YajinOrderPayActivity,
 * WithdrawActivity or GiveBackTActivity. Every non-zero errCode just finishes the activity. Login
 * sends the code with device details to the server and reports to LoginObserver. uploadXmToken
 * posts a stored token the same way, reporting to UploadTokenObserver.
 */
package com.torvivo.home.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.activity.GiveBackTActivity;
import com.torvivo.home.home.activity.WithdrawActivity;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录回调
 *
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);

        // handleIntent reads the SDK data WeChat put on the launching intent and calls back onReq
        // or onResp on this activity.
        wxApi = WXAPIFactory.createWXAPI(this, "", false);

        wxApi.handleIntent(this.getIntent(), this);
    }

    @SuppressWarnings("unused")
    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq baseReq) {
    }

    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp baseResp) {
        // errCode 0 is success; the cancel (-2), denied (-4) and all other codes close the
        // activity without a message.
        switch (baseResp.errCode) {
            case 0:
                // Type 1 is the SDK's auth response, so only then is the cast to SendAuth.Resp
                // safe. A successful response of another type reaches break without finishing.
                if (baseResp.getType() == 1) {  //判断是否为授权请求，否则ClassCastException

                    String code = ((com.tencent.mm.opensdk.modelmsg.SendAuth.Resp) baseResp).code;
                    //请求登录成功、分享成功
                    AppLogger.info("" + code);
                    // LOGIN_TYPE is shared static state in AppConfig, and it alone picks where the
                    // code goes. If it matches no branch, nothing happens and the activity is not
                    // finished.
                    if (AppConfig.LOGIN_TYPE.equals("LOGIN")) { //微信登录
                        loginWithCode(code);
                    } else if (AppConfig.LOGIN_TYPE.equals("")) { //车辆 押金支付
                        // The code travels as an extra, and this activity finishes so that going
                        // back does not return to it.
                        Intent intent = new Intent(this, YajinOrderPayActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.LOGIN_TYPE.equals("WITHDRAW")) { //微信提现授权
                        Intent intent = new Intent(this, WithdrawActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.LOGIN_TYPE.equals("")) { //退订
                        // GiveBackTActivity gets the code plus AppConfig.userId under the extra
                        // num, AppConfig.userToken under money, and type "1".
                        Intent intent = new Intent(context, GiveBackTActivity.class);
                        intent.putExtra("num", AppConfig.userId);
                        intent.putExtra("money", AppConfig.userToken);
                        intent.putExtra("code", code);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case -2:
                //分享取消
                //登录 拒绝授权

                finish();
                break;
            case -4:

                //发送被拒绝
                //微信授权 拒绝授权

                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 微信code登陆
     *
     * @param code 微信code
     */
    private void loginWithCode(String code) {
        // Builds the login request from the WeChat code plus user agent, IMEI and app version from
        // DeviceUtil. The request runs on the RxSchedulers schedulers, and its result goes to a
        // LoginObserver that holds this activity.
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(this));
        map.put("version", DeviceUtil.getVersion());
        ApiService.getInstance().loginWithWechat(map).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new LoginObserver(this));
    }

    /**
     * 上传xmToken
     */
    final void uploadXmToken() {
        // Reads a stored value from MyApplication.appHelper and sends it under the key xmToken;
        // the result goes to UploadTokenObserver.
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getInstance().uploadToken(map).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UploadTokenObserver(this));
    }

    /**
     * overridePendingTransition(0, 0) turns off the transition animation as this activity leaves
     * the screen.
     */
    @Override
    protected void onPause() {
        //取消动画
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
