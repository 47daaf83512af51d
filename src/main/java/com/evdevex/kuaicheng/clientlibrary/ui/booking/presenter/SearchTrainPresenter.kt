/*
 * Looks up stations for a city. getStation shows loading if a view is attached, sends the city
 * (possibly null) through CustomerService, and passes the response data to SearchTrainView only if
 * the view is still attached when it arrives.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationResult
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class SearchTrainPresenter : BasePresenter<SearchTrainPresenter.SearchTrainView>() {
    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    //查询车站
    fun getStation(city: String?) {
        if (isViewAttached) view.showLoading()
        val call = customerService.getStation(null, null, city)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                view.onStation(entity.data!!)
            }
        })
    }

    interface SearchTrainView : IView {
        fun onStation(data: StationResult)
    }
}
