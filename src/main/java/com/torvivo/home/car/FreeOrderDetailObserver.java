/*
 * Receives the free-order detail for FreeApplyReasonActivity. On success it dismisses the loading
 * dialog, logs the bean as JSON, stores and binds it, then replaces the photo and tag data. On
 * failure it logs, dismisses the dialog and shows the error message as a toast.
 */
package com.torvivo.home.car;

import android.text.TextUtils;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.bean.FreeOrderDetailBean;
import com.torvivo.home.car.bean.TagBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FreeOrderDetailObserver extends JavaObserver<FreeOrderDetailBean> {
  final FreeApplyReasonActivity activity;

  FreeOrderDetailObserver(FreeApplyReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(FreeOrderDetailBean baseBean) {
    LoadingDialogUtil.dismiss();
    AppLogger.debug("" + com.alibaba.fastjson.JSON.toJSONString(baseBean));
    // The detail is stored before bindOrderDetail is called, because that method reads the field.
    activity.orderDetail = baseBean;
    activity.bindOrderDetail();
    String image = baseBean.getPs_img();
    // For example, "a.jpg,b.jpg" becomes two photos. A null or empty value leaves the previous
    // photo list in place. Arrays.asList gives a fixed-size list backed by the split array.
    if (!TextUtils.isEmpty(image)) {
      String[] images = image.split(",");
      activity.imageList = Arrays.asList(images);
      activity.imageAdapter.setNewData(activity.imageList);
    }
    List<TagBean> tags = baseBean.getPingjia();
    activity.tagList = new ArrayList<>();
    // Each tag's name becomes one grid cell. getPingjia must not return null, since the for-each
    // loop would throw.
    for (TagBean tagBean : tags) {
      activity.tagList.add(tagBean.getName());
    }
    activity.tagAdapter.setNewData(activity.tagList);
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    AppLogger.error("", e);
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
