/*
 * Collects photos of both sides of an identity card, previews them, then compresses and uploads
 * them. Each side is picked or shot through Matisse after camera and storage permission, under
 * request code 1 for the front and 2 for the back. onActivityResult stores the path in
 * frontImagePath or backImagePath. Submit needs both paths; submitIdCard then compresses each with
 * Luban, passing every result to IdCardCompressListener together with the shared files list.
 * uploadCompressedImages hands the files to uploadIdCards, and uploadIdCard posts a single back
 * image.
 */
package com.torvivo.home.user.userinfo.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.user.userinfo.bean.IDCardBean;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * <p>实名认证界面</p>
 */
public class UpIDCardActivity extends BaseActivity {


    @BindView(2131297589)
    TextView tvHeaderTitle;
    @BindView(2131296688)
    QMUIRadiusImageView ivUp;
    @BindView(2131296638)
    QMUIRadiusImageView ivBack;


    String frontImagePath;// 选择的正面图片路径
    String backImagePath;// 选择的背面图片路径

    /* 身份证正反面信息 */
    IDCardBean frontIdCard;
    IDCardBackBean backIdCard;

    /**
     * openImagePicker runs only from onGranted, with the same request code, so the result comes
     * back under 1 or 2.
     */
    void pickImage(int requestCode) {
        AndPermission.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(data -> openImagePicker(requestCode))// 允许
                .onDenied(data -> {
                })// 拒绝
                .start();
    }

    /**
     * 打开图片拾取器
     *
     * @param requestCode 返回结果时使用的请求码
     */
    void openImagePicker(int requestCode) {
        // A single-image picker that also offers the camera; captured photos are stored through
        // the file provider authority given to CaptureStrategy.
        SelectionCreator matisse = Matisse.from(this)
                .choose(MimeType.ofImage(), false);
        matisse.countable(true);
        matisse.capture(true);
        matisse.captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
        matisse.maxSelectable(1);
        matisse.restrictOrientation(1);
        matisse.thumbnailScale(0.85f);
        matisse.imageEngine(new ImageLoaderEngine());
        matisse.forResult(requestCode);
    }

    /**
     * Passes the list on unchanged; uploadIdCards reads only its first entry.
     */
    void uploadCompressedImages(final List<File> files) {
        uploadIdCards(files);
    }

    void submitIdCard() {
        LoadingDialogUtil.show(this,"上传...",false);

        // Index 0 holds the front path and 1 the back. The loop index i given to each
        // IdCardCompressListener tells which side a result belongs to, since the two compressions
        // run on their own after launch.
        List<String> paths = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        paths.add(frontImagePath);
        paths.add(backImagePath);
        for (int i = 0; i < paths.size(); i++) {
            Luban.Builder lb = Luban.with(this);
            lb.load(paths.get(i));
            // ignoreBy is in KB, so images at or under 100 KB are not compressed.
            lb.ignoreBy(100);
            lb.setTargetDir(UserSession.getImageCacheDir());
            // A path that is empty or ends in .gif, in any letter case, fails the filter and is
            // not compressed.
            lb.filter(path -> !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif")
                    ));
            lb.setCompressListener(new IdCardCompressListener(this, files, i, paths));
            lb.launch();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result list keeps the earlier path and preview.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result.size() == 0) return;
            frontImagePath = result.get(0);
            // The preview shows the raw picked file; compression happens only on submit.
            Uri imageUri = Uri.fromFile(new File(frontImagePath));
            ivUp.setImageURI(imageUri);

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result.size() == 0) return;
            backImagePath = result.get(0);
            Uri imageUri = Uri.fromFile(new File(backImagePath));
            ivBack.setImageURI(imageUri);

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.mipmap.iv_card_back);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("证件认证");
    }

    /**
     * 2131296816 closes the screen, 2131296444 picks the front image under request 1, cl_header
     * picks the back under request 2, and 2131297407 submits.
     */
    @OnClick({2131296816, 2131296444, R.id.cl_header, 2131297407})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296816:
                finish();
                break;
            case 2131296444:
                pickImage(1);
                break;
            case R.id.cl_header:
                pickImage(2);
                break;
            case 2131297407:// 提交
                // The front is checked first, so a tap with both images missing shows only the
                // front toast.
                if (TextUtils.isEmpty(frontImagePath)){
                    ToastHelper.INSTANCE.show(this,"请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(backImagePath)){
                    ToastHelper.INSTANCE.show(this,"请上传身份证反面");
                    return;
                }

                submitIdCard();
                break;
        }
    }

    /**
     * 上传身份证信息
     */
    void uploadIdCards(List<File> files) {
        // Only files.get(0) is sent, as multipart field "image" named after the file. An empty
        // list throws here, and the whole list goes to IdCardFrontSubscriber.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), files.get(0));
        MultipartBody.Part imgPart =
                MultipartBody.Part.createFormData("image", files.get(0).getName(), requestFile);
        ApiClient.getService().uploadIdCardFront(imgPart)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new IdCardFrontSubscriber(this, files));
    }

    /**
     * 上传身份证反面
     *
     * @param file 压缩后的图片
     */
    void uploadIdCard(File file) {
        // Uses the same multipart shape as uploadIdCards for one file, sent to the back-side
        // endpoint, with IdCardBackSubscriber handling the reply.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part imgPart =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        ApiClient.getService().uploadIdCardBack(imgPart)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new IdCardBackSubscriber(this));
    }
}
