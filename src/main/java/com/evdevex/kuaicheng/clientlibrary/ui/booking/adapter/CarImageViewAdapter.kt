/*
 * Binds a list of car photo entries into RecyclerView rows, one preview image per entry; list
 * handling and view holder creation come from BaseDataBindingRecyclerAdapter.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemCarImageviewBinding
import com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class CarImageViewAdapter : BaseDataBindingRecyclerAdapter<ItemCarImageviewBinding, DriverDetail.CarInfoBean.PathBean>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemCarImageviewBinding>, item: DriverDetail.CarInfoBean.PathBean) {
        // Each row passes the entry's path straight to setImageUri on its preview view.
        ImageViewBindingAdapter.setImageUri(holder.binding.ivPreview, item.path)
    }
}
