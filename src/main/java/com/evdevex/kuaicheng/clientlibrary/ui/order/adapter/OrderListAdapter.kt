/*
 * Binds each order-list row from a UserOrderListBean, showing its type label, set time, start and
 * end addresses, and order number.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemOrderListBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class OrderListAdapter : BaseDataBindingRecyclerAdapter<ItemOrderListBinding, UserOrderListBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemOrderListBinding>, item: UserOrderListBean) {
        val binding = holder.binding
        // The _str fields are shown as received; no formatting of type or time is done here.
        binding.tvType.text = item.codes_str
        binding.tvTime.text = item.settime_str
        binding.includeOrderAddress.tvAddressStart.text = item.startpoint
        binding.includeOrderAddress.tvAddressEnd.text = item.endpoint
        binding.tvOrderNumber.text = "订单号:${item.orderid}"
    }
}
