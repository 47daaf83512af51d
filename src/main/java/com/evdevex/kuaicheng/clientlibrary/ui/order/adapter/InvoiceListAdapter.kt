package com.evdevex.kuaicheng.clientlibrary.ui.order.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemInvoiceListBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class InvoiceListAdapter : BaseDataBindingRecyclerAdapter<ItemInvoiceListBinding, InvoiceListBean>() {
    private val adapter: InvoiceListSonAdapter = InvoiceListSonAdapter()

    override fun onBindViewHolder(holder: ViewHolder<ItemInvoiceListBinding>, item: InvoiceListBean?) {
        // The same adapter instance is attached to every row's rvInvoice; item is not read here.
        holder.binding.rvInvoice.adapter = adapter
    }
}
