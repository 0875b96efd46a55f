/*
 * Declares the Retrofit endpoints for houses, members and rent renewal, and wraps each one in a
 * method that starts an asynchronous call whose result goes to the caller's SimpleCallback. The
 * service instance comes from BaseRepo, which receives the MyHouseApi interface in the
 * constructor. Most methods pass their arguments straight through as query or path values, while
 * reRent and checkMember first build a JSON body. No method here waits for or inspects a response.
 */
package com.smart.community.owner.mine.house;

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

public class MyHouseRepo extends BaseRepo<MyHouseRepo.MyHouseApi> {

    /**
     * Every response is wrapped in Resp. List and detail bodies are untyped maps, so callers read
     * fields by key and cast them.
     */
    public interface MyHouseApi {
        @GET("house/list")
        Call<Resp<List<Map>>> getHouseList(
                @Query("projectId") String projectId,
                @Query("certificateStatus") String certificateStatus
        );

        /**
         * Deletions are sent as GET with the id in the path or query. Only relet and checkMember
         * use POST with a body.
         */
        @GET("house/delete/{houseId}")
        Call<Resp> deleteHouse(@Path("houseId") String houseId);

        @GET("house/info")
        Call<Resp<Map>> getHouseInfo(@Query("houseId") String houseId);

        @GET("member/myMemberList")
        Call<Resp<List<Map>>> getMemberList(@Query("houseId") String houseId);

        @GET("member/delete")
        Call<Resp> deleteMember(
                @Query("houseId") String houseId,
                @Query("residentId") String residentId
        );

        @GET("member/detail4Member")
        Call<Resp<Map>> getMemberDetail(
                @Query("houseId") String houseId,
                @Query("residentId") String residentId
        );

        @POST("house/relet")
        Call<Resp> reRent(@Body RequestBody request);

        @GET("house/certificate/un/count")
        Call<Resp<Integer>> countUncheckedHouses();

        @GET("member/uncheckList")
        Call<Resp<List<Map>>> getUncheckList();

        @GET("member/uncheck/{certificateId}")
        Call<Resp<Map>> getUncheckDetail(@Path("certificateId") String certificateId);

        @POST("member/checkMember/{certificateId}")
        Call<Resp> checkMember(@Path("certificateId") String certificateId, @Body RequestBody request);
    }

    public MyHouseRepo() {
        super(MyHouseApi.class);
    }

    public void getHouseList(String projectId, String certificateStatus, SimpleCallback<List<Map>> callback) {
        getService().getHouseList(projectId, certificateStatus).enqueue(callback);
    }

    public void deleteHouse(String houseId, SimpleCallback callback) {
        getService().deleteHouse(houseId).enqueue(callback);
    }

    public void getHouseInfo(String houseId, SimpleCallback<Map> callback) {
        getService().getHouseInfo(houseId).enqueue(callback);
    }

    public void getMemberList(String houseId, SimpleCallback<List<Map>> callback) {
        getService().getMemberList(houseId).enqueue(callback);
    }

    public void deleteMember(String houseId, String residentId, SimpleCallback callback) {
        getService().deleteMember(houseId, residentId).enqueue(callback);
    }

    public void getMemberDetail(String houseId, String residentId, SimpleCallback<Map> callback) {
        getService().getMemberDetail(houseId, residentId).enqueue(callback);
    }

    /**
     * putOpt skips a null value, so a missing id or end time is left out of the body rather than
     * sent as JSON null. A JSONException is only printed, and the request still goes out with
     * whatever keys were already added.
     */
    public void reRent(String houseId, String residentId, String rentalEndTime, SimpleCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("houseId", houseId);
            json.putOpt("residentId", residentId);
            json.putOpt("rentalEndTime", rentalEndTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as UTF-8 JSON text and is not form-encoded.
        RequestBody request = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        getService().reRent(request).enqueue(callback);
    }

    public void getApplyCount(SimpleCallback<Integer> callback) {
        getService().countUncheckedHouses().enqueue(callback);
    }

    public void getUncheckList(SimpleCallback<List<Map>> callback) {
        getService().getUncheckList().enqueue(callback);
    }

    public void getUncheckDetail(String certificateId, SimpleCallback<Map> callback) {
        getService().getUncheckDetail(certificateId).enqueue(callback);
    }

    /**
     * certificateCode goes under the key check and is always present, since an int cannot be null.
     * reason is left out of the body when it is null.
     */
    public void checkMember(String certificateId, int certificateCode, String reason, SimpleCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("check", certificateCode);
            json.putOpt("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody request = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        getService().checkMember(certificateId, request).enqueue(callback);
    }
}
