package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverScreenTypeBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class DriverScreenTypeAdapter : BaseDataBindingRecyclerAdapter<ItemDriverScreenTypeBinding, String>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemDriverScreenTypeBinding>, item: String?) {
    }

    /**
     * The count is fixed at 3 and ignores the data list.
     */
    override fun getItemCount(): Int = 3
}
