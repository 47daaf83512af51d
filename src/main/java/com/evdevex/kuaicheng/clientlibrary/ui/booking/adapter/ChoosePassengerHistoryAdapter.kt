/*
 * Lists earlier passengers as rows showing each name and phone number.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemChoosePassengerHistoryBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class ChoosePassengerHistoryAdapter : BaseDataBindingRecyclerAdapter<ItemChoosePassengerHistoryBinding, PassengerHistory>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemChoosePassengerHistoryBinding>, item: PassengerHistory) {
        holder.binding.apply {
            tvName.text = item.name
            // The mobile is wrapped in parentheses, so "123" is shown as "(123)".
            tvPhone.text = "(${item.mobile})"
        }
    }
}
