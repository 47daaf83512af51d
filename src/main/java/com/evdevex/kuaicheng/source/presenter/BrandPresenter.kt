/*
 * Loads the brand list for a BrandView: getbrand sends the CommonService request through
 * buildRequest with this presenter, and the success lambda passes the response's data.list
 * straight to the attached view's onGetData.
 */
package com.evdevex.kuaicheng.source.presenter

import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.data.moel.entity.BrandBean
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.kuaicheng.source.net.service.CommonService
import com.evdevex.library.base.mvp.IView

class BrandPresenter : BasePresenter<BrandPresenter.BrandView>() {
    private val commonService = RetrofitProvider.create(CommonService::class.java)

    interface BrandView : IView {
        fun onGetData(brandBean: List<BrandBean>)
    }

    fun getbrand() {
        // Both arguments are passed as null.
        val observable = commonService.getbrand(null,null)
        observable.buildRequest(this, {
            view.onGetData(it.data.list)
        })
    }
}
