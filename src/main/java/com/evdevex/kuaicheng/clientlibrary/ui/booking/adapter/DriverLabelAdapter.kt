/*
 * Renders driver labels by writing each DriverService title into its row's label text; all other
 * adapter behaviour comes from BaseDataBindingRecyclerAdapter.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverLabelBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

/**
 * 司机标签adapter
 */

class DriverLabelAdapter : BaseDataBindingRecyclerAdapter<ItemDriverLabelBinding, DriverService>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemDriverLabelBinding>, item: DriverService) {
        holder.binding.tvLabel.text = item.title
    }
}
