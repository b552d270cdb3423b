/*
 * Builds the profile-completion form and hands each server reply to a dedicated observer. onCreate
 * binds the views and calls loadUserInfo, whose reply goes to CompleteUserInfoObserver. The avatar
 * follows one chain: the ll_logo tap opens Matisse with request code 25, onActivityResult passes
 * the first path to compress, and Luban hands its result to CompleteUserInfoCompressCallback.
 * onImageReady then uploads the file, and LogoUploadObserver receives that reply. The imageUrl and
 * storeLogoUrl fields are the shared state that submitUserInfo reads, and all other values come
 * straight from the views' text at submit time.
 */
package com.torvivo.home.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.smarttop.library.widget.BottomDialog;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.util.ToastHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * 完善资料
 * <p>
 * Shown after registering, or at start when the profile has no name. It loads what the server
 * holds, lets the user pick an avatar (compressed, then uploaded), name, gender, birthday and
 * address, and submits them; success opens the home screen.
 */
public class CompleteUserInfoActivity extends BaseActivity {
    @BindView(R.id.re_button) ImageView reButton;
    @BindView(R.id.ll_back) LinearLayout llBack;
    @BindView(R.id.tv_header_title) TextView tvHeaderTitle;
    @BindView(R.id.iv_store_logo) SimpleDraweeView ivStoreLogo;
    @BindView(R.id.ll_logo) LinearLayout llLogo;
    @BindView(R.id.et_user_name) EditText etUserName;
    @BindView(R.id.ll_user_name) LinearLayout llUserName;
    @BindView(R.id.tv_gender) TextView tvGender;
    @BindView(R.id.ll_gender) LinearLayout llGender;
    @BindView(R.id.tv_birthday) TextView tvBirthday;
    @BindView(R.id.ll_birthday) LinearLayout llBirthday;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.ll_address) LinearLayout llAddress;
    @BindView(R.id.tv_modify) TextView tvModify;

    /** The avatar the server already holds. */
    String imageUrl;
    /** The avatar uploaded here; it takes the place of imageUrl. */
    String storeLogoUrl;

    /**
     * The dialog's item index picks the text put into tvGender, and that text itself, not an
     * index, is what submitUserInfo sends as "sex".
     */
    private final String[] genders = {"男", "女"};
    /**
     * Created on the first address tap and reused afterwards, so the selection listener is
     * attached only once.
     */
    private BottomDialog addressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_user_info);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("完善资料");
        loadUserInfo();
    }

    @OnClick({R.id.ll_back, R.id.ll_logo, R.id.ll_gender, R.id.ll_birthday, R.id.ll_address, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_logo:
                // The request code 25 must match the check in onActivityResult, and
                // maxSelectable(1) is why only the first returned path is used there.
                Matisse.from(this).choose(MimeType.ofImage(), false)
                        .maxSelectable(1)
                        .imageEngine(new ImageLoaderEngine())
                        .forResult(25);
                break;
            case R.id.ll_gender:
                new AlertDialog.Builder(this)
                        .setItems(genders, (dialog, which) -> tvGender.setText(genders[which]))
                        .show();
                break;
            case R.id.ll_birthday:
                // The picker opens on the current date. Calendar months and the callback's month
                // are 0-based, hence month + 1, so a month value of 0 with day 7 is written as
                // "01" and "07".
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, (picker, year, month, day) ->
                        tvBirthday.setText(String.format(Locale.CHINA, "%d年%02d月%02d日", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_address:
                // The dialog is only built when it is still null, so later taps reopen the same
                // dialog with its previous state.
                if (addressDialog == null) {
                    addressDialog = new BottomDialog(this);
                    addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                        // Any part the dialog passes as null adds nothing, and the names are
                        // joined with no separator, so picking only a province and a city gives
                        // those two names run together.
                        tvAddress.setText((province == null ? "" : province.name)
                                + (city == null ? "" : city.name)
                                + (county == null ? "" : county.name)
                                + (street == null ? "" : street.name));
                        addressDialog.dismiss();
                    });
                }
                addressDialog.show();
                break;
            case R.id.tv_modify:
                submitUserInfo();
                break;
        }
    }

    private void loadUserInfo() {
        LoadingDialogUtil.show(this, "获取用户信息");
        Map<String, String> map = new HashMap<>();
        // With no stored token the empty default is still sent, and the request is made anyway.
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        ApiService.getApiService().getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CompleteUserInfoObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves both avatar fields unchanged.
        if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // A null or empty path list is ignored, so no loading dialog is shown and nothing is
            // compressed.
            if (paths != null && !paths.isEmpty()) {
                compress(paths.get(0));
            }
        }
    }

    private void compress(String path) {
        LoadingDialogUtil.show(this, "图片处理中..");
        // Luban writes the output into MyApplication.picturesPath. With ignoreBy(100), images of
        // 100 KB or less are not compressed, and the picked path is handed to the callback
        // together with the activity.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(MyApplication.picturesPath)
                .setCompressListener(new CompleteUserInfoCompressCallback(this, path))
                .launch();
    }

    /**
     * 上传头像：the compressed (or, failing that, the original) image goes up as part "file".
     */
    final void onImageReady(File file) {
        // The part is always labelled image/jpg, whatever format the picked file actually has.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The upload reply goes to LogoUploadObserver; this method does not itself set
        // storeLogoUrl.
        ApiService.getApiService().uploadCarOwnerFile(part)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new LogoUploadObserver(this));
    }

    private void submitUserInfo() {
        // A freshly uploaded avatar takes precedence. When storeLogoUrl is null or empty the
        // loaded imageUrl is used, and when both are empty the avatar check below stops the
        // submit.
        String image = TextUtils.isEmpty(storeLogoUrl) ? imageUrl : storeLogoUrl;
        // The checks run in a fixed order (name, avatar, birthday, gender, address), and the first
        // failure shows its own toast and returns, so only one message appears per tap. The name
        // is not trimmed, so a name made only of spaces passes.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "用户名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(image)) {
            ToastHelper.INSTANCE.show(this, "用户头像不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "用户生日不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvGender.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "用户性别不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "用户地址不能为空");
            return;
        }
        // Reached only when every field is non-empty.
        LoadingDialogUtil.show(this, "提交中");
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        map.put("name", etUserName.getText().toString());
        map.put("image", image);
        // Each value is taken from the text shown on screen, so birthday goes out in the "年月日"
        // form built by the picker and address as the joined names.
        map.put("sex", tvGender.getText().toString());
        map.put("birthday", tvBirthday.getText().toString());
        map.put("address", tvAddress.getText().toString());
        // CompleteInfoSuccessObserver receives the result of this request.
        ApiService.getApiService().modifyCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CompleteInfoSuccessObserver(this));
    }
}
