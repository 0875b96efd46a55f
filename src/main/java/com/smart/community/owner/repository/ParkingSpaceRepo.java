/*
 * Wraps the parking-rental endpoints: paging through spaces offered for rent, viewing one space,
 * publishing or cancelling a rental offer, and reading or submitting lessee details. Each public
 * method returns at once and reports its outcome only through the SimpleCallback given to
 * Retrofit's enqueue. Bodies are sent as UTF-8 application/json, built with org.json except in
 * submitLesseeInfo, which serializes a caller-supplied Map with Gson.
 */
package com.smart.community.owner.repository;

import com.google.gson.Gson;
import com.smart.community.common.model.PageData;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.GarageBean;
import com.smart.community.owner.model.ParkingSpace;
import com.smart.community.owner.model.ParkingSpaceDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingSpaceRepo extends BaseRepo<ParkingSpaceRepo.ParkingSpaceApi> {

    public ParkingSpaceRepo() {
        super(ParkingSpaceRepo.ParkingSpaceApi.class);
    }

    /**
     * getPersonalData and getLesseeInfo return an untyped Map payload, so callers read fields by
     * key. Three of the POSTs use a raw Resp and take untyped callbacks.
     */
    public interface ParkingSpaceApi {

        @GET("my/garage")
        Call<Resp<List<GarageBean>>> getGarages(@Query("projectId") String projectId);

        @GET("personalData")
        Call<Resp<Map>> getPersonalData();

        @GET("carplace/rent/list")
        Call<Resp<PageData<ParkingSpace>>> searchParkingSpaces(@Query("projectId") String projectId,
                                                               @Query("area") String area,
                                                               @Query("type") String type,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

        @GET("carplace/rent/park")
        Call<Resp<List<ParkingSpace>>> getRentableSpaces(@Query("projectId") String projectId);

        @GET("carplace")
        Call<Resp<ParkingSpaceDetail>> getParkingSpaceDetail(@Query("id") String id);


        @POST("carplace/rent")
        Call<Resp> publishParkingRent(@Body RequestBody body);

        @POST("carplace/lessee")
        Call<Resp> submitLesseeInfo(@Body RequestBody body);

        @GET("carplace/lessee")
        Call<Resp<Map>> getLesseeInfo(@Query("id") String id, @Query("publishId") String publishId);

        @POST("carplace/rent/cancel")
        Call<Resp> cancelParkingRent(@Body RequestBody body);

        @GET("carplace/lessee/needAuth")
        Call<Resp<Boolean>> needsAuth(@Query("id") String id);
    }

    public void getGarages(String projectId, SimpleCallback<List<GarageBean>> callback) {
        getService().getGarages(projectId).enqueue(callback);
    }

    /**
     * Arguments map by position: garage becomes area, restrictedCar becomes type, housing becomes
     * page and size becomes pageSize. For example, housing 1 with size 10 asks for page 1 holding
     * up to 10 entries, delivered as a PageData of ParkingSpace.
     */
    public void searchParkingSpaces(String projectId, String garage, String restrictedCar,
                                    int housing,
                                    int size, SimpleCallback<PageData<ParkingSpace>> callback) {
        getService().searchParkingSpaces(projectId, garage, restrictedCar, housing, size).enqueue(callback);
    }

    public void getRentableSpaces(String projectId, SimpleCallback<List<ParkingSpace>> callback) {
        getService().getRentableSpaces(projectId).enqueue(callback);
    }

    public void getParkingSpaceDetail(String id, SimpleCallback<ParkingSpaceDetail> callback) {
        getService().getParkingSpaceDetail(id).enqueue(callback);
    }

    public void needsAuth(String userId, SimpleCallback<Boolean> callback) {
        getService().needsAuth(userId).enqueue(callback);
    }

    /**
     * id is sent as carPlaceId and userId as publishId. On JSONException the stack trace is
     * printed and callback is never invoked.
     */
    public void cancelParkingRent(String id, String userId, SimpleCallback callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("carPlaceId", id);
            json.put("publishId", userId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().cancelParkingRent(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * userId is sent as the id query and userNo as publishId; a null value leaves that query out.
     */
    public void getLesseeInfo(String userId, String userNo,
                              SimpleCallback<java.util.Map> callback) {
        getService().getLesseeInfo(userId, userNo).enqueue(callback);
    }

    /**
     * Needs no try block because Gson throws no checked exception. Each Map entry becomes a
     * top-level JSON field exactly as given, and a fresh Gson is created per call.
     */
    public void submitLesseeInfo(java.util.Map params, SimpleCallback callback) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        getService().submitLesseeInfo(body).enqueue(callback);
    }

    /**
     * The eight arguments map by position: userId to carPlaceId, userNo to image, garage to type
     * as a JSON number, housing to price, restrictedCar to mgtFee, carName to contacts, carNO to
     * tel and image to desc.
     */
    public void publishParkingRent(String userId, String userNo, int garage, String housing,
                                   String restrictedCar, String carName,
                                   String carNO, String image, SimpleCallback callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("carPlaceId", userId);
            json.put("image", userNo);
            json.put("type", garage);
            json.put("price", housing);
            json.put("mgtFee", restrictedCar);
            json.put("contacts", carName);
            json.put("tel", carNO);
            json.put("desc", image);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().publishParkingRent(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same personalData path as OwnerRepo.getPersonInfo, but as a raw Map rather than a
     * typed bean.
     */
    public void getPersonalData(SimpleCallback<Map> callback) {
        getService().getPersonalData().enqueue(callback);
    }
}
