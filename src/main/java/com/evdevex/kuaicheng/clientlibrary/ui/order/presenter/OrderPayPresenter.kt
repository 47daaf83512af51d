/*
 * Prepares payment for an order and loads a company account record. getOrderPayMessage asks the
 * server for payment data for the chosen method and turns the response map into one string, so
 * onPayInfo receives the method name plus a string for every successful response.
 * getCompanyAccount is a separate request with its own callback.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import android.text.TextUtils
import com.google.gson.Gson
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CompanyAccount
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class OrderPayPresenter : BasePresenter<OrderPayPresenter.OrderPayView>() {
    interface OrderPayView : IView {
        /**
         * weixin alipay
         */
        fun onPayInfo(type: String, payInfo: String)

        fun onCompanyAccount(data: CompanyAccount)
    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    /**
     * payment alipay weixin
     */
    fun getOrderPayMessage(orderId: String, payment: String) {
        if (isViewAttached) {
            view.showLoading()
        }
        val observable = customerService.getOrderPayMessage(null, null, orderId, payment)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        if (TextUtils.equals("alipay", payment)) {
                            // For alipay, the map's info value becomes a string, and if the key is
                            // absent, Kotlin's toString on null yields the text "null" rather than
                            // throwing.
                            view.onPayInfo(type = payment, payInfo = it.data["info"].toString())
                        } else if (TextUtils.equals("weixin", payment)) {
                            // For weixin, the wxconfig entry is serialized back to JSON with a new
                            // Gson instance, so the view gets a JSON string rather than a map.
                            view.onPayInfo(type = payment, payInfo = Gson().toJson(it.data["wxconfig"]))
                        } else {
                            // Any other payment value still calls onPayInfo, with an empty string
                            // as payInfo.
                            view.onPayInfo(type = payment, payInfo = "")
                        }
                    }
                }
        )
    }

    fun getCompanyAccount() {
        if (isViewAttached) {
            view.showLoading()
        }
        val observable = customerService.getCompanyAccount(null, null)
        // The onError passed here is empty, so no view callback runs when this request fails.
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        view.onCompanyAccount(data = it.data)
                    }
                },
                onError = {
                }
        )
    }
}
