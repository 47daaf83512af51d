/*
 * Binds each DriverService to one list row by writing its title into tvLabel. No other field of
 * the service is shown.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemServiceTypeBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

/**
 * @describe:服务类型
 */
class ServiceTypeAdapter:BaseDataBindingRecyclerAdapter<ItemServiceTypeBinding,DriverService>(){
    override fun onBindViewHolder(holder: ViewHolder<ItemServiceTypeBinding>, item: DriverService) {
        holder.binding.tvLabel.text = item.title
    }

}
