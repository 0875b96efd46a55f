/*
 * Wraps the certificate and profile endpoints of CertificateApi in asynchronous calls. Each public
 * method gets the Retrofit proxy from BaseRepo's getService(), builds one Call and enqueues it
 * with the caller's SimpleCallback, so results arrive later through that callback rather than as
 * return values. Lookup methods pass their arguments straight into path or query parameters. The
 * submit and complete methods first serialize a Map into a JSON request body. The methods keep no
 * state of their own between calls.
 */
package com.smart.community.owner.repository;

import com.google.gson.Gson;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.City;
import com.smart.community.owner.model.Community;
import com.smart.community.owner.model.Region;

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

public class CertificateRepo extends BaseRepo<CertificateRepo.CertificateApi> {

    public CertificateRepo() {
        // Only the interface class is handed to BaseRepo here, whereas DictCodeRepo and LoginRepo
        // also pass BuildConfigUtil.getCommonUrl(), so these relative paths resolve against
        // whatever base the one-argument form uses.
        super(CertificateApi.class);
    }

    public void fetchCities(SimpleCallback<List<City>> callback) {
        getService().listCities().enqueue(callback);
    }

    public void fetchCityByLocation(double longitude, double latitude, SimpleCallback<City> callback) {
        // Both doubles go out as query parameters in this order, e.g.
        // certificate/city?longitude=116.4&latitude=39.9, and no range check is made, so swapped
        // arguments reach the server unchanged.
        getService().cityByLocation(longitude, latitude).enqueue(callback);
    }

    public void fetchRegions(String pCode, SimpleCallback<List<Region>> callback) {
        // pCode becomes a path segment, so "110000" requests certificate/cities/110000; Retrofit
        // URL-encodes the value and rejects null.
        getService().regionsOf(pCode).enqueue(callback);
    }

    public void fetchCommunities(String city, String region, String name, SimpleCallback<List<Community>> callback) {
        // Each filter is a query parameter, and Retrofit leaves out a query parameter whose value
        // is null, so passing name as null sends only city and region.
        getService().projectList(city, region, name).enqueue(callback);
    }

    public void fetchBuildings(String projectId, SimpleCallback<List<Map>> callback) {
        getService().buildings(projectId).enqueue(callback);
    }

    public void submitPerson(Map params, SimpleCallback callback) {
        // The whole map is serialized by a fresh Gson into a JSON string, and the utf-8 media type
        // makes OkHttp encode it as UTF-8; postPerson answers with a raw Resp, which matches the
        // raw SimpleCallback.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
        getService().postPerson(body).enqueue(callback);
    }

    public void submitHouse(Map params, SimpleCallback callback) {
        // Same body building as submitPerson, posted to certificate/house instead.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
        getService().postHouse(body).enqueue(callback);
    }

    public void fetchHouseCertificate(String houseId, SimpleCallback<Map> callback) {
        // houseId fills the house/certificate/{houseId} path, and the answer is an untyped Map
        // that callers read by key.
        getService().houseCertificate(houseId).enqueue(callback);
    }

    public void submitCarplace(Map params, SimpleCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
        // Same JSON body as submitPerson, sent to my/carplace.
        getService().postCarplace(body).enqueue(callback);
    }

    public void fetchGarage(String projectId, SimpleCallback<List<Map>> callback) {
        // projectId is a query parameter here, not a path segment as in fetchBuildings, so a null
        // value just drops it from the URL.
        getService().garageList(projectId).enqueue(callback);
    }

    public void fetchHousesByBuild(String buildId, SimpleCallback<List<Map>> callback) {
        // buildId goes out as a query parameter of build/house/list; the houses come back as
        // untyped maps.
        getService().houseList(buildId).enqueue(callback);
    }

    public void fetchParks(String garageId, SimpleCallback<List<Map>> callback) {
        // garageId is sent as a query parameter; a null value is omitted rather than sent.
        getService().parkList(garageId).enqueue(callback);
    }

    public void fetchPersonalData(SimpleCallback<Map> callback) {
        getService().personalData().enqueue(callback);
    }

    public void completeUserInfo(Map params, SimpleCallback<Map> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
        getService().completeUserInfo(body).enqueue(callback);
    }

    public void completeUserInfoWithCode(Map params, SimpleCallback<Map> callback) {
        // Body building is identical to completeUserInfo; only the endpoint
        // user/info/complete/with/code differs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
        getService().completeUserInfoWithCode(body).enqueue(callback);
    }

    /**
     * Each annotation gives the HTTP verb and a path relative to the service's base URL, every
     * answer is wrapped in Resp, and Map payloads stay untyped.
     */
    public interface CertificateApi {

        @GET("certificate/cities")
        Call<Resp<List<City>>> listCities();

        @GET("certificate/city")
        Call<Resp<City>> cityByLocation(@Query("longitude") double longitude,
                                        @Query("latitude") double latitude);

        @GET("certificate/cities/{pCode}")
        Call<Resp<List<Region>>> regionsOf(@Path("pCode") String pCode);

        @GET("certificate/projectList")
        Call<Resp<List<Community>>> projectList(@Query("city") String city,
                                                @Query("region") String region,
                                                @Query("name") String name);

        /**
         * Resp has no type argument here, so the reply is accepted without a typed data field;
         * postHouse and postCarplace work the same way.
         */
        @POST("certificate/person")
        Call<Resp> postPerson(@Body RequestBody params);

        @GET("personalData")
        Call<Resp<Map>> personalData();

        @GET("certificate/buildings/{projectId}")
        Call<Resp<List<Map>>> buildings(@Path("projectId") String projectId);

        @POST("certificate/house")
        Call<Resp> postHouse(@Body RequestBody params);

        @GET("house/certificate/{houseId}")
        Call<Resp<Map>> houseCertificate(@Path("houseId") String houseId);

        @POST("my/carplace")
        Call<Resp> postCarplace(@Body RequestBody params);

        @GET("my/garage")
        Call<Resp<List<Map>>> garageList(@Query("projectId") String projectId);

        @GET("build/house/list")
        Call<Resp<List<Map>>> houseList(@Query("buildId") String buildId);

        @GET("garage/park/list")
        Call<Resp<List<Map>>> parkList(@Query("garageId") String garageId);

        @POST("user/info/complete")
        Call<Resp<Map>> completeUserInfo(@Body RequestBody params);

        @POST("user/info/complete/with/code")
        Call<Resp<Map>> completeUserInfoWithCode(@Body RequestBody params);
    }
}
