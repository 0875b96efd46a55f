/*
 * Loads a project's index data and announcement list, plus the push tags for a device registration
 * id. Each is one asynchronous GET whose result is handed to the caller's callback, and the index
 * and announcement results stay untyped maps.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.PushTags;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public class HomeRepo extends BaseRepo<HomeRepo.HomeApi> {

    public HomeRepo() {
        super(HomeApi.class);
    }

    public void fetchProjectIndex(String projectId, SimpleCallback<Map> callback) {
        // projectId is a path segment both here and in fetchAnnouncements, so it must be non-null,
        // because Retrofit rejects a null path value.
        getService().projectIndex(projectId).enqueue(callback);
    }

    public void fetchAnnouncements(String projectId, SimpleCallback<List<Map>> callback) {
        getService().announcements(projectId).enqueue(callback);
    }

    public void fetchPushTags(String registrationId, SimpleCallback<PushTags> callback) {
        // registrationId is a query parameter, so a null id is dropped from the URL rather than
        // sent.
        getService().pushTags(registrationId).enqueue(callback);
    }

    public interface HomeApi {

        @GET("index/project/{projectId}")
        Call<Resp<Map>> projectIndex(@Path("projectId") String projectId);

        @GET("index/announcement/{projectId}")
        Call<Resp<List<Map>>> announcements(@Path("projectId") String projectId);

        @GET("index/pushTags")
        Call<Resp<PushTags>> pushTags(@Query("registrationId") String registrationId);
    }
}
