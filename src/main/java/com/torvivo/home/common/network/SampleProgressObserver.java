package com.torvivo.home.common.network;

import android.util.Log;

import com.torvivo.home.base.dialog.LoadingDialogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that closes the loading dialog when the reply (or an error) arrives; callers
 * override onNext, calling super first, to use the reply.
 */
public class SampleProgressObserver<T> implements Observer<T> {
    private static final String TAG = "SampleProgressObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialogUtil.dismiss();
        Log.e(TAG, "onError: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
