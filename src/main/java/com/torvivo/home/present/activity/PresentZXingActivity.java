/*
 * Shows a scannable QR code for a present together with owner details loaded from the server.
 * onCreate reads two id extras, encodes them into a QR bitmap for the ImageView, starts an
 * asynchronous user-info request whose result goes to PresentZXingUserObserver, and registers a
 * receiver for the "present_get" broadcast. onDestroy unregisters that receiver, so registration
 * and removal are paired per instance. Two of the click targets close the screen; the third writes
 * static AppConfig values and then opens YajinOrderPayActivity.
 */
package com.torvivo.home.present.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;
import com.torvivo.home.util.AppConfig;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

//送礼物扫码界面
public class PresentZXingActivity extends BaseActivity {

    /**
     * Filled from the "id" and "Id" extras, whose keys differ only in case; a missing extra leaves
     * its field null.
     */
    private String presentId, presentIdAlt;

    /**
     * Built with this activity at construction; it must be registered in onCreate before the
     * matching unregister in onDestroy.
     */
    private BroadcastReceiver presentGetReceiver = new PresentZXingReceiver(this);

    @BindView(R.id.iv_present_zxing_head)
    SimpleDraweeView iv_present_zxing_head;
    @BindView(R.id.iv_present_zxing_zxing)
    ImageView iv_present_zxing_zxing;

    @BindView(R.id.tv_present_zxing_name)
    TextView tv_present_zxing_name;
    @BindView(R.id.tv_present_zxing_address)
    TextView tv_present_zxing_address;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
        ButterKnife.bind(this);

        presentId = getIntent().getStringExtra("id");
        presentIdAlt = getIntent().getStringExtra("Id");

        // Example: id "12" and Id "34" give xiaobuzhijia:12;34. A missing extra is concatenated as
        // the text null.
        String content = "xiaobuzhijia:" + presentId + ";" + presentIdAlt;
        // createQrBitmap returns null when encoding fails, which leaves the ImageView with no
        // bitmap.
        iv_present_zxing_zxing.setImageBitmap(createQrBitmap(content));

        loadPresentInfo();

        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("present_get");
        registerReceiver(presentGetReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(presentGetReceiver);
    }

    //生成二维码图片
    private Bitmap createQrBitmap(String content) {
        Bitmap bitmap;
        Hashtable<EncodeHintType, Object> qrParam = new Hashtable<EncodeHintType, Object>();
        // Level L is the lowest QR error-correction level, giving the most room for data and the
        // least tolerance for damage; UTF-8 lets non-ASCII content encode.
        qrParam.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        qrParam.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // 300 by 300 is the requested size; the code below reads width and height back from
            // the matrix rather than assuming them.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300, qrParam);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Pixels are stored row by row: with width 300, module (5, 2) goes to index 2*300+5 =
            // 605, matching the stride passed to setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        // Light modules get alpha 0, so whatever is behind the ImageView shows
                        // through; ARGB_8888 below keeps that alpha channel.
                        pixels[y * width + x] = 0x00ffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void loadPresentInfo() {
        // The token falls back to an empty string, and the request is sent either way.
        String xmToken = MyApplication.appHelper.getString("XUNMA_TOKEN", "");

        Map<String, String> map = new HashMap<>();
        map.put("xmToken", xmToken);
        ApiService.getApiService().getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new PresentZXingUserObserver(this));
    }

    @OnClick({R.id.iv_close_present_zxing, R.id.iv_present_zxing_backpresent, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.iv_close_present_zxing:
                finish();
                break;
            case R.id.iv_present_zxing_backpresent:
                finish();
                break;
            case R.id.tv_pay:
                Intent item =new Intent(this, YajinOrderPayActivity.class);
                // These static values are set before the next activity starts and stay visible to
                // any other code that reads AppConfig.
                AppConfig.userToken="30";
                AppConfig.userId="1";
                startActivity(item);
                break;
        }
    }
}
