/*
 * Provides a seat list fixed at six rows, whatever the data set holds; binding sets nothing, so
 * each row keeps its inflated layout.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.databinding.ItemChooseSeatsBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class ChooseSeatsAdapter : BaseDataBindingRecyclerAdapter<ItemChooseSeatsBinding, String>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemChooseSeatsBinding>, item: String?) {
    }

    override fun getItemCount(): Int = 6
}
