/*
 * Shows drivers with avatar, name, rating and a service summary, and keeps a check state across
 * the list. Taps on the service chooser go to onItemViewClick, while taps on the check box update
 * isCheck on the items and redraw the list.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import android.text.TextUtils
import android.view.View
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDriverListBinding
import com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

/**
 * 司机列表adapter
 */

class DriverListAdapter : BaseDataBindingRecyclerAdapter<ItemDriverListBinding, DriverListBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemDriverListBinding>, item: DriverListBean) {
        holder.binding.apply {
            ImageViewBindingAdapter.setImageUri(headImage, item.path)
            tvName.text = item.realname
            ratingbar.rating = item.point
            val covertService = item.covertService()

            // TextUtils.isEmpty treats null and "" alike, so the summary view is hidden in both
            // cases.
            tvServices.visibility = if (TextUtils.isEmpty(covertService)) View.GONE else View.VISIBLE
            tvServices.text = covertService
            // The chooser appears only when service_list is present and has at least one entry.
            tvChooseService.visibility = if (item.service_list != null && !item.service_list.isEmpty()) View.VISIBLE else View.GONE
            tvChooseService.setOnClickListener {
                onItemViewClick(it, holder.adapterPosition, item)
            }
            tvCheck.isChecked = item.isCheck
            tvCheck.setOnClickListener {
                // Every item not equal to the clicked one is unchecked first, then the clicked
                // item is toggled, and notifyDataSetChanged rebinds all rows so each box reflects
                // isCheck.
                data
                        .filter { item != it }
                        .forEach { it.isCheck = false }
                item.toggleCheck()
                notifyDataSetChanged()
            }
        }
    }
}
