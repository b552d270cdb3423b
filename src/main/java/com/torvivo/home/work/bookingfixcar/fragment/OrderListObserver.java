/*
 * Receives the booking list reply. It swaps in the new list, redraws, ends the first-load phase
 * and restarts the countdown timer; on failure it logs, shows a toast and closes the dialog.
 */
package com.torvivo.home.work.bookingfixcar.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.bean.BookListBean;

import java.util.List;

class OrderListObserver extends JavaObserver<List<BookListBean>> {
    final BookOrderStateFragment fragment;

    OrderListObserver(BookOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<BookListBean> result) {
        fragment.bookList=result;
        fragment.adapter.setNewData(fragment.bookList);
        LoadingDialogUtil.dismiss();
        // From here on onResume and loadData reload the list.
        fragment.firstLoad=false;
        // Cancels the old timer first so only one timer ticks against the list.
        if(fragment.refreshTimer!=null){
            fragment.refreshTimer.cancel();
            fragment.refreshTimer=null;
        }
        // 30*60*1000 = 1,800,000 ms lifetime with 1000 ms ticks, so about 1800 one-second
        // decrements before onFinish reloads and this code starts a new timer.
        fragment.refreshTimer =new RefreshCountDownTimer(this,30*60*1000,1000);
        fragment.refreshTimer.start();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context,errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
