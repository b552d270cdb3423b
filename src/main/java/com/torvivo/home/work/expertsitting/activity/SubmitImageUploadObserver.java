/*
 * Drives the one-at-a-time photo upload. Each successful upload stores its URL and advances the
 * activity's uploadIndex. It then compresses and uploads the next photo, or, once every photo is
 * done, puts the joined URLs under "faultImage" and submits the order with the same params. A
 * failure ends the chain with a toast.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

class SubmitImageUploadObserver extends JavaObserver<String> {
    private final SubmitExpersittingActivity activity;
    private final Map params;

    SubmitImageUploadObserver(SubmitExpersittingActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSuccess(String s) {
        // A null result does nothing, leaving the index and the dialog unchanged.
        if (s != null) {
            AppLogger.info("lys上传成功:" + s);
            activity.uploadedUrls.add(s);
            activity.uploadIndex += 1;
            AppLogger.debug("lysssssuploadCount=" + activity.uploadIndex + "size=" + activity.photoPaths.size() + activity.photoPaths.contains("ADD"));
            int size = 0;
            // The "ADD" entry is not uploaded, so it is left out of the count; three photos plus
            // "ADD" give size 3, and the third success submits.
            if (activity.photoPaths.contains("ADD")) {
                size = activity.photoPaths.size() - 1;
            } else {
                size = activity.photoPaths.size();
            }
            if (activity.uploadIndex == size) {
                params.put("faultImage", activity.joinUrls());
                LoadingDialogUtil.dismiss();
                activity.submitOrder(params);
            } else {
                // uploadIndex now points at the next path, since it counts finished uploads.
                activity.compressAndUpload(params, activity.photoPaths.get(activity.uploadIndex));
            }
        }

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("图片上传失败",e);
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
