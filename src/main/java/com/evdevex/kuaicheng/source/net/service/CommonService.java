/*
 * Declares two form POSTs, one for distributors and one for brands, each returning a list wrapped
 * in BaseBean; RetrofitProvider.create implements them. Callers pass null uid and token, which
 * Retrofit leaves out of the form, so RetrofitProvider's interceptor adds the logged-in values.
 */
package com.evdevex.kuaicheng.source.net.service;

import com.evdevex.kuaicheng.source.data.moel.entity.AgentBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseListBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BrandBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Common endpoints of the source module, under the same "common/" prefix as the client's
 * CommonService.
 */
public interface CommonService {

    /**
     * A relative path, resolved against RetrofitProvider's base URL.
     */
    String PATH = "common/";

    /**
     * 获取经销商
     */
    @FormUrlEncoded
    @POST(PATH + "getdistributor")
    Observable<BaseBean<BaseListBean<AgentBean>>> getdistributor(@Field("uid") String uid,
                                                                 @Field("token") String token);

    /**
     * 获取品牌
     */
    @FormUrlEncoded
    @POST(PATH + "getbrand")
    Observable<BaseBean<BaseListBean<BrandBean>>> getbrand(@Field("uid") String uid,
                                                           @Field("token") String token);
}
