/*
 * Fetches the driver filter options through CustomerService and passes them to DriverScreenView.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverFilterResult
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class DriverScreenPresenter:BasePresenter<DriverScreenPresenter.DriverScreenView>() {

    private val customerService = RetrofitProvider.create(CustomerService::class.java)

    interface DriverScreenView:IView{
        fun onFilterData(data: DriverFilterResult)
    }

    /**
     * Takes no arguments and shows no loading state. The result reaches the view only while it is
     * still attached when the response returns.
     */
    fun getDriverFilter(){
        buildRequest(customerService.getDriverFilter(null, null), this, {
            if (isViewAttached())getView().onFilterData(it.data) })
    }
}
