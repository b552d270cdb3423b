/*
 * Collects front and back photos of an identity card and uploads them. Tapping a card area stores
 * 250 (front) or 260 (back) in cropRequestCode, shows an ImagePickerDialog, and prepares a
 * timestamped camera output path. Camera and crop results both come back under that code, which
 * routes the chosen path into frontPath or backPath and its preview. Submit requires both paths,
 * then compresses one image with Luban; the compress listener receives the original path. The
 * upload methods post multipart requests and pass the responses to their observers. A static
 * instance field exposes the live activity to other code.
 */
package com.torvivo.home.present.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.gift.dialog.ImagePickerDialog;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.home.bean.IDCardBean;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.crop.CropImageActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class UpIDCardActivity extends BaseActivity {

    @BindView(R.id.iv_id_card_)
    SimpleDraweeView ivIdCard;
    @BindView(R.id.iv_id_card_back)
    SimpleDraweeView ivIdCardback;
    @BindView(R.id.tv_bt)
    TextView tvBt;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.rl_idcard_back)
    RelativeLayout rlIdcardBack;
    ImagePickerDialog loadingDialog;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this object, so an
     * older instance being destroyed does not clear a newer one's reference.
     */
    public static UpIDCardActivity instance;

    String photoOutputPath;
    String cameraPath;
    List<String> selectedPaths;

    /**
     * A result with this code is treated as a gallery pick whose first selected path is sent on to
     * cropping.
     */
    static int pickRequestCode = 15;
    /**
     * Static, so every instance shares the value that the last card tap wrote. The camera and crop
     * launches both reuse it as their request code, so the result arrives in the branch for the
     * tapped side.
     */
    private static int cropRequestCode = 250;
    private static int maxImageSize = 300;

    String frontPath;//正面地址
    String backPath;//背面地址
    IDCardBean frontCard;//身份证正面信息
    IDCardBackBean backCard;//身份证背面信息
    boolean backUploading;//是否正在上传背面照片

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upidcard);
        ButterKnife.bind(this);
        instance = this;
        tvHeaderTitle.setText("证件认证");
        loadingDialog = new ImagePickerDialog(context, new IdCardSourceSelectListener(this));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    //打开相机
    final void openCamera() {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // photoOutputPath must already be set, which the card taps do.
        File cameraFile = new File(photoOutputPath);
        Uri imageUri = Uri.fromFile(cameraFile);
        cameraPath = cameraFile.getPath();
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera result returns under 250 or 260, the same code a crop would use.
        startActivityForResult(takeIntent, cropRequestCode);
    }

    @OnClick({R.id.ll_back, R.id.rl_idcard, R.id.rl_idcard_back,R.id.tv_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //身份证正面
            case R.id.rl_idcard:
                // The side is chosen before the dialog opens, so whichever source the user picks
                // returns to the front branch.
                cropRequestCode = 250;
                loadingDialog.show();
                // The timestamp is in milliseconds: a getTime() of 123 gives
                // /storage/emulated/0/Pictures/Screenshots/IMG_123.jpg.
                photoOutputPath = "/storage/emulated/0/Pictures/Screenshots"
                        + "/IMG_" + String.valueOf(new Date().getTime() + ".jpg");
                break;
            //身份证背面
            case R.id.rl_idcard_back:
                cropRequestCode = 260;
                loadingDialog.show();
                photoOutputPath = "/storage/emulated/0/Pictures/Screenshots"
                        + "/IMG_" + String.valueOf(new Date().getTime() + ".jpg");
                break;
            //保存提交
            case R.id.tv_bt:
                // Each side must have a non-empty path; a missing side shows its own toast and
                // nothing is uploaded.
                if (frontPath == null || frontPath.length() == 0){
                    ToastHelper.INSTANCE.show(context,"请上传身份证正面");
                    break;
                }
                if (backPath == null || backPath.length() == 0){
                    ToastHelper.INSTANCE.show(context,"请上传身份证背面");
                    break;
                }
                // After uploadBackImage has set backUploading, a later submit compresses the back
                // image instead of the front.
                if (backUploading){
                    compressAndUpload(backPath);
                } else {
                    compressAndUpload(frontPath);
                }
                break;
        }
    }

    void compressAndUpload(String filePath) {
        AppLogger.debug("图片地址："+filePath);
        Luban.Builder builder = Luban.with(context);
        builder.load(filePath);
        // Luban leaves files of 100 KB or less uncompressed; compressed output goes to the
        // application's pictures directory.
        builder.ignoreBy(100);
        builder.setTargetDir(MyApplication.picturesPath);
        // Empty paths and GIFs (matched case-insensitively) are passed through without
        // compression.
        builder.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
        // The listener receives the original path as well as the compression results.
        builder.setCompressListener(new IdCardImageCompressListener(this,filePath));
        builder.launch();
    }

    final void uploadFrontImage(File file) {
        // Only the front upload shows the loading dialog; the back upload does not.
        LoadingDialogUtil.show(this);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        // The file is sent as multipart form field "image", using the file's own name and an
        // image/jpg content type.
        MultipartBody.Part body = MultipartBody.Part
                .createFormData("image", file.getName(), requestBody);

        ApiService.getApiService().uploadIdCardFront(body)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new IdCardRecognizeObserver(this));
    }

    //证件上传背面
    void uploadBackImage(File file) {
        // Set before the request is sent, so the flag stays true whatever the response is.
        backUploading = true;

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part
                .createFormData("image", file.getName(), requestBody);
        ApiService.getApiService().uploadIdCardBack(body)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new UpIdCardBackObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            selectedPaths = Matisse.obtainPathResult(data);
            // An empty selection ends here and no crop is started.
            if (selectedPaths.size() == 0) {
                return;
            }
            Intent cropIntent = new Intent(this, CropImageActivity.class);
            cropIntent.putExtra("filePath", selectedPaths.get(0));
            // The crop is started with the current side's code, so its result comes back to the
            // 250 or 260 branch below.
            startActivityForResult(cropIntent, cropRequestCode);
        } else if (requestCode == 250) {
            // Non-null data carries the crop result's filePath. Null data is handled as a camera
            // capture that wrote to photoOutputPath, and that path is used only on RESULT_OK.
            if (data != null) {
                String path = data.getStringExtra("filePath");
                Log.i("crop_path", path);
                frontPath = path;
                showFrontImage(frontPath);
            } else {
                if (resultCode == RESULT_OK && photoOutputPath != null && photoOutputPath.length() > 0) {
                    showFrontImage(photoOutputPath);
                    frontPath = photoOutputPath;
                }
            }
        } else if (requestCode == 260) {
            // Same handling as the front branch, writing backPath and the back preview.
            if (data != null) {
                String path = data.getStringExtra("filePath");
                Log.i("crop_path", path);
                backPath = path;
                showBackImage(backPath);
            } else {
                if (resultCode == RESULT_OK && photoOutputPath != null && photoOutputPath.length() > 0) {
                    showBackImage(photoOutputPath);
                    backPath = photoOutputPath;
                }
            }
        }
    }

    /**
     * Turns the local path into a file Uri and hands it to the SimpleDraweeView to display.
     */
    private void showFrontImage(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        ivIdCard.setImageURI(uri);
    }

    private void showBackImage(String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        ivIdCardback.setImageURI(uri);
    }
}
