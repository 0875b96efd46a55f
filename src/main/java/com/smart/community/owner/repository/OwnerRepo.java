/*
 * Gives the owner screens one asynchronous entry point per backend call. Each public method either
 * forwards its arguments straight to the matching OwnerApi method, or first packs them into a JSON
 * object and sends that as a UTF-8 application/json RequestBody. Nothing is returned: every
 * request is enqueued, and its outcome reaches the caller only through the SimpleCallback handed
 * to enqueue. The class keeps no fields of its own, so one instance can serve calls in any order.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.AddCarParkingBean;
import com.smart.community.owner.model.BindParkingBean;
import com.smart.community.owner.model.BuildingBean;
import com.smart.community.owner.model.GarageBean;
import com.smart.community.owner.model.HouseCertificateBean;
import com.smart.community.owner.model.MemberDetailBean;
import com.smart.community.owner.model.MemberSwipeBean;
import com.smart.community.owner.model.MemberWaitAuditingSwipeBean;
import com.smart.community.owner.model.MessageGroupBean;
import com.smart.community.owner.model.MessageSwipeBean;
import com.smart.community.owner.model.MyCarSwipeBean;
import com.smart.community.owner.model.MyHouseSwipeBean;
import com.smart.community.owner.model.MyParkingBean;
import com.smart.community.owner.model.ParkingRentingApplyBean;
import com.smart.community.owner.model.PersonInfoBean;
import com.smart.community.owner.model.UpdateBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several wrappers send an argument under a JSON key, query name or path name that differs from
 * the parameter's own name. The comment on each such method traces which argument lands where, and
 * callers should go by that trace rather than by the parameter names.
 */
public class OwnerRepo extends BaseRepo<OwnerRepo.OwnerApi> {

    /**
     * Passing OwnerApi.class to BaseRepo is what makes getService() typed as OwnerApi, so every
     * wrapper below calls through these declarations.
     */
    public OwnerRepo() {
        super(OwnerRepo.OwnerApi.class);
    }

    /**
     * Retrofit endpoint declarations, with paths relative to the base URL the shared setup uses.
     * Every result is a Resp wrapping the payload, with Void where only success matters. Retrofit
     * leaves a query parameter out of the URL when its value is null.
     */
    public interface OwnerApi {
        @GET("house/list")
        Call<Resp<List<MyHouseSwipeBean>>> getHouses();

        @GET("my/car/list")
        Call<Resp<List<MyCarSwipeBean>>> getCars(@Query("projectId") String projectId);

        /**
         * This method and getMembersByIdentity both map to member/myMemberList with the same
         * houseId and identityType queries, so they produce identical requests.
         */
        @GET("member/myMemberList")
        Call<Resp<List<MemberSwipeBean>>> getMembers(@Query("houseId") String houseId,
                                                     @Query("identityType") int identityType);

        @GET("member/myMemberList")
        Call<Resp<List<MemberSwipeBean>>> getMembersByIdentity(@Query("houseId") String houseId,
                                                               @Query("identityType") int identityType);

        @GET("member/uncheckList")
        Call<Resp<List<MemberWaitAuditingSwipeBean>>> getUncheckedMembers(@Query("houseId") String houseId);

        /**
         * The memberId argument travels as the residentId query.
         */
        @GET("member/detail4Member")
        Call<Resp<MemberDetailBean>> getMemberDetail(@Query("houseId") String houseId,
                                                     @Query("residentId") String memberId);

        /**
         * A GET request that removes a member; the second argument is sent as residentId.
         */
        @GET("member/delete")
        Call<Resp<Void>> deleteMember(@Query("houseId") String houseId, @Query("residentId") String
                residentId);

        /**
         * projectId fills the path segment and houseId is sent as currentHouseId, whereas
         * getMessages sends it as houseId.
         */
        @GET("message/readAll/{projectId}")
        Call<Resp<Void>> readAllMessages(@Path("projectId") String projectId,
                                         @Query("currentHouseId") String houseId,
                                         @Query("msgType") int msgType);

        /**
         * size is sent as the num query, and together with page it selects one slice of the
         * message list.
         */
        @GET("message/list/{projectId}")
        Call<Resp<MessageSwipeBean>> getMessages(@Path("projectId") String projectId,
                                                 @Query("houseId") String houseId,
                                                 @Query("msgType") int msgType,
                                                 @Query("page") int page,
                                                 @Query("num") int size);

        @GET("message/group/{projectId}")
        Call<Resp<List<MessageGroupBean>>> getMessageGroups(@Path("projectId") String projectId,
                                                            @Query("houseId") String houseId);

        /**
         * The certificate id goes into the URL path while the decision travels in the JSON body;
         * auditMember builds both.
         */
        @POST("member/checkMember/{certificateId}")
        Call<Resp<Void>> checkMember(@Path("certificateId") String certificateId,
                                     @Body RequestBody body);

        @POST("member/add")
        Call<Resp<Void>> addMember(@Body RequestBody body);

        @POST("my/car")
        Call<Resp<Void>> addCar(@Body RequestBody body);

        @GET("my/park")
        Call<Resp<MyParkingBean>> getMyParking(@Query("projectId") String projectId);

        @GET("my/lessee/approve/list")
        Call<Resp<List<ParkingRentingApplyBean>>> getRentingApplies();

        @GET("personalData")
        Call<Resp<PersonInfoBean>> getPersonInfo();

        @POST("personalData/faceUpload")
        Call<Resp<Void>> uploadFace(@Body RequestBody body);

        @GET("my/garage")
        Call<Resp<List<GarageBean>>> getGarages(@Query("projectId")String projectId);

        @POST("personalData/cancel")
        Call<Resp<Void>> cancelAccount(@Body RequestBody body);

        @GET("my/car/park/list")
        Call<Resp<List<BindParkingBean>>> getBindParkingList();

        @POST("carplace/rent/stop/{id}")
        Call<Resp<Void>> stopParkingRent(@Path("id") String id);

        @POST("my/carplace/delete")
        Call<Resp<Void>> deleteParkingSpace(@Body RequestBody body);

        @POST("my/carplace")
        Call<Resp<Void>> addParkingSpace(@Body RequestBody body);

        @POST("my/carplace/update")
        Call<Resp<Void>> updateParkingSpace(@Body RequestBody body);

        /**
         * Declared with a raw Resp, so no payload type is fixed here, and certifyHouse accordingly
         * takes an untyped callback.
         */
        @POST("certificate/house")
        Call<Resp> certifyHouse(@Body RequestBody body);

        @POST("certificate/person")
        Call<Resp<Void>> certifyPerson(@Body RequestBody body);

        @GET("certificate/buildings/{projectId}")
        Call<Resp<List<BuildingBean>>> getBuildings(@Path("projectId") String projectId);

        @GET("house/certificate/{houseId}")
        Call<Resp<HouseCertificateBean>> getHouseCertificate(@Path("houseId") String houseId);

        @POST("my/lessee/approve")
        Call<Resp<Void>> approveLessee(@Body RequestBody body);

        @POST("personalData/modifyPhone")
        Call<Resp<Void>> changePhone(@Body RequestBody body);

        @GET("appVersion/latest")
        Call<Resp<UpdateBean>> getLatestVersion();

        @POST("personalData/update")
        Call<Resp<Void>> updatePersonalData(@Body RequestBody body);

        @GET("member/uncheck/{certificateId}")
        Call<Resp<MemberWaitAuditingSwipeBean>> getUncheckedMember(@Path("certificateId") String certificateId);

        @POST("my/car/del/{id}")
        Call<Resp<Void>> deleteCar(@Path("id") String id);

        /**
         * Like member/delete, these removals are issued as GET requests.
         */
        @GET("message/delete/{msgId}")
        Call<Resp<Void>> deleteMessage(@Path("msgId") String msgId);

        @GET("house/delete/{houseId}")
        Call<Resp<Void>> deleteHouse(@Path("houseId") String houseId);

        @POST("my/car/park/update")
        Call<Resp<Void>> updateCarPark(@Body RequestBody body);
    }

    /**
     * Returns at once; the house list arrives later through callback on success or failure.
     */
    public void getMyHouses(SimpleCallback<List<MyHouseSwipeBean>> callback) {
        getService().getHouses().enqueue(callback);
    }

    public void getMyCars(String projectId, SimpleCallback<List<MyCarSwipeBean>> callback) {
        getService().getCars(projectId).enqueue(callback);
    }

    public void getMyParking(String projectId, SimpleCallback<MyParkingBean> callback) {
        getService().getMyParking(projectId).enqueue(callback);
    }

    public void getGarages(String projectId, SimpleCallback<List<GarageBean>> callback) {
        getService().getGarages(projectId).enqueue(callback);
    }

    /**
     * Arguments pass through in order. For example, page 2 with size 20 yields the queries page=2
     * and num=20, alongside houseId and msgType, under message/list/{projectId}.
     */
    public void getMessages(String projectId, String houseId, int msgType, int page, int size,
                            SimpleCallback<MessageSwipeBean> callback) {
        getService().getMessages(projectId, houseId, msgType, page, size).enqueue(callback);
    }

    public void getMessageGroups(String projectId, String houseId, SimpleCallback<List<MessageGroupBean>> callback) {
        getService().getMessageGroups(projectId, houseId).enqueue(callback);
    }

    public void getMembers(String houseId, int identityType, SimpleCallback<List<MemberSwipeBean>> callback) {
        getService().getMembers(houseId, identityType).enqueue(callback);
    }

    public void getMembersByIdentity(String houseId, int identityType, SimpleCallback<List<MemberSwipeBean>> callback) {
        getService().getMembersByIdentity(houseId, identityType).enqueue(callback);
    }

    public void getUncheckedMembers(String houseId, SimpleCallback<List<MemberWaitAuditingSwipeBean>> callback) {
        getService().getUncheckedMembers(houseId).enqueue(callback);
    }

    public void getMemberDetail(String houseId, String residentId, SimpleCallback<MemberDetailBean> callback) {
        getService().getMemberDetail(houseId, residentId).enqueue(callback);
    }

    public void getRentingApplies(SimpleCallback<List<ParkingRentingApplyBean>> callback) {
        getService().getRentingApplies().enqueue(callback);
    }

    public void getPersonInfo(SimpleCallback<PersonInfoBean> callback) {
        getService().getPersonInfo().enqueue(callback);
    }
    /**
     * Sends {"faceImg": faceImg}. org.json drops a key whose value is null, so a null faceImg
     * sends an empty object. If JSON building throws, the stack trace is printed and callback is
     * never invoked; every try/catch builder in this class behaves the same way.
     */
    public void uploadFace(String faceImg, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("faceImg", faceImg);
            // The charset in the media type makes OkHttp encode the JSON text as UTF-8 bytes.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().uploadFace(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * userName, userId and userTel are sent as name, cardId and phone, and identityType is written
     * as a JSON number.
     */
    public void addMember(String houseId, String userName, String userId, String userTel, int identityType,
                          String faceImg, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("houseId", houseId);
            json.put("name", userName);
            json.put("cardId", userId);
            json.put("phone", userTel);
            json.put("identityType", identityType);
            json.put("faceImg", faceImg);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().addMember(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces {"licence": carNo, "parks": [...]} with one {projectId, parkId} object per element
     * of parks. Two beans give a two-element array, and an empty list gives "parks": []. A null
     * list throws NullPointerException from the loop, which the JSONException handler does not
     * catch.
     */
    public void addCar(String carNo, List<AddCarParkingBean> parks, SimpleCallback<Void> callback) {
        try {
            JSONArray array = new JSONArray();
            for (AddCarParkingBean parking : parks) {
                JSONObject json = new JSONObject();
                json.put("projectId", parking.projectId);
                json.put("parkId", parking.parkId);
                array.put(json);
            }
            JSONObject json = new JSONObject();
            json.put("licence", carNo);
            json.put("parks", array);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().addCar(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * code is sent under key, tel under phone and userName under code; changePhone builds the same
     * three-key shape.
     */
    public void cancelAccount(String code, String tel, String userName, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("key", code);
            json.put("phone", tel);
            json.put("code", userName);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().cancelAccount(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All eight arguments are sent under their own names, and houseDefault becomes a JSON boolean.
     * The request goes through the raw-typed certificate/house endpoint.
     */
    public void certifyHouse(String certificateId, String projectId,
                             String buildingId, String houseNo, int identityType,
                             String name, String cardId, boolean houseDefault, SimpleCallback callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("certificateId", certificateId);
            json.put("projectId", projectId);
            json.put("buildingId", buildingId);
            json.put("houseNo", houseNo);
            json.put("identityType", identityType);
            json.put("name", name);
            json.put("cardId", cardId);
            json.put("houseDefault", houseDefault);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().certifyHouse(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * userId is sent as houseId, userName as name and userHouse as cardId.
     */
    public void certifyPerson(String userId, String userName,
                              String userHouse, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("houseId", userId);
            json.put("name", userName);
            json.put("cardId", userHouse);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().certifyPerson(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The houseId argument is sent under the key id, with agree as a JSON boolean.
     */
    public void approveLessee(String houseId, boolean agree, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", houseId);
            json.put("agree", agree);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().approveLessee(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The houseId argument fills the projectId path segment of certificate/buildings.
     */
    public void getBuildings(String houseId, SimpleCallback<List<BuildingBean>> callback) {
        getService().getBuildings(houseId).enqueue(callback);
    }

    public void getHouseCertificate(String houseId, SimpleCallback<HouseCertificateBean> callback) {
        getService().getHouseCertificate(houseId).enqueue(callback);
    }

    /**
     * Uses the same key mapping as cancelAccount: code goes under key, phoneNumber under phone and
     * userName under code.
     */
    public void changePhone(String code, String phoneNumber, String userName, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("key", code);
            json.put("phone", phoneNumber);
            json.put("code", userName);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().changePhone(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getLatestVersion(SimpleCallback<UpdateBean> callback) {
        getService().getLatestVersion().enqueue(callback);
    }

    /**
     * Posts {"hasDog": residentId} to personalData/update, so the body holds only that one field,
     * written as a JSON number.
     */
    public void updateHasDog(int residentId, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("hasDog", residentId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().updatePersonalData(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The projectId argument fills the certificateId path segment of member/uncheck.
     */
    public void getUncheckedMember(String projectId, SimpleCallback<MemberWaitAuditingSwipeBean> callback) {
        getService().getUncheckedMember(projectId).enqueue(callback);
    }

    public void readAllMessages(String projectId, String houseId, int msgType, SimpleCallback<Void> callback) {
        getService().readAllMessages(projectId, houseId, msgType).enqueue(callback);
    }

    /**
     * The houseId argument becomes the id path segment of my/car/del.
     */
    public void deleteCar(String houseId, SimpleCallback<Void> callback) {
        getService().deleteCar(houseId).enqueue(callback);
    }

    /**
     * The houseId argument becomes the msgId path segment.
     */
    public void deleteMessage(String houseId, SimpleCallback<Void> callback) {
        getService().deleteMessage(houseId).enqueue(callback);
    }

    /**
     * Posts to member/checkMember/{houseId} with the body {"check": approval, "reason":
     * projectId}. The first argument is used only as the path segment, never as a body field.
     */
    public void auditMember(String houseId, int approval, String projectId, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("check", approval);
            json.put("reason", projectId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().checkMember(houseId, body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * buildingNo is sent as the houseId query and gateNo as residentId.
     */
    public void deleteMember(String buildingNo, String gateNo, SimpleCallback<Void> callback) {
        getService().deleteMember(buildingNo, gateNo).enqueue(callback);
    }

    /**
     * code becomes the houseId path segment of house/delete.
     */
    public void deleteHouse(String code, SimpleCallback<Void> callback) {
        getService().deleteHouse(code).enqueue(callback);
    }

    /**
     * Builds the same parks array as addCar, but pairs it with parkingInput under id and posts to
     * my/car/park/update. An empty beans list sends "parks": [].
     */
    public void bindParks(String parkingInput, List<AddCarParkingBean> beans, SimpleCallback<Void> callback) {
        try {
            JSONArray array = new JSONArray();
            for (AddCarParkingBean bean : beans) {
                JSONObject json = new JSONObject();
                json.put("projectId", bean.projectId);
                json.put("parkId", bean.parkId);
                array.put(json);
            }
            JSONObject json = new JSONObject();
            json.put("id", parkingInput);
            json.put("parks", array);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().updateCarPark(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getBindParkingList(SimpleCallback<List<BindParkingBean>> callback) {
        getService().getBindParkingList().enqueue(callback);
    }

    /**
     * buildingNo becomes the id path segment; the endpoint declares no body parameter.
     */
    public void stopParkingRent(String buildingNo, SimpleCallback<Void> callback) {
        getService().stopParkingRent(buildingNo).enqueue(callback);
    }

    /**
     * Posted through deleteParkingSpace with the body {"id": buildingNo, "delId": gateNo}.
     */
    public void deleteParkingRent(String buildingNo, String gateNo, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", buildingNo);
            json.put("delId", gateNo);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().deleteParkingSpace(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * placeCode is sent as garageId and garage as parkNo, with projectId passed as is.
     */
    public void addParkingSpace(String projectId, String placeCode, String garage, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("projectId", projectId);
            json.put("garageId", placeCode);
            json.put("parkNo", garage);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().addParkingSpace(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps id to parkId, placeCode to parkNo and garage to delId alongside projectId, then posts
     * to my/carplace/update.
     */
    public void updateParkingSpace(String projectId, String id, String placeCode, String garage, SimpleCallback<Void> callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("projectId", projectId);
            json.put("parkId", id);
            json.put("parkNo", placeCode);
            json.put("delId", garage);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            getService().updateParkingSpace(body).enqueue(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
