/*
 * Holds one lazily built ApiService whose methods return LiveData through
 * LiveDataCallAdapterFactory, with Gson parsing bodies. It also holds a private mapper that
 * unwraps a BaseData response into its data or throws DataError.
 */
package com.velvarel.tour.network

import com.velvarel.tour.application.entity.BaseData
import com.velvarel.tour.application.entity.DataError
import com.velvarel.tour.base.interfaces.ApiService
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DataRetrofit {

    /**
     * Built on first access; by lazy is synchronized by default, so one instance is shared.
     */
    private val apiService: ApiService by lazy {
        Retrofit.Builder()
            .client(OkHttpClient())
            .baseUrl("http://api.example/")
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    private class BaseFun<T>(method: String): Function<Response<BaseData<T>>, T> {
        override fun apply(t: Response<BaseData<T>>?): T {
            if (t == null) {
                return "" as T
            }
            // A 200 code yields the body's data. A 401 code throws with a fixed message, and any
            // other code throws with the HTTP reason phrase.
            return when(t.code()) {
                200 -> {
                    t.body().data?: "" as T
                }
                401 -> {
                    throw DataError("用户信息已失效")
                }
                else -> {
                    throw DataError(t.message())
                }
            }
        }
    }

}
