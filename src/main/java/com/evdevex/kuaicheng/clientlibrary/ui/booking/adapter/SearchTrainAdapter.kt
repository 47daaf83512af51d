/*
 * Shows a mixed list of station-search rows: RankTitle items as text headers, RankList items as a
 * nested grid of stations, and any other item as a single station row. getItemViewType picks a
 * view type from the item's class, or from the RankList's own type field. onCreateViewHolder
 * inflates a layout for that type, and onBindViewHolder then branches on the binding class that
 * layout produced and casts the item to match. Station taps from the nested grids and from single
 * rows all reach the one optional callback set through onStationItemOnclickListenter.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.RankList
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.RankTitle
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainLocationBinding
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainTextBinding
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemTrainTrainBinding
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration

class SearchTrainAdapter : BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding>,Any>() {

    companion object {
        const val type_text = 1
        const val type_custom_location = 2
        const val type_hot = 3
        const val type_train = 4
    }

    /**
     * A RankList supplies its own view type, so a RankList whose type is 3 maps to type_hot. Every
     * item that is neither RankTitle nor RankList is treated as a station row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is RankTitle -> {
                type_text
            }
            getItem(position) is RankList -> {
                val item =getItem(position) as RankList
                item.type
            }
            else -> {
                type_train
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding> {
        return BaseDataBindingRecyclerAdapter.ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        when(viewType){
                            // type_custom_location and type_hot both inflate item_train_location,
                            // so binding alone cannot tell them apart. Any other view type falls
                            // back to the text layout.
                            type_text->{R.layout.item_train_text}
                            type_custom_location->{R.layout.item_train_location}
                            type_hot->{R.layout.item_train_location}
                            type_train->{R.layout.item_train_train}
                            else->{R.layout.item_train_text}
                        }
                        ,
                        parent,
                        false))

    }

    /**
     * The branch follows the binding class, not the view type, so each cast below relies on
     * getItemViewType having paired that item class with that layout.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerAdapter.ViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        when(binding){
            is ItemTrainTextBinding ->{
              val data = item as RankTitle
              binding.tvInitial.text = data.title
            }
            is ItemTrainLocationBinding ->{
                val data = item as RankList
                // Holders are recycled, so adding a decoration on every bind would stack the
                // spacing. The count check keeps a single decoration per grid.
                if (binding.rvGrid.itemDecorationCount == 0)
                    binding.rvGrid.addItemDecoration(SpacingItemDecoration(binding.root.context, 10, 10))
                // A new nested adapter is built on every bind: LocationStationAdapter for
                // type_custom_location, and HotStationAdapter for any other RankList type.
                if (data.type == type_custom_location ){
                    val adapter = LocationStationAdapter()
                    adapter.setOnItemClickListener(object :OnItemClickListener<StationBean>{
                        override fun onItemClick(position: Int, bean: StationBean) {
                            onStationItemOnclick?.invoke(bean)
                        }

                    })
                    binding.rvGrid.adapter = adapter
                    adapter.setData(data.list as List<StationBean>)
                }else{
                    val adapter = HotStationAdapter()
                    adapter.setOnItemClickListener(object : OnItemClickListener<StationBean>{
                        override fun onItemClick(position: Int, bean: StationBean) {
                            onStationItemOnclick?.invoke(bean)
                        }

                    })
                    binding.rvGrid.adapter = adapter
                    adapter.setData(data.list as List<StationBean>)
                }
            }
            is ItemTrainTrainBinding ->{
                val data = item as StationBean
                binding.tvTrainCity.text = data.citytitle
                binding.tvTrain.text = data.title
                // The listener is replaced on each bind, so a tap always reports the station
                // currently bound to this row.
                binding.llTrain.setOnClickListener{
                    onStationItemOnclick?.invoke(data)
                }
            }
        }

    }


    /**
     * Shared by all three click paths; while it is null, taps do nothing.
     */
    private var onStationItemOnclick:((StationBean)->Unit)? = null

    /**
     * The click handlers read the field when a tap happens, so a listener set after rows are bound
     * still takes effect.
     */
    fun onStationItemOnclickListenter(listener: ((StationBean) -> Unit)?){
        onStationItemOnclick = listener
    }
}
