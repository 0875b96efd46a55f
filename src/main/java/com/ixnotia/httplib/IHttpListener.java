/*
 * Callback pair through which EasyHttpClient reports the result of a request on the main thread.
 */
package com.ixnotia.httplib;

/**
 * Result of one EasyHttpClient request, delivered on the main thread.
 */
public interface IHttpListener<T> {
    /**
     * Gets the Gson-parsed body, which is never null here.
     */
    void onSuccess(T response);

    /** errorCode is the HTTP status, or -1 when no answer (or no parsable answer) came back. */
    void onFail(int errorCode, String msg);
}
