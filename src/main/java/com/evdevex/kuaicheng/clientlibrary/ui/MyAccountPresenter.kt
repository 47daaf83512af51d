/*
 * Fetches the account balance and pages of earnings through CustomerService and passes the results
 * to the attached MyAccountView. Each callback checks isViewAttached first, so responses that
 * arrive after the view has detached are dropped.
 */
package com.evdevex.kuaicheng.clientlibrary.ui

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.EarningsBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MyAccountBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class MyAccountPresenter : BasePresenter<MyAccountPresenter.MyAccountView>() {
    private val customerService = RetrofitProvider.create(CustomerService::class.java)

    fun getAccount() {
        showLoading()
        customerService.getAccount(null, null).buildRequest(this) { bean ->
            if (isViewAttached) {
                view.onAccount(bean.data)
            }
        }
    }

    fun getAccountlist(page: Int, month: String?) {
        // Each page holds 20 items. The requested page number is handed back with the list so that
        // the view can tell the first page from later ones.
        customerService.getAccountlist(null, null, page, 20, month).buildRequest(this) { bean ->
            if (isViewAttached) {
                view.onAccountList(page, bean.data.list)
            }
        }
    }

    interface MyAccountView : IView {
        fun onAccount(myAccountBean: MyAccountBean)
        fun onAccountList(page: Int, earningsBean: MutableList<EarningsBean>)

    }
}
