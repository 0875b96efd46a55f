/*
 * Groups door-access requests behind DoorApi: the video account, guest passes, remote opening,
 * Bluetooth devices, call forwarding, member lists and build authorizations. Read methods pass
 * their arguments as query parameters and enqueue directly. Write methods build an org.json
 * JSONObject, wrap its text as a UTF-8 JSON RequestBody and post it. Each enqueued call reports
 * its outcome to the caller's SimpleCallback, and the repo keeps no state of its own between
 * calls.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.BluetoothDeviceBean;
import com.smart.community.owner.model.DoorPasswordBean;
import com.smart.community.owner.model.OpenDoorBean;
import com.smart.community.owner.model.VideoAccountBean;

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

public class DoorRepo extends BaseRepo<DoorRepo.DoorApi> {

    public DoorRepo() {
        super(DoorApi.class);
    }

    public void fetchVideoAccount(SimpleCallback<VideoAccountBean> callback) {
        getService().videoAccount().enqueue(callback);
    }

    /**
     * Flattens the guest-pass form into one JSON object, and several keys differ from the
     * parameter names: validityNum is sent as num, accessCount as count, idCard as idCardNo,
     * accessMethodType as type and deafultTagContext as cardType. startTime and endTime go out as
     * JSON numbers.
     */
    public void submitGuestPass(String projectId,
                                String houseId,
                                String name,
                                String phone,
                                String licence,
                                String validityNum,
                                String validityUnit,
                                long startTime,
                                long endTime,
                                int accessCount,
                                String idCard,
                                int accessMethodType,
                                String deafultTagContext,
                                SimpleCallback<DoorPasswordBean> callback) {
        try {
            // JSONObject.put with a null value removes the key, so a null string argument such as
            // licence is simply absent from the body.
            JSONObject json = new JSONObject();
            json.put("projectId", projectId);
            json.put("houseId", houseId);
            json.put("name", name);
            json.put("phone", phone);
            json.put("licence", licence);
            json.put("num", validityNum);
            json.put("reason", validityUnit);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("count", accessCount);
            json.put("idCardNo", idCard);
            json.put("type", accessMethodType);
            json.put("cardType", deafultTagContext);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().guestPass(body).enqueue(callback);
        } catch (JSONException e) {
            // If a put throws, only the stack trace is printed and nothing is enqueued, so the
            // callback is never called; the other JSON-building methods here share this behavior.
            e.printStackTrace();
        }

    }

    public void remoteOpenDoor(String villageId, String doorId, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("villageId", villageId);
            // The door identifier travels under the key id next to villageId; the reply carries no
            // data, hence SimpleCallback<Void>.
            json.put("id", doorId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().remoteOpen(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fetchBluetoothDevices(String villageId, String houseId, SimpleCallback<List<BluetoothDeviceBean>> callback) {
        getService().bluetoothDevices(villageId, houseId).enqueue(callback);
    }

    public void fetchRemoteOpenList(String villageId, String roomId, SimpleCallback<List<OpenDoorBean>> callback) {
        getService().remoteOpenList(villageId, roomId).enqueue(callback);
    }

    public void fetchAuthHousesOrParks(String projectId, int dataType, Boolean callForwardData, SimpleCallback<List<Map>> callback) {
        // dataType is boxed to Integer for the query, and a null callForwardData drops that
        // parameter while a non-null one is sent as true or false.
        getService().authHouseOrParkList(projectId, dataType, callForwardData).enqueue(callback);
    }

    public void setVideoIntercom(String buildId, boolean isTransfer, SimpleCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("buildId", buildId);
            // isTransfer becomes the JSON boolean openSet, e.g. {"buildId":"b1","openSet":true}.
            json.put("openSet", isTransfer);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().videoIntercomSet(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one JSON object of five string fields to open/callForward/set, and the reply data
     * reaches the callback as an untyped Map.
     */
    public void setCallForward(String residentId,
                               String buildId,
                               String unitId,
                               String roomId,
                               String phone,
                               SimpleCallback<Map> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("houseId", residentId);
            json.put("residentId", buildId);
            json.put("phone", unitId);
            json.put("buildId", roomId);
            json.put("houseNo", phone);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().callForwardSet(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fetchMembers(String houseId, boolean isCallForward, SimpleCallback<List<Map>> callback) {
        // isCallForward is a primitive boolean, so callForwardData is always sent here, unlike
        // fetchAuthHousesOrParks where it can be left out.
        getService().memberList(houseId, isCallForward).enqueue(callback);
    }

    public void fetchBuildAuth(String planId, SimpleCallback<List<Map>> callback) {
        // planId fills the projectId query parameter of build/auth/list.
        getService().buildAuthList(planId).enqueue(callback);
    }

    public void fetchDeviceSns(String buildId, SimpleCallback<List<String>> callback) {
        // The answer is a plain list of strings for the given buildId, with no wrapper type.
        getService().deviceSns(buildId).enqueue(callback);
    }

    /**
     * Write endpoints take a ready RequestBody, so the JSON is assembled in the repo methods, and
     * all paths are relative to the service's base URL.
     */
    public interface DoorApi {

        @GET("open/view")
        Call<Resp<VideoAccountBean>> videoAccount();

        @GET("build/auth/list")
        Call<Resp<List<Map>>> buildAuthList(@Query("projectId") String planId);

        /**
         * Same path and parameters as WorkOrderApi.houseOrParkList; Integer and Boolean are boxed
         * so either may be null and then omitted.
         */
        @GET("auth/house/or/park/list")
        Call<Resp<List<Map>>> authHouseOrParkList(@Query("projectId") String projectId,
                                                  @Query("dataType") Integer dataType,
                                                  @Query("callForwardData") Boolean callForwardData);

        @GET("open/bluetooth/device")
        Call<Resp<List<BluetoothDeviceBean>>> bluetoothDevices(@Query("villageId") String villageId,
                                                               @Query("roomId") String houseId);

        @GET("member/myMemberList")
        Call<Resp<List<Map>>> memberList(@Query("houseId") String houseId,
                                         @Query("callForwardData") boolean isCallForward);

        @POST("open/remote")
        Call<Resp<Void>> remoteOpen(@Body RequestBody params);

        @GET("device/sn/list")
        Call<Resp<List<String>>> deviceSns(@Query("buildId") String buildId);

        @GET("open/remote/list")
        Call<Resp<List<OpenDoorBean>>> remoteOpenList(@Query("villageId") String villageId,
                                                      @Query("roomId") String roomId);

        @POST("open/guest")
        Call<Resp<DoorPasswordBean>> guestPass(@Body RequestBody params);

        @POST("open/videoIntercom/set")
        Call<Resp> videoIntercomSet(@Body RequestBody params);

        @POST("open/callForward/set")
        Call<Resp<Map>> callForwardSet(@Body RequestBody params);
    }
}
