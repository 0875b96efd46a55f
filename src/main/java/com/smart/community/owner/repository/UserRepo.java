/*
 * Account and project calls for the user: a verification code, user info and the project list,
 * switching the current project, resetting the password, and registering. Each method builds a
 * Retrofit call on UserApi and enqueues it with the caller's callback. POST bodies are JSON, built
 * with org.json or, for registration, serialized by Gson from a HashMap.
 */
package com.smart.community.owner.repository;

import com.google.gson.Gson;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRepo extends BaseRepo<UserRepo.UserApi> {

    public UserRepo() {
        super(UserRepo.UserApi.class);
    }

    public void getValidCode(String phone, Integer useType, SimpleCallback<String> callback) {
        getService().fetchValidCode(phone, useType).enqueue(callback);
    }

    public void getUserInfo(SimpleCallback<Map> callback) {
        getService().fetchUserInfo().enqueue(callback);
    }

    public void getProjectList(SimpleCallback<List<Map>> callback) {
        getService().fetchProjectList().enqueue(callback);
    }

    public void changeProject(String projectId, SimpleCallback callback) {
        JSONObject jsonBody = new JSONObject();
        // Only the put sits inside the try, so the request below is still sent even if put throws;
        // a null projectId removes the key and sends an empty object.
        try {
            jsonBody.put("projectId", projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
        getService().changeProject(body).enqueue(callback);
    }

    public void forgetPassword(String password, SimpleCallback callback) {
        try {
            JSONObject jsonBody = new JSONObject();
            // putOpt skips null values, so a null password sends an empty object; one value fills
            // both newPwd and ensurePwd, so the two always match.
            jsonBody.putOpt("newPwd", password);
            jsonBody.putOpt("ensurePwd", password);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
            getService().forgetPassword(body).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void regist(String host, String phone, String projectId, String houseId, SimpleCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("key", host);
        map.put("code", phone);
        map.put("phone", projectId);
        map.put("password", houseId);
        // Gson drops null map values by default, so a null argument removes its key from the body;
        // HashMap gives no fixed key order in the JSON.
        String mapJson = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mapJson);
        getService().regist(body).enqueue(callback);
    }

    public interface UserApi {

        @GET("userInfo")
        Call<Resp<Map>> fetchUserInfo();

        /**
         * A null useType leaves the use parameter out of the query.
         */
        @GET("validCode/phone")
        Call<Resp<String>> fetchValidCode(@Query("phone") String phone, @Query("use") Integer useType);

        @POST("index/project/change")
        Call<Resp> changeProject(@Body RequestBody body);

        @GET("auth/project/list")
        Call<Resp<List<Map>>> fetchProjectList();

        @POST("forgetpwd")
        Call<Resp> forgetPassword(@Body RequestBody body);

        @POST("regist")
        Call<Resp> regist(@Body RequestBody body);

    }
}
