package com.torvivo.home.self;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.util.scan.CameraManager;
import com.torvivo.home.util.scan.ScannerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans a QR code with the camera (or from a picture of the album) and redeems it: the activity
 * code gives a wash card, the centre's activity code a gift, any other text is an exchange code.
 * The camera is opened and frames are decoded on a background thread; the torch is switched from
 * the toolbar or with the volume keys.
 */
public class PresentScanActivity extends BaseActivity implements SurfaceHolder.Callback {

    static final int REQUEST_ALBUM = 1001;
    /** When true, only auto and macro focus are tried, never the continuous modes. */
    static boolean disableContinuousAutofocus = false;

    CameraManager cameraManager;
    SurfaceHolder surfaceHolder;
    ScannerView viewfinderView;
    ImageView flashImage;
    /** Runs camera work and decoding off the UI thread. */
    HandlerThread decodeThread;
    Handler handler;
    Runnable decodeRunnable;

    /** While true, decoding waits (the album is open, the screen is in the background or a code was found). */
    volatile boolean paused;
    /** True while a picture from the album is being decoded. */
    boolean scanning;
    boolean torchOn;
    private boolean cameraStarted;
    String scanResult;
    String decodedText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_scan);
        viewfinderView = findViewById(R.id.viewfinder_view);
        flashImage = findViewById(R.id.toolbar_light);
        ToolbarClickListener toolbarClickListener = new ToolbarClickListener(this);
        findViewById(R.id.toolbar_back).setOnClickListener(toolbarClickListener);
        flashImage.setOnClickListener(toolbarClickListener);
        findViewById(R.id.toolbar_gallery).setOnClickListener(toolbarClickListener);

        cameraManager = new CameraManager();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        handler = new Handler(decodeThread.getLooper());
        decodeRunnable = new DecodeTask(this);

        SurfaceView surfaceView = findViewById(R.id.surface_view);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        surfaceHolder.removeCallback(this);
        handler.post(new ScanReleaseTask(this));
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!cameraStarted) {
            cameraStarted = true;
            handler.post(new CameraOpenRunnable(this));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is given back with its surface (in the background, or under the album); the
        // next surface opens it again.
        cameraStarted = false;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> cameraManager.closeDriver());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys switch the torch (up on, down off) instead of the volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            handler.post(new TorchToggleRunnable(this, keyCode));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Only a non-empty text is a code to redeem. */
    boolean isValidResult(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** A frame was decoded: the frame stays on screen and the code is redeemed. */
    void handleResult(Result result, Bitmap thumbnail, float scaleFactor) {
        // Only the first code found, by the camera or in a picture, is redeemed.
        if (scanResult != null) {
            return;
        }
        paused = true;
        viewfinderView.setPreviewBitmap(thumbnail);
        new ScanResultHandler(this, result).run();
    }

    /** A picture from the album was decoded into decodedText: it is redeemed like a camera scan. */
    void showScanResult() {
        scanning = false;
        if (scanResult != null) {
            return;
        }
        paused = true;
        new ScanResultHandler(this, new Result(decodedText, null, null, BarcodeFormat.QR_CODE)).run();
    }

    void openAlbum(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .maxSelectable(maxSelectable)
                .imageEngine(new ImageLoaderEngine())
                .forResult(REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            scanning = true;
            new ScanDecodeThread(this, data).start();
        } else {
            paused = false;
        }
    }

    /** The activity code: a wash card is given to the user. */
    void handleActivityCode() {
        LoadingDialogUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        ApiService.getApiService().getCarWashCardInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCardGiftObserver(this));
    }

    /** The centre's activity code: the user's gift is handed out. */
    void handleCenterActivityCode() {
        LoadingDialogUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("BDHX_TOKEN", ""));
        ApiService.getApiService().receiveNewUserGift(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new GiftSubmitObserver(this));
    }

    /** Any other text is an exchange code. */
    void handleOtherCode() {
        LoadingDialogUtil.show(this);
        ApiService.getApiService().queryExchangeCode(MyApplication.appHelper.getString("BDHX_TOKEN", ""), scanResult)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ChangeIdObserver(this));
    }

    /** Reads a picture no larger than about maxSize pixels a side. */
    static Bitmap decodeSampledBitmap(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxSize || options.outHeight / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** The text of the QR code in the picture, or null when there is none. */
    static String decodeText(PresentScanActivity activity, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Posted once the camera is open in auto or macro focus mode: starts focusing. */
    class AutoFocusRunnable implements Runnable {
        final Camera camera;

        AutoFocusRunnable(Camera camera) {
            this.camera = camera;
        }

        @Override
        public void run() {
            new FocusRetryTask(PresentScanActivity.this, camera).run();
        }
    }

    /** Focuses the camera; AutoFocusListener runs it again 2.5 s after each focus. */
    static class FocusRetryTask implements Runnable {
        final PresentScanActivity activity;
        final Camera camera;

        FocusRetryTask(PresentScanActivity activity, Camera camera) {
            this.activity = activity;
            this.camera = camera;
        }

        @Override
        public void run() {
            if (activity.isFinishing()) {
                return;
            }
            try {
                camera.autoFocus(new AutoFocusListener(this));
            } catch (RuntimeException e) {
                // The camera is released or busy: try again later.
                activity.handler.postDelayed(this, 2500);
            }
        }
    }
}
