/*
 * Runs the booking form for five ride modes: airport pickup and dropoff, charter, and train pickup
 * and dropoff. The mode comes from an int extra. The start and end points may also come in as
 * extras. On create, the start point is geocoded to a city and the presenter is asked for car
 * types, which fill a horizontally snapping card list. Each fling, charter-day pick or driver pick
 * builds an unvalidated SubmitOrderBean and asks the presenter to quote the snapped card, and the
 * quote comes back through onSetMealMessage. The time picker needs the presenter's TimeInterval
 * first. Submit validates the form, resolves the city if still unknown, and creates the order, and
 * success opens the confirmation screen.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CarType
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverListBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.FlightMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.OrderResult
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SubmitOrderBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.TimeInterval
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySendingMachineBinding
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_AIRPORT_PICKUP
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_AIRPORT_DROPOFF
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_HAIL_CAR
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_TRAIN_PICKUP
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_TRAIN_DROPOFF
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.CarSetMealAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.SendingMachinePresenter
import com.evdevex.kuaicheng.clientlibrary.utils.GalleryItemDecoration
import com.evdevex.kuaicheng.clientlibrary.utils.covertTitleAndSnippet
import com.evdevex.kuaicheng.clientlibrary.widget.CustomDatePicker
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean
import com.evdevex.kuaicheng.source.utils.AMapUtil
import com.evdevex.kuaicheng.source.utils.KeybordS
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 送机、接机、包车、接站、送站
 */
class SendingMachineActivity : BaseSourceActivity<SendingMachinePresenter, SendingMachinePresenter.SendingMachineView>(), View.OnClickListener, SendingMachinePresenter.SendingMachineView {


    private lateinit var binding: ActivitySendingMachineBinding

    /**
     * Holds the car-type cards. The card at customPostion is the one that gets quoted and
     * submitted.
     */
    private var carSetMealAdapter = CarSetMealAdapter()
    /**
     * Read lazily, so the intent is only consulted on first use. With no "type" extra the mode
     * falls back to airport pickup.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", TYPE_AIRPORT_PICKUP)
    }
    /**
     * The chosen time in "yyyy-MM-dd HH:mm:00" form, set only by the date picker's handler and
     * sent both with the order and with flight queries.
     */
    private var startTime: String? = null
    /**
     * Cached interval settings from the presenter. It stays null until onInterval runs, and
     * showStartTime dereferences it, so the picker is only opened after it is set.
     */
    private var timeInterval: TimeInterval? = null
    /**
     * Charter length as a string, for example "1" by default or "2.5" from the picker. Only
     * charter mode sets or checks it.
     */
    private var baocheDay: String? = null

    private var startPoiItem: PoiItem? = null
    private var endPoiItem: PoiItem? = null
    private var passenger: PassengerHistory? = null
    private var otherPerson: PassengerHistory? = null
    /**
     * Index of the snapped car card. It is reset to 0 whenever a new car list arrives.
     */
    private var customPostion =0

    /**
     * Request codes that onActivityResult uses to tell apart the four picker screens started from
     * onClick.
     */
    private val REQUEST_START_ADDRESS = 11
    private val REQUEST_END_ADDRESS = 12
    private val REQUEST_PASSENGER = 13
    private val REQUEST_DRIVER = 14
    /**
     * City of the start point, filled asynchronously by reverse geocoding. While it is empty,
     * submit geocodes the start point again before creating the order.
     */
    private var city: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sending_machine)
        binding.setOnClickListener(this)

        // Either extra may be absent, leaving the point null until the user picks one.
        startPoiItem = intent.getParcelableExtra("start")
        endPoiItem = intent.getParcelableExtra("end")

        binding.rvSetMealCar.addItemDecoration(GalleryItemDecoration(this))

        // On a fling, the snap target becomes the selected card and a price quote is requested for
        // it at once. Passing false means the quote is built without the empty-field toasts.
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)

                customPostion=position
                mPresenter.getPriceDetailBasic(customPostion, checkAndReturnSubmitMessage(false))
                return position
            }
        }
        snapHelper.attachToRecyclerView(binding.rvSetMealCar)

        // Stable ids let the adapter keep card views when a single quoted card is changed.
        carSetMealAdapter.setHasStableIds(true)
        binding.rvSetMealCar.adapter = carSetMealAdapter
        binding.rvSetMealCar.isFocusable = false
        carSetMealAdapter.type = type

        initViewData()

        // Clicks inside a card: one opens seat choice, the other opens the price breakdown for the
        // current unvalidated order.
        carSetMealAdapter.setOnItemViewClickListener { view, position, t ->
            when (view.id) {
                R.id.tv_choose_seats -> {
                    //选择座位
                    startActivity<ChooseSeatsActivity>()
                }
                R.id.tv_set_meal_price_tishi -> {
                    // With isCheckEmpty false, null comes back only in charter mode when no day
                    // count is set.
                    val submitMessage: SubmitOrderBean? = checkAndReturnSubmitMessage(false)
                    if (submitMessage != null) {
                        startActivity(SetMealPriceActivity.generateIntent(this, null, submitMessage))
                    }

                }
            }
        }

        // The driver row is hidden for charter and shown for every other mode.
        binding.rlDriver.visibility = if (type == TYPE_HAIL_CAR) View.GONE else View.VISIBLE
        // Leaving the flight-number field starts a flight lookup, which searchFlight runs only
        // once a time is also chosen.
        binding.etHangban.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                searchFlight()
            }
        }

        // When the start point has coordinates, car types are loaded for its reverse-geocoded
        // city, which is also cached. Otherwise they are loaded with no city.
        if (AMapUtil.convertToLatLng(startPoiItem?.latLonPoint) != null) {
            LatlngConvert2Address(this).query(AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)) {
                city = it.city
                mPresenter.getCarType(type, it.city)
            }
        } else {
            mPresenter.getCarType(type,null)
        }


    }

    /**
     * Needs both a flight number and a chosen time. The time picker's handler calls this again in
     * pickup mode, so whichever field is filled second triggers the query.
     */
    private fun searchFlight() {
        if (!TextUtils.isEmpty(binding.etHangban.editableText) && !TextUtils.isEmpty(startTime)) {
            val flightNum = binding.etHangban.editableText.toString()
            mPresenter.queryFlight(flightNum, startTime!!)
        }
    }

    /**
     * Writes the quoted total into the card at position. It is skipped when the list has no such
     * card, for example after a reload to a shorter or empty list.
     */
    override fun onSetMealMessage(position: Int, data: SetMealMessage) {
        if (position in carSetMealAdapter.data.indices) {
            carSetMealAdapter.data[position].price= data.totalprice
            carSetMealAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Sets the title and the mode-specific rows. Charter starts at one day, so the first quote's
     * bean is not null.
     */
    private fun initViewData() {
        when (type) {
            TYPE_AIRPORT_PICKUP -> {
                binding.rlHangban.visibility = View.VISIBLE
                title = "接机"
            }
            TYPE_AIRPORT_DROPOFF -> title = "送机"
            TYPE_HAIL_CAR -> {
                binding.rlBaoche.visibility = View.VISIBLE
                title = "包车"
                binding.tvBaocheDay.text = "1天"
                baocheDay = "1"
            }
            TYPE_TRAIN_PICKUP -> {
                title = "接站"
            }
            TYPE_TRAIN_DROPOFF -> {
                title = "送站"
            }
        }
        // A null point gives null text, which leaves the row showing its hint.
        binding.tvAddressStart.text = startPoiItem?.covertTitleAndSnippet()
        binding.tvAddressEnd.text = endPoiItem?.covertTitleAndSnippet()
    }

    override fun createPresenter(): SendingMachinePresenter = SendingMachinePresenter()

    /**
     * Each row opens its picker. Results come back in onActivityResult under the matching request
     * code.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_car_time -> {
                KeybordS.closeKeybord(v, this)
                // The first tap fetches the interval settings, and onInterval then opens the
                // picker. Later taps reuse the cached settings.
                if (timeInterval == null) {
                    mPresenter.getInterval()
                } else {
                    showStartTime()
                }
            }
            R.id.rl_address_start -> {
                // Train pickup picks its start from a station search, and all other modes use the
                // address search. Each is seeded with the current point's coordinates.
                if (type == TYPE_TRAIN_PICKUP) {
                    startActivityForResult(SearchTrainActivity.generateIntent(this, AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)), REQUEST_START_ADDRESS)
                } else {
                    startActivityForResult(SearchAddressActivity.generateIntent(this, AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)), REQUEST_START_ADDRESS)
                }
            }
            R.id.rl_address_end -> {
                if (type == TYPE_TRAIN_DROPOFF) {
                    startActivityForResult(SearchTrainActivity.generateIntent(this, AMapUtil.convertToLatLng(endPoiItem?.latLonPoint)), REQUEST_END_ADDRESS)
                } else {
                    startActivityForResult(SearchAddressActivity.generateIntent(this, AMapUtil.convertToLatLng(endPoiItem?.latLonPoint)), REQUEST_END_ADDRESS)
                }
            }
            R.id.rl_rider -> {
                startActivityForResult(ChoosePassengerActivity.generateIntent(this, passenger, otherPerson), REQUEST_PASSENGER)
            }
            R.id.rl_driver -> {
                // The driver list is passed the current driver and centred on the start point.
                startActivityForResult(DriverListActivity.generateIntent(this, driver, AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)), REQUEST_DRIVER)
            }
            R.id.tv_baoche_day -> {
                //选择包车天数
                showBaocheDay()

            }
            // Full validation runs here. If the city is still unknown, the start point is geocoded
            // first and the order is created in the callback with that city.
            R.id.tv_submit -> {
                val submitMessage: SubmitOrderBean? = checkAndReturnSubmitMessage()
                if (submitMessage != null && TextUtils.isEmpty(city)) {
                    LatlngConvert2Address(this).query(AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)) {
                        submitMessage.city = it.city
                        mPresenter.orderCreate(submitMessage)
                    }
                } else {
                    if (submitMessage != null) {
                        mPresenter.orderCreate(submitMessage)
                    }

                }

            }
        }
    }

    /**
     * Caches the settings so later time taps skip the network call.
     */
    override fun onInterval(data: TimeInterval) {
        timeInterval = data
        showStartTime()
    }

    private var driver: DriverListBean? = null

    /**
     * With isCheckEmpty true, fields are checked in order: flight number (pickup only), charter
     * days, time, start, end, passenger, then car list. The first missing one toasts its own hint
     * and yields null. With false, only charter days are checked and the rest are copied as they
     * are, possibly null. The flight number is only set when checking, so quotes never carry it.
     */
    private fun checkAndReturnSubmitMessage(isCheckEmpty: Boolean = true): SubmitOrderBean? {
        val submitOrderBean = SubmitOrderBean()
        submitOrderBean.taxiway = type
        if (isCheckEmpty && type == TYPE_AIRPORT_PICKUP) {
            val flightNum = binding.etHangban.text.toString()
            if (TextUtils.isEmpty(flightNum)) {
                toast(binding.etHangban.hint.toString())
                return null
            }
            submitOrderBean.flightnum = flightNum
        }

        if (type == TYPE_HAIL_CAR) {
            if (TextUtils.isEmpty(baocheDay)) {
                toast(binding.tvBaocheDay.hint.toString())
                return null
            }
            submitOrderBean.days = baocheDay
        }

        // Emptiness is checked on the displayed time text, while the value submitted is the
        // startTime field.
        if (isCheckEmpty && TextUtils.isEmpty(binding.tvTime.text.toString())) {
            toast(binding.tvTime.hint.toString())
            return null
        }
        submitOrderBean.settime = startTime

        if (isCheckEmpty && startPoiItem == null) {
            toast(binding.tvAddressStart.hint.toString())
            return null
        }
        submitOrderBean.startPoiItem = this.startPoiItem

        if (isCheckEmpty && endPoiItem == null) {
            toast(binding.tvAddressEnd.hint.toString())
            return null
        }
        submitOrderBean.endPoiItem = this.endPoiItem

        if (isCheckEmpty && passenger == null) {
            toast(binding.tvPhone.hint.toString())
            return null
        }
        submitOrderBean.passenger = passenger
        submitOrderBean.otherPerson = otherPerson

        if (isCheckEmpty && carSetMealAdapter.data.isEmpty()) {
            toast("请选择车型")
            return null
        }
        // The card at customPostion is sent as the chosen car type.
        if (carSetMealAdapter.data.isNotEmpty()) {
            submitOrderBean.carType = carSetMealAdapter.data[customPostion]
        }
        submitOrderBean.city = city
        submitOrderBean.driver = driver

        return submitOrderBean
    }

    /**
     * The form finishes after opening the confirmation, so back navigation skips it.
     */
    override fun onSubmitSuccess(data: OrderResult) {
        startActivity(ConfirmOrderActivity.generateIntent(this, data.orderid))

        finish()
    }

    /**
     * Offers 60 half-day steps: picker index i maps to (i+1)×0.5, so index 0 gives "0.5", index 3
     * gives "2.0" and index 59 gives "30.0". A pick updates the label and the day count, then
     * re-quotes the current card.
     */
    private fun showBaocheDay() {
        val days = ArrayList<String>()
        for (day in 1..60) {
            days.add((day * 0.5).toString())
        }
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { i, _, _, _ ->
                    binding.tvBaocheDay.text = String.format(Locale.CHINA, "%s天", days[i])
                    baocheDay = days[i]
                    mPresenter.getPriceDetailBasic(customPostion, checkAndReturnSubmitMessage(false))
                })
                .setCancelColor(ContextCompat.getColor(this, R.color.color666))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_f29c18))
                .setLabels("天", "", "")
                .build<String>()
        pvOptions.setNPicker(days, null, null)
        pvOptions.setTitleText("选择包车天数")
        pvOptions.show()
    }

    /**
     * The earliest selectable time is now plus the mode's interval plus ten minutes, and the
     * latest is one year from now. For example, an interval of 30 at 14:00 gives 14:40 as the
     * first choice. getRealValue's result is added as minutes. It needs timeInterval to be set, as
     * the non-null assertions show.
     */
    private fun showStartTime() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        val curTime = System.currentTimeMillis()

        val startTimeCalendar = Calendar.getInstance()
        val interval = when (type) {
            TYPE_AIRPORT_PICKUP -> TimeInterval.getRealValue(timeInterval!!.airport_pickup)
            TYPE_AIRPORT_DROPOFF -> TimeInterval.getRealValue(timeInterval!!.airport_dropoff)
            TYPE_HAIL_CAR -> TimeInterval.getRealValue(timeInterval!!.chartered_bus)
            TYPE_TRAIN_PICKUP -> TimeInterval.getRealValue(timeInterval!!.train_pickup)      //接站
            TYPE_TRAIN_DROPOFF -> TimeInterval.getRealValue(timeInterval!!.train_dropoff)      //送站
            else -> 0
        }
        startTimeCalendar.add(Calendar.MINUTE, interval + 10)
        val startTime = format.format(startTimeCalendar.time)

        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar.timeInMillis = curTime
        endTimeCalendar.set(Calendar.YEAR, endTimeCalendar.get(Calendar.YEAR) + 1)
        val endTime = format.format(endTimeCalendar.time)


        val customDatePicker = CustomDatePicker(this, object : CustomDatePicker.ResultHandler {
            // The picker's string is parsed with the same pattern it was given. The label shows
            // month, day and time, and the stored value gets ":00" seconds, so 09:05 is stored as
            // "09:05:00".
            override fun handle(time: String?) { // 回调接口，获得选中的时间
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                val displayFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)
                val submitFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.CHINA)
                val date = sdf.parse(time)
                binding.tvTime.text = displayFormat.format(date)

                this@SendingMachineActivity.startTime = submitFormat.format(date)

                if (type == TYPE_AIRPORT_PICKUP) {
                    searchFlight()
                }
            }
        }, startTime, endTime)
        customDatePicker.showSpecificTime(true) // 显示时和分
        customDatePicker.setIsLoop(false) // 不允许循环滚动
        customDatePicker.show(startTime)
    }

    /**
     * A new list resets the selection to the first card. The first card is quoted only when the
     * list is not empty.
     */
    override fun onCarType(list: List<CarType>) {
        customPostion=0
        carSetMealAdapter.setData(list)
        if (list.isNotEmpty()) {
            mPresenter.getPriceDetailBasic(0, checkAndReturnSubmitMessage(false))
        }
    }

    /**
     * Pickup uses the arrival airport and other modes use the takeoff airport. The name is then
     * searched as a place to fill a point.
     */
    override fun onQueryFlightSuccess(flightMessage: FlightMessage) {
        val queryString = if (type == TYPE_AIRPORT_PICKUP) {
            //是接机
            flightMessage.ArrivalAirport
        } else {
            flightMessage.TakeOffAirport
        }
        queryAddress(queryString)
    }

    /**
     * After the error toast, focus and the keyboard return to the flight field. Leaving it again
     * will retry the lookup.
     */
    override fun onQueryFlightFail(baseBean: BaseBean<*>) {
        toast(baseBean.info)
        binding.etHangban.requestFocus()
        inputMethodManager.showSoftInput(binding.etHangban, 0)
    }

    //关键字搜索
    private fun queryAddress(keyword: String) {
        // Asks for one result on the first page, with only the keyword given.
        val query = PoiSearch.Query(keyword, "", null)
        query.pageSize = 1
        query.pageNum = 0
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

            }

            override fun onPoiSearched(poiResult: PoiResult, rCode: Int) {
                // Any non-success code only toasts and leaves both points as they were.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult.query != null) {// 搜索poi的结果
                        if (type == TYPE_AIRPORT_PICKUP) {
                            // Airport pickup fills the start point from the airport; other modes
                            // fill the end point. An airport the search does not know leaves the
                            // point empty, to be picked by hand.
                            startPoiItem = poiResult.pois.firstOrNull()
                            binding.tvAddressStart.text = startPoiItem?.covertTitleAndSnippet()

                        } else {
                            endPoiItem = poiResult.pois.firstOrNull()
                            binding.tvAddressEnd.text = endPoiItem?.covertTitleAndSnippet()
                        }
                    }
                } else {
                    toast("搜索失败")
                }
            }

        })
        poiSearch.searchPOIAsyn()

    }

    /**
     * Only RESULT_OK results are applied. Cancelled pickers leave the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_START_ADDRESS) {
                startPoiItem = data?.getParcelableExtra("DATA")
                binding.tvAddressStart.text = startPoiItem?.covertTitleAndSnippet()
                // The new start point is geocoded. Car types are reloaded only when the city
                // differs from the cached one, which also resets the selection to the first card,
                // and then the city is updated.
                LatlngConvert2Address(this).query(AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)) {

                    if (!TextUtils.equals(city, it.city)) {
                        mPresenter.getCarType(type, it.city)
                    }
                    city = it.city
                }
            } else if (requestCode == REQUEST_END_ADDRESS) {
                // Changing the end point does not request a new quote.
                endPoiItem = data?.getParcelableExtra("DATA")
                binding.tvAddressEnd.text = endPoiItem?.covertTitleAndSnippet()
            } else if (requestCode == REQUEST_PASSENGER) {
                passenger = data?.getParcelableExtra("passenger")
                otherPerson = data?.getParcelableExtra("otherPerson")

                // Shows the passenger, then a comma and the other person when one was chosen.
                binding.tvPhone.text = StringBuilder().append(passenger?.toDisplayString()).also {
                    if (otherPerson != null) {
                        it.append(",")
                        it.append(otherPerson!!.toDisplayString())
                    }
                }
            } else if (requestCode == REQUEST_DRIVER) {
                // A driver pick updates the label, blank when none is chosen, and re-quotes the
                // current card.
                driver = data?.getParcelableExtra<DriverListBean?>("driver")
                binding.tvDriver.text = driver?.realname ?: ""

                mPresenter.getPriceDetailBasic(customPostion, checkAndReturnSubmitMessage(false))
            }
        }
    }

    companion object {
        /**
         * The extra keys "type", "start" and "end" must match the ones read in onCreate and by the
         * lazy type property.
         */
        fun generateIntent(context: Context, type: Int, startPoiItem: PoiItem?, endPoiItem: PoiItem?): Intent {
            return AnkoInternals.createIntent(context, SendingMachineActivity::class.java, arrayOf("type" to type, "start" to startPoiItem, "end" to endPoiItem))
        }
    }

}
