/*
 * Requests the safety-center phone data and a share message for an order through CustomerService,
 * showing loading first and passing each decoded result to the attached SafetyCenterView. Both
 * calls go through buildRequest with this presenter, which registers the subscription, dismisses
 * loading and reports failed or errored answers, so only the success path is written here.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class SafetyCenterPresenter : BasePresenter<SafetyCenterPresenter.SafetyCenterView>() {

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    interface SafetyCenterView : IView {
        fun onMobile(data: SafetyCenterMobile)
        fun onShareMessage(data: ShareBean)
    }

    fun getMobile() {
        // The view is checked again inside the callback because it can detach while the request is
        // running.
        if (isViewAttached) view.showLoading()
        customerService.getMobile(null, null).buildRequest(this, { bean ->
            if (isViewAttached)
                view.onMobile(bean.data)
        })
    }

    fun getShareMessage(orderid: String?) {
        if (isViewAttached) view.showLoading()
        customerService.getShareMessage(null, null, orderid).buildRequest(this, { bean ->
            if (isViewAttached)
                view.onShareMessage(bean.data)
        })
    }
}
