/*
 * Routes each BaseResponse to one of two abstract callbacks: code 5 sends its data to onSuccess,
 * any other code sends its message to onFailure, and a stream error reaches onFailure with text
 * from ErrorMessages.
 */
package com.torvivo.home.network.response.pay;

import android.util.Log;

import com.torvivo.home.error.ErrorMessages;
import com.torvivo.home.network.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class WalletPayObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe: ");
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // wallet payments report success with code 5
        if (response.getCode() == 5) {
            onSuccess(response.getData());
        } else {
            // As in BaseObserver, e is null on this path, and a response with code 1 counts as a
            // failure here.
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
