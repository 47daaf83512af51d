package com.evdevex.kuaicheng.clientlibrary.ui

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.EarningsBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemEarningsDetailBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

/**
 * Rows of the company account ledger: description, time and signed amount (income in orange,
 * spending in grey).
 */
class EarningsDetailAdapter : BaseDataBindingRecyclerAdapter<ItemEarningsDetailBinding, EarningsBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemEarningsDetailBinding>, item: EarningsBean) {
        holder.binding.apply {
            tvTitle.text = item.descr
            tvTime.text = item.ctime_str
            tvPrice.text = item.amountString()
            tvPrice.setTextColor(if (item.isIn) 0xfff29c18.toInt() else 0xff666666.toInt())
        }
    }
}
