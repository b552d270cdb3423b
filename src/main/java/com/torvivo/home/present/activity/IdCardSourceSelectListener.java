/*
 * Acts on the choice made in an ImagePickerDialog for UpIDCardActivity. Choice 0 asks for storage
 * and camera permissions and, once they are granted, opens the camera. Choice 1 asks for the same
 * permissions and opens a Matisse picker for one image, whose result returns with
 * UpIDCardActivity.pickRequestCode. The activity's loading dialog is dismissed at the end of every
 * call, including for any other which value.
 */
package com.torvivo.home.present.activity;

import android.Manifest;

import com.torvivo.home.R;
import com.torvivo.home.gift.dialog.ImagePickerDialog;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * 图片选择回调（ImagePickerDialog）
 */
class IdCardSourceSelectListener implements ImagePickerDialog.OnSourceSelectedListener {
    final UpIDCardActivity activity;

    IdCardSourceSelectListener(UpIDCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected(int which) {
        if (which == 0) {
            AndPermission.with(activity)
                    .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).rationale((context, permissions, executor) -> executor.execute())
                    .onGranted(data -> {
                        activity.openCamera();
                    })
                    .onDenied(data -> {
                        // A toast appears only when a permission is permanently denied. An
                        // ordinary denial ends without a message, and the user can choose again.
                        if (AndPermission.hasAlwaysDeniedPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            ToastHelper.INSTANCE.show(activity, "请同意访问相机权限");
                        }
                    })
                    .start();
        } else if (which == 1) {
            AndPermission.with(activity)
                    .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).rationale((context, permissions, executor) -> executor.execute())
                    .onGranted(data -> {
                        // Limits the picker to image MIME types.
                        SelectionCreator selectionBuilder = Matisse.from(activity).choose(MimeType.ofImage(), false);
                        selectionBuilder.countable(true);
                        // capture(true) adds a camera entry inside the picker. The CaptureStrategy
                        // gives the FileProvider authority used to build the URI of the captured
                        // photo, and marks the photo as public.
                        selectionBuilder.capture(true);
                        selectionBuilder.captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                        // At most one image can be selected.
                        selectionBuilder.maxSelectable(1);
                        // The grid cell size comes from the grid_expected_size dimension resource,
                        // and thumbnails are drawn at 0.85 of it.
                        selectionBuilder.gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                        selectionBuilder.restrictOrientation(1);
                        selectionBuilder.thumbnailScale(0.85f);
                        // ImageLoaderEngine loads the thumbnails and previews for the picker.
                        selectionBuilder.imageEngine(new ImageLoaderEngine());
                        // The picked image returns to the activity's onActivityResult with this
                        // request code.
                        selectionBuilder.forResult(UpIDCardActivity.pickRequestCode);
                    })
                    .onDenied(data -> {
                        if (AndPermission.hasAlwaysDeniedPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            ToastHelper.INSTANCE.show(activity, "请同意访问相册权限");
                        }
                    })
                    .start();
        }
        // Runs for every which value, right after the permission request is started.
        activity.loadingDialog.dismiss();
    }
}
