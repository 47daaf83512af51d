/*
 * Loads one page of invoices for a taxiway value and returns the requested page number alongside
 * the list. Unlike most loaders here, it does not show a loading state first.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class InvoiceListPresenter : BasePresenter<InvoiceListPresenter.InvoiceListView>() {
    interface InvoiceListView : IView {

        fun onInvoiceList(page: Int, list: List<InvoiceListBean>)

    }

    private val customerService: CustomerService = RetrofitProvider.create(CustomerService::class.java)

    // page size is 20
    fun getInvoiceList(page: Int, taxiway: Int) {
        // The arguments run taxiway, then page, then the fixed size 20, while getOrderList orders
        // the same values differently, so keep each call matched to its own service signature.
        val observable = customerService.getInvoiceList(null, null, taxiway, page, 20)
        observable.buildRequest(
                presenter = this,
                onNext = {
                    if (isViewAttached) {
                        // The view gets back the page it asked for, so getInvoiceList(2, 1) leads
                        // to onInvoiceList(2, list).
                        view.onInvoiceList(page = page, list = it.data.list)
                    }
                }
        )
    }

}
