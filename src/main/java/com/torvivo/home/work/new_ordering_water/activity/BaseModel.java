package com.torvivo.home.work.new_ordering_water.activity;

/**
 * The answer of the evaluation calls: a code, a message and the result.
 */
public class BaseModel<T> {
    public int code;
    public String message;
    public T result;
}
