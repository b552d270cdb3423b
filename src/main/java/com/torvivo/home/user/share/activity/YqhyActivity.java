/*
 * Shows the user's invite screen: it fetches a QR code from the server when created, and it can
 * save a snapshot of the info panel as an image file. onCreate binds the views, sets the title and
 * starts loadQrCode. The save button runs saveQrCodeImage. That method asks for storage
 * permissions, draws clInfo into a bitmap with captureView, and writes it with BitmapSaver. Saving
 * is blocked while shareUrl is empty.
 */
package com.torvivo.home.user.share.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import com.torvivo.home.common.util.BitmapSaver;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

/**
 * 邀请好友
 */
public class YqhyActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.imageView2)
    SimpleDraweeView imageView2;
    /**
     * This class only reads shareUrl. saveQrCodeImage refuses to save while it is null or empty.
     */
    String shareUrl;

    void loadQrCode() {
        // Nothing in this class hides the loading dialog, so closing it is left to QrCodeObserver.
        LoadingDialogUtil.show(this);
        // Sends the session token and the literal "2" as the request arguments. The response goes
        // to QrCodeObserver, which is given this activity.
        ApiClient.getInstance().getQrCode(UserSession.getToken(), "2").compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new QrCodeObserver(this));
    }

    void initTitle(){
        tvHeaderTitle.setText("邀好友 同洗车");
    }

    void saveQrCodeImage(){
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(shareUrl)) {
            ToastHelper.INSTANCE.show(this,"获取二维码失败，请重试");
            return;
        }
        // The rationale callback continues the request at once, without explaining anything to the
        // user. If permission is granted, the image is saved; if it is denied, the user is only
        // warned in the permanent-denial case.
        AndPermission.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).rationale((context, permissions, executor) -> executor.execute()).onGranted(permissions -> {
            // The file name is fixed, so each save writes to the same name in the image cache
            // directory. An empty result from BitmapSaver is treated as failure.
            String torvivoUser = BitmapSaver.saveBitmap(this, UserSession.getImageCacheDir(), "acmeUser.png", captureView(clInfo));
            if (TextUtils.isEmpty(torvivoUser)){
                ToastHelper.INSTANCE.show(this,"图片保存失败"+torvivoUser);
            }else {
                ToastHelper.INSTANCE.show(this,"图片已保存在"+torvivoUser);
            }
        }).onDenied(permissions -> {
            // A denial where the user can still be asked again ends silently.
            if (AndPermission.hasAlwaysDeniedPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                ToastHelper.INSTANCE.show(this, "请同意访存储权限");
            }

        }).start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yqhy);
        ButterKnife.bind(this);
        initTitle();
        loadQrCode();
    }

    @OnClick({R.id.ll_back, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_save:
                saveQrCodeImage();
                break;
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, which uses 4 bytes per
     * pixel: a 720x1000 panel takes 2,880,000 bytes. The view must already be laid out, because a
     * zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }
}
