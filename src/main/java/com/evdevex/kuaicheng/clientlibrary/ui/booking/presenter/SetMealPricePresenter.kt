/*
 * Loads set-meal price details and hands them to the attached view. There are two entry points:
 * one builds the query from a SubmitOrderBean, the other from an existing order id. Both show
 * loading first. Both then run the call through buildRequest with this presenter and deliver the
 * response's data to onSetMealMessage.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SubmitOrderBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class SetMealPricePresenter : BasePresenter<SetMealPricePresenter.SetMealPriceView>() {
    interface SetMealPriceView : IView {
        fun onSetMealMessage(data: SetMealMessage)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)
    fun getPriceDetailBasic(data: SubmitOrderBean?) {
        // A null order returns before the loading indicator is shown or any request is made.
        if (data == null) return
        if (isViewAttached) {
            view.showLoading()
        }
        // The arguments are positional, so their order must match the CustomerService declaration
        // exactly; each null fills a slot this query leaves unset.
        val priceDetailBasic = customerService.getPriceDetailBasic(null, null,
                data.taxiway,
                data.carType.id,
                data.driver?.uid,
                data.driver?.covertServiceId(),
                null, null, null,
                data.days,
                data.city)
        priceDetailBasic.buildRequest(this, {
            // The view can detach before the response arrives, so it is checked again here rather
            // than reusing the earlier check.
            if (isViewAttached) {
                view.onSetMealMessage(it.data)
            }
        })
    }

    fun getPriceDetailWithOrder(orderid: String) {
        if (isViewAttached) {
            view.showLoading()
        }
        customerService.getPriceDetailWithOrder(null, null, orderid).buildRequest(this, {
            if (isViewAttached) {
                view.onSetMealMessage(it.data)
            }
        })
    }


}
