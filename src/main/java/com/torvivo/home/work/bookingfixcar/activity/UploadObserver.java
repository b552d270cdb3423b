/*
 * Runs the upload loop for CommentOrderActivity one photo at a time. Each returned URL is appended
 * to uploadedImages and uploadIndex moves forward. Then either the next selected photo is
 * compressed, or, once all photos are done, the loading dialog is dismissed and the comment is
 * submitted.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class UploadObserver extends JavaObserver<String> {
    final CommentOrderActivity activity;

    UploadObserver(CommentOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        if (url != null) {
            AppLogger.debug("上传成功:" + url);
            activity.uploadedImages.add(url);
            activity.uploadIndex++;
            // With 3 selected photos and uploadIndex starting at 0, the first two successes
            // compress photos 1 and 2. The third success brings uploadIndex to 3, which equals the
            // list size, and the comment is submitted.
            if (activity.uploadIndex == activity.selectedPhotos.size()) {
                LoadingDialogUtil.dismiss();
                activity.submitComment();
            } else {
                String filePath = activity.selectedPhotos.get(activity.uploadIndex);
                activity.compressImage(filePath);
            }
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("图片上传失败",t);
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
