/*
 * Creates a Retrofit implementation of a service interface for one base url and OkHttp client,
 * with Gson converting bodies. Each call builds a new Retrofit instance. Retrofit rejects a base
 * url whose path does not end with a slash.
 */
package com.pritania.android.architecture.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service with Gson conversion.
 */
public class RetrofitServiceFactory<T> {

    public T produce(String baseUrl, OkHttpClient client, Class<T> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
