package com.torvivo.home.network.response;

/**
 * Reply envelope read by BaseObserver (code 1 is success), WalletPayObserver and
 * ResponseTransformer.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
