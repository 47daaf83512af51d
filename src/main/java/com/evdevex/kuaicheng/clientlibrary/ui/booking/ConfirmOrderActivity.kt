/*
 * Shows the details of one booked order on a map screen and lets the user pay for it, open the
 * safety center, view package pricing or re-centre on their own position. onCreate reads the order
 * id from the launch intent and asks the presenter for the order detail. The presenter answers
 * through onOrderDetail, which binds the detail to the layout and places start and end markers.
 * The camera is then fitted around those markers. The activity finishes once the pay screen
 * returns success, and it forwards each lifecycle call to the MapView.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MarkObject
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityConfirmOrderBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.ConfirmOrderPresenter
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderPayActivity
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.SafetyCenterActivity
import com.evdevex.kuaicheng.clientlibrary.utils.AMapLocationClientOptionUtils
import com.evdevex.kuaicheng.clientlibrary.utils.ScreenUtils
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.StatusBarUtil
import com.evdevex.kuaicheng.source.widget.StartAddressInfoWindowAdapter

import org.jetbrains.anko.dip

class ConfirmOrderActivity : BaseSourceActivity<ConfirmOrderPresenter, ConfirmOrderPresenter.ConfirmOrderView>(),
        View.OnClickListener, AMapLocationListener, ConfirmOrderPresenter.ConfirmOrderView {

    /**
     * Request code for the pay screen; onActivityResult finishes this activity only for this code
     * combined with RESULT_OK.
     */
    private val REQUEST_PAY = 0x37
    /**
     * Read from the launch intent on first use, under the same key that generateIntent writes.
     */
    private val orderid by lazy { intent.getStringExtra("orderid") }
    /**
     * Created only on the first tap of the location button, then reused for every later tap.
     */
    private var aMapLocationClient: AMapLocationClient? = null

    private lateinit var binding: ActivityConfirmOrderBinding
    private lateinit var map: AMap

    companion object {
        /**
         * Builds the only intent shape this activity reads: the order id under the "orderid"
         * extra.
         */
        fun generateIntent(context: Context, orderid: String): Intent {
            return Intent(context, ConfirmOrderActivity::class.java).apply {
                putExtra("orderid", orderid)
            }
        }
    }

    override fun createPresenter(): ConfirmOrderPresenter = ConfirmOrderPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order)
        binding.setOnClickListener(this)
        // The MapView must receive onCreate with the saved state before map is read on the next
        // lines; the later lifecycle overrides continue this forwarding.
        binding.mapView.onCreate(savedInstanceState)
        initStatueBar()

        map = binding.mapView.map
        val uiSettings = map.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isScrollGesturesEnabled = true
        map.setInfoWindowAdapter(StartAddressInfoWindowAdapter())
        // With LOCATION_TYPE_SHOW, the blue dot is drawn without the camera following it, so the
        // bounds animation in showMapMarker keeps the view.
        map.isMyLocationEnabled = true
        map.setMyLocationStyle(MyLocationStyle().radiusFillColor(Color.TRANSPARENT)
                .strokeColor(Color.TRANSPARENT).myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW))
        // Clicks on markers carrying a MarkObject keep the default handling; all others are consumed
        map.setOnMarkerClickListener { marker ->
            marker.`object` !is MarkObject
        }

        // The result arrives asynchronously in onOrderDetail.
        mPresenter.getOrderDetail(orderid)
    }

    /**
     * Setting detail also fills binding.detail, which onClick checks before it allows payment.
     */
    override fun onOrderDetail(data: UserOrderDetail) {
        binding.detail = data
        showMapMarker(data)
    }

    /**
     * Each coordinate pair is parsed on its own, so an order with an unparsable end point still
     * shows its start marker, and the reverse.
     */
    private fun showMapMarker(data: UserOrderDetail) {
        val endLatLng = try {
            LatLng(data.elat.toDouble(), data.elng.toDouble())
        } catch (e: Exception) {
            null
        }

        if (endLatLng != null) {
            val endMarker = map.addMarker(com.amap.api.maps.model.MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end01))
                    .position(endLatLng)
                    .setInfoWindowOffset(dip(8), -dip(4))
                    .title(data.endpoint)
                    .draggable(true))
            // Tagging with MarkObject lets the click listener keep the default click handling for
            // this marker.
            endMarker.setObject(MarkObject())
            endMarker.showInfoWindow()
        }
        val startLatLng = try {
            LatLng(data.slat.toDouble(), data.slng.toDouble())
        } catch (e: Exception) {
            null
        }

        if (startLatLng != null) {
            val startMarker = map.addMarker(com.amap.api.maps.model.MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_mark))
                    .position(startLatLng)
                    .setInfoWindowOffset(dip(8), -dip(4))
                    .title(data.startpoint)
                    .draggable(true))
            startMarker.setObject(MarkObject())
            startMarker.showInfoWindow()
        }

        // Bounds fitting needs the MapView's measured height, so it waits for the first pre-draw
        // after the markers are added.
        binding.mapView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the camera is fitted only one time, not on every redraw.
                binding.mapView.viewTreeObserver.removeOnPreDrawListener(this)
                val builder = LatLngBounds.builder()
                if (startLatLng != null) {
                    builder.include(startLatLng)
                }
                if (endLatLng != null) {
                    builder.include(endLatLng)
                }
                // Each quarter of the height becomes padding; a MapView 1600 px tall gives 400 px
                // at the top and bottom. A screen 1080 px wide gives 270 px at each side, so the
                // markers sit in the central area.
                val top = (binding.mapView.height) / 4
                val bottom = (binding.mapView.height) / 4
                val padding = ScreenUtils.getScreenWidth(this@ConfirmOrderActivity) / 4
                map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), padding, padding, top, bottom))
                return true
            }
        })
    }

    /**
     * The status bar is made translucent in onCreate, so the toolbar's top margin is increased by
     * the status bar height to keep it below the bar; this applies only when its layout params
     * carry margins.
     */
    private fun initStatueBar() {
        if (binding.toolbar.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin + StatusBarUtil.getStatusBarHeight(this), params.rightMargin, params.bottomMargin)
            binding.toolbar.layoutParams = params
        }
    }

    /**
     * The safety center receives binding.detail?.orderid, which is null until the order detail has
     * loaded. The meal price and pay screens use the intent's orderid instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_security_center -> startActivity(SafetyCenterActivity.generateIntent(this, binding.detail?.orderid))
            R.id.iv_location -> startLocation()
            R.id.tv_pay -> {
                // Payment needs the payable price and the type from the loaded detail, so the tap
                // is ignored until onOrderDetail has run.
                if (binding.detail == null) return
                startActivityForResult(OrderPayActivity.generateIntent(this, orderid, binding.detail?.payableprice, binding.detail?.type), REQUEST_PAY)
            }
            R.id.tv_meal_price -> startActivity(SetMealPriceActivity.generateIntent(this, orderid, null))
        }
    }

    private fun startLocation() {
        // The client is configured once with the shared options, with address lookup turned on,
        // and this activity is registered as its listener.
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(applicationContext)
            val options = AMapLocationClientOptionUtils.getInstance()
            options.isNeedAddress = true
            aMapLocationClient!!.setLocationOption(options)
            aMapLocationClient!!.setLocationListener(this)
        }
        aMapLocationClient!!.startLocation()
    }

    /**
     * A successful fix moves the camera to the user's position and keeps the current zoom; any
     * other error code shows a toast.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }

        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
        } else {
            toast("定位失败")
        }
    }

    /**
     * Any other result, such as a cancelled payment, leaves the user on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PAY) {
            finish()
        }
    }

    /**
     * The MapView has no lifecycle of its own, so resume, pause, save and destroy are each passed
     * on to it here and below.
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
     * The location client exists only if the location button was tapped, so it is released through
     * a safe call.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        aMapLocationClient?.onDestroy()
    }

}
