/*
 * Shows an order's start point and the driver's car on an AMap map, draws the driving route
 * between them, and keeps the car marker, arrival time and route up to date as new car positions
 * arrive. Order data comes from an activity-scoped OrderDetailViewModel. setUIData places the
 * start marker, seeds the car position and starts a drive-route search. A broadcast receiver
 * updates the car position and angle for the matching order and searches again.
 * onDriveRouteSearched redraws the car marker with the arrival time, replaces the polyline and
 * fits the camera to the route.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MarkObject
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsNormalMapBinding
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.SafetyCenterActivity
import com.evdevex.kuaicheng.clientlibrary.utils.AMapLocationClientOptionUtils
import com.evdevex.kuaicheng.clientlibrary.utils.ScreenUtils
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.base.BaseSourceFragment
import com.evdevex.kuaicheng.source.utils.AMapUtil
import com.evdevex.kuaicheng.source.widget.StartAddressInfoWindowAdapter
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.util.ToastUtil

import org.jetbrains.anko.dip
import org.json.JSONException
import org.json.JSONObject

class OrderDetailsRouteMapFragment : BaseSourceFragment<BasePresenter<IView>, IView>(),
    View.OnClickListener,
    RouteSearch.OnRouteSearchListener,
    AMapLocationListener {

    /**
     * Set from each non-null order detail. Broadcasts are matched against it, and it is passed to
     * SafetyCenterActivity; while it is null no broadcast matches.
     */
    private var orderId: String? = null
    /**
     * Last finite direction from a broadcast, 0 until one arrives; applied as the car marker's
     * rotation each time that marker is redrawn.
     */
    private var carAngle: Float = 0f
    /**
     * Assigned only in setUIData. The receiver checks isInitialized, so broadcasts before the
     * first detail update end but start no search.
     */
    private lateinit var start: LatLng
    /**
     * Car position; null until driverinfo parses or a valid broadcast arrives.
     */
    private var end: LatLng? = null

    private lateinit var binding: FragmentOrderDetailsNormalMapBinding
    private lateinit var orderDetailViewModel: OrderDetailViewModel
    private lateinit var routeSearch: RouteSearch
    /**
     * The polyline and both markers are kept so each redraw removes the previous object instead of
     * stacking another on the map.
     */
    private var polyline: Polyline? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    /**
     * Created lazily on the first locate tap and reused afterwards.
     */
    private var aMapLocationClient: AMapLocationClient? = null

    /**
     * Kept so onDestroyView unregisters exactly the instance that was registered.
     */
    private var latLngBroadcastReceiver: BroadcastReceiver? = null

    private lateinit var   map: AMap

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_details_normal_map,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.onClickListener = this
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next line.
        binding.mapView.onCreate(savedInstanceState)

        map = binding.mapView.map

        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false//设置默认定位按钮是否显示，非必需设置。
            isScrollGesturesEnabled = true
            isScrollGesturesEnabled = true
        }
        map.setInfoWindowAdapter(StartAddressInfoWindowAdapter())
        // Returning false for markers tagged with MarkObject lets the map run its default click
        // handling; clicks on any other marker are consumed.
        map.setOnMarkerClickListener {
            it.`object` !is MarkObject
        }
        map.isMyLocationEnabled = true //是否可触发定位并显示定位层
        // LOCATION_TYPE_SHOW shows the location dot without following it; the transparent fill and
        // stroke hide the accuracy circle.
        map.myLocationStyle=(MyLocationStyle()
            .radiusFillColor(Color.TRANSPARENT)
            .strokeColor(Color.TRANSPARENT)
            .myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW))
        //设置定位模式
        orderDetailViewModel =
            ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java)

        //viewModel数据
        orderDetailViewModel.orderDetail.observe(this, Observer { detail ->
            if (detail == null) return@Observer
            orderId = detail.orderid
            setUIData(detail)
        })


        routeSearch = RouteSearch(requireContext())
        routeSearch.setRouteSearchListener(this)

        // Registered on the activity; paired with the unregister in onDestroyView.
        registerReceiverData()
    }

    private fun registerReceiverData() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evdevex.kuaicheng.clientlibrary.order_detail")
        latLngBroadcastReceiver = LatLngBroadcastReceiver()
        requireActivity()
            .registerReceiver(
                latLngBroadcastReceiver, intentFilter)
    }

    /**
     * Inner, so it can read orderId and start and write end and carAngle.
     */
    inner class LatLngBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Expected shape: the extra is a JSON string with type "location", orderid and txt,
            // and txt is itself JSON with direction, lat and lng. A missing or malformed extra is
            // dropped silently.
            val extra = intent.getStringExtra("extra") ?: return
            val extraJObject = try {
                JSONObject(extra)
            } catch (e: JSONException) {
                return
            }
            val type = extraJObject.optString("type")
            if (TextUtils.equals(type, "location")) {
                val locationJson = extraJObject.optString("txt")
                // optString returns an empty string when the key is missing, so nothing matches
                // while orderId is still null.
                if (TextUtils.equals(extraJObject.optString("orderid"), orderId)) {
                    val locationObject = try {
                        JSONObject(locationJson)
                    } catch (e: JSONException) {
                        return
                    }
                    val direction = locationObject.optString("direction")
                    if (!TextUtils.isEmpty(direction)) {
                        // A value of "90.5" sets 90.5f; a non-numeric, NaN or infinite value keeps
                        // the previous angle.
                        direction.toFloatOrNull()?.takeIf { it.isFinite() }?.let { carAngle = it }
                    }
                    val lat = locationObject.optString("lat").toDoubleOrNull()
                    val lng = locationObject.optString("lng").toDoubleOrNull()
                    // Missing or non-finite coordinates leave end unchanged.
                    if (lat == null || lng == null || !lat.isFinite() || !lng.isFinite()) {
                        return
                    }
                    // The car marker is not moved here; it is redrawn at this position only when
                    // the route search that follows succeeds.
                    end = LatLng(lat, lng)
                    // Reading an unset lateinit would throw, so the search waits until the first
                    // detail has set start.
                    if (::start.isInitialized) {
                        startSearchRoute(start, end)
                    }
                }
            }

        }

    }

    private fun setUIData(detail: UserOrderDetail) {
        start = LatLng(detail.slat.toDouble(),detail.slng.toDouble())
        try {
            // If driverinfo or its coordinates can't be read, end keeps its prior value: null at
            // first, otherwise the last broadcast position.
            end = LatLng(detail.driverinfo.lat.toDouble(), detail.driverinfo.lng.toDouble())
        } catch (e: Exception) {

        }
        // Removing the old marker first keeps exactly one start marker across repeated detail
        // emissions.
        startMarker?.remove()
        startMarker = map.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_mark))
                .position(start)
                .setInfoWindowOffset(
                    requireActivity().dip(8),
                    -requireActivity().dip(4)
                )
                .title(detail.startpoint)
                .draggable(true)
        )
        // The MarkObject tag makes the click listener return false, so the map handles clicks on
        // this marker in its default way.
        startMarker?.`object` = MarkObject()
        startMarker?.showInfoWindow()

        if (end != null) {
            // Placeholder title shown until a route result redraws the marker with the arrival
            // time.
            refreshEndMarker("获取路线中...", carAngle)
            startSearchRoute(start, end)
        }
    }


    /**
     * Always recreates the car marker at the current end. Both callers reach it only when end is
     * non-null: setUIData checks it, and a route result requires a search that had both points.
     */
    private fun refreshEndMarker(title: String, carAngle: Float) {
        endMarker?.remove()
        endMarker = map.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.car_map_icon))
                .position(end)
                .setInfoWindowOffset(
                    requireActivity().dip(8),
                    -requireActivity().dip(4)
                )
                .title(title)
                .draggable(true)
        )
        endMarker?.`object` = MarkObject()
        endMarker?.setRotateAngle(carAngle)
        endMarker?.showInfoWindow()
    }

    /**
     * Does nothing if either point is null. Each call issues a new asynchronous query whose result
     * arrives in onDriveRouteSearched, so every successful reply redraws the route.
     */
    private fun startSearchRoute(startLatLng: LatLng?, endLatLng: LatLng?) {
        if (startLatLng != null && endLatLng != null) {
            val startPoint = AMapUtil.convertToLatLonPoint(start)
            val endPoint = AMapUtil.convertToLatLonPoint(end)
            val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
            val query =
                RouteSearch.DriveRouteQuery(
                    fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT,
                    null, null, ""
                )// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

            routeSearch.calculateDriveRouteAsyn(query)// 异步路径规划驾车模式查询
        }
    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && context != null) { // the answer may come after the fragment was replaced
            if (driveRouteResult != null && driveRouteResult.paths != null) {

                val paths = driveRouteResult.paths
                if (paths.isNotEmpty()) {


                    val list = mutableListOf<LatLng>()

                    // Only the first path is used; the polylines of its steps are concatenated in
                    // order into one line.
                    val drivePath = driveRouteResult.paths[0]
                    for (item in drivePath.steps) {
                        list.addAll(item.polyline.map {
                            LatLng(it.latitude, it.longitude)
                        })
                    }

                    // The path duration is converted to an int, formatted by
                    // AMapUtil.getFriendlyTime and placed in the "再有…到达" title.
                    refreshEndMarker(
                        "再有${AMapUtil.getFriendlyTime(drivePath.duration.toInt())}到达",
                        carAngle
                    )
                    // The previous line is removed so only the latest route is drawn.
                    polyline?.remove()
                    polyline = map.addPolyline(
                        PolylineOptions()
                            .addAll(list)
                            .width(9f)
                            .color(Color.parseColor("#010499"))
                    )

                    // The bounds cover every point of the drawn route, so the camera fit in
                    // showPath shows all of it.
                    val latLngBounds = LatLngBounds.builder()
                        .apply {
                            for (latlng in list) {
                                include(latlng)
                            }
                        }
                        .build()
                    showPath(latLngBounds)
                }
            }
        }

    }

    private fun showPath(bounds: LatLngBounds) {
        // For a 1200 px tall map view on a 1080 px wide screen, this gives 300 px top and bottom
        // and 270 px left and right, keeping the route within the middle half of the view.
        val topPadding = binding.mapView.height / 4
        val bottomPadding = binding.mapView.height / 4

        val padding = ScreenUtils.getScreenWidth(requireContext()) / 4

        val cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(
            bounds, padding, padding,
            topPadding, bottomPadding
        )
        map.animateCamera(cameraUpdate)
    }

    /**
     * Only driving queries are issued, so these callbacks are left empty.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, rCode: Int) {}
    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, rCode: Int) {}
    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, rCode: Int) {}


    /**
     * Receives clicks through binding.onClickListener, which is set in onViewCreated. orderId may
     * still be null if the detail hasn't arrived.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_location -> {
                startLocation()
            }
            R.id.iv_security_center -> {
                startActivity(SafetyCenterActivity.generateIntent(requireContext(), orderId))
            }
        }
    }

    /**
     * 启动定位
     */
    private fun startLocation() {

        // The client is built once with the shared option and this listener; every tap then starts
        // it again.
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(requireContext().applicationContext)
            val option = AMapLocationClientOptionUtils.getInstance().apply {
                isNeedAddress = true//true 支持逆地址解析 false 不支持逆地址解析
            }
            aMapLocationClient!!.setLocationOption(option)
            aMapLocationClient!!.setLocationListener(this)
        }
        aMapLocationClient!!.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        //可在其中解析amapLocation获取相应内容。
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            val latLng = LatLng(location.latitude, location.longitude)
            // moveCamera recenters on the fix without animation and keeps the current zoom.
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        } else {
            //定位失败
            ToastUtil.show("定位失败")
        }
    }

    /**
     * The MapView lifecycle calls here and in onPause and onSaveInstanceState are forwarded as
     * AMap requires.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * The location client is destroyed and cleared so a recreated view builds a new one. The
     * receiver is nulled after unregistering so a repeated call doesn't unregister it twice.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        aMapLocationClient?.onDestroy()
        aMapLocationClient = null
        if (latLngBroadcastReceiver != null) {
            requireActivity().unregisterReceiver(latLngBroadcastReceiver)
            latLngBroadcastReceiver = null
        }
        super.onDestroyView()
    }

}
