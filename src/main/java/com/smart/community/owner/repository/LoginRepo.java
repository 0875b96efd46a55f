/*
 * Performs owner login requests against a service built with BuildConfigUtil.getCommonUrl(). It
 * covers an SMS-code login, a fetch of a GraphCode from validCode, and a password login.
 * Credentials are placed into a JSON body built with org.json, and each call reports back
 * asynchronously through its SimpleCallback.
 */
package com.smart.community.owner.repository;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.GraphCode;
import com.smart.community.owner.model.Login;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRepo extends BaseRepo<LoginRepo.LoginApi> {

    public LoginRepo() {
        super(LoginApi.class, BuildConfigUtil.getCommonUrl());
    }

    public void loginBySmsCode(String phone, String codeValue, String codeKey, SimpleCallback<Login> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("phone", phone);
            // codeValue and codeKey travel in the body as code and key, next to the phone number,
            // to smsCodeLogin/OWNER_APP.
            json.put("code", codeValue);
            json.put("key", codeKey);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().smsCodeLogin(body).enqueue(callback);
        } catch (JSONException e) {
            // Nothing is enqueued when a put throws, so the callback is never called in that case.
            e.printStackTrace();
        }
    }

    public void fetchGraphCode(SimpleCallback<GraphCode> callback) {
        getService().fetchValidCode().enqueue(callback);
    }

    public void loginByPassword(String name, String password, String code, String session, SimpleCallback<Login> callback) {
        try {
            JSONObject json = new JSONObject();
            // The login name is sent under userId, while code and session go not in the body but
            // in the valid-code and session query parameters of login/OWNER_APP, where a null
            // value is left out.
            json.put("userId", name);
            json.put("password", password);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().loginOwner(code, session, body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public interface LoginApi {

        @POST("smsCodeLogin/OWNER_APP")
        Call<Resp<Login>> smsCodeLogin(@Body RequestBody params);

        @GET("validCode")
        Call<Resp<GraphCode>> fetchValidCode();

        @POST("login/OWNER_APP")
        Call<Resp<Login>> loginOwner(@Query("valid-code") String code, @Query("session") String session, @Body RequestBody params);
    }
}
