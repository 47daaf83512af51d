/*
 * Fills one invoice row's views from an InvoiceListBean: order number, price, start and end
 * addresses, and time.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.adapter

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemInvoiceListSonBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class InvoiceListSonAdapter : BaseDataBindingRecyclerAdapter<ItemInvoiceListSonBinding, InvoiceListBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemInvoiceListSonBinding>, item: InvoiceListBean) {
        val binding = holder.binding
        // The order number prefix has no separator, unlike the colon used in OrderListAdapter.
        binding.tvOrderNumber.text = "订单号${item.orderid}"
        // payableprice is appended unformatted after the price_symbol string resource, which is
        // read through the row's context.
        binding.tvPrice.text = "${binding.root.context.getString(R.string.price_symbol)}${item.payableprice}"
        binding.includeOrderAddress.tvAddressStart.text = item.startpoint
        binding.includeOrderAddress.tvAddressEnd.text = item.endpoint
        binding.tvTime.text = item.settime_str
    }
}
