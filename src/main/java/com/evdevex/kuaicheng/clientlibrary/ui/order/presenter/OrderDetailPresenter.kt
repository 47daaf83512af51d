/*
 * Fetches the detail record for a single order and delivers it to the view. Loading is started
 * through the presenter's own showLoading rather than view.showLoading, and the result is dropped
 * if the view is detached when the response arrives.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class OrderDetailPresenter : BasePresenter<OrderDetailPresenter.OrderDetailView>() {
    interface OrderDetailView : IView {

        fun onOrderDetail(data: UserOrderDetail)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    fun getOrderDetail(orderid: String) {
        if (isViewAttached) {
            showLoading()
        }
        // Only the order id is sent, and the two leading arguments are null.
        val observable = customerService.orderDetail(null, null, orderid)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        // it.data goes straight into a non-null UserOrderDetail parameter.
                        view.onOrderDetail(data = it.data)
                    }
                }
        )
    }
}
