/*
 * Serves a finished order's screen with two independent requests: getMobile fetches a
 * safety-center phone record and getShareMessage fetches share content for one order. Each shows
 * loading while a view is attached and returns its data through its own view callback. They share
 * no state, so they can be called in either order.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class OrderDetailsCompletePresenter : BasePresenter<OrderDetailsCompletePresenter.OrderDetailsCompleteView>() {
    interface OrderDetailsCompleteView : IView {
        fun onMobile(data: SafetyCenterMobile)

        fun onShareMessage(data: ShareBean)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    fun getMobile() {
        if (isViewAttached) {
            view.showLoading()
        }
        // Both arguments are null, and no order id is sent for this lookup.
        val observable = customerService.getMobile(null, null)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        view.onMobile(data = it.data)
                    }
                }
        )
    }

    fun getShareMessage(orderid: String) {
        if (isViewAttached) {
            view.showLoading()
        }
        // Unlike getMobile, this call is tied to one order through orderid.
        val observable = customerService.getShareMessage(null, null, orderid)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        view.onShareMessage(data = it.data)
                    }
                }
        )
    }
}
