/*
 * Wraps one response from the older API. isSuccess compares result with 0, and the getters return
 * the error code, message and payload as stored.
 */
package com.talnetra.lib_common.http.model;

/**
 * 旧版接口的统一返回：result 为 0 表示成功，否则 error_code / message 说明原因，data 为业务数据。
 */
public class BaseBean<T> {

    /**
     * Defaults to -1, so isSuccess stays false until result is set to 0.
     */
    private int result = -1;
    private String error_code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return result == 0;
    }

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
