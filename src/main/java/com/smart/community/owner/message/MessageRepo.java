/*
 * Wraps the message endpoints declared in MessageService. fetchGroups and fetchMessages each build
 * a Retrofit call and enqueue it with the caller's SimpleCallback, so the request runs
 * asynchronously and its result goes straight to that callback. Both responses are wrapped in
 * Resp, while the callbacks are typed on the inner data.
 */
package com.smart.community.owner.message;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

/**
 * [业主版] 消息
 */
public class MessageRepo extends BaseRepo<MessageRepo.MessageService> {

    /**
     * Hands the service interface to BaseRepo, whose getService supplies the object that both
     * fetch methods call.
     */
    public MessageRepo() {
        super(MessageService.class);
    }

    /**
     * 查找消息分组
     */
    public void fetchGroups(String projectId, SimpleCallback<List<Map>> callback) {
        // The projectId argument becomes the projectId path segment.
        getService().getGroups(projectId).enqueue(callback);
    }

    /**
     * 查找消息列表
     */
    public void fetchMessages(String projectId, int msgType, int page, int limit, SimpleCallback<Map> callback) {
        // limit is sent as the num query parameter. For example, project p, type 2, page 1 and
        // limit 20 request message/list/p?msgType=2&page=1&num=20.
        getService().getMessages(projectId, msgType, page, limit).enqueue(callback);
    }

    public interface MessageService {

        /**
         * The path value is whatever the caller passes as projectId.
         */
        @GET(value = "message/group/{projectId}")
        Call<Resp<List<Map>>> getGroups(@Path(value = "projectId") String projectId);

        /**
         * The body is a Map holding a "datas" list and a numeric "count".
         */
        @GET(value = "message/list/{projectId}")
        Call<Resp<Map>> getMessages(@Path(value = "projectId") String projectId, @Query(value = "msgType") int msgType, @Query(value = "page") int page, @Query(value = "num") int num);
    }
}
