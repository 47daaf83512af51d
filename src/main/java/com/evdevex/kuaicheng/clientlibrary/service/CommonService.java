/*
 * Declares two form-encoded POST endpoints under common/. getInterval returns an RxJava Observable
 * that sends its request when subscribed; getcancellabel returns a Call that the caller runs with
 * execute or enqueue.
 */
package com.evdevex.kuaicheng.clientlibrary.service;

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.TimeInterval;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseListBean;
import com.evdevex.kuaicheng.source.data.moel.entity.IdTitleBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {

    /**
     * This is a relative prefix, so each path resolves against the Retrofit base URL, which must
     * end in a slash.
     */
    String PATH = "common/";

    @FormUrlEncoded
    @POST(PATH + "getinterval")
    Observable<BaseBean<TimeInterval>> getInterval(@Field("uid") String uid,
                                                   @Field("token") String token);

    /**
     * 获取取消原因
     *
     * @param type 业务类型 见后台接口文档
     */
    @FormUrlEncoded
    @POST(PATH + "getcancellabel")
    Call<BaseBean<BaseListBean<IdTitleBean>>> getcancellabel(@Field("type") String type);

}
