/*
 * Shows a waiting order to the view and lets the user cancel it or keep waiting. Each public
 * method shows loading while a view is attached, then sends one CustomerService request through
 * buildRequest. Its callback forwards the response to OrderWaitForView only if a view is still
 * attached, so a reply that arrives after detaching is dropped.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import android.text.TextUtils

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CancelMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.clientlibrary.ui.order.IOrderOpPresenter
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class OrderWaitForPresenter : BasePresenter<OrderWaitForPresenter.OrderWaitForView>(), IOrderOpPresenter {


    fun getOrderDetail(orderid: String) {
        if (isViewAttached){
            showLoading()
        }
        // The two leading nulls are passed the same way in all three requests, and only the order
        // id changes.
        val observable = customerService.orderDetail(null, null, orderid)
        observable.buildRequest(this, callback = { it: BaseBean<UserOrderDetail> ->
            if (isViewAttached) {
                view.onOrderDetail(it.data)
            }
        })
    }

    override fun cancelOrder(orderid: String, type: String?, content: String?, tagsid: String?) {
        if (isViewAttached) {
            showLoading()
        }
        // When type is "get", this call fetches cancel details rather than cancelling.
        val observable = customerService.cancelOrder(null, null, orderid, type, content, tagsid)
        observable.buildRequest(this, callback = { it: BaseBean<CancelMessage> ->
            if (isViewAttached) {
                // TextUtils.equals accepts a null type and treats it as not "get". So
                // cancelOrder(id, null, …) reports cancelSuccess with it.info, while type "get"
                // hands content and tagsid back to the view with the returned CancelMessage.
                when (TextUtils.equals("get", type)) {
                    true -> view.onCancelMessage(content, tagsid, it.data)
                    else -> view.cancelSuccess(it.info)
                }
            }
        })
    }

    fun continueWait(orderid: String) {
        if (isViewAttached) {
            showLoading()
        }
        val observable = customerService.continueWait(null, null, orderid)
        observable.buildRequest(this, callback = {
            if (isViewAttached) {
                view.waitSuccess(it.info)
            }
        })
    }

    /**
     * Built once per presenter from RetrofitProvider and shared by every request method above.
     */
    private val customerService = RetrofitProvider.create(CustomerService::class.java)

    interface OrderWaitForView : IView {
        fun onCancelMessage(content: String?, tagsid: String?, data: CancelMessage)
        fun cancelSuccess(info: String)
        fun waitSuccess(info: String)
        fun onOrderDetail(data: UserOrderDetail)
    }

}
