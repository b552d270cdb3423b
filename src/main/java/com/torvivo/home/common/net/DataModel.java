/*
 * Carries a code, a message and an optional typed payload; the constructor leaves data null.
 */
package com.torvivo.home.common.net;

/**
 * Reply envelope of the sign-in calls: code 0 is success.
 */
public class DataModel<T> {
    private int code;
    private String message;
    private T data;

    public DataModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A null model or any non-zero code counts as failure.
     */
    public static boolean isOk(DataModel<?> model) {
        return model != null && model.code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
