/*
 * Repair work-order calls for the owner app: listing, reading, submitting, withdrawing and
 * deleting orders, fetching the order types, and fetching the house or parking list. Each method
 * enqueues one Retrofit call on WorkOrderApi with the caller's callback, and only submitWorkOrder
 * builds a JSON body. The type lookup reads the shared static App.projectId, while the other
 * methods take projectId as an argument.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.Repairment;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.GET;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderRepo2 extends BaseRepo<WorkOrderRepo2.WorkOrderApi> {

    public WorkOrderRepo2() {
        super(WorkOrderApi.class);
    }

    // 获取工单列表
    public void getWorkOrderList(String projectId, int ordType, int state, int pageNum, int pageSize, SimpleCallback<Map> callback) {
        // projectId becomes a path segment; type, state, page number and page size go out as the
        // ordType, state, page and num queries. The reply is an untyped Map.
        getService().fetchWorkOrderList(projectId, ordType, state, pageNum, pageSize).enqueue(callback);
    }

    public void getWorkOrder(String id, SimpleCallback<Repairment> callback) {
        getService().fetchWorkOrder(id).enqueue(callback);
    }

    // 提报维修申请 - 新增
    // 期望为"尽快"时 expect 为 1 且不带 expectDate，否则 expect 为 0，expectDate 为所选时间
    public void submitWorkOrder(String resourceType, String projectId, String resourceId, String desc, String imgIds, int sourceCode, String plan, SimpleCallback callback) {
        try {
            JSONObject jsonBody = new JSONObject();
            // ordType is fixed at 1, the same value getWorkOrderTypes queries with.
            jsonBody.put("ordType", 1);
            jsonBody.put("type", resourceType);
            jsonBody.put("projectId", projectId);
            jsonBody.put("targetId", resourceId);
            jsonBody.put("des", desc);
            // putOpt ignores null values, so imgs is omitted when imgIds is null; sourceCode is
            // boxed from an int and is therefore always present.
            jsonBody.putOpt("imgs", imgIds);
            jsonBody.putOpt("sourceCode", sourceCode);

            jsonBody.putOpt("expect", "尽快".equals(plan) ? 1 : 0);
            // A null plan gives expect 0 and, because putOpt ignores null, no expectDate.
            jsonBody.putOpt("expectDate", "尽快".equals(plan) ? null : plan);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
            getService().submitWorkOrder(body).enqueue(callback);
        } catch (JSONException e) {
            // A JSON failure prints the trace, sends nothing and leaves the callback uncalled.
            e.printStackTrace();
        }
    }

    // 撤销报修
    public void withdrawWorkOrder(String id, SimpleCallback callback) {
        // Withdraw and delete are both GET requests that carry the order id as a path segment,
        // with no body.
        getService().withdrawWorkOrder(id).enqueue(callback);
    }

    // 删除报修
    public void deleteWorkOrder(String id, SimpleCallback callback) {
        getService().deleteWorkOrder(id).enqueue(callback);
    }

    // 获取指定服务类型
    public void getWorkOrderTypes(SimpleCallback<List<DictCode>> callback) {
        // App.projectId fills the projectId path segment, so it must be set before this runs or the
        // URL is built with an empty or null segment.
        getService().fetchWorkOrderTypes(App.projectId, 1).enqueue(callback);
    }

    public void getHouseOrParkList(String projectId, int type, SimpleCallback<List<Map>> callback) {
        // This calls the same endpoint as PaymentRepo's method of the same name, also sending null
        // for callForwardData, so that query parameter is omitted.
        getService().fetchHouseOrParkList(projectId, type, null).enqueue(callback);
    }

    public interface WorkOrderApi {

        @GET("workOrder/{workOrderId}")
        Call<Resp<Repairment>> fetchWorkOrder(@Path("workOrderId") String id);

        @GET("workOrder/workOrderType/{projectId}")
        Call<Resp<List<DictCode>>> fetchWorkOrderTypes(@Path("projectId") String projectId, @Query("ordType") int ordType);

        @GET("workOrder/list/{projectId}")
        Call<Resp<Map>> fetchWorkOrderList(@Path("projectId") String projectId, @Query("ordType") int ordType, @Query("state") int orderState,
                                           @Query("page") int pageNum, @Query("num") int pageSize);

        @GET("auth/house/or/park/list")
        Call<Resp<List<Map>>> fetchHouseOrParkList(@Query("projectId") String projectId, @Query("dataType") Integer payRecordType, @Query("callForwardData") Boolean useLocalCache);

        @POST("workOrder")
        Call<Resp> submitWorkOrder(@Body RequestBody body);

        @GET("workOrder/withdraw/{id}")
        Call<Resp> withdrawWorkOrder(@Path("id") String id);

        @GET("workOrder/delete/{id}")
        Call<Resp> deleteWorkOrder(@Path("id") String id);
    }

}
