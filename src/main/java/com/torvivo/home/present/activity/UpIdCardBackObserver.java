/*
 * Receives the result of uploading the back of an ID card for UpIDCardActivity. A non-null result
 * is stored on the activity, and both card beans are sent on to IdCardMessageActivity. A null
 * result or a failure shows a toast instead. The loading dialog is dismissed on every path.
 */
package com.torvivo.home.present.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class UpIdCardBackObserver extends JavaObserver<IDCardBackBean> {
    final UpIDCardActivity uploadActivity;

    UpIdCardBackObserver(UpIDCardActivity uploadActivity) {
        this.uploadActivity = uploadActivity;
    }

    @Override
    public void onSuccess(IDCardBackBean idCardBackBean) {
        if (idCardBackBean != null) {
            uploadActivity.backCard = idCardBackBean;
            Intent intent = new Intent(uploadActivity.context, IdCardMessageActivity.class);
            intent.putExtra("idCardBean", uploadActivity.frontCard);
            intent.putExtra("idCardBackBean", uploadActivity.backCard);
            uploadActivity.startActivity(intent);
        } else {
            ToastHelper.INSTANCE.show(uploadActivity.context, "数据解析失败，请重新上传背面");
        }
        // Runs after either branch, so the dialog closes whether or not the next screen opens.
        LoadingDialogUtil.dismiss();

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(uploadActivity.context, "添加失败，请重新上传身份证背面");
        LoadingDialogUtil.dismiss();
    }
}
