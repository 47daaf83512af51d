/*
 * Drives the order form through two Retrofit services: car types, time intervals, flight lookup,
 * price detail and order creation. Each method turns form values into string arguments and passes
 * the call to buildRequest. Results reach SendingMachineView only while the view is attached.
 * orderCreate needs a filled SubmitOrderBean and turns its passengers into a JSON array.
 * getPriceDetailBasic reads the same bean type but tolerates a missing car type and driver. Within
 * this presenter, only queryFlight forwards a failure, through onQueryFlightFail.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter

import android.text.TextUtils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CarType
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.FlightMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.OrderResult
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SubmitOrderBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.TimeInterval
import com.evdevex.kuaicheng.clientlibrary.service.CommonService
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_HAIL_CAR
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean
import com.evdevex.kuaicheng.source.net.RetrofitProvider
import com.evdevex.kuaicheng.source.net.buildRequest
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.util.ToastUtil

class SendingMachinePresenter : BasePresenter<SendingMachinePresenter.SendingMachineView>() {
    private val customerService: CustomerService
    private val commonService: CommonService

    /**
     * Both services are created once per presenter. commonService is used only by getInterval, and
     * every other request goes through customerService.
     */
    init {
        customerService = RetrofitProvider.create(CustomerService::class.java)
        commonService = RetrofitProvider.create(CommonService::class.java)
    }

    /**
     * 获取车型
     * @param type
     * @param city
     */
    fun getCarType(type: Int, city: String?) {
        showLoading()
        // TYPE_HAIL_CAR maps to service code "1", and any other type value maps to "2".
        val service = if (type == TYPE_HAIL_CAR) "1" else "2"
        val call = customerService.getCarType(null, null, service, city)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                view.onCarType(entity.data!!.list)
            }
        })
    }

    /**
     * 创建订单
     * @param submit
     */
    fun orderCreate(submit: SubmitOrderBean) {
        showLoading()
        val lists = ArrayList<PassengerHistory>()
        val passenger = submit.passenger
        // The required main passenger is flagged default on the bean itself and always comes
        // first. The optional second person follows, so the list holds one or two entries.
        passenger!!.isdefault = 1
        lists.add(passenger)
        if (submit.otherPerson != null)
            lists.add(submit.otherPerson!!)
        // Gson skips every field named id in any class, so passengers are sent without their id
        // while other fields serialize normally.
        val listStr = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                return TextUtils.equals(f?.name, "id")
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        }).create().toJson(lists)

        // carType must be set. driver may be null, which sends a null uid and a null service id.
        // Start and end points go as a title plus longitude and latitude strings.
        val call = customerService.orderCreate(null, null,
                submit.taxiway.toString(),
                submit.carType!!.id,
                submit.driver?.uid,
                submit.driver?.covertServiceId(),
                submit.freeway_price,
                submit.freeway_mileage,
                listStr,
                submit.settime,
                submit.startPoiItem.title,
                submit.endPoiItem.title,
                submit.startPoiItem.latLonPoint.longitude.toString(),
                submit.startPoiItem.latLonPoint.latitude.toString(),
                submit.endPoiItem.latLonPoint.longitude.toString(),
                submit.endPoiItem.latLonPoint.latitude.toString(),
                submit.days,
                submit.flightnum,
                submit.mileage,
                submit.city)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                // The server's info message is toasted before the order result goes to the view.
                ToastUtil.show(entity.info)
                view.onSubmitSuccess(entity.data!!)
            }
        })
    }

    /**
     * 查询航班号
     * @param flightNum
     * @param date
     */
    fun queryFlight(flightNum: String, date: String) {
        // Keeps the text before the first space and strips hyphens, so a value shaped yyyy-MM-dd
        // HH:mm becomes yyyyMMdd. A date with no space is used whole.
        val flightDate = date.split(" ")[0].replace("-", "")
        val call = customerService.queryFlight(null, null, flightNum, flightDate)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                view.onQueryFlightSuccess(entity.data!!)
            }
        }, { entity ->
            if (isViewAttached()) {
                // On failure the whole BaseBean goes to the view, not just its data.
                view.onQueryFlightFail(entity)
            }
        })
    }

    /**
     * 获取时间间隔
     */
    fun getInterval() {
        if (isViewAttached) view.showLoading()
        val call = commonService.getInterval(null, null)
        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                view.onInterval(entity.data!!)
            }
        })
    }

    fun getPriceDetailBasic(position: Int, data: SubmitOrderBean?) {
        // A null bean returns without sending a request or calling the view.
        if (data == null) return
        // The three arguments after the driver service id are always sent as null here.
        val call = customerService.getPriceDetailBasic(null, null, data.taxiway,
                data.carType?.id,
                data.driver?.uid,
                data.driver?.covertServiceId(),
                null, null, null,
                data.days, data.city)

        call.buildRequest(this, { entity ->
            if (isViewAttached()) {
                // position is passed back unchanged, so the view can tie the price to the item
                // that asked for it.
                view.onSetMealMessage(position, entity.data!!)
            }
        })
    }

    /**
     * Each callback runs only if the view is attached when the response arrives.
     */
    interface SendingMachineView : IView {
        fun onCarType(list: List<CarType>)
        fun onSubmitSuccess(data: OrderResult)
        fun onQueryFlightSuccess(flightMessage: FlightMessage)
        fun onQueryFlightFail(baseBean: BaseBean<*>)
        fun onInterval(data: TimeInterval)
        fun onSetMealMessage(position: Int, data: SetMealMessage)
    }


}
