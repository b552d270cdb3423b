package com.torvivo.home.error;

/**
 * A failed call: the server's code and message, or -1 / an HTTP status for a transport error.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
