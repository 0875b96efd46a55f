/*
 * Sends one HTTP request per RequestBuilder and reports the outcome to an IHttpListener on the
 * main thread. A builder collects the url, target type, params, method and timeout. request()
 * turns these into an OkHttp request and runs it asynchronously on a client derived from the
 * shared base client. A successful body is parsed with Gson, and then onSuccess or onFail is
 * posted through the main-thread handler. Every outcome, including a malformed url, reaches the
 * listener either through fail or through the success post.
 */
package com.ixnotia.httplib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Small HTTP client: a POST sends the params as a JSON body, a GET as query parameters; the
 * answer is parsed with Gson into the requested type.
 */
public class EasyHttpClient {
    /**
     * Shared by all requests. The newBuilder copies made from it share its connection pool and
     * dispatcher while carrying their own timeouts.
     */
    private static final OkHttpClient baseClient = new OkHttpClient();
    /**
     * Every listener call is posted here, so callbacks always run on the main thread even though
     * OkHttp delivers results on its own threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class RequestBuilder<T> {
        private final String url;
        private final Type type;
        private final IHttpListener<T> listener;
        /**
         * Never null, because setParams replaces null with an empty map.
         */
        private Map<String, Object> params = new HashMap<>();
        /**
         * Compared case-insensitively with POST in request(); any other value, such as PUT, is
         * sent as a GET.
         */
        private String method = "GET";
        /**
         * Milliseconds, applied alike to the connect, read and write timeouts.
         */
        private int timeOut = 10000;

        public RequestBuilder(String url, Type type, IHttpListener<T> listener) {
            this.url = url;
            this.type = type;
            this.listener = listener;
        }

        public RequestBuilder<T> setParams(HashMap<String, Object> params) {
            this.params = params == null ? new HashMap<String, Object>() : params;
            return this;
        }

        public RequestBuilder<T> setRequestMethod(String method) {
            this.method = method;
            return this;
        }

        public RequestBuilder<T> setTimeOut(int millis) {
            this.timeOut = millis;
            return this;
        }

        public void request() {
            Request request;
            try {
                if ("POST".equalsIgnoreCase(method)) {
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
                    request = new Request.Builder().url(url).post(body).build();
                } else {
                    // Each value becomes its String.valueOf text, so an Integer 5 is sent as 5 and
                    // a null value as the text null.
                    HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
                    for (Map.Entry<String, Object> e : params.entrySet())
                        b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                    request = new Request.Builder().url(b.build()).get().build();
                }
            } catch (IllegalArgumentException e) {
                // A malformed url makes the builders throw IllegalArgumentException. It is
                // reported with code -1 and the request is never sent.
                fail(-1, e.getMessage());
                return;
            }
            // A per-request client, so this builder's timeout leaves the shared client unchanged.
            OkHttpClient client = baseClient.newBuilder()
                    .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(-1, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String text = response.body() == null ? "" : response.body().string();
                        if (!response.isSuccessful()) {
                            // A non-2xx answer reports its status and body text; for example, a
                            // 404 with an empty body reports 404 with the status message.
                            fail(response.code(), text.isEmpty() ? response.message() : text);
                            return;
                        }
                        final T data = new Gson().fromJson(text, type);
                        // Gson returns null for an empty body, which is reported as a failure
                        // instead of being passed on as data.
                        if (data == null) {
                            fail(-1, "empty response");
                            return;
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onSuccess(data);
                            }
                        });
                    } catch (Exception e) {
                        // Covers body read failures and Gson parse errors alike, both with code
                        // -1.
                        fail(-1, e.getMessage());
                    } finally {
                        // Runs on every path, including the early returns, so the response is
                        // always released.
                        response.close();
                    }
                }
            });
        }

        /**
         * Posts the failure to the main thread; a null listener drops it.
         */
        private void fail(final int code, final String msg) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onFail(code, msg);
                }
            });
        }
    }
}
