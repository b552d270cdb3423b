/*
 * Turns each response from a server stream into a success or failure callback for subclasses that
 * implement onSuccess and onFailure. onNext checks the response code; onError passes the stream
 * error on along with a message that ErrorMessages derives from it. onComplete and onSubscribe
 * only log.
 */
package com.torvivo.home.base.network.response;

import android.util.Log;

import com.torvivo.home.error.ErrorMessages;
import com.torvivo.home.network.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: 网络请求封装
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete: ");

    }

    /**
     * Stream errors keep their Throwable and get a message from ErrorMessages. Server-side
     * failures from onNext have no Throwable.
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
    public void onNext(BaseResponse<T> response) {
        // Only code 1 counts as success. Any other code reaches onFailure with a null Throwable
        // and the server's message.
        if (response.getCode() == 1)
            onSuccess(response.getData());
    else onFailure(null, response.getMessage());
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String message);

}
