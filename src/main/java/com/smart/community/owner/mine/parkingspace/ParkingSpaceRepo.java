/*
 * Wraps a Retrofit service for parking-space requests. Each public method builds its request from
 * a query value, a path segment, or a JSON body made from a JSONObject or from a Map through Gson.
 * It then enqueues the request on getService(), so the result reaches the caller's SimpleCallback
 * asynchronously and no method returns a value or blocks. The constructor hands the service
 * interface to BaseRepo, which is what getService() builds on.
 */
package com.smart.community.owner.mine.parkingspace;

import com.google.gson.Gson;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingSpaceRepo extends BaseRepo<ParkingSpaceRepo.ParkingSpaceService> {

    public ParkingSpaceRepo() {
        super(ParkingSpaceRepo.ParkingSpaceService.class);
    }

    public void getMyParkingSpaces(SimpleCallback<Map> callback) {
        getService().getMyParkingSpaces().enqueue(callback);
    }

    /**
     * putOpt leaves out a null id or delId instead of failing. If a JSONException is thrown it is
     * only printed, and the request is still sent with whatever keys were added.
     */
    public void deleteParkingSpace(String id, String delId, SimpleCallback callback) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.putOpt("id",id);
            jsonObject.putOpt("delId",delId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body goes out as UTF-8 JSON, for example {"id":"7","delId":"3"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        getService().deleteParkingSpace(body).enqueue(callback);
    }
    public void getParkingSpaceInfo(String parkId,SimpleCallback<Map> callback) {
        getService().getParkingSpaceInfo(parkId).enqueue(callback);
    }

    /**
     * A new Gson serializes the map as it is, so its keys become the JSON field names the server
     * receives; an empty map sends {}.
     */
    public void updateParkingSpace(Map map, SimpleCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map));
        getService().updateParkingSpace(body).enqueue(callback);
    }

    public void getLesseeApproveList(SimpleCallback<List<Map>> callback) {
        getService().getLesseeApproveList().enqueue(callback);
    }

    /**
     * The id travels in the URL path, so this POST carries no body.
     */
    public void stopRent(String parkingSpaceId, SimpleCallback callback) {
        getService().stopRent(parkingSpaceId).enqueue(callback);
    }

    public void cancelRent(String carPlaceId,String publishId, SimpleCallback callback) {
        // Here the enqueue sits inside the try, so if building the body throws, no request is made
        // and the callback is never invoked.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("carPlaceId", carPlaceId);
            jsonObject.put("publishId", publishId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            getService().cancelRent(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * agree is written as a JSON boolean, giving a body such as {"id":"9","agree":true}; a
     * JSONException skips the request exactly as in cancelRent.
     */
    public void approveLessee(String id,boolean agree,SimpleCallback callback){
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("id",id);
            jsonObject.put("agree",agree);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            getService().approveLessee(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialized the same way as updateParkingSpace: the map's keys become the body's fields.
     */
    public void continueRentOut(Map map, SimpleCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map));
        getService().continueRentOut(body).enqueue(callback);
    }

    public void getPublishInfo(String parkId,SimpleCallback<Map> callback){
        getService().getPublishInfo(parkId).enqueue(callback);
    }

    public interface ParkingSpaceService {
        @GET("my/park")
        Call<Resp<Map>> getMyParkingSpaces();

        /**
         * parkId becomes a query parameter, e.g. park/info?parkId=12.
         */
        @GET("park/info")
        Call<Resp<Map>> getParkingSpaceInfo(@Query("parkId") String parkId);

        @POST("my/carplace/delete")
        Call<Resp> deleteParkingSpace(@Body RequestBody map);

        @POST("my/carplace/update")
        Call<Resp> updateParkingSpace(@Body RequestBody body);

        @GET("park/publish/info")
        Call<Resp<Map>> getPublishInfo(@Query("parkId") String parkId);

        @POST("park/rentout/continue")
        Call<Resp> continueRentOut(@Body RequestBody body);

        @GET("my/lessee/approve/list")
        Call<Resp<List<Map>>> getLesseeApproveList();

        @POST("my/lessee/approve")
        Call<Resp> approveLessee(@Body RequestBody body);

        /**
         * The braced segment is replaced by the URL-encoded id, e.g. carplace/rent/stop/12.
         */
        @POST("carplace/rent/stop/{parkingSpaceId}")
        Call<Resp> stopRent(@Path("parkingSpaceId") String parkingSpaceId);

        @POST("carplace/rent/cancel")
        Call<Resp> cancelRent(@Body RequestBody body);
    }
}
