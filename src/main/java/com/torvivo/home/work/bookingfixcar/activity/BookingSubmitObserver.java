/*
 * Receives the result of submitting a booking for BookingMessageActivity: on success it opens the
 * order dialog for the saved booking's id, and on failure it logs the error and shows the returned
 * message as a toast.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.bean.BookingSaveBean;

class BookingSubmitObserver extends JavaObserver<BookingSaveBean> {
    final BookingMessageActivity activity;

    BookingSubmitObserver(BookingMessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(BookingSaveBean saveBean) {
        // The loading dialog is dismissed first on both paths, so it never stays over the order
        // dialog or the toast.
        LoadingDialogUtil.dismiss();
        activity.showOrderDialog(saveBean.getId());
    }

    @Override
    public void onFailure(Throwable t,String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败",t);
        ToastHelper.INSTANCE.show(activity.context,msg);
    }
}
