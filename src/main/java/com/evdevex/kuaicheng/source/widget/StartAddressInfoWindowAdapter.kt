/*
 * Supplies AMap with a custom info window for markers: getInfoWindow inflates map_info_window with
 * the marker's title in tv_title, and getInfoContents returns null, so the whole window comes from
 * getInfoWindow.
 */
package com.evdevex.kuaicheng.source.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.evdevex.kuaicheng.source.R
import com.evdevex.kuaicheng.source.SourceApplication

class StartAddressInfoWindowAdapter : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View {
        return initView(marker)
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun initView(marker: Marker): View {
        val view =
            LayoutInflater.from(SourceApplication.application).inflate(R.layout.map_info_window, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = marker.title
        return view
    }
}
