/*
 * Lets the user write a refund reason for an order, attach up to nine photos and submit.
 * photoPaths holds the grid's entries, with a trailing "ADD" entry that the adapter shows as the
 * add tile while fewer than nine photos are held. On submit the ADD entry is dropped and photos
 * are uploaded strictly one after another. compressAndUpload hands a path to Luban,
 * PhotoCompressCallback passes the file to uploadImage, and ImageUploadObserver stores the URL and
 * starts the next path or, after the last one, calls submitRefundOrder. Picked photos come back
 * through onActivityResult under request code 23, the code pickPhotos uses.
 */
package com.torvivo.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.adapter.LocalPhotoAdapter;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteRefundReasonActivity extends BaseActivity {

  @BindView(R.id.re_button)
  ImageView reButton;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;
  @BindView(R.id.tv_desc)
  EditText tvDesc;
  @BindView(R.id.tv_photo_tip)
  TextView tvPhotoTip;
  @BindView(R.id.photo_recyclerView)
  RecyclerView photoRecyclerView;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  private LocalPhotoAdapter photoAdapter;

  /**
   * 本次提交订单的索引ID
   */
  Integer orderId;

  /**
   * 已选择的图片
   */
  List<String> selectedPaths;
  /**
   * 图片地址集合
   */
  List<String> photoPaths;
  /**
   * 已上传成功的图片地址
   */
  List<String> uploadedUrls;
  /**
   * Position in photoPaths of the photo being uploaded; each submit resets it to 0 and
   * ImageUploadObserver advances it.
   */
  Integer uploadIndex;
  /**
   * Reason text captured at submit time; ImageUploadObserver passes it on to submitRefundOrder.
   */
  String reason = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_write_refund);
    ButterKnife.bind(this);
    // A missing extra yields 0, which is later sent as the order id "0".
    orderId = getIntent().getIntExtra("orderId", 0);
    setupPhotoList();
  }

  private void setupPhotoList() {
    tvHeaderTitle.setText("");
    photoRecyclerView.setNestedScrollingEnabled(false);
    photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    photoRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
    photoPaths = new ArrayList<>();
    // Sentinel entry shown as the add tile; findAddPosition and submitRefund look it up by this
    // exact string.
    photoPaths.add("ADD");

    photoAdapter = new LocalPhotoAdapter(R.layout.view_item_local_photo_landscape, photoPaths, this);
    photoRecyclerView.setAdapter(photoAdapter);
    // Taps on an item's take-photo or delete child arrive here, with position as the index into
    // photoPaths.
    photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.item_take_photo) {
        // Only a tap on the last cell opens the picker; take-photo taps on other cells are
        // ignored.
        if (position == (photoPaths.size() - 1)) {
          // photoPaths includes the tile, so three photos plus the tile (size 4) leave 10 - 4 = 6
          // picks. Nine photos with no tile give size 9 and leftNum 1, but fail the
          // findAddPosition check and show the limit toast.
          int leftNum = 10 - photoPaths.size();
          if (leftNum == 0 || findAddPosition() == -1) {
            ToastHelper.INSTANCE.show(WriteRefundReasonActivity.this, "最多选择九张图");
            return;
          }
          pickPhotos(leftNum);
        }
      } else if (view.getId() == R.id.iv_delete) {
        // Deleting from a full grid of nine brings the ADD tile back. Otherwise the tile is
        // already present and is left out of the count.
        photoPaths.remove(position);
        if (findAddPosition() == -1) {
          tvPhotoTip.setText("" + photoPaths.size() + "/9)");
          photoPaths.add("ADD");
        } else {
          tvPhotoTip.setText("" + (photoPaths.size() - 1) + "/9)");
        }
        photoAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Linear scan for the first ADD entry; returns -1 when the grid is full and the tile is absent.
   */
  private int findAddPosition() {
    for (int i = 0; i < photoPaths.size(); i++) {
      if ("ADD".equals(photoPaths.get(i))) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Joins the uploaded URLs with commas, so [a, b] gives "a,b" once the loop's trailing comma is
   * removed. When photoPaths is empty it returns "" without reading uploadedUrls.
   */
  public String joinUploadedUrls() {
    if (photoPaths.isEmpty()) return "";
    StringBuilder stringBuilder = new StringBuilder();
    for (String url : uploadedUrls) {
      stringBuilder.append(url).append(",");
    }
    return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
  }

  private void submitRefund() {
    // An empty reason stops the submit with a toast before any photo or upload state changes.
    reason = tvDesc.getText().toString();
    if (TextUtils.isEmpty(reason)) {
      ToastHelper.INSTANCE.show(this, "请填写退款的原因");
      return;
    }
    // Drops the add tile so that only real paths are counted and uploaded.
    photoPaths.remove("ADD");
    if (!photoPaths.isEmpty()) {
      //需要上传图片
      uploadedUrls = new ArrayList<>();
      uploadIndex = 0;
      LoadingDialogUtil.show(this, "");
      // Only the first photo is started here; ImageUploadObserver chains the rest.
      compressAndUpload(photoPaths.get(0));
    } else {
      //不需要上传图片
      LoadingDialogUtil.show(this, "");
      submitRefundOrder("" + orderId, joinUploadedUrls(), reason);
    }
  }

  /**
   * Runs asynchronously; the outcome reaches uploadImage through PhotoCompressCallback, which
   * keeps filePath for its fallback.
   */
  void compressAndUpload(String filePath) {
    AppLogger.debug(filePath + "");
    Luban.Builder builder = Luban.with(WriteRefundReasonActivity.this);
    builder.load(filePath);
    // Luban passes files no larger than 100 KB through uncompressed.
    builder.ignoreBy(100);
    builder.setTargetDir(MyApplication.picturesPath);
    // GIFs and empty paths are excluded from compression, so Luban hands them on unchanged.
    builder.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
    builder.setCompressListener(new PhotoCompressCallback(this, filePath));
    builder.launch();
  }

  final void uploadImage(File f) {
    // The file is sent as a multipart part named "file", using the file's own name and the
    // image/jpg media type.
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), f);
    MultipartBody.Part parts = MultipartBody.Part.createFormData("file", f.getName(), requestBody);
    // Each photo gets a new ImageUploadObserver, which continues the chain from the reply.
    ApiService.getInstance().uploadCarOwnerFile(parts)
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new ImageUploadObserver(this));
  }

  /**
   * Final step of a submit. It is reached directly when no photos are attached, or from
   * ImageUploadObserver after the last upload. WriteRefundObserver handles the reply.
   */
  final void submitRefundOrder(String orderId, String imgs, String reason) {
    ApiService
        .getInstance()
        .getCarWashTable(orderId, MyApplication.appHelper.getString("", ""), imgs, reason)
        .compose(RxSchedulers.getInstance().applySchedulers())
        .subscribe(new WriteRefundObserver(this));
  }

  /**
   * Requests storage and camera permissions, then opens Matisse for images only. Camera capture
   * goes through the given FileProvider authority, selection is capped at photoNum so the total
   * stays at nine or fewer, and the result returns under request code 23.
   */
  public void pickPhotos(int photoNum) {
    AndPermission.with(this)
        .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE")
        .rationale((context, permissions, executor) -> executor.execute())
        .onGranted(data -> Matisse.from(WriteRefundReasonActivity.this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"))
            .maxSelectable(photoNum)
            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(new ImageLoaderEngine())
            .forResult(23))
        .onDenied(data -> {
          // The toast appears only when a permission has been permanently refused; an ordinary
          // denial does nothing.
          if (AndPermission.hasAlwaysDeniedPermission(WriteRefundReasonActivity.this,
              new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                  "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            ToastHelper.INSTANCE.show(WriteRefundReasonActivity.this, "");
          }
        }).start();
  }

  @OnClick({R.id.ll_back, R.id.tv_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.tv_submit:
        submitRefund();
        break;
    }
  }

  /**
   * Removes the ADD tile, appends the picked paths, re-adds the tile if fewer than nine photos
   * result, then refreshes the adapter and the count tip. For example, two photos plus the tile
   * and three picks give five photos, the tile and the tip "5/9)". ImageUploadObserver passes an
   * empty list to restore the tile after a failed upload.
   */
  public void showPhotos(List<String> destinations) {
    if (photoPaths != null) {
      int addPosition = findAddPosition();
      if (addPosition != -1) {
        photoPaths.remove(addPosition);
      }
      photoPaths.addAll(destinations);
    } else {
      photoPaths = new ArrayList<>();
      photoPaths.addAll(destinations);
    }
    if (photoPaths.size() < 9) {
      photoPaths.add("ADD");
    }
    // An existing adapter, such as the one from setupPhotoList, is given the list again rather
    // than being replaced.
    if (photoAdapter == null) {
      photoAdapter = new LocalPhotoAdapter(R.layout.view_item_local_photo_landscape, photoPaths, this);
      photoAdapter.setNewData(photoPaths);
    } else {
      photoAdapter.setNewData(photoPaths);
    }
    // The tip counts photos only, so the tile is subtracted when it is present.
    if (findAddPosition() == -1) {
      tvPhotoTip.setText("" + photoPaths.size() + "/9)");
    } else {
      tvPhotoTip.setText("" + (photoPaths.size() - 1) + "/9)");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only the picker's request code with a confirmed result; an empty selection leaves
    // the grid as it was.
    if (requestCode == 23 && resultCode == RESULT_OK) {
      selectedPaths = Matisse.obtainPathResult(data);
      if (selectedPaths.size() != 0) {
        showPhotos(selectedPaths);
      }
    }
  }
}
