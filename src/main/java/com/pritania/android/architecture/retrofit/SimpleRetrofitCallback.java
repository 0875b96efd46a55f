/*
 * Bridges Retrofit's callback to a view model's error reporting, so subclasses handle only the
 * successful body. The request tag given at construction goes along with every error, so the view
 * model can tell requests apart.
 */
package com.pritania.android.architecture.retrofit;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful HTTP response's body to onResponse(call, body) and
 * reports everything else to the view model: an HTTP error or an empty body with the HTTP status
 * as code, a transport or parse failure with a null code. The message is null in both cases.
 */
public abstract class SimpleRetrofitCallback<T> implements Callback<T> {
    protected BaseViewModel mViewModel;
    protected String mReqTag;

    public SimpleRetrofitCallback(BaseViewModel viewModel) {
        this(null, viewModel);
    }

    public SimpleRetrofitCallback(String reqTag, BaseViewModel viewModel) {
        mReqTag = reqTag;
        mViewModel = viewModel;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx with a null body, such as a 204, counts as an error, so the abstract onResponse
        // always receives a body.
        if (response.isSuccessful() && response.body() != null) {
            onResponse(call, response.body());
        } else {
            // The status is sent as text, for example a 404 becomes "404". The tag is null when
            // the one-argument constructor was used.
            mViewModel.setError(mReqTag, call, String.valueOf(response.code()), null, null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        mViewModel.setError(mReqTag, call, null, null, t);
    }

    public abstract void onResponse(Call<T> call, T body);
}
