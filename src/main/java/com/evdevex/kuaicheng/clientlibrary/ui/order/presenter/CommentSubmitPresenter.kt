/*
 * Submits a service rating for one order. orderComment shows loading while a view is attached,
 * sends the order id, free text and three scores through CustomerService, and hands the server's
 * info message to the view on success.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class CommentSubmitPresenter : BasePresenter<CommentSubmitPresenter.CommentSubmitView>() {
    interface CommentSubmitView : IView {

        fun submitSuccess(info: String?)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

//    content 服务评价
//    point1 评分
//    point2 评分
//    point3 评分

    fun orderComment(orderid: String, content: String?, point1: String?, point2: String?, point3: String?) {
        if (isViewAttached) {
            view.showLoading()
        }
        // The two leading arguments go out as null, and content and the three scores may also be
        // null and are passed through unchanged.
        val observable = customerService.orderComment(null, null, orderid, content, point1, point2, point3)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        view.submitSuccess(info = it.info)
                    }
                }
        )
    }
}
