/*
 * Backs the main hailing screen with three independent CustomerService requests: nearby drivers
 * around a map point, a mobile record and a company check. Each result reaches HailCarMainView
 * only while a view is attached, and the methods share no state.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.amap.api.maps.model.LatLng
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MapDriver
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class HailCarMainPresenter  : BasePresenter<HailCarMainPresenter.HailCarMainView>() {
    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    /**
     * 附近司机的经纬度在地图上标记一下，需要用到附近司机的经纬度
     * @param latLng
     */
    fun getDriverListMap(latLng: LatLng) {
        // Coordinates go as strings, longitude before latitude, and the first two arguments are
        // null.
        val call = customerService.getDriverListMap(null, null, latLng.longitude.toString(), latLng.latitude.toString())
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                view.onMapCar(entity.data!!.list)
            }
        })
    }

    fun getMobile() {
        if (isViewAttached) view.showLoading()
        val call = customerService.getMobile(null, null)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                view.onMobile(entity.data!!)
            }
        })
    }

    //判断法人是否认证
    fun isCompany() {
        val call = customerService.getCompany(null, null)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                // Success notifies the view with no payload; the empty failure callback means a
                // failed check triggers no view callback.
                view.onIsCompany()
            }
        }, {
            //未认证
        })
    }

    interface HailCarMainView : IView {
        fun onMapCar(list: List<MapDriver>)
        fun onMobile(data: SafetyCenterMobile)
        fun onIsCompany()
    }
}
