/*
 * Shows a poster screen and can save the poster area as an image. A save tap first checks that
 * posterUrl and posterName are present, then asks for storage permissions through AndPermission.
 * Once they are granted, it draws clInfo into a bitmap and writes it as a PNG through BitmapSaver
 * into the user's image cache directory. A toast reports the outcome and includes the returned
 * path.
 */
package com.torvivo.home.work.market.activity;

import android.Manifest;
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
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.util.BitmapSaver;
import com.torvivo.home.common.util.UserSession;
import com.yanzhenjie.permission.AndPermission;

public class GoodShareActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.img_poster)
    SimpleDraweeView imageView;
    @BindView(R.id.img_qrcode)
    SimpleDraweeView imageView2;

    /**
     * Both must be non-empty for savePoster to get past its first check; posterName also becomes
     * the file name.
     */
    String posterUrl;
    String posterName;

    void initTitle() {
        tvHeaderTitle.setText("商品海报");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_share);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    void initData() {

    }

    @OnClick({R.id.back_view, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.bt_save:
                savePoster();
                break;
        }
    }

    void savePoster() {
        // TextUtils.isEmpty treats null and "" alike, so either missing value stops the save
        // before any permission prompt appears.
        if (TextUtils.isEmpty(posterUrl) || TextUtils.isEmpty(posterName)) {
            ToastHelper.INSTANCE.show(this, "获取参数失败，请重试");
            return;
        }

        AndPermission.with(this).permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, permissions, request) -> request.execute())
                .onGranted(permissions -> {
                    // Runs only after both permissions are granted; the name gets a .png suffix,
                    // so "poster1" becomes "poster1.png".
                    String imgPath = BitmapSaver.saveBitmap(this, UserSession.getImageCacheDir(), posterName + ".png", createBitmapFromView(clInfo));
                    // A null or empty path from BitmapSaver counts as failure.
                    if (TextUtils.isEmpty(imgPath)) {
                        ToastHelper.INSTANCE.show(this, "图片保存失败" + imgPath);
                    } else {
                        ToastHelper.INSTANCE.show(this, "图片已保存在" + imgPath);
                    }
                })
                .onDenied(deniedPermissions -> {
                    // A toast appears only when a permission is permanently denied; an ordinary
                    // denial ends silently.
                    if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(this, "请同意访存储权限");
                    }
                })
                .start();
    }

    private Bitmap createBitmapFromView(View view) {
        // Uses the view's current laid-out size, so this must run after layout, because a zero
        // width or height makes Bitmap.createBitmap throw. At 1080 by 1920 pixels, ARGB_8888 uses
        // four bytes per pixel and allocates 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children onto the canvas, so the PNG holds what clInfo
        // currently shows.
        view.draw(canvas);
        return bitmap;
    }
}
