package com.torvivo.home.error;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * An ApiException passes unchanged; anything else becomes one with ErrorMessages' text.
     */
    public static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException apiException = new ApiException(e instanceof HttpException ? ((HttpException) e).code() : -1,
                ErrorMessages.toMessage(e));
        apiException.initCause(e);
        return apiException;
    }
}
