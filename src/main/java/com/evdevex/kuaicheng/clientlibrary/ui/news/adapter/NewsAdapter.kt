/*
 * Recycler adapter that renders String items through ItemNewsBinding.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.news.adapter

import com.evdevex.kuaicheng.clientlibrary.databinding.ItemNewsBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class NewsAdapter : BaseDataBindingRecyclerAdapter<ItemNewsBinding, String>() {
    /**
     * The count is fixed at three, regardless of any items.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemNewsBinding>, item: String?) {
    }
}
