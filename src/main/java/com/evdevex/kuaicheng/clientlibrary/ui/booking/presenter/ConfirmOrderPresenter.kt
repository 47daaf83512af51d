/*
 * Loads one order's detail through CustomerService and passes it to the attached ConfirmOrderView.
 * getOrderDetail starts the request, and buildRequest runs the success lambda.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class ConfirmOrderPresenter:BasePresenter<ConfirmOrderPresenter.ConfirmOrderView>() {

    private val customerService = RetrofitProvider.create(CustomerService::class.java)

    interface ConfirmOrderView:IView{
        fun onOrderDetail(data: UserOrderDetail)
    }

    fun getOrderDetail(orderid:String){
        // Attachment is checked both before showing loading and again in the callback, because the
        // view can detach while the request is in flight.
        if (isViewAttached()) showLoading()
        buildRequest(customerService.orderDetail(null, null, orderid),this,{
            if (isViewAttached()) getView().onOrderDetail(it.data) })
    }
}
