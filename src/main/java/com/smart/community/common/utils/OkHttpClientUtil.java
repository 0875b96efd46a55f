/*
 * Builds OkHttp clients that attach the stored login token to every request and, in debug builds,
 * log full request and response bodies; each call returns a new client with 30-second connect,
 * read and write timeouts.
 */
package com.smart.community.common.utils;

import android.text.TextUtils;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.pritania.android.architecture.utils.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttpClient工具类
 */
public class OkHttpClientUtil {
    /**
     * Read on each request, so setToken also affects clients built earlier.
     */
    private static String sToken;

    private static HttpLoggingInterceptor.Logger sHttpLoggingInterceptor = Logger::i;
    private static Interceptor mTokenInterceptor = chain -> {
        Request.Builder builder = chain.request().newBuilder();
        // With a null or empty token the request goes out without the Login-Token header.
        if (!TextUtils.isEmpty(sToken)) {
            builder.addHeader("Login-Token", sToken);
        }
        return chain.proceed(builder.build());
    };

    public static void setToken(String token) {
        sToken = token;
    }

    public static String getToken() {
        return sToken;
    }

    /**
     * 获取默认OkHttpClient
     */
    public static OkHttpClient getDefaultOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (BuildConfigUtil.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(sHttpLoggingInterceptor);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // As a network interceptor it runs after the token interceptor, so the logged request
            // already shows the header.
            builder.addNetworkInterceptor(loggingInterceptor);
        }

        builder.addInterceptor(mTokenInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);

        return builder.build();
    }
}
