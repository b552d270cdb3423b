package com.torvivo.home.network.response;

import com.torvivo.home.error.ApiException;
import com.torvivo.home.error.ExceptionHandler;

import d.a.d.n;
import d.a.m;
import d.a.q;
import d.a.r;

public class ResponseTransformer {

    /**
     * Upstream errors are converted to ApiException first. The ApiException that ResponseFunction
     * raises for a non-200 code comes after that step, so it reaches subscribers unchanged.
     */
    public static <T> r<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                .flatMap(new ResponseFunction<T>());
    }

    // Unwraps the data of a response with code 200; any other code becomes an ApiException.
    private static class ResponseFunction<T> implements n<BaseResponse<T>, q<T>> {

        @Override
        public q<T> apply(BaseResponse<T> tResponse) throws Exception {
            int code = tResponse.getCode();
            String msg = tResponse.getMessage();
            switch (code) {
                case 200:
                    if (tResponse.getData() == null) {
                        return m.just((T) "");
                    }
                    return m.just(tResponse.getData());
                // Every code other than 200 fails the stream, carrying both the code and the
                // message.
                default:
                    return m.error(new ApiException(code, msg));
            }
        }
    }

    private static class ErrorResumeFunction<T> implements n<Throwable, q<? extends BaseResponse<T>>> {
        @Override
        public q<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            return m.error(ExceptionHandler.toApiException(throwable));
        }
    }
}
