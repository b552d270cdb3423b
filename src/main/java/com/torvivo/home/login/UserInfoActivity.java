/*
 * Profile editing screen: onCreate binds the views, builds the gender list and the birthday
 * picker, then requests the current user info. Gender is picked from a popup list, and birthday
 * from a date picker whose text is written and read back with one shared format. Address comes
 * from a bottom dialog, and the avatar flow runs photo pick, crop, compression and upload in
 * order, passing results through request codes 25 and 18 in onActivityResult. UploadImageObserver
 * stores the uploaded image URL in avatarUrl. submitUserInfo checks that every field is filled,
 * then sends the on-screen texts and avatarUrl; UserInfoLoadObserver finishes the screen on
 * success.
 */
package com.torvivo.home.login;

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
import com.smarttop.library.bean.Province;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.marker.PageMarker;
import com.torvivo.home.base.marker.ItemMarker;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.adapter3.StringAdapter;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.crop.CropImageActivity;
import com.torvivo.home.util.c.DatePickerHelper;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import top.zibin.luban.Luban;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The activity is its own address-dialog listener for selection, close and area position, which is
 * why showAddressPicker casts this to each listener type.
 */
public class UserInfoActivity extends BaseActivity implements PageMarker, ItemMarker, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {
  @BindView(R.id.iv_login_back) ImageView reButton;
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
  @BindView(R.id.iv_clear) ImageView ivClear;
  /**
   * A new popup is built on every showGenderPopup call; the cancel button, item clicks and outside
   * touches all dismiss it.
   */
  private PopupWindow popupWindow;
  private View popupView;
  private List<String> genderList;
  private SimpleDateFormat dateFormat;
  private DatePickerHelper birthdayPicker;
  private String birthday;
  /**
   * UploadImageObserver writes the uploaded URL here; submitUserInfo refuses to send while this is
   * empty.
   */
  String avatarUrl;
  private com.smarttop.library.widget.BottomDialog addressDialog;
  /**
   * Despite their names, these hold the region codes of the selected province, city and county,
   * not the display names; the names go into tvAddress instead.
   */
  private String provinceName, cityName, countyName;

  {
    // The same pattern formats the picker's date for tvBirthday and parses that text back when the
    // picker reopens, so changing it on one side only would break the round trip.
    dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_user_info);
    // Binding must come before initViews, which writes to tvHeaderTitle.
    ButterKnife.bind(this);
    initViews();
    loadUserInfo();
  }

  private void initViews() {
    tvHeaderTitle.setText("编辑资料");
    genderList = new ArrayList<>();
    genderList.add("男");
    genderList.add("女");
    // The callback stores the formatted date in birthday and shows it in tvBirthday, whose text is
    // what submitUserInfo sends.
    birthdayPicker = new DatePickerHelper(this, (Date date, View v) -> {
      birthday = dateFormat.format(date);
      tvBirthday.setText(birthday);
    });//时间选择后回调
  }

  private void showAddressPicker() {
    // The dialog is built once and reused, so later opens keep the same instance and listeners.
    if (addressDialog != null) {
      addressDialog.show();
      return;
    }
    addressDialog = new com.smarttop.library.widget.BottomDialog(this);
    addressDialog.setOnAddressSelectedListener((OnAddressSelectedListener) this);
    addressDialog.setDialogDismisListener((AddressSelector.OnDialogCloseListener) this);

    addressDialog.setTextSize(14.0F);
    addressDialog.setIndicatorBackgroundColor(R.color.colorAccent);
    addressDialog.setTextSelectedColor(R.color.colorAccent);
    addressDialog.setTextUnSelectedColor(R.color.line_color);

    addressDialog.setSelectorAreaPositionListener((AddressSelector.onSelectorAreaPositionListener) this);
    addressDialog.show();
  }

  @Override
  public void dialogclose() {
    // The dialog is dismissed only while showing, so a close callback for a dialog that is already
    // hidden does nothing.
    if (addressDialog != null && addressDialog.isShowing()) {
      addressDialog.dismiss();
    }
  }

  @Override
  public void selectorAreaPosition(int provinceIndex, int cityIndex, int countyIndex, int streetIndex) {
  }

  @Override
  public void onAddressSelected(Province province, com.smarttop.library.bean.City city, com.smarttop.library.bean.County county, com.smarttop.library.bean.Street street) {
    // Any level may be null; a missing level gives an empty code and adds no text, so a pick with
    // only a province still builds an address string.
    provinceName = province == null ? "" : province.code;
    cityName = city == null ? "" : city.code;
    countyName = county == null ? "" : county.code;
    StringBuilder sb = new StringBuilder();
    // Names are joined without separators: for example, province A, city B, county C and street D
    // display as ABCD. The street's name appears in the text, but its code is not stored.
    sb.append(province == null ? "" : province.name)
        .append(city == null ? "" : city.name)
        .append(county == null ? "" : county.name)
        .append(street != null ? street.name : "");
    tvAddress.setText(sb.toString());

    if (addressDialog != null) {
      addressDialog.dismiss();
    }
  }

  /**
   * Holds the paths returned by the image picker; only the first is used, matching
   * maxSelectable(1).
   */
  List<String> selectedPhotos;

  private void requestPickPhoto() {
    // Storage and camera permissions are requested together; the rationale callback continues the
    // request at once without showing anything to the user.
    AndPermission.with(this).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").rationale((context, permissions, executor) -> {
      //去申请权限
      executor.execute();
    }).onGranted((data) -> {
      //权限通过后打开相册选择图片，结果在 onActivityResult 中按请求码 25 处理
      SelectionCreator builder = Matisse.from(this).choose(MimeType.ofImage(), false)
          .countable(true)
          .capture(true)
          .captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"))
          .maxSelectable(1);
      // The grid cell size is read from a dimension resource, so thumbnails scale with the screen.
      builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
      builder.restrictOrientation(1);
      builder.thumbnailScale(0.85f);
      builder.imageEngine(new ImageLoaderEngine()).forResult(25);
    }).onDenied(data -> {
      // After an ordinary denial nothing is shown, and the user can tap the avatar row again to
      // retry.
      if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
        //用户已经拒绝过一次了，提示去设置打开权限
        ToastHelper.INSTANCE.show(this, "请同意访问相册权限");
      }
    }).start();
  }

  public void createGenderPopup() {
    // A new popup view, adapter and window are created on every call, so no state from an earlier
    // pick carries over.
    popupView = LayoutInflater.from(this).inflate(R.layout.pop_choice_car, null);
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout llCancel = popupView.findViewById(R.id.ll_cancel);
    // Cancel restores full window opacity itself; the dismiss listener set below does the same.
    llCancel.setOnClickListener(view -> {
      popupWindow.dismiss();
      setWindowAlpha(this, 1f);
    });
    RecyclerView rvChoiceNum = popupView.findViewById(R.id.rv_choice_sp);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvChoiceNum.setLayoutManager(linearLayoutManager);
    StringAdapter choiceNumAdapter = new StringAdapter(R.layout.string_item, genderList, this);
    rvChoiceNum.setAdapter(choiceNumAdapter);
    // Choosing an entry copies its text into tvGender, which submitUserInfo sends as the sex
    // value; the dismiss then triggers the listener that restores opacity.
    choiceNumAdapter.setOnItemClickListener((adapter, view, position) -> {
      tvGender.setText(genderList.get(position));
      popupWindow.dismiss();
    });


    popupWindow.setFocusable(true);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    // A background drawable is set so that the outside-touchable setting lets taps outside the
    // popup close it.
    ColorDrawable dw = new ColorDrawable(0xb0000000);
    popupWindow.setBackgroundDrawable(dw);
    popupWindow.setOnDismissListener(() -> setWindowAlpha(this, 1f));
  }

  private void showGenderPopup() {
    createGenderPopup();
    // The header title serves only as the anchor for the window; Gravity.BOTTOM places the popup
    // at the bottom of the screen.
    popupWindow.showAtLocation(tvHeaderTitle, Gravity.BOTTOM, 0, 0);
    popupWindow.setFocusable(true);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    ColorDrawable dw = new ColorDrawable(0xb0000000);
    popupWindow.setBackgroundDrawable(dw);
    // Dims the activity to half opacity while the popup is up; each way of dismissing it sets the
    // opacity back to 1.
    setWindowAlpha(this, 0.5f);
    popupWindow.setOnDismissListener(() -> setWindowAlpha(this, 1f));
  }

  /**
   * Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND on every call; the
   * flag stays set after alpha returns to 1.
   */
  public void setWindowAlpha(Activity context, float bgAlpha) {
    // 透明度 0.0~1.0
    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    context.getWindow().setAttributes(lp);
  }

  @OnClick({R.id.ll_back, R.id.ll_logo, R.id.ll_gender, R.id.ll_birthday, R.id.ll_address, R.id.tv_modify, R.id.iv_clear}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_logo:
        requestPickPhoto();
        break;
      case R.id.ll_gender:
        showGenderPopup();
        break;
      case R.id.ll_birthday:
        // The picker opens on the current date unless tvBirthday already holds text in
        // dateFormat's pattern; unparseable text is printed as a stack trace and the current date
        // is kept.
        Calendar calendar = Calendar.getInstance();
        String signDate = tvBirthday.getText().toString();
        if (!TextUtils.isEmpty(signDate)) {
          try {
            calendar.setTime(dateFormat.parse(signDate));
          } catch (ParseException e) {
            e.printStackTrace();
          }
        }
        birthdayPicker.setDate(calendar).show();
        break;
      case R.id.ll_address:
        showAddressPicker();
        break;
      case R.id.tv_modify:
        submitUserInfo();
        break;
      case R.id.iv_clear:
        etUserName.setText("");
        break;
    }
  }

  private void compressAndUpload(String photoPath, Boolean isUpload) {
    // The loading dialog opened here is not closed in this method: compression runs asynchronously
    // after launch and reports to PhotoCompressCallback.
    LoadingDialogUtil.show(this, "图片处理中..");
    AppLogger.debug("图片地址：" + photoPath);
    Luban.Builder result = Luban.with(this);
    result.load(photoPath);
    // Luban leaves images of 100 KB or less uncompressed.
    result.ignoreBy(100);
    result.setTargetDir(MyApplication.picturesPath);
    // Only non-empty, non-GIF paths pass the filter for compression; lowercasing the path first
    // also catches .GIF.
    result.filter((String path) -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));

    result.setCompressListener(new PhotoCompressCallback(this, photoPath));
    result.launch();
  }

  private void loadUserInfo() {
    LoadingDialogUtil.show(this, "获取用户信息", false);
    Map<String, String> map = new HashMap<>();
    // The stored token identifies the user; submitUserInfo reads the same key again.
    map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
    ApiService.getApiService().getCarOwnerUserInfo(map).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new UserInfoLoadCallback(this));
  }

  private void submitUserInfo() {
    // Checks run in the order name, avatar, birthday, gender, address; the first empty one shows
    // its toast and stops the submit.
    if (TextUtils.isEmpty(etUserName.getText().toString())) {
      ToastHelper.INSTANCE.show(this, "用户名称不能为空");
      return;
    }
    if (TextUtils.isEmpty(avatarUrl)) {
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
    Map<String, String> map = new HashMap<>();
    map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
    map.put("address", tvAddress.getText().toString());
    map.put("sex", tvGender.getText().toString());
    map.put("birthday", tvBirthday.getText().toString());
    map.put("name", etUserName.getText().toString());
    // Every value is the text currently on screen, except the image, which is the URL held in
    // avatarUrl.
    map.put("image", avatarUrl);
    // On success the screen finishes; on failure it stays open with the entered values.
    ApiService.getApiService().modifyCarOwnerUserInfo(map).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new UserInfoLoadObserver(this));
  }

  final void uploadAvatar(File file) {
    // The file is sent as a multipart part named file with its own file name, declared as
    // image/jpg whatever its actual format.
    RequestBody userImage = RequestBody.create(MediaType.parse("image/jpg"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), userImage);
    // The response goes to UploadImageObserver, whose non-null URL becomes avatarUrl for the next
    // submit.
    ApiService.getApiService().uploadCarOwnerFile(part).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new UploadImageObserver(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 25 carries the picked photo; a cancelled pick does nothing.
    if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
      selectedPhotos = Matisse.obtainPathResult(data);
      // An empty selection skips cropping; otherwise only the first path is cropped, under request
      // code 18.
      if (selectedPhotos.size() != 0) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("filePath", selectedPhotos.get(0));
        startActivityForResult(intent, 18);// 这里的 int requestCode是一个请求码，用于表示一个请求
      }
    } else if (requestCode == 18) {
      if (data != null) {
        String filePath = data.getStringExtra("filePath");
        Log.i("crop_path", filePath);
        compressAndUpload(filePath, false);
      }
    } else if (requestCode == 2 && resultCode == 2) {
      String address = data.getStringExtra("address");
      tvAddress.setText(address);
    }
  }
}
