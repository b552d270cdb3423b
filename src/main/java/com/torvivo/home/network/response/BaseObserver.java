/*
 * Routes each BaseResponse to one of two abstract callbacks: a code of 1 sends its data to
 * onSuccess, any other code sends its message to onFailure, and a stream error reaches onFailure
 * with text from ErrorMessages.
 */
package com.torvivo.home.network.response;

import android.util.Log;

import com.torvivo.home.error.ErrorMessages;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe: ");
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // code 1 marks a successful response
        if (response.getCode() == 1) {
            onSuccess(response.getData());
        } else {
            // Here e is null, so onFailure must handle a null throwable.
            onFailure(null, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "Throwable: " + e.getMessage());
        onFailure(e, ErrorMessages.toMessage(e));
    }

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete: ");
    }
}
