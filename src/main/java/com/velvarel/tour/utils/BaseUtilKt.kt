/*
 * Routes a Retrofit response into a MutableLiveData by HTTP status.
 */
@file:JvmName("BaseUtilKt")

package com.velvarel.tour.utils

import android.arch.lifecycle.MutableLiveData
import com.velvarel.tour.common.utils.tools.ToastTools
import retrofit2.Response

/** 响应结果过滤 */
fun <T> Response<T>.map(model: MutableLiveData<T>) {
    // Only 200 posts the body; 401 and other codes just call the toast, leaving the model
    // unchanged.
    when(this.code()) {
        200 -> {
            model.postValue(this.body())
        }
        401 -> {
            ToastTools.showToast("登录信息已失效")
        }
        else -> {
            ToastTools.showToast(this.message())
        }
    }
}
