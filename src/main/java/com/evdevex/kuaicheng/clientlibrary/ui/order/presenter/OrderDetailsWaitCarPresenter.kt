/*
 * Either cancels an order or first fetches cancellation reasons, through a single service call
 * whose type argument picks the mode. The class implements IOrderOpPresenter, so it can be driven
 * through that interface. On success the response goes to one of two view callbacks depending on
 * type, and the get mode echoes back the content and tagsid it was given.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import android.text.TextUtils
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CancelMessage
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.clientlibrary.ui.order.IOrderOpPresenter
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class OrderDetailsWaitCarPresenter : BasePresenter<OrderDetailsWaitCarPresenter.OrderDetailsWaitCarView>(), IOrderOpPresenter {
    interface OrderDetailsWaitCarView : IView {

        fun onCancelMessage(content: String?, tagsid: String?, data: CancelMessage)

        fun cancelSuccess(info: String)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    /**
     * 取消订单原因  type=get
     * 其他 type 直接取消订单
     */
    override fun cancelOrder(orderid: String, type: String?, content: String?, tagsid: String?) {
        if (isViewAttached) {
            showLoading()
        }
        // content and tagsid are sent as given even in the get mode, and are later handed back to
        // the view unchanged.
        val observable = customerService.cancelOrder(null, null, orderid, type, content, tagsid)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        // TextUtils.equals accepts a null type, so type=null falls to the else
                        // branch and is handled as a real cancellation. Only the exact string
                        // "get" reaches onCancelMessage.
                        if (TextUtils.equals("get", type)) {
                            view.onCancelMessage(content = content, tagsid = tagsid, data = it.data)
                        } else {
                            // it.info is passed to a non-null String parameter.
                            view.cancelSuccess(info = it.info)
                        }
                    }
                }
        )
    }
}
