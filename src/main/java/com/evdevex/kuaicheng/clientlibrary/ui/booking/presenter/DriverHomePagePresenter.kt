/*
 * Fetches one driver's detail through CustomerService and hands it to DriverHomePageView once the
 * request succeeds, if the view is still attached.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class DriverHomePagePresenter:BasePresenter<DriverHomePagePresenter.DriverHomePageView>(){

    private val customerService = RetrofitProvider.create(CustomerService::class.java)

    interface DriverHomePageView:IView{
        fun onDriverDetail(data: DriverDetail)
    }

    fun getDriverDetail(driverid:String){
        // Loading is shown without an isViewAttached check, so a view should already be attached
        // when this is called. The callback still checks, since the view can detach before the
        // response arrives.
        showLoading()
        buildRequest(customerService.getDriverDetail(null,null,driverid),this,{
            if (isViewAttached())getView().onDriverDetail(it.data)})
    }
}
