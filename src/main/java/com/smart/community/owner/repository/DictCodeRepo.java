/*
 * Fetches dictionary code lists by numeric type and parent code through a single GET. The service
 * is built with BuildConfigUtil.getCommonUrl() passed to BaseRepo, and results reach the caller
 * asynchronously through the supplied callback.
 */
package com.smart.community.owner.repository;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.DictCode;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public class DictCodeRepo extends BaseRepo<DictCodeRepo.DictCodeApi> {

    public DictCodeRepo() {
        super(DictCodeApi.class, BuildConfigUtil.getCommonUrl());
    }

    public void fetchDictCodes(int type, String pCode, SimpleCallback<List<DictCode>> callback) {
        // type is always sent because it is a primitive int; a null pCode is left out of the
        // query.
        getService().dictCodes(type, pCode).enqueue(callback);
    }

    public interface DictCodeApi {

        @GET("dictCodes")
        Call<Resp<List<DictCode>>> dictCodes(@Query("type") int type,
                                             @Query("pCode") String pCode);
    }
}
