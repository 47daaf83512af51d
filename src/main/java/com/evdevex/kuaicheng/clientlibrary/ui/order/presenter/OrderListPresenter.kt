/*
 * Loads one page of the user's order list, 20 orders per page, filtered by taxiway, and returns
 * the requested page number with the list. No loading state is shown before the request.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderListBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class OrderListPresenter : BasePresenter<OrderListPresenter.OrderListView>() {
    interface OrderListView : IView {

        fun onOrderList(page: Int, list: List<UserOrderListBean>)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    /**
     * page
     * limit 20
     * taxiway
     */
    fun getOrderList(page: Int, taxiway: Int) {
        // The arguments after the two leading nulls run page, limit, taxiway, then a trailing
        // null, so getOrderList(3, 1) sends 3, 20, 1, null.
        val observable = customerService.getOrderList(null, null, page, 20, taxiway, null)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        // The page echoed here is the caller's argument, not a value taken from
                        // the response.
                        view.onOrderList(page = page, list = it.data.list)
                    }
                }
        )
    }
}
