/*
 * Shows a mixed filter list in which title entries and selectable options use two layouts, chosen
 * per item by isTitle. Tapping an option flips its isChecked flag. In single mode, other options
 * of the same contentClass are cleared first. The whole list is then redrawn so every label shows
 * the new selection.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemServiceTypeBinding
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTypeTitleCotentBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.library.adapter.BaseRecyclerAdapter

/**
 * isSingle defaults to true; pass false to let several options of one class stay selected.
 */
class FilterContentAdapter<T:FilterContentInter>(private val isSingle:Boolean = true) : BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding>, T>() {

    override fun getItemViewType(position: Int): Int {
        val item = data!![position]
        // Type 1 marks a title and type 2 an option; data and each of its items must be non-null
        // here.
        return if (item!!.isTitle) 1 else 2
    }

    /**
     * The layout choice must match getItemViewType, because onBindViewHolder casts the binding by
     * that same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding> {
        return BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding>(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        if (viewType == 1)
                            R.layout.item_type_title_cotent
                        else
                            R.layout.item_service_type,
                        parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        if (getItemViewType(position) != 1) {
            (holder.binding as ItemServiceTypeBinding).apply {
                tvLabel.text = item.title()
                tvLabel.isSelected = item.isChecked
                tvLabel.setOnClickListener { _ ->
                    //只选选中一个值的时候，每次点击去除已选值
                    if (isSingle && !item.isChecked) {
                        // In single mode, take A (class x, checked), B (class x) and C (class y,
                        // checked): tapping B clears A, leaves C alone, then checks B. Tapping an
                        // option that is already checked skips this loop and only unchecks it.
                        for (index in 0 until data.size) {//点击时，以class 标识符判断是同一类去除选中背景
                            if (data[index]!!.contentClass() == item.contentClass()) {
                                data[index]!!.isChecked = false
                            }
                        }
                    }
                    // This uses the position captured at bind time, not the adapter's current
                    // position.
                    data[position]!!.isChecked = !item.isChecked
                    notifyDataSetChanged()
                }
            }
        } else {
            (holder.binding as ItemTypeTitleCotentBinding).apply {
                tvTitle.text = item.title()
            }
        }
    }


}
