/*
 * Shows a gift's name, price and a QR code built from two intent extras joined with a semicolon.
 * While the screen is open, a broadcast receiver listens for the "present_get" action. onCreate
 * fills the views, draws the code, requests a QR token through requestToken, and then registers
 * the receiver. onDestroy unregisters it, so the register and unregister calls must stay paired
 * one to one.
 */
package com.torvivo.home.user.present.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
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
import com.torvivo.home.user.util.qrcode.QrCodeUtils;

import java.util.HashMap;
import java.util.Map;

public class PresentZXingActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_present_zxing_head)
    SimpleDraweeView iv_present_zxing_head;
    @BindView(R.id.iv_present_zxing_zxing)
    ImageView iv_present_zxing_zxing;
    @BindView(R.id.tv_present_zxing_name)
    TextView tv_present_zxing_name;
    @BindView(R.id.tv_present_zxing_gift_name)
    TextView tv_present_zxing_gift_name;
    @BindView(R.id.tv_present_zxing_gift_price)
    TextView tv_present_zxing_gift_price;

    /**
     * All four values are read once in onCreate from the launching intent and are never changed
     * afterwards.
     */
    private String ticketId, giftName, giftPrice, userId;

    /**
     * The session token is sent under the key "xmToken". QrTokenObserver receives this activity
     * and handles the response on the thread set by applySchedulers.
     */
    private void requestToken() {
        Map<String, String> params = new HashMap<>();
        params.put("xmToken", UserSession.getToken());
        ApiClient.getInstance().requestQrToken(params).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new QrTokenObserver(this));
    }

    /**
     * Built when the activity is constructed with this activity passed in, so it exists before
     * onCreate registers it.
     */
    private BroadcastReceiver giftGetReceiver = new GiftGetReceiver(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_zxing);
        ButterKnife.bind(this);
        ticketId = getIntent().getStringExtra("");
        giftName = getIntent().getStringExtra("gift_name");
        giftPrice = getIntent().getStringExtra("giftPrice");
        userId = getIntent().getStringExtra("");
        tvHeaderTitle.setText("");
        tv_present_zxing_gift_name.setText(giftName);
        // Concatenation turns a missing giftPrice extra into the text "null".
        tv_present_zxing_gift_price.setText("" + giftPrice);

        // Example: ticketId "7" and userId "42" give the text "7;42"; a missing extra becomes
        // "null" on its side of the semicolon.
        String qrText = ticketId + ";" + userId;
        Bitmap bitmap = QrCodeUtils.createQrCode(qrText);

        iv_present_zxing_zxing.setImageBitmap(bitmap);

        requestToken();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("present_get");
        // Registered only in onCreate. onDestroy's unregister assumes this ran, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(giftGetReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(giftGetReceiver);
    }


    /**
     * Both the back icon and the close icon simply finish the screen, which then triggers
     * onDestroy.
     */
    @OnClick({R.id.iv_header_back, R.id.iv_present_zxing_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.iv_present_zxing_close:
                finish();
                break;
        }
    }
}
