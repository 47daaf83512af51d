/*
 * Requests one page of drivers, filtered by the given criteria, through CustomerService. The
 * result goes to DriverListView together with the page number that was asked for.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverListBean
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView

class DriverListPresenter:BasePresenter<DriverListPresenter.DriverListView>() {

    private val customerService = RetrofitProvider.create(CustomerService::class.java)

    interface DriverListView:IView{
        fun onDriverList(page:Int,list:List<DriverListBean>)
    }

    /**
     * Every filter may be null, and the page size is fixed at 20. Note that keys is passed before
     * typeid in the service call, which differs from this method's parameter order.
     */
    fun getDriverList(page: Int, typeid:String?, keys:String?, brandid:String?,vasid:String?,
                      tagsid:String?,
                      city:String?){
        // page is echoed back with it.data.list, so the view knows which page the returned list
        // belongs to.
        buildRequest(customerService.getDriverList(null,null,page,20,keys,typeid,brandid,vasid,tagsid,city), this,
                { if (isViewAttached()) getView().onDriverList(page,it.data.list) })
    }
}
