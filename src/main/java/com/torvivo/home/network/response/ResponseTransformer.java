/*
 * Builds an Rx transformer that turns a stream of BaseResponse wrappers into a stream of their
 * payloads. Upstream errors are first converted by ExceptionHandler.toApiException. Each response
 * is then flat-mapped: code 200 yields its data or nothing, and any other code becomes an
 * ApiException carrying the code and message.
 */
package com.torvivo.home.network.response;

import com.torvivo.home.error.ApiException;
import com.torvivo.home.error.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // onErrorResumeNext comes before flatMap, so only upstream failures pass through
        // toApiException, while ApiExceptions raised by ResponseFunction reach the subscriber
        // unchanged.
        return upstream -> upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                .flatMap(new ResponseFunction<T>());
    }

    // Unwraps the data of a response with code 200 (one with no data completes without a value);
    // any other code becomes an ApiException.
    private static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

        @Override
        public ObservableSource<T> apply(BaseResponse<T> tResponse) throws Exception {
            int code = tResponse.getCode();
            String msg = tResponse.getMessage();
            switch (code) {
                case 200:
                    if (tResponse.getData() == null) {
                        return Observable.empty();
                    }
                    return Observable.just(tResponse.getData());
                default:
                    // For example, code 404 with message m produces an error stream holding
                    // ApiException(404, m), which ends the transformed stream.
                    return Observable.error(new ApiException(code, msg));
            }
        }
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(ExceptionHandler.toApiException(throwable));
        }
    }
}
