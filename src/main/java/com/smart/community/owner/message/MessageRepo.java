package com.smart.community.owner.message;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;

import d.b.f;
import d.b.s;
import d.b.t;
import d.b_2;

import java.util.List;
import java.util.Map;

/**
 * [业主版] 消息
 */
public class MessageRepo extends BaseRepo<MessageRepo.MessageService> {

    /**
     * The Retrofit-style service is built from the MessageService interface.
     */
    public MessageRepo() {
        super(MessageService.class);
    }

    /**
     * 查找消息分组
     */
    public void fetchGroups(String deviceId, SimpleCallback<List<Map>> callback) {
        // The deviceId argument becomes the projectId path segment.
        getService().getGroups(deviceId).a(callback);
    }

    /**
     * 查找消息列表
     */
    public void fetchMessages(String deviceId, int msgType, int page, int limit, SimpleCallback<Map> callback) {
        getService().getMessages(deviceId, msgType, page, limit).a(callback);
    }

    public interface MessageService {

        /**
         * The path value is whatever the caller passes as deviceId.
         */
        @f(a = "message/group/{projectId}")
        b_2<Resp<List<Map>>> getGroups(@s(a = "projectId") String projectId);

        /**
         * The page size goes out as query parameter "num"; the reply Map is expected to hold
         * "datas" and "count".
         */
        @f(a = "message/list/{projectId}")
        b_2<Resp<Map>> getMessages(@s(a = "projectId") String projectId, @t(a = "msgType") int msgType, @t(a = "page") int page, @t(a = "num") int num);
    }
}
