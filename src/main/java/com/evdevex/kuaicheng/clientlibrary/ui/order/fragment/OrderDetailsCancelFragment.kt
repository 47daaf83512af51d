/*
 * Shows the order detail shared through the activity's OrderDetailViewModel and offers a
 * re-booking action. onCreateView must run first because it assigns the binding that onViewCreated
 * and onClick read. Each non-null detail the ViewModel emits is bound to the layout. A tap on the
 * re-appointment view turns the detail's start and end coordinates and place names into PoiItems,
 * then opens SendingMachineActivity with the order type.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsCancelBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SendingMachineActivity
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel
import com.evdevex.kuaicheng.source.base.BaseSourceFragment
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class OrderDetailsCancelFragment : BaseSourceFragment<Presenter<IView>, IView>(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details_cancel, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onClickListener = this
        // The ViewModel is scoped to the activity, so this fragment sees the same orderDetail as
        // its sibling fragments; a null emission is ignored and the last detail stays bound.
        ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java)
                .orderDetail
                .observe(this, Observer {
                    it?.let { binding.detail = it }
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_re_appointment -> {
                // Returns early until a detail has been bound, so the !! reads below do not hit a
                // null detail.
                binding.detail ?: return
                // Only the location and title are filled; the id and snippet are empty strings.
                val start = PoiItem("", LatLonPoint(binding.detail!!.slat.toDouble(), binding.detail!!.slng.toDouble()),
                        binding.detail!!.startpoint, "")
                val end = PoiItem("", LatLonPoint(binding.detail!!.elat.toDouble(), binding.detail!!.elng.toDouble()),
                        binding.detail!!.endpoint, "")
                startActivity(SendingMachineActivity.generateIntent(requireContext(), binding.detail!!.type, start, end))
            }
        }

    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderDetailsCancelBinding
}
