package com.smart.community.common.model;

/**
 * Envelope of every API response: {"stateCode": ..., "message": ..., "data": ...}. The code is
 * kept as text (Gson also reads a JSON number into it); "200" means success.
 */
public class Resp<T> {
    public static final String SUCCESS_CODE = "200";

    private String stateCode;
    private String message;
    private T data;

    public boolean isSuccessful() {
        return SUCCESS_CODE.equals(stateCode);
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
