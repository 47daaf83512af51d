/*
 * Shows hot stations in a grid cell, with the city name in the main text and the station name in
 * the description line.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import android.view.View
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainRecycelGridBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class HotStationAdapter : BaseDataBindingRecyclerAdapter<ItemTrainRecycelGridBinding, StationBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemTrainRecycelGridBinding>, item: StationBean) {
        holder.binding.apply {
            // The description view is made visible on every bind; LocationStationAdapter uses the
            // same item binding without touching it.
            tvTabDesc.visibility = View.VISIBLE
            tvTrainName.text = item.citytitle
            tvTabDesc.text = item.title
        }
    }
}
