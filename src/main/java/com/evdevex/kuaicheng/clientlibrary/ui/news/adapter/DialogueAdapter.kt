/*
 * Recycler adapter that renders String items through ItemDialogueBinding.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.news.adapter

import com.evdevex.kuaicheng.clientlibrary.databinding.ItemDialogueBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter

class DialogueAdapter : BaseDataBindingRecyclerAdapter<ItemDialogueBinding, String>() {
    /**
     * The count is fixed at three, regardless of any items.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemDialogueBinding>, item: String?) {
    }
}
