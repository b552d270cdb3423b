package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * One photo upload of WriteCommentActivity. Each uploaded url is kept; the next photo is then
 * compressed and sent, and after the last one the comment (or the free-order application) is
 * posted with the urls.
 */
class UploadPhotoObserver extends JavaObserver<String> {
    final WriteCommentActivity activity;

    UploadPhotoObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.uploadedUrls.add(url);
        activity.uploadIndex++;
        if (activity.uploadIndex < activity.photoPaths.size()) {
            activity.compressPhoto(activity.photoPaths.get(activity.uploadIndex));
        } else if (activity.commentType.equals("COMMENT")) {
            activity.postComment("" + activity.orderId, (int) activity.starBar.getStarMark(), activity.content);
        } else {
            activity.postCommentWithTags("" + activity.orderId, (int) activity.starBar.getStarMark(),
                    activity.content, activity.tagsBuilder.toString());
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("图片上传失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
