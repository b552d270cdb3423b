/*
 * Handles the reply to an order status change. On success it closes the loading dialog and reloads
 * the list with the dialog shown again; on failure it shows the error message as a toast and
 * closes the dialog without reloading.
 */
package com.torvivo.home.work.bookingfixcar.fragment;

import android.util.Log;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class OrderActionObserver extends JavaObserver<String> {
    final BookOrderStateFragment fragment;

    OrderActionObserver(BookOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        Log.d("PPPP","data:"+data);
        fragment.loadOrders(true);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(fragment.context,errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
