/*
 * Lists AMap search results, writing each PoiItem's title and snippet into the title and address
 * texts.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.amap.api.services.core.PoiItem
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemSearchAddressBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class SearchAddressAdapter : BaseDataBindingRecyclerAdapter<ItemSearchAddressBinding, PoiItem>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemSearchAddressBinding>, item: PoiItem) {
        holder.binding.apply {
            tvTitle.text = item.title
            tvAddress.text = item.snippet
        }
    }
}
