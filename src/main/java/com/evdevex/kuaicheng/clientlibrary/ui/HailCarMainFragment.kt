/*
 * Runs the ride-booking home screen: a map with a fixed pickup pin, tabs for airport pickup or
 * drop-off, train transfer and charter, and start and end address fields that lead to search and
 * order screens. Each camera stop reverse-geocodes the map centre into the start POI and restarts
 * a 30-second polling of nearby drivers, whose markers the presenter sends back through onMapCar.
 * The type field, set from the tabs and the train radio group, decides which field shows text,
 * which screen a tap opens and which POIs go to the order screen. Picked results come back through
 * onActivityResult, and the map view and polling follow the fragment lifecycle.
 */
package com.evdevex.kuaicheng.clientlibrary.ui

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MapDriver
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentHailCarMainBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SearchAddressActivity
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SearchTrainActivity
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SendingMachineActivity
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.HailCarMainPresenter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.HailCarMainPresenter.HailCarMainView
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderListActivity
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.SafetyCenterActivity
import com.evdevex.kuaicheng.clientlibrary.utils.AMapLocationClientOptionUtils
import com.evdevex.kuaicheng.clientlibrary.utils.covertTitleAndSnippet
import com.evdevex.kuaicheng.source.base.BaseSourceFragment
import com.evdevex.kuaicheng.source.utils.AMapUtil
import com.evdevex.kuaicheng.source.utils.StatusBarUtil
import com.evdevex.kuaicheng.source.utils.checkLocationPermission
import com.evdevex.kuaicheng.source.widget.StartAddressInfoWindowAdapter

import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Acts as its own presenter view, click handler, location, camera and geocode listener, so all
 * callbacks meet in the shared fields below.
 */
class HailCarMainFragment : BaseSourceFragment<HailCarMainPresenter, HailCarMainView>(), View.OnClickListener,
    AMapLocationListener,
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, HailCarMainView,TabLayout.OnTabSelectedListener {
    override fun createPresenter() = HailCarMainPresenter()

    companion object {

        const val TYPE_AIRPORT_PICKUP = 1   // 机场接机
        const val TYPE_AIRPORT_DROPOFF = 2  // 机场送机
        const val TYPE_HAIL_CAR = 3         // 包车
        const val TYPE_TRAIN_PICKUP = 4         //高铁接机
        const val TYPE_TRAIN_DROPOFF = 5         //高铁送机

        // Packs the type and an optional LatLng under the keys "type" and "latlng", which
        // onViewCreated and firstLatLng read back. A null latLng makes the screen locate the
        // device instead.
        fun newInstance(type: Int = TYPE_AIRPORT_PICKUP,latLng: LatLng? = null): HailCarMainFragment {
            val fragment = HailCarMainFragment()
            val bundle = bundleOf("type" to type,"latlng" to latLng)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentHailCarMainBinding
    private var aMapLocationClient: AMapLocationClient? = null
    private lateinit var map: AMap
    private lateinit var geocodeSearch: GeocodeSearch
    private var locationMark: Marker? = null

    /**
     * Cleared by setStartData so the camera move it makes does not reverse-geocode and overwrite
     * the picked POI. startJumpAnimation sets it back to true after each camera stop.
     */
    private var isRegeocode: Boolean = true
    /**
     * 经纬度
     */
    private var centerLatLng: LatLng? = null

    /**
     * 开始位置的POI
     */
    private var startPoiItem: PoiItem? = null

    /**
     * 结束位置的POI
     */
    private var endPoiItem: PoiItem? = null
    /**
     * 打开起始地址的请求码
     */
    private val REQUEST_START_ADDRESS = 11
    /**
     * 打开终点地址的请求码
     */
    private val REQUEST_END_ADDRESS = 12
    /**
     * 申请订单的请求码
     */
    private val REQUEST_APPLY_ORDER = 13
    /**
     * 打开起始火车站的请求码
     */
    private val REQUEST_START_TRAIN = 14
    /**
     * 打开终点火车站的请求码
     */
    private val REQUEST_END_TRAIN = 15
    /**
     * 加载类型
     */
    private val LOADING_TYPE_LOAD = 1
    private val LOADING_TYPE_ERR = 2
    private val LOADING_TYPE_SUCCESS = 3
    /**
     * 类型
     */
    private var type = TYPE_AIRPORT_PICKUP

    //是否为集团
    private var isCompany = false

    /**
     * Driver markers currently on the map, kept so that each onMapCar can remove the previous
     * batch.
     */
    private val carMarks: MutableList<Marker> = mutableListOf()

    /**
     * Tab order and tags. TYPE_TRAIN_PICKUP stands for both train types, and the radio group picks
     * between them in onTabSelected. Index 3 is the charter tab, which setTabCheck finds.
     */
    private val tabs = arrayOf("接机" to TYPE_AIRPORT_PICKUP,"送机" to TYPE_AIRPORT_DROPOFF,"接送火车" to TYPE_TRAIN_PICKUP,"包车" to TYPE_HAIL_CAR)
    /**
     * Read once, on first use, from the "latlng" argument. When present it replaces device
     * location as the first pin position.
     */
    private val firstLatLng by lazy {
        arguments?.getParcelable<LatLng>("latlng")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hail_car_main, container, false)
        // MapView needs onCreate with the saved state before its map is read. The other lifecycle
        // callbacks below forward in the same way.
        binding.mapView.onCreate(savedInstanceState)
        map = binding.mapView.map
        return binding.root
    }

    private var handler: Handler? = Handler()
    /**
     * Posts its own next run 30000 ms ahead before fetching, so polling goes on until callbacks
     * are removed or handler is nulled.
     */
    private val task = object : Runnable {
        override fun run() {
            handler?.postDelayed(this, 30000)
            if (mPresenter != null && centerLatLng != null) {
                mPresenter.getDriverListMap(centerLatLng!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setOnClickListener(this)
        // Tabs are added before the selection listener is registered, so the automatic selection
        // of the first tab fires no onTabSelected. The type field's default matches that first
        // tab.
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first).setTag(it.second)) }
        geocodeSearch = GeocodeSearch(requireContext())
        geocodeSearch.setOnGeocodeSearchListener(this)
        // map设置
        val uiSettings = map.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isZoomGesturesEnabled = true
        map.setOnCameraChangeListener(this)
        map.setInfoWindowAdapter(StartAddressInfoWindowAdapter())

        // Checked before the listener is attached, so this default does not trigger
        // refreshBottomData.
        binding.radioTakeTrain.isChecked = true
        binding.rgTrain.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
               // Only runs on the train tab, where the group is visible: the take-train radio
               // means pickup, the other means drop-off.
               type = if(checkedId == R.id.radio_take_train)
                    TYPE_TRAIN_PICKUP
                else
                    TYPE_TRAIN_DROPOFF
                refreshBottomData()
            }

        })

        binding.tabLayout.addOnTabSelectedListener(this)
        val bundleType = arguments?.getInt("type")
        // Only the charter type moves the tab. Any other argument leaves the first tab, airport
        // pickup, selected.
        if (bundleType == TYPE_HAIL_CAR){
            setTabCheck(TYPE_HAIL_CAR)
        }
        initStatueBar()
        // Waits for the map to load before placing the pin. With a passed-in LatLng the pin goes
        // there. Otherwise device location starts only when the permission callback gets true.
        map.setOnMapLoadedListener {
            checkLocationPermission {
                if (firstLatLng == null){
                    if (it){
                        startLocation()
                    }
                }else{
                    showLocationMark(firstLatLng!!)
                }
            }

        }

        // The presenter answers through onIsCompany, which enables the wallet entry in the popup
        // menu.
        mPresenter.isCompany()
    }

    override fun onIsCompany() {
        isCompany = true
    }

    private fun setTabCheck(type: Int){
        // Finds the tab whose tag equals type. A type with no tab gives -1, which takeIf turns
        // into null, so the first tab is selected. For example, TYPE_TRAIN_DROPOFF selects tab 0.
        val index: Int ?=  tabs.indexOfLast {
           it.second == type
        }.takeIf { it >= 0 }
        binding.tabLayout.getTabAt(index?:0)?.select()
    }

    private fun initStatueBar() {
        // 状态栏的填充
        binding.toolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tag is the Int set in onViewCreated. The train tab's real type comes from the radio
        // button, not from the tag.
        val type = tab.tag as Int
        this.type = if(type == TYPE_TRAIN_PICKUP){
                if (binding.radioTakeTrain.isChecked) TYPE_TRAIN_PICKUP else TYPE_TRAIN_DROPOFF
            }else
                type
        // The pickup/drop-off radio group is shown only while a train type is active.
        binding.rgTrain.visibility = if (this.type == TYPE_TRAIN_PICKUP || this.type == TYPE_TRAIN_DROPOFF) View.VISIBLE else View.GONE
        refreshBottomData()
    }

    /**
     * Redraws the address fields after a type change. Drop-off and charter show the current start
     * POI, pickup types start empty, and the end field is always cleared. INVISIBLE keeps the
     * note's space in the layout for pickup types.
     */
    private fun refreshBottomData(){
        binding.tvStartAddress.text = when(type){
            TYPE_AIRPORT_DROPOFF,TYPE_HAIL_CAR-> startPoiItem?.covertTitleAndSnippet()
            TYPE_AIRPORT_PICKUP -> ""
            TYPE_TRAIN_DROPOFF -> startPoiItem?.covertTitleAndSnippet()
            TYPE_TRAIN_PICKUP -> ""
            else -> ""
        }

        binding.tvStartAddress.hint = if (type == TYPE_AIRPORT_PICKUP) "请输入航班号" else "请输入出发地"
        binding.tvEndAddress.text = ""
        binding.tvNote.visibility = if (type == TYPE_AIRPORT_PICKUP || type == TYPE_TRAIN_PICKUP) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Each stop of the map camera bounces the pin, stores the new centre and restarts driver
     * polling from that centre at once.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        startJumpAnimation()
        centerLatLng = cameraPosition?.target
        startLoopGetMapCar()
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    /**
     * Creates the location client once, with address lookup on and this fragment as listener, and
     * then starts it on every call, so the locate button reuses the client.
     */
    private fun startLocation() {
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(requireContext().applicationContext)
            val option = AMapLocationClientOptionUtils.getInstance()
            option.isNeedAddress = true
            aMapLocationClient!!.setLocationOption(option)
            aMapLocationClient!!.setLocationListener(this)
        }
        aMapLocationClient!!.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        // A successful fix moves the pin and camera there. That camera move triggers
        // onCameraChangeFinish, and so the reverse-geocode of the start address.
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            showLocationMark(LatLng(location.latitude, location.longitude))
        } else {
            Toast.makeText(activity, "定位失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLocationMark(location: LatLng) {
        // Only one pin exists at a time: the previous one is removed first.
        locationMark?.remove()
        locationMark = map.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_mark))
                .position(location)
                .setInfoWindowOffset(activity!!.dip(8), -activity!!.dip(4))
                .title("从这里出发")
                .draggable(true)
        )
        // Pins the marker to the screen pixel of the camera centre, so it stays fixed mid-screen
        // while the map pans beneath it.
        val point = map.projection.toScreenLocation(map.cameraPosition.target)
        locationMark?.setPositionByPixels(point.x, point.y)
        // Zooms to level 18 at the location. The "从这里出发" bubble opens only once the animation
        // finishes, not if it is cancelled.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location,18f),object :AMap.CancelableCallback{
            override fun onFinish() {
                locationMark?.showInfoWindow()
            }

            override fun onCancel() {

            }

        })
        binding.tvStartAddressNote.visibility = View.VISIBLE

    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    fun startJumpAnimation() {
        // Does nothing until showLocationMark has created the pin.
        locationMark?.let {
            val latLng = it.position
            val point = map.projection.toScreenLocation(latLng)
            // 计算标记上方35dp处的目标位置
            point.y -= activity!!.dip(35f)
            // The lat/lng 35 dp above the pin on screen becomes the animation target.
            val target = map.projection.fromScreenLocation(point)
            val animation = TranslateAnimation(target)

            // Maps time t in 0..1 to a progress that rises to 0.5 at the midpoint and falls back
            // to 0. For example, t=0 gives 0, t=0.25 gives 0.375, t=0.5 gives 0.5, t=0.75 gives
            // about 0.067 and t=1 gives 0. The pin hops up and lands where it started.
            animation.setInterpolator {
                // 模拟重加速度的interpolator
                if (it <= 0.5) {
                    (0.5f - 2 * (0.5 - it).pow(2.0)).toFloat()
                } else {
                    (0.5f - sqrt(((it - 0.5f) * (1.5f - it)).toDouble())).toFloat()
                }
            }
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            it.setAnimation(animation)
            //开始动画
            it.startAnimation()
            // The "loading" text is shown only for types whose start field shows an address. The
            // geocode runs for every type, since startPoiItem is still used as a search hint.
            if (isRegeocode ) {
                // 请求位置信息
                if (type != TYPE_AIRPORT_PICKUP && type != TYPE_TRAIN_PICKUP)
                    binding.tvStartAddress.text = getStartAddressLoadingText(LOADING_TYPE_LOAD)
                // Looks up the pin's position within a 100 m radius. The answer arrives in
                // onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(RegeocodeQuery(AMapUtil.convertToLatLonPoint(latLng), 100f, "autonavi"))
            }
                isRegeocode = true

        }
    }

    /**
     * Maps a LOADING_TYPE value to the text for the start field, with an empty string for success
     * or any other value.
     */
    fun getStartAddressLoadingText(type: Int): String =
        when (type) {
            LOADING_TYPE_LOAD -> "正在获取位置..."
            LOADING_TYPE_ERR -> "获取位置失败,重新移动地图试试"
            else -> ""
        }

    /** 地址查询结果 */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // The first nearby POI becomes the start point. A failed code, a null result or an empty
        // POI list shows the "move the map again" text and keeps the old startPoiItem.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.regeocodeAddress != null && result.regeocodeAddress.pois != null && result.regeocodeAddress.pois.isNotEmpty()) {
                startPoiItem = result.regeocodeAddress.pois[0]
                setStartAdress(result.regeocodeAddress.pois[0].covertTitleAndSnippet())
            } else
                setStartAdress(getStartAddressLoadingText(LOADING_TYPE_ERR))
        } else
            setStartAdress(getStartAddressLoadingText(LOADING_TYPE_ERR))
    }

     /**
      * Writes only for types whose start field holds an address. Pickup types keep the field for a
      * flight number or train search.
      */
     fun setStartAdress(message: String) {
         if(type != TYPE_AIRPORT_PICKUP && type != TYPE_TRAIN_PICKUP){
            binding.tvStartAddress.text = message
        }
    }

    /**
     * 开始循环获取地图车辆
     */
    private fun startLoopGetMapCar() {
        // Removing first keeps a single polling chain alive, and the post runs the first fetch
        // right away instead of after 30 s.
        handler?.removeCallbacks(task)
        handler?.post(task)
    }

    override fun onMapCar(list: List<MapDriver>) {
        carMarks.forEach { it.remove() }
        carMarks.clear()
        // The direction text is read as a rotation angle. An empty one leaves the marker
        // unrotated.
        list.forEach {
            val carMark = map.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_map_icon))
                    .position(LatLng(it.lat.toDouble(),it.lng.toDouble()))
            )
            if (!TextUtils.isEmpty(it.direction))
                carMark.setRotateAngle(it.direction.toFloat())
            carMarks.add(carMark)
        }

    }

    /**
     * 气泡弹出的dialog
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Handles the main-screen buttons and the popup menu items. Each menu item first dismisses the
     * popup.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_security_center,R.id.tv_safe_center -> {
                popupWindow?.dismiss()
                startActivity(SafetyCenterActivity.generateIntent(requireContext(), null, true))
            }
            R.id.iv_location -> { // 点击定位按钮,重新定位
                startLocation()
            }
            R.id.tv_start_address -> {
                // Airport pickup opens the order screen directly, train pickup opens station
                // search, and the other types open address search. The last two get the current
                // start position as a hint.
                if (type == TYPE_AIRPORT_PICKUP){
                    startActivityForResult(SendingMachineActivity.generateIntent(requireContext(),type, null, null),REQUEST_APPLY_ORDER)
                }else if (type == TYPE_TRAIN_PICKUP){
                    startActivityForResult(SearchTrainActivity.generateIntent(requireContext(),AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)), REQUEST_START_TRAIN)
                }else
                    startActivityForResult(
                        SearchAddressActivity.generateIntent(requireContext(), AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)),
                        REQUEST_START_ADDRESS
                    )
            }
            R.id.tv_end_address -> {
                // Airport drop-off passes the start POI straight to the order screen. Train
                // drop-off opens station search. Every other type opens address search for the end
                // point.
                when (type) {
                    TYPE_AIRPORT_DROPOFF -> startActivityForResult(
                        SendingMachineActivity.generateIntent(
                            requireContext(),
                            type,
                            startPoiItem,
                            null
                        ), REQUEST_APPLY_ORDER
                    )

                    TYPE_TRAIN_DROPOFF ->
                        startActivityForResult(SearchTrainActivity.generateIntent(requireContext(),AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)), REQUEST_END_TRAIN)
                    else -> startActivityForResult(
                        SearchAddressActivity.generateIntent(
                            requireContext(),
                            AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)
                        ),
                        REQUEST_END_ADDRESS
                    )
                }

            }
            R.id.iv_menu -> showMorePop(v)
            R.id.tv_order_airport -> {
                popupWindow?.dismiss()
                startActivity(OrderListActivity.generateIntent(requireContext(),TYPE_AIRPORT_PICKUP))
            }
            R.id.tv_order_train -> {
                popupWindow?.dismiss()
                startActivity(OrderListActivity.generateIntent(requireContext(),TYPE_TRAIN_PICKUP))
            }
            R.id.tv_order_hail -> {
                popupWindow?.dismiss()
                startActivity(OrderListActivity.generateIntent(requireContext(),TYPE_HAIL_CAR))
            }
            R.id.tv_call -> {
                popupWindow?.dismiss()
                mPresenter.getMobile()
            }
            R.id.tv_wallet -> {
                popupWindow?.dismiss()
                startActivity(AnkoInternals.createIntent(activity!!, MyAccountActivity::class.java, arrayOf()))
            }

        }
    }

    override fun onMobile(data: SafetyCenterMobile) {
        val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${data.mobile}")
        // Opens the dialer only when some activity can handle ACTION_DIAL.
        if (intent.resolveActivity(requireContext().packageManager) != null)
            startActivity(intent)
    }
    /**
     * 显示更多选项的pop
     */
    private fun showMorePop(v: View) {
        // The popup is built once and then reused. The wallet row's visibility is fixed at that
        // moment from isCompany.
        if (popupWindow == null) {
            val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.more_menu_popwindow, null)
            popupWindow = PopupWindow(contentView, activity!!.dip(150), ViewGroup.LayoutParams.WRAP_CONTENT, true)
            contentView.findViewById<TextView>(R.id.tv_order_airport).setOnClickListener(this)
            contentView.findViewById<TextView>(R.id.tv_order_hail).setOnClickListener(this)
            contentView.findViewById<TextView>(R.id.tv_safe_center).setOnClickListener(this)
            contentView.findViewById<TextView>(R.id.tv_order_train).setOnClickListener(this)
            contentView.findViewById<TextView>(R.id.tv_call).setOnClickListener(this)
            contentView.findViewById<TextView>(R.id.tv_wallet).apply {
                setOnClickListener(this@HailCarMainFragment)
                visibility = if (isCompany) View.VISIBLE else View.GONE
            }
            popupWindow?.isTouchable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(ColorDrawable())
            popupWindow?.contentView = contentView
        }

        // A tap on the menu button toggles the popup: it closes it if open and otherwise shows it
        // below the button, shifted 14 dp.
        if (popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            popupWindow?.showAsDropDown(v, activity!!.dip(14), 0, Gravity.BOTTOM or Gravity.END)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and no result from REQUEST_APPLY_ORDER is handled here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_START_ADDRESS -> {
                    val resultStartPoiItem = data?.getParcelableExtra<PoiItem>("DATA")
                    // Charter and train types keep the picked place as the start point. Airport
                    // drop-off goes straight to the order screen with it as start.
                    if (type == TYPE_HAIL_CAR || type == TYPE_TRAIN_PICKUP || type == TYPE_TRAIN_DROPOFF)
                        setStartData(resultStartPoiItem)
                    else
                        startActivityForResult(
                            SendingMachineActivity.generateIntent(requireContext(), type, resultStartPoiItem, null),
                            REQUEST_APPLY_ORDER
                        )
                }
                REQUEST_END_ADDRESS -> {
                    val resultEndPoiItem = data?.getParcelableExtra<PoiItem>("DATA")
                    startActivityForResult(
                        SendingMachineActivity.generateIntent(
                            requireContext(),
                            type,
                            when (type) {
                                // The order screen gets the current start POI only for charter and
                                // train types. Airport types send null for the start.
                                TYPE_HAIL_CAR,TYPE_TRAIN_PICKUP, TYPE_TRAIN_DROPOFF  -> startPoiItem
                                else -> null
                            },
                            resultEndPoiItem
                        ), REQUEST_APPLY_ORDER
                    )
                }
                REQUEST_START_TRAIN -> {
                    val resultStartPoiItem = data?.getParcelableExtra<PoiItem>("DATA")
                    setStartData(resultStartPoiItem)
                }
                REQUEST_END_TRAIN -> {
                    val resultEndPoiItem = data?.getParcelableExtra<PoiItem>("DATA")
                    startActivityForResult(
                        SendingMachineActivity.generateIntent(
                            requireContext(),
                            type,
                            when (type) {
                                TYPE_HAIL_CAR,TYPE_TRAIN_PICKUP, TYPE_TRAIN_DROPOFF  -> startPoiItem
                                else -> null
                            },
                            resultEndPoiItem
                        ), REQUEST_APPLY_ORDER
                    )
                }
            }
        }
    }

    /**
     * Stores the picked POI, shows it and moves the camera there. isRegeocode is cleared first in
     * effect, so the resulting camera stop skips the reverse-geocode that would replace this POI.
     */
    private fun setStartData(resultStartPoiItem: PoiItem?) {
        startPoiItem = resultStartPoiItem
        binding.tvStartAddress.text =startPoiItem?.covertTitleAndSnippet()
        isRegeocode  = false
        map.moveCamera(CameraUpdateFactory.changeLatLng(AMapUtil.convertToLatLng(startPoiItem?.latLonPoint)))
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Restarts driver polling that onStop halted.
        startLoopGetMapCar()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops polling while the screen is not visible.
        handler?.removeCallbacks(task)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Removes the tab listener and, through destroyLocation, the location client and handler, so
     * no late callback touches the released map view.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        binding.tabLayout.removeOnTabSelectedListener(this)
        destroyLocation()
        super.onDestroyView()
    }

    private fun destroyLocation() {
        aMapLocationClient?.onDestroy()
        aMapLocationClient = null
        // With handler null, each handler?.post, postDelayed and removeCallbacks becomes a no-op,
        // so polling cannot start again.
        handler = null
    }

}
