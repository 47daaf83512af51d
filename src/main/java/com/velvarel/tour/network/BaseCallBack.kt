/*
 * Feeds a Retrofit call's outcome into the given MutableLiveData, so observers of that model see
 * each result.
 */
package com.velvarel.tour.network

import android.arch.lifecycle.MutableLiveData
import com.velvarel.tour.common.utils.tools.ToastTools
import com.velvarel.tour.utils.map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Retrofit 请求基类，可用于model实现异步请求数据并返回 */
class BaseCallBack<T>(val model: MutableLiveData<T>): Callback<T> {

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        ToastTools.showToast("网络错误，请重试")
        // setValue needs the main thread, and observers receive null as the failure signal.
        model.value = null
    }

    override fun onResponse(call: Call<T>?, response: Response<T>) {
        // On a non-200 code map only calls the toast, so the model keeps its old value.
        response.map(model)
    }

}
