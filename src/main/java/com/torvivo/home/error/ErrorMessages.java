/*
 * Maps a request failure to user-facing Chinese text by testing its type in order;
 * ExceptionHandler uses it for every non-ApiException.
 */
package com.torvivo.home.error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorMessages {

    /**
     * The text shown for a failed request.
     */
    public static String toMessage(Throwable e) {
        // An ApiException already carries the server's message, so it is shown as is.
        if (e instanceof ApiException) {
            return e.getMessage();
        }
        if (e instanceof HttpException) {
            // A 502 reply, for example, reads 服务器错误(502).
            return "服务器错误(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other type, null included, ends up here.
        return "请求失败";
    }
}
