/*
 * Fills the shared station grid cell with the located station's title only, leaving the
 * description view as the layout defines it.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainRecycelGridBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

/**
 * 定位的车站adapter
 */

class LocationStationAdapter : BaseDataBindingRecyclerAdapter<ItemTrainRecycelGridBinding, StationBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemTrainRecycelGridBinding>, item: StationBean) {
        holder.binding.apply {
            tvTrainName.text = item.title
        }
    }
}
