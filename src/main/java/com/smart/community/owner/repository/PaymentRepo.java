/*
 * Wraps the payment endpoints: each public method builds one Retrofit call on the PaymentApi
 * service that BaseRepo supplies, enqueues it, and delivers the result asynchronously to the given
 * SimpleCallback. The read methods pass their arguments straight through as query parameters. The
 * two submit methods and closeRecord first assemble an org.json JSONObject and wrap its text as a
 * UTF-8 JSON RequestBody. getPrestoreActual is the one method that returns its Call to the caller.
 * The class keeps no state of its own.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.PayResult;
import com.smart.community.owner.model.PaymentRecord;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passing only the API interface leaves the choice of base URL to BaseRepo, unlike UploadRepo,
 * which supplies its own.
 */
public class PaymentRepo extends BaseRepo<PaymentRepo.PaymentApi> {

    public PaymentRepo() {
        super(PaymentRepo.PaymentApi.class);
    }

    public void getHouseOrParkList(String projectId, int type, SimpleCallback<List<Map>> callback) {
        // The third argument is null, and Retrofit leaves null query values out of the URL, so
        // callForwardData is never sent from here; type goes out as the dataType parameter.
        getService().fetchHouseOrParkList(projectId, type, null).enqueue(callback);
    }

    public void getArrearageDetail(String projectId, int type, String targetId, SimpleCallback<Map> callback) {
        getService().fetchArrearageDetail(projectId, type, targetId).enqueue(callback);
    }

    public void getAccount(String projectId, int type, SimpleCallback<String> callback) {
        getService().fetchAccount(projectId, type).enqueue(callback);
    }

    public Call<Resp<Map>> getPrestoreActual(String projectId, String targetId, int payType, int month, Integer templateType, SimpleCallback<Map> callback) {
        // The Call is enqueued and then returned, so the caller can cancel it or check its state
        // later; a null templateType is dropped from the query.
        Call<Resp<Map>> call = getService().fetchPrestoreActual(projectId, targetId, payType, month, templateType);
        call.enqueue(callback);
        return call;
    }

    public void getPaymentRecords(String projectId, SimpleCallback<List<PaymentRecord>> callback) {
        getService().fetchPaymentRecords(projectId).enqueue(callback);
    }

    public void getRecordDetail(String id, int type, SimpleCallback<Map> callback) {
        getService().fetchRecordDetail(id, type).enqueue(callback);
    }

    /**
     * Every template string is added to standardIdList in list order, and an empty list sends an
     * empty array; templates must not be null, because the loop iterates it directly.
     */
    public void submitPrestorePayment(int actualMonth, String targetId, String actualPayDate, int day, int month, String payName,
                                      int payType, int tcCode, List<String> templates, SimpleCallback<PayResult> callback) {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("type", actualMonth);
            jsonBody.put("projectId", targetId);
            jsonBody.put("remark", actualPayDate);
            jsonBody.put("month", day);
            jsonBody.put("payType", month);
            jsonBody.put("targetId", payName);
            jsonBody.put("totalAmount", payType);
            jsonBody.put("totalDiscount", tcCode);

            JSONArray templateArray = new JSONArray();
            for (String t : templates) {
                templateArray.put(t);
            }
            jsonBody.put("standardIdList", templateArray);
            // OkHttp encodes the string using the charset named in the media type, so the JSON
            // goes out as UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
            getService().submitPrestorePayment(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * actualMoney is an int, so the amount is written as a JSON integer with no fractional part.
     */
    public void submitArrearagePayment(int detailBillId, int actualMoney, String projectId, String remark, int payType,
                                       String targetId, SimpleCallback<PayResult> callback) {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("type", detailBillId);
            jsonBody.put("actualMoney", actualMoney);
            jsonBody.put("projectId", projectId);
            jsonBody.put("remark", remark);
            jsonBody.put("payType", payType);
            jsonBody.put("targetId", targetId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
            getService().submitArrearagePayment(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void closeRecord(String payRecordId, SimpleCallback callback) {
        try {
            JSONObject jsonBody = new JSONObject();
            // org.json's put removes a key whose value is null, so a null payRecordId sends an
            // empty object.
            jsonBody.put("payRecordId", payRecordId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
            getService().closeRecord(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Paths are relative to the base URL configured in BaseRepo, and every reply is wrapped in
     * Resp.
     */
    public interface PaymentApi {

        @GET("auth/house/or/park/list")
        Call<Resp<List<Map>>> fetchHouseOrParkList(@Query("projectId") String projectId, @Query("dataType") Integer payRecordType, @Query("callForwardData") Boolean useLocalCache);

        @GET("pay/arrearage/detail")
        Call<Resp<Map>> fetchArrearageDetail(@Query("projectId") String projectId, @Query("type") int orderType, @Query("targetId") String targetId);

        @GET("pay/account")
        Call<Resp<String>> fetchAccount(@Query("projectId") String projectId, @Query("type") int payRecordType);

        @GET("pay/prestore/actual")
        Call<Resp<Map>> fetchPrestoreActual(@Query("projectId") String payRecordId, @Query("targetId") String payRecordType, @Query("type") int actualMonth, @Query("month") int day,
                                            @Query("payRecordType") Integer templateType);

        @GET("pay/record")
        Call<Resp<List<PaymentRecord>>> fetchPaymentRecords(@Query("projectId") String payRecordId);

        @GET("pay/record/detail")
        Call<Resp<Map>> fetchRecordDetail(@Query("id") String id ,@Query("type") int type);

        @POST("pay/prestore/payment")
        Call<Resp<PayResult>> submitPrestorePayment(@Body RequestBody body);

        @POST("pay/arrearage/payment")
        Call<Resp<PayResult>> submitArrearagePayment(@Body RequestBody body);

        /**
         * The reply is a raw Resp with no typed payload, so callers see only the wrapper.
         */
        @POST("pay/record/close")
        Call<Resp> closeRecord(@Body RequestBody body);
    }
}
