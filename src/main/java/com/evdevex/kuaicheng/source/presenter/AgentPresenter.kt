/*
 * Loads the distributor list for an AgentView: getdistributor sends the CommonService request
 * through buildRequest with this presenter, and the success lambda hands the response's data.list
 * to the attached view's onGetData.
 */
package com.evdevex.kuaicheng.source.presenter

import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.data.moel.entity.AgentBean
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.kuaicheng.source.net.service.CommonService
import com.evdevex.library.base.mvp.IView

class AgentPresenter : BasePresenter<AgentPresenter.AgentView>() {
    private val commonService = RetrofitProvider.create(CommonService::class.java)

    interface AgentView : IView {
        fun onGetData(agentBean: List<AgentBean>)
    }

    fun getdistributor() {
        // Both arguments are passed as null.
        val observable = commonService.getdistributor(null,null)
        observable.buildRequest(this, {
            view.onGetData(it.data.list)
        })
    }
}
