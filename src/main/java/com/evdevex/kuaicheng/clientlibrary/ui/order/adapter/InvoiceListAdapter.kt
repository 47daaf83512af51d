/*
 * Outer adapter of a two-level invoice list: rows hand their content to InvoiceListSonAdapter,
 * which binds the fields.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemInvoiceListBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class InvoiceListAdapter : BaseDataBindingRecyclerAdapter<ItemInvoiceListBinding, InvoiceListBean>() {
    /**
     * item is nullable here; listOfNotNull turns a null item into an empty list, so that row's
     * inner list shows nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemInvoiceListBinding>, item: InvoiceListBean?) {
        // Each row's rvInvoice gets its own adapter, which shows that row's item.
        holder.binding.rvInvoice.adapter = InvoiceListSonAdapter().apply { setData(listOfNotNull(item)) }
    }
}
