/*
 * Lets ApiService methods return LiveData. Retrofit asks get for each service method, and the
 * adapter's responseType tells the converter what to parse. The LiveData from adapt starts the
 * call when it first gains an active observer, then posts the body, or null on failure.
 */
package com.velvarel.tour.network

import android.arch.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.CallAdapter.Factory
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/** call 转 livedata 过滤类 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {

        // A non-generic return type throws instead of returning null, so the method fails rather
        // than falling through to another adapter factory.
        if (returnType !is ParameterizedType) {
            throw  IllegalArgumentException("返回值需为参数化类型")
        }
        //需要LiveData参数化的类型
        val type = Factory.getRawType(returnType)

        //判断returnType是否是liveData
        if (type != LiveData::class.java) {
            throw IllegalArgumentException("返回值不是LiveData类型")
        }
        //需要返回结果的类型
        val responseType = Factory.getParameterUpperBound(0, returnType)

        return LiveDataCallAdapter<Any>(responseType)
    }

    class LiveDataCallAdapter<R>(var type: Type): CallAdapter<R, LiveData<R>> {
        override fun adapt(call: Call<R>?): LiveData<R> {
            return object: LiveData<R>() {
                val flag = AtomicBoolean(false)

                override fun onActive() {
                    super.onActive()
                    // Only the first activation enqueues the call; later observers get the last
                    // posted value, and the call never runs again.
                    if (flag.compareAndSet(false, true)) {
                        call!!.enqueue(object : Callback<R> {

                            override fun onFailure(call: Call<R>?, t: Throwable?) {
                                postValue(null)
                            }

                            override fun onResponse(call: Call<R>?, response: Response<R>?) {

                                // postValue works from any thread; a non-2xx response posts a null
                                // body.
                                postValue(response?.body())

                            }

                        })
                    }
                }
            }
        }

        override fun responseType(): Type {
            return type
        }

    }

}
