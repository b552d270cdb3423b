/*
 * Uploads refund photos one at a time for WriteRefundReasonActivity. On each success it stores the
 * returned URL, then either uploads the next path or submits the refund with all URLs joined. On
 * failure it ends the loop and restores the photo grid.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;

class ImageUploadObserver extends JavaObserver<String> {
  final WriteRefundReasonActivity activity;

  ImageUploadObserver(WriteRefundReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    if (result != null) {
      AppLogger.debug(result+"");
      activity.uploadedUrls.add(result);
      activity.uploadIndex++;
      // uploadIndex is boxed, so equals compares values. With three photos, the third success
      // brings it to 3 and the order is submitted.
      if (activity.uploadIndex.equals(activity.photoPaths.size())) {
        //已完成全部图片上传
        activity.submitRefundOrder("" + activity.orderId, activity.joinUploadedUrls(), activity.reason);
      } else {
        //未完成全部图片上传
        activity.compressAndUpload(activity.photoPaths.get(activity.uploadIndex));
      }
    }
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("图片上传失败", e);
    // An empty list makes showPhotos put back the ADD tile that submitRefund removed, as long as
    // fewer than nine photos remain.
    activity.showPhotos(new ArrayList<>());
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
