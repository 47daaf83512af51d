/*
 * Shows the user's current street address on an alarm screen and dials the number shown on its
 * call button. Once location permission is granted in onCreate, startLocation builds an AMap
 * client on first use and starts a fix. The client then calls back onLocationChanged, which writes
 * either the address or an error text into tvAddress. onDestroy releases the client.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.safetycenter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityCallThePoliceBinding
import com.evdevex.kuaicheng.clientlibrary.utils.AMapLocationClientOptionUtils
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.checkLocationPermission
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class CallThePoliceActivity : BaseSourceActivity<Presenter<IView>, IView>(), View.OnClickListener, AMapLocationListener {

    private var aMapLocationClient: AMapLocationClient? = null
    private lateinit var binding: ActivityCallThePoliceBinding
    /**
     * These codes pick a status text in getStartAddressLoadingText.
     */
    private val LOADING_TYPE_LOAD = 1
    private val LOADING_TYPE_ERR = 2
    private val LOADING_TYPE_SUCCESS = 3


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_the_police)
        binding.setOnClickListener(this)
        checkLocationPermission {
            if (it) {
                startLocation()
            }
        }
    }


    /**
     * 开始定位
     */
    private fun startLocation() {
        // The client is created and given its options and listener only once. A second call reuses
        // it and just restarts locating.
        if (aMapLocationClient == null) {
            aMapLocationClient = AMapLocationClient(applicationContext)
            val option = AMapLocationClientOptionUtils.getInstance()
            // The address is needed because onLocationChanged shows aMapLocation.address, not
            // coordinates.
            option.isNeedAddress = true
            aMapLocationClient?.setLocationOption(option)
            aMapLocationClient?.setLocationListener(this)
        }
        binding.tvAddress.text = getStartAddressLoadingText(LOADING_TYPE_LOAD)
        aMapLocationClient?.startLocation()
    }


    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A null result is ignored, so tvAddress keeps showing whatever text it had.
        aMapLocation ?: return
        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            binding.tvAddress.text = aMapLocation.address
        } else {
            binding.tvAddress.text = getStartAddressLoadingText(LOADING_TYPE_ERR)
        }
    }

    /**
     * Returns an empty string for LOADING_TYPE_SUCCESS or any other unmatched value. For example,
     * passing 3 returns "".
     */
    fun getStartAddressLoadingText(type: Int): String {
        var message = ""
        when (type) {
            LOADING_TYPE_LOAD -> message = "正在获取位置..."
            LOADING_TYPE_ERR -> message = "获取位置失败,请重新进入"
        }
        return message
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_call -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + binding.tvCall.text.toString())
                // Without this check, startActivity would throw on a device that has no dialer.
                // Here the tap does nothing instead.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }

        }

    }

    override fun onDestroy() {
        // Releases the location client before the base class tears down. It is still null if
        // permission was never granted.
        aMapLocationClient?.onDestroy()
        super.onDestroy()
    }

}
