package com.pritania.android.architecture.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retrofit2.Call;

/**
 * ViewModel base: request failures are published through getError().
 */
public abstract class BaseViewModel extends ViewModel {
    private final MutableLiveData<Error> mError = new MutableLiveData<>();

    public MutableLiveData<Error> getError() {
        return mError;
    }

    /**
     * code is the server's or the HTTP status code as text (null for a transport failure); msg is
     * null unless the server sent one.
     */
    public void setError(String reqTag, Call call, String code, String msg, Throwable t) {
        Error error = new Error(reqTag, call, code, msg, t);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mError.setValue(error);
        } else {
            mError.postValue(error);
        }
    }

    public static class Error {
        private final String reqTag;
        private final Call call;
        private final String code;
        private final String errMsg;
        private final Throwable throwable;

        public Error(String reqTag, Call call, String code, String errMsg, Throwable throwable) {
            this.reqTag = reqTag;
            this.call = call;
            this.code = code;
            this.errMsg = errMsg;
            this.throwable = throwable;
        }

        public String getReqTag() {
            return reqTag;
        }

        public Call getCall() {
            return call;
        }

        public String getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
