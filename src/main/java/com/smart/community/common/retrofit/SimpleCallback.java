/*
 * Unwraps the Resp envelope of a Retrofit reply: a response whose business status counts as
 * successful passes its data to onSuccess, and any other is reported to the inherited view model
 * with its state code and message.
 */
package com.smart.community.common.retrofit;

import androidx.annotation.NonNull;

import com.pritania.android.architecture.retrofit.SimpleRetrofitCallback;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.model.Resp;

import retrofit2.Call;

/**
 * 自定义Retrofit回调类
 */
public abstract class SimpleCallback<D> extends SimpleRetrofitCallback<Resp<D>> {

    public SimpleCallback(@NonNull BaseViewModel apiErrorHandler) {
        super(apiErrorHandler);
    }

    public SimpleCallback(@NonNull String reqTag, @NonNull BaseViewModel apiErrorHandler)  {
        super(reqTag, apiErrorHandler);
    }

    @Override
    public void onResponse(Call<Resp<D>> call, Resp<D> response) {
        if (response.isSuccessful()) {// 业务状态码为成功状态码
            onSuccess(response.getData());
        } else {
            // onSuccess is not called on this path, so subclasses only ever receive data from
            // successful responses.
            mViewModel.setError(mReqTag, call, response.getStateCode(), response.getMessage(), null);
        }
    }


    public abstract void onSuccess(D data);
}
