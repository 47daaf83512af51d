/*
 * Shows an order's start and end points, and for some order states the driver's car, as markers on
 * an embedded AMap view, then frames the camera around the trip. Order data comes from an
 * OrderDetailViewModel scoped to the activity. Each non-null emission stores the order id, redraws
 * the start and end markers, reframes the camera just before the next draw, and may place a car
 * marker. Marker references are kept in fields so that each redraw replaces the old marker. The
 * map view follows the fragment's lifecycle callbacks, and a location client is created on the
 * first locate tap and destroyed with the view.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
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
import com.evdevex.kuaicheng.source.widget.StartAddressInfoWindowAdapter
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.util.ToastUtil
import org.jetbrains.anko.dip

/**
 * Handles its own view clicks and receives location results, so one instance acts as both the view
 * click listener and the location listener.
 */
class OrderDetailsNormalMapFragment :
    BaseSourceFragment<BasePresenter<IView>, IView>(),
    View.OnClickListener, AMapLocationListener {
    private lateinit var binding: FragmentOrderDetailsNormalMapBinding
    private lateinit var orderDetailViewModel: OrderDetailViewModel
    private var orderId: String? = null
    private lateinit var map: AMap
    /**
     * The binding is created here, so the binding and every field that depends on it are only
     * valid between this call and onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details_normal_map, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onClickListener = this
        // MapView.onCreate must run before binding.mapView.map is read on the next line, and it
        // must receive the saved state so the map can restore itself.
        binding.mapView.onCreate(savedInstanceState)
        map = binding.mapView.map
        map.uiSettings.run {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isScrollGesturesEnabled = true
            isScrollGesturesEnabled = true
        }
        map.setInfoWindowAdapter(StartAddressInfoWindowAdapter())
        // Clicks on own markers keep the default handling; others are consumed
        map.setOnMarkerClickListener {
            it.getObject() !is MarkObject
        }
        // Turns on the blue-dot layer. The transparent radius and stroke colours hide the accuracy
        // circle, and LOCATION_TYPE_SHOW draws the position without moving the camera to follow
        // it.
        map.isMyLocationEnabled = true
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.radiusFillColor(Color.TRANSPARENT).strokeColor(Color.TRANSPARENT)
            .myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        map.setMyLocationStyle(myLocationStyle)
        // Because the provider is keyed on the activity, this fragment shares the ViewModel
        // instance with anything else in the same activity that fetches it.
        orderDetailViewModel = ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java)
        orderDetailViewModel.run {
            orderDetail.observe(this@OrderDetailsNormalMapFragment, Observer {
                if (it == null) return@Observer
                // Stays null until the first emission arrives, so a safety-center tap before that
                // passes a null order id.
                orderId = it.orderid
                setUIData(it)
                checkShowMapCar(it)
            })
        }
    }

    private fun setUIData(detail: UserOrderDetail) {
        var endLatLng: LatLng? = null
        try {
            // If the coordinate strings cannot be parsed, the exception is swallowed and endLatLng
            // stays null. The old marker is still removed below, but no new one is drawn.
            endLatLng = LatLng(detail.elat.toDouble(), detail.elng.toDouble())
        } catch (ignored: Exception) {
        }

        // Markers of an earlier emission are removed, so each point has one marker.
        endMarker?.remove()
        if (endLatLng != null) {
            val marker: Marker = map
                .addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory
                            .fromResource(R.drawable.end01)
                    )
                        .position(endLatLng)
                        .setInfoWindowOffset(requireActivity().dip(8), -requireActivity().dip(4))
                        .title(detail.endpoint)
                        .draggable(true)
                )
            // The MarkObject tag makes the marker click listener leave taps on this marker to the
            // default handling.
            marker.setObject(MarkObject())
            // Opens the title bubble through StartAddressInfoWindowAdapter without needing a tap.
            marker.showInfoWindow()
            endMarker = marker
        }

        var startLatLng: LatLng? = null

        try {
            startLatLng = LatLng(detail.slat.toDouble(), detail.slng.toDouble())
        } catch (ignored: Exception) {
        }
        // Same replace-then-add pattern as for the end point. The start marker is added second, so
        // its info window is shown last.
        startMarker?.remove()
        if (startLatLng != null) {
            val marker: Marker = map
                .addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory
                            .fromResource(R.drawable.map_mark)
                    )
                        .position(startLatLng)
                        .setInfoWindowOffset(requireActivity().dip(8), -requireActivity().dip(4))
                        .title(detail.startpoint)
                        .draggable(true)

                )
            marker.setObject(MarkObject())
            marker.showInfoWindow()
            startMarker = marker
        }




        // Fit both points into view once the map has its size
        binding.mapView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Unregisters on the first call, so the framing runs once per emission. Every call
                // returns true, so the pending frame is never cancelled.
                binding.mapView.viewTreeObserver.removeOnPreDrawListener(this)
                // Guards against the fragment having detached between the emission and the draw,
                // because requireContext below would throw.
                if (context == null) return true
                val builder = LatLngBounds.builder()
                if (startLatLng != null) {
                    builder.include(startLatLng)
                }
                if (endLatLng != null) {
                    builder.include(endLatLng)
                }
                // Padding is a quarter of the map height on top and bottom, and a quarter of the
                // screen width on each side. For an 800 px tall map on a 1080 px wide screen, that
                // is 200 px top and bottom and 270 px left and right.
                val topPadding = binding.mapView.height / 4
                val bottomPadding = binding.mapView.height / 4

                val widthPadding = ScreenUtils.getScreenWidth(requireContext()) / 4
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        builder.build(), widthPadding, widthPadding,
                        topPadding, bottomPadding
                    )
                )
                return true
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each tap requests a fresh fix. The result arrives asynchronously in
            // onLocationChanged.
            R.id.iv_location -> {
                startLocation()
            }

            R.id.iv_security_center -> {
                startActivity(
                    SafetyCenterActivity.generateIntent(
                        requireContext(), orderId
                    )
                )
            }
        }
    }

    /**
     * Creates the client once per view, using the application context, and reuses it on later
     * taps. onDestroyView clears it, so a recreated view builds a new client.
     */
    private fun startLocation() {
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(requireContext().applicationContext)
            val aMapLocationClientOption: AMapLocationClientOption =
                AMapLocationClientOptionUtils.getInstance()
            aMapLocationClientOption.isNeedAddress = true
            aMapLocationClient!!.setLocationOption(aMapLocationClientOption)
            aMapLocationClient!!.setLocationListener(this)
        }
        aMapLocationClient!!.startLocation()
    }

    private var aMapLocationClient: AMapLocationClient? = null

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) return
        // On success, moveCamera recenters immediately without animation and keeps the current
        // zoom. Any other error code only shows a toast.
        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) map.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(aMapLocation.latitude, aMapLocation.longitude)
            )
        )
        else ToastUtil.show("定位失败")
    }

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
     * The map view and the location client are destroyed before super runs, while the binding
     * still exists. Clearing the client field makes startLocation rebuild it.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        aMapLocationClient?.onDestroy()
        aMapLocationClient = null
        super.onDestroyView()
    }

    /**
     * These three marker fields hold the markers currently drawn, so later emissions can remove
     * them before adding new ones.
     */
    private var carMarker: Marker? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private fun checkShowMapCar(detail: UserOrderDetail) {
        val status = detail.codes
        // A car marker is only placed when codes is 4 or 5. For other values this method does
        // nothing.
        if (status == 4 || status == 5) {
            var carLatLng: LatLng? = null
            try {
                carLatLng =
                    LatLng(detail.driverinfo.lat.toDouble(), detail.driverinfo.lng.toDouble())
            } catch (ignored: Exception) {
            }

            if (carLatLng != null) {
                showCarInMap(carLatLng)
            }
        }
    }

    /**
     * Replaces any previous car marker. The MarkObject tag leaves taps on the car to the map's
     * default marker handling.
     */
    fun showCarInMap(latLng: LatLng) {
        carMarker?.remove()
        carMarker = map.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_map_icon))
                .position(latLng)
        )
        carMarker?.setObject(MarkObject())
    }

}
