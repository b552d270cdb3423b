/*
 * Shows and edits the signed-in user's profile: avatar, name, gender, birthday and address.
 * onCreate binds the views, prepares the gender list and birthday picker, then requests the
 * current profile with the session token. Each editable row opens its own picker that writes the
 * chosen value straight into a TextView. On submit, the text of those views and imageUrl are sent
 * to the server. The avatar goes through a chain of activity results: request 25 returns the
 * gallery or camera pick, 18 returns the cropped file, and that file is compressed and then
 * uploaded.
 */
package com.torvivo.home.user.userinfo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.crop.CropImageActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.common.adapter.GenderAdapter;
import com.torvivo.home.user.userinfo.view.BirthdayPicker;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {
    @BindView(2131296960)
    ImageView reButton;
    @BindView(2131296816)
    LinearLayout llBack;
    @BindView(2131297589)
    TextView tvHeaderTitle;
    @BindView(R.id.ll_market_get)
    SimpleDraweeView ivStoreLogo;
    @BindView(2131296835)
    LinearLayout llLogo;
    @BindView(2131296555)
    EditText etUserName;
    @BindView(R.id.nearByLl)
    LinearLayout llUserName;
    @BindView(2131297584)
    TextView tvGender;
    @BindView(2131296831)
    LinearLayout llGender;
    @BindView(2131297517)
    TextView tvBirthday;
    @BindView(2131296817)
    LinearLayout llBirthday;
    @BindView(2131297508)
    TextView tvAddress;
    @BindView(2131296812)
    LinearLayout llAddress;
    @BindView(2131297605)
    TextView tvModify;
    @BindView(2131296719)
    ImageView ivClear;

    /**
     * Formats birthdays for display and also parses them back from tvBirthday when the picker
     * reopens, so both uses must keep this one pattern; for example, "1990年05月01日" round-trips to
     * 1 May 1990.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Holds the paths returned by Matisse for request 25; only the first entry is used, since the
     * selector allows one image.
     */
    List<String> selectedPhotos;
    /**
     * Display labels for the gender popup; the adapter position indexes this list, so index 0 maps
     * to "男" and index 1 to "女".
     */
    private List<String> genders;
    private View popupView;
    private PopupWindow popupWindow;

    private BirthdayPicker birthdayPicker;
    private BottomDialog addressPicker;

    /**
     * Avatar reference sent as "image" on submit, which refuses to proceed while it is empty; it
     * is package-private, so code outside this class can set it.
     */
    String imageUrl;
    /**
     * Region codes from the last address selection; a level the picker did not supply is stored as
     * "" rather than null.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String birthday;


    /**
     * Asks for storage and camera permission, then opens a single-image Matisse picker that can
     * also take a photo using the given file-provider authority; its result comes back under
     * request code 25.
     */
    private void pickImage() {
        AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, list, request) -> request.execute())
                .onGranted(list -> {
                    com.zhihu.matisse.SelectionCreator selector=Matisse.from(this).choose(MimeType.ofImage(),false);
                    selector.countable(true);
                    selector.capture(true);

                    selector.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    selector.maxSelectable(1);
                    selector.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    selector.restrictOrientation(1);
                    selector.thumbnailScale(0.85f);
                    selector.imageEngine(new ImageLoaderEngine());
                    selector.forResult(25);


                })
                .onDenied(list -> {
                    // The toast appears only for permanently denied permissions; an ordinary
                    // denial just returns silently.
                    if (AndPermission.hasAlwaysDeniedPermission(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(UserInfoActivity.this, "请同意访问相册权限");
                    }
                })
                .start();
    }


    /**
     * A new PopupWindow is built on every call, and the window is dimmed to half alpha while it is
     * open; the dismiss listener restores full alpha however the popup closes.
     */
    private void showGenderPopup() {
        initGenderPopup();
        popupWindow.showAtLocation(tvHeaderTitle, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置背景颜色变暗
        popupWindow.setBackgroundDrawable(dw);
        setWindowAlpha(this, 0.5f);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(UserInfoActivity.this, 1f);
        });
    }

    /**
     * Fetches the profile using the session token under the key "xmToken"; the observer receives
     * this activity so it can act on it when the response arrives.
     */
    private void loadUserInfo() {
        LoadingDialogUtil.show(this, "获取用户信息", false);
        Map<String, String> user = new HashMap<>();
        user.put("xmToken", UserSession.getToken());
        ApiClient.getInstance().getCarOwnerUserInfo(user).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UserInfoObserver(this));
    }


    /**
     * Must run after ButterKnife.bind because it writes to tvHeaderTitle; the birthday picker
     * callback stores the formatted date and shows it immediately.
     */
    private void initViews() {
        tvHeaderTitle.setText("编辑资料");
        genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        birthdayPicker = new BirthdayPicker(this, (date, v) -> {
            birthday = dateFormat.format(date);
            tvBirthday.setText(birthday);


        });
    }

    /**
     * Checks the fields in a fixed order (name, avatar, birthday, gender, address), and the first
     * empty one shows a toast and stops the submit.
     */
    private void submitUserInfo() {
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            ToastHelper.INSTANCE.show(this, "用户名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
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

        LoadingDialogUtil.show(this, "用户信息修改中");
        // The values sent are the displayed strings: sex as "男" or "女", birthday in dateFormat's
        // pattern, and address as the joined region names; the stored region codes are not sent.
        Map<String, String> user = new HashMap<>();
        user.put("xmToken", UserSession.getToken());
        user.put("address", tvAddress.getText().toString());
        user.put("sex", tvGender.getText().toString());
        user.put("birthday", tvBirthday.getText().toString());
        user.put("name", etUserName.getText().toString());
        user.put("image", imageUrl);

        ApiClient.getInstance().modifyCarOwnerUserInfo(user).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UpdateUserInfoObserver(this));
    }

    /**
     * Builds the address dialog lazily on first use and reuses it afterwards, so the picker keeps
     * its earlier state between openings.
     */
    private void showAddressDialog() {
        if (addressPicker != null) {
            addressPicker.show();
            return;
        }
        addressPicker = new BottomDialog(this);
        addressPicker.setOnAddressSelectedListener((OnAddressSelectedListener) this);
        addressPicker.setDialogDismisListener((AddressSelector.OnDialogCloseListener) this);
        addressPicker.setTextSize(14.0f);
        addressPicker.setIndicatorBackgroundColor(R.color.black66);
        addressPicker.setTextSelectedColor(R.color.black66);
        addressPicker.setTextUnSelectedColor(R.color.background);
        addressPicker.setSelectorAreaPositionListener((AddressSelector.onSelectorAreaPositionListener) this);
        addressPicker.show();
    }

    @Override
    public void selectorAreaPosition(int index1, int index2, int index3, int index4) {

    }

    /**
     * Called when the address selector closes; it dismisses the dialog only if it is still
     * showing.
     */
    @Override
    public void dialogclose() {
        if (addressPicker != null && addressPicker.isShowing()) {
            addressPicker.dismiss();
        }
    }

    /**
     * The outer gender_linear container closes the popup on tap. Picking an item writes
     * genders.get(position) into tvGender and dismisses, and the dismiss listener then restores
     * the window alpha.
     */
    public void initGenderPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.item_pop_gender, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        LinearLayout gender_linear = (LinearLayout) popupView.findViewById(R.id.gender_linear);
        gender_linear.setOnClickListener(view -> {
            popupWindow.dismiss();
            setWindowAlpha(UserInfoActivity.this, 1f);
        });
        RecyclerView recycleView = (RecyclerView) popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        com.chad.library.adapter.base.BaseQuickAdapter genderAdapter = new GenderAdapter(R.layout.item_gender, genders, this);
        recycleView.setAdapter(genderAdapter);
        genderAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            tvGender.setText(genders.get(position));
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置背景颜色变暗
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(UserInfoActivity.this, 1f);
        });
    }

    /**
     * Request 25 with RESULT_OK starts the crop screen on the first picked path. Request 18
     * accepts any result code and uploads when data carries a "filePath". Request 2 with result
     * code 2 copies an "address" extra into tvAddress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25 && resultCode == RESULT_OK) {
            selectedPhotos = Matisse.obtainPathResult(data);
            // If the pick returns nothing, this returns early, so no crop screen is launched.
            if (selectedPhotos.size() == 0) {
                return;
            }
            Intent intent1 = new Intent(this, CropImageActivity.class);

            intent1.putExtra("filePath", selectedPhotos.get(0));
            startActivityForResult(intent1, 18);
        } else if (requestCode == 18) {
            if (data != null) {
                String cropFilePath = data.getStringExtra("filePath");
                Log.i("crop_path", cropFilePath);
                compressAndUpload(cropFilePath, false);
            }
        } else if (requestCode == 2 && resultCode == 2) {
            String address = data.getStringExtra("address");
            tvAddress.setText(address);

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initViews();
        loadUserInfo();
    }


    /**
     * One handler serves all seven clickable views, dispatching on the view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_logo, R.id.ll_gender, R.id.ll_birthday, R.id.ll_address, R.id.tv_modify, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_logo:
                pickImage();
                break;
            case R.id.ll_gender:
                showGenderPopup();
                break;
            case R.id.ll_birthday:
                // Preselects the currently shown birthday; when the text is empty or fails to
                // parse, the picker starts at the current date and time.
                Calendar selectDate = Calendar.getInstance();
                String currentTime = tvBirthday.getText().toString();
                if (!TextUtils.isEmpty(currentTime)) {
                    try {
                        selectDate.setTime(dateFormat.parse(currentTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                birthdayPicker.setDate(selectDate).show();
                break;
            case R.id.ll_address:
                showAddressDialog();
                break;
            case R.id.tv_modify:
                submitUserInfo();
                break;

            case R.id.iv_clear:
                etUserName.setText("");
                break;
        }
    }

    /**
     * Stores each level's code and shows the names concatenated with no separator, so province
     * "P", city "C", a null county and street "S" display as "PCS".
     */
    @Override
    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city, com.smarttop.library.bean.County county, com.smarttop.library.bean.Street street) {
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        areaCode = county == null ? "" : county.code;
        StringBuilder sb = new StringBuilder();
        sb.append(province == null ? "" : province.name)
                .append(city == null ? "" : city.name)
                .append(county == null ? "" : county.name)
                .append(street == null ? "" : street.name);
        tvAddress.setText(sb.toString());
        if (addressPicker != null)
            addressPicker.dismiss();


    }

    /**
     * Changes the alpha of the whole activity window; 0.5 dims it behind the gender popup and 1
     * restores it.
     */
    public void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Compresses the cropped image with Luban into the session image cache directory; files of 100
     * KB or less are left as they are. The listener receives the original path along with this
     * activity.
     */
    private void compressAndUpload(final String path, final Boolean isCompress) {
        LoadingDialogUtil.show(this, "图片处理中..");
        AppLogger.debug("图片地址：" + path);
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(this);
        builder.load(path);
        builder.ignoreBy(100);
        builder.setTargetDir(UserSession.getImageCacheDir());
        // 不压缩 gif 图片
        builder.filter(path1 -> !TextUtils.isEmpty(path1) && !path1.toLowerCase().endsWith(".gif"));
        builder.setCompressListener(new AvatarCompressListener(this, path));
        builder.launch();
    }

    /**
     * Sends the file as a multipart part named "file", using its own file name and an "image/jpg"
     * media type.
     */
    final void uploadAvatar(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiClient.getInstance().uploadCarOwnerFile(body).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UploadAvatarObserver(this));
    }
}
