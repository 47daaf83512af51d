/*
 * Turns a coordinate into an address through AMap's GeocodeSearch and hands the address to a
 * callback. Each query installs a new listener on the shared search object, so if two queries
 * overlap, their results go to the latest callback.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * “通过经纬度”获取地址
 */
class LatlngConvert2Address(context: Context) {

    /**
     * One search object is created per instance and reused for every query.
     */
    private val geocodeSearch: GeocodeSearch = GeocodeSearch(context)

    fun query(latLng: LatLng, callback: (RegeocodeAddress) -> Unit) {
        // 第一个参数表示一个LatLonPoint(第一个参数表示纬度，第二个参数表示经度)，第二个参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200f, GeocodeSearch.AMAP)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // On any other result code the callback is never called, so the caller gets no
                // failure signal.
                if (rCode == AMapException.CODE_AMAP_SUCCESS)
                    callback(result.regeocodeAddress)
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
            }
        })

        // This call is asynchronous, and the address arrives later through the listener above.
        geocodeSearch.getFromLocationAsyn(query)
    }
}
