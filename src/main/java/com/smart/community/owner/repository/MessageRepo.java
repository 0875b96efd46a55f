/*
 * Fetches a single Message by id with a GET on message/{messageId}, putting the id into the path.
 * The result is delivered asynchronously to the caller's SimpleCallback.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.Message;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class MessageRepo extends BaseRepo<MessageRepo.MessageApi> {

    public MessageRepo() {
        super(MessageApi.class);
    }

    public void fetchMessage(String messageId, SimpleCallback<Message> callback) {
        // Retrofit URL-encodes messageId into the path and rejects null.
        getService().message(messageId).enqueue(callback);
    }

    public interface MessageApi {

        @GET("message/{messageId}")
        Call<Resp<Message>> message(@Path("messageId") String messageId);
    }
}
