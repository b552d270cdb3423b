/*
 * Turns each JavaResponse from a server stream into a success or failure callback for subclasses,
 * much like BaseObserver but with its own success code. onNext checks the code; onError passes the
 * stream error on with a message from ErrorMessages. onComplete and onSubscribe only log.
 */
package com.torvivo.home.base.network.response;

import android.util.Log;

import com.torvivo.home.error.ErrorMessages;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求封装，成功码为0；
 */
public abstract class JavaObserver<T> implements Observer<JavaResponse<T>> {

    private static final String TAG = "JavaObserver";

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete: ");

    }

    /**
     * Stream errors pass the original Throwable plus a message derived by ErrorMessages.
     * Code-based failures never carry one.
     */
    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "Throwable: " + e.getMessage());
        onFailure(e, ErrorMessages.toMessage(e));
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe: ");
    }

    @Override
    public void onNext(JavaResponse<T> response) {
        // Only code 0 counts as success. Any other code, including 1, goes to onFailure with a
        // null Throwable and the text from getMsg.
        if (response.getCode() == 0)
            onSuccess(response.getData());
        else onFailure(null, response.getMsg());
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String message);

}
