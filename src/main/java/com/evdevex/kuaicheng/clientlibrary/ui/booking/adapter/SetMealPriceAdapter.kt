/*
 * Fills each set-meal price row with the entry's title and its price followed by the unit text.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemSetMealPriceBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

/**
 * @describe: 套餐报价
 */
class SetMealPriceAdapter:BaseDataBindingRecyclerAdapter<ItemSetMealPriceBinding,SetMealMessage.ListBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemSetMealPriceBinding>, item: SetMealMessage.ListBean) {
        val binding = holder.binding
        binding.tvTitle.text = item.title
        // The price is concatenated with the unit_price string resource with no separator, so a
        // price of "120" shows as "120" directly followed by that unit text.
        binding.tvContent.text = item.price + binding.root.context.getString(R.string.unit_price)
    }
}
