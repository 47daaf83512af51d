/*
 * Binds each ShareIconBean into an ItemShareBinding row, putting its drawable resource into the
 * image view and its title into the text view.
 */
package com.evdevex.kuaicheng.clientlibrary.share

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareIconBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemShareBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class ShareAdapter : BaseDataBindingRecyclerAdapter<ItemShareBinding, ShareIconBean>() {


    override fun onBindViewHolder(holder: ViewHolder<ItemShareBinding>, item: ShareIconBean) {

        holder.binding.ivShare.setImageResource(item.drawableId)
        holder.binding.tvTitle.text = item.title

    }
}
