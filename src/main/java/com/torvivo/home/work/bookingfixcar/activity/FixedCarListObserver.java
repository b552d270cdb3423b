/*
 * Receives the nearby-store list for BookingFixCarActivity. On success it closes the loading
 * dialog, makes the response the activity's fixedCarList and hands that same list to the adapter,
 * so item clicks index what is displayed. On failure it closes the dialog, logs the error and
 * shows the message.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.bean.BookingFixedCarBean;

import java.util.List;

class FixedCarListObserver extends JavaObserver<List<BookingFixedCarBean>> {
    final BookingFixCarActivity activity;

    FixedCarListObserver(BookingFixCarActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BookingFixedCarBean> responseData) {
        LoadingDialogUtil.dismiss();
        // The response list itself becomes fixedCarList, so the activity and the adapter refer to
        // one list.
        this.activity.fixedCarList = responseData;
        this.activity.adapter.setNewData(this.activity.fixedCarList);
    }

    @Override
    public void onFailure(Throwable throwable, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", throwable);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
