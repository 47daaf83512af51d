/*
 * Shows a waiting-for-car order's details by binding the order detail from the activity-scoped
 * OrderDetailViewModel into the layout. Taps go through onClick: cancel hands the order id and
 * presenter to cancelOrder from ICancelOrderOperation, and the phone icon opens the dialer with
 * the driver's mobile. When the presenter calls onCancelMessage, the fragment asks for
 * confirmation or cancels at once. cancelSuccess then reports RESULT_OK and closes the activity.
 * binding must exist before onViewCreated or any click runs.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CancelMessage
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsWaitCarBinding
import com.evdevex.kuaicheng.clientlibrary.ui.order.ICancelOrderOperation
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderDetailsWaitCarPresenter
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderDetailsWaitCarPresenter.OrderDetailsWaitCarView
import com.evdevex.kuaicheng.source.base.BaseSourceFragment

class OrderDetailsWaitCarFragment :
    BaseSourceFragment<OrderDetailsWaitCarPresenter, OrderDetailsWaitCarView>(),
    View.OnClickListener, OrderDetailsWaitCarView, ICancelOrderOperation {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderDetailsWaitCarBinding

    override fun createPresenter() = OrderDetailsWaitCarPresenter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_order_details_wait_car,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds this fragment as the layout's click listener, so the layout's taps reach onClick.
        binding.setOnClickListener(this)
        // The view model is scoped to the activity, so this detail is shared with anything else in
        // that activity using it; observation follows this fragment's lifecycle.
        ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java)
            .orderDetail
            .observe(this, Observer {
                // Null emissions are skipped, so the last non-null detail stays shown.
                if (it != null) {
                    binding.detail = it
                }
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                // With no detail loaded yet, a cancel tap does nothing.
                if (binding.detail == null) return
                cancelOrder(
                    requireContext(),
                    binding.detail!!.orderid,
                    mPresenter
                )
            }
            R.id.iv_call_phone -> {
                // Returns early if the detail, its driver info or the mobile is null, so the
                // dialer never receives "tel:null".
                binding.detail?.driverinfo?.mobile ?: return
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${binding.detail?.driverinfo?.mobile}")
                // Starts the dialer only if some activity can handle ACTION_DIAL, which avoids
                // ActivityNotFoundException.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }

    }

    override fun cancelSuccess(info: String) {
        // The info text is unused; only RESULT_OK goes back to the launching activity.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onCancelMessage(content: String?, tagsid: String?, data: CancelMessage) {
        // Example: refundprice 5 shows a dialog with data.descr first, while 0 or less cancels at
        // once.
        if (data.refundprice > 0) {
            val dialogClick = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    AlertDialog.BUTTON_NEGATIVE -> dialog.dismiss()
                    // Confirming sends the same arguments as the direct cancel in the else branch.
                    AlertDialog.BUTTON_POSITIVE -> mPresenter.cancelOrder(
                        binding.detail!!.orderid,
                        null,
                        content,
                        tagsid
                    )
                }
            }
            AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage(data.descr)
                .setNegativeButton("取消", dialogClick)
                .setPositiveButton("确定", dialogClick).show()
        } else {
            mPresenter.cancelOrder(binding.detail!!.orderid, null, content, tagsid)
        }

    }

}
