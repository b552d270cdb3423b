/*
 * Handles the recognition result for the front of an ID card in UpIDCardActivity. A non-null
 * result is saved as frontCard, and then the back photo is compressed and uploaded, so the two
 * sides are handled one after the other. A null result or a failure asks the user to upload the
 * front again.
 */
package com.torvivo.home.present.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.IDCardBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class IdCardRecognizeObserver extends JavaObserver<IDCardBean> {
    final UpIDCardActivity activity;

    IdCardRecognizeObserver(UpIDCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IDCardBean data) {
        if (data != null) {
            activity.frontCard = data;
            // backUploading must be true before compressAndUpload, because
            // IdCardImageCompressListener reads it to send the file to uploadBackImage.
            activity.backUploading = true;
            activity.compressAndUpload(activity.backPath);
        } else {
            ToastHelper.INSTANCE.show(activity.context, "数据解析失败，请重新上传正面");
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(activity.context, "添加失败，请重新上传身份证正面");
        // The loading dialog is closed only on failure here. On success, the back upload that
        // follows continues the flow.
        LoadingDialogUtil.dismiss();
    }
}
