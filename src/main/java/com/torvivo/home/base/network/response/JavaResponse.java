package com.torvivo.home.base.network.response;

/**
 * Reply envelope read by JavaObserver: code 0 is success, msg the server's message.
 */
public class JavaResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
