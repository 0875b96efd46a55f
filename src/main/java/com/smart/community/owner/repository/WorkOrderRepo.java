/*
 * Lists, loads, submits, withdraws and deletes work orders, and fetches their types and the
 * house-or-park choices, through WorkOrderApi calls enqueued with the caller's callback.
 * Submission builds a JSON body, while the other methods map their arguments onto path and query
 * parameters. The type lookup reads the shared static App.projectId, so that field must hold a
 * project id when it runs. The list and house-or-park methods take projectId as an argument
 * instead.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.model.Complaint;
import com.smart.community.owner.model.DictCode;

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

public class WorkOrderRepo extends BaseRepo<WorkOrderRepo.WorkOrderApi> {

    public WorkOrderRepo() {
        super(WorkOrderApi.class);
    }

    public void fetchWorkOrderList(String projectId, int ordType, int state, int page, int num, SimpleCallback<Map> callback) {
        // projectId is a path segment while ordType, state, page and num go into the query
        // unchanged, e.g. workOrder/list/p1?ordType=2&state=0&page=1&num=10; the reply data is an
        // untyped Map.
        getService().workOrderList(projectId, ordType, state, page, num).enqueue(callback);
    }

    public void fetchWorkOrder(String workOrderId, SimpleCallback<Complaint> callback) {
        getService().workOrder(workOrderId).enqueue(callback);
    }

    public void submitWorkOrder(String typeId, String targetType, String targetId, String des, String imgs, int sourceCode, SimpleCallback callback) {
        try {
            JSONObject json = new JSONObject();
            // ordType is fixed at 2, the same value fetchWorkOrderTypes requests, so listed types
            // and submitted orders share one ordType.
            json.put("ordType", 2);
            json.put("type", typeId);
            json.put("projectId", targetType);
            json.put("targetId", targetId);
            json.put("des", des);
            // putOpt skips a null imgs, so an order without images carries no imgs key; sourceCode
            // is a boxed int and is therefore always written.
            json.putOpt("imgs", imgs);
            json.putOpt("sourceCode", sourceCode);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().postWorkOrder(body).enqueue(callback);
        } catch (JSONException e) {
            // On a JSONException nothing is posted and the callback is never invoked.
            e.printStackTrace();
        }

    }

    public void withdrawWorkOrder(String id, SimpleCallback callback) {
        // Withdraw is issued as a GET with the id in the path, and its raw Resp carries no typed
        // data.
        getService().withdraw(id).enqueue(callback);
    }

    public void deleteWorkOrder(String id, SimpleCallback callback) {
        // Delete also uses GET with the id as a path segment, so a null id is rejected by Retrofit
        // before any request is made.
        getService().delete(id).enqueue(callback);
    }

    public void fetchWorkOrderTypes(SimpleCallback<List<DictCode>> callback) {
        // App.projectId fills the projectId path segment of the type lookup.
        getService().workOrderTypes(App.projectId, 2).enqueue(callback);
    }

    public void fetchHouseOrParkList(String projectId, int dataType, SimpleCallback<List<Map>> callback) {
        // callForwardData is passed as null, which Retrofit omits, so this request never carries
        // that flag, unlike DoorRepo.fetchAuthHousesOrParks.
        getService().houseOrParkList(projectId, dataType, null).enqueue(callback);
    }

    /**
     * Paths are relative to the service's base URL, and Integer and Boolean parameters are boxed
     * so they may be null and then dropped.
     */
    public interface WorkOrderApi {

        @GET("workOrder/{workOrderId}")
        Call<Resp<Complaint>> workOrder(@Path("workOrderId") String workOrderId);

        @GET("workOrder/workOrderType/{projectId}")
        Call<Resp<List<DictCode>>> workOrderTypes(@Path("projectId") String projectId,
                                                  @Query("ordType") int ordType);

        @GET("workOrder/list/{projectId}")
        Call<Resp<Map>> workOrderList(@Path("projectId") String projectId,
                                      @Query("ordType") int ordType,
                                      @Query("state") int state,
                                      @Query("page") int page,
                                      @Query("num") int num);

        @GET("auth/house/or/park/list")
        Call<Resp<List<Map>>> houseOrParkList(@Query("projectId") String projectId,
                                              @Query("dataType") Integer dataType,
                                              @Query("callForwardData") Boolean callForwardData);

        @POST("workOrder")
        Call<Resp> postWorkOrder(@Body RequestBody params);

        @GET("workOrder/withdraw/{id}")
        Call<Resp> withdraw(@Path("id") String id);

        @GET("workOrder/delete/{id}")
        Call<Resp> delete(@Path("id") String id);
    }
}
