/*
 * Base for repositories. Each instance builds one Retrofit service of type T at construction,
 * using RetrofitServiceFactory and the default client from OkHttpClientUtil, and subclasses reach
 * it through getService.
 */
package com.smart.community.common.repository;

import android.text.TextUtils;

import com.pritania.android.architecture.retrofit.RetrofitServiceFactory;
import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.smart.community.common.utils.OkHttpClientUtil;

/**
 * 仓库
 */
public abstract class BaseRepo<T> {

    private T mService;

    public BaseRepo(Class<T> serviceClass) {
        this(serviceClass, null);
    }

    /**
     * A null or empty baseUrl falls back to the API URL from BuildConfigUtil.
     */
    public BaseRepo(Class<T> serviceClass, String baseUrl) {
        mService = new RetrofitServiceFactory<T>().produce(
                TextUtils.isEmpty(baseUrl) ? BuildConfigUtil.getApiUrl() : baseUrl,
                OkHttpClientUtil.getDefaultOkHttpClient(),
                serviceClass);
    }

    protected T getService() {
        return mService;
    }
}
