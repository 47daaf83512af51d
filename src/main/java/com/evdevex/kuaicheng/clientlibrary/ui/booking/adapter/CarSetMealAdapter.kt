/*
 * Shows car package options as rows with a name, a priced label and a picture, and forwards taps
 * on the seat and fare-hint views to onItemViewClick.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CarType
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemCarSetMealBinding
import com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class CarSetMealAdapter : BaseDataBindingRecyclerAdapter<ItemCarSetMealBinding, CarType>() {

    var type = 0

    override fun onBindViewHolder(holder: ViewHolder<ItemCarSetMealBinding>, item: CarType) {
        // Both tap listeners pass the same position and item, so a handler tells them apart only
        // by the clicked view; adapterPosition is read when the tap happens, not at bind time.
        holder.binding.apply {
            tvSetMealName.text = item.title
            tvSetMealPrice.text = item.price + root.context.getString(R.string.unit_price)
            ImageViewBindingAdapter.setImageUri(ivPreview, item.path)
            //去选择座位
            tvChooseSeats.setOnClickListener { onItemViewClick(it, holder.adapterPosition, item) }
            //去车费提示
            tvSetMealPriceTishi.setOnClickListener { onItemViewClick(it, holder.adapterPosition, item) }
        }
    }

    /**
     * Item ids equal the position, so an item moved to another index gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
