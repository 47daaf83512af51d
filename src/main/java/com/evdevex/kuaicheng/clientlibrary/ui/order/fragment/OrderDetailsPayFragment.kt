/*
 * Bottom panel for an order awaiting payment. It binds the OrderDetail published by the activity's
 * OrderDetailViewModel and turns three buttons into actions. Pay opens OrderPayActivity for a
 * result. Cancel goes through cancelOrder with this fragment's presenter. The charges link opens
 * SetMealPriceActivity. onCancelMessage and cancelSuccess are the view callbacks for cancelling:
 * the first may ask for confirmation before telling the presenter to cancel, and the second ends
 * the activity with RESULT_OK. onClick does nothing until the view model has delivered an order.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CancelMessage
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsPayBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SetMealPriceActivity
import com.evdevex.kuaicheng.clientlibrary.ui.order.ICancelOrderOperation
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderPayActivity
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderDetailsWaitCarPresenter
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderDetailsWaitCarPresenter.OrderDetailsWaitCarView
import com.evdevex.kuaicheng.source.base.BaseSourceFragment
import com.evdevex.library.util.ToastUtil

/**
 * 待支付订单（codes 0）的底部：费用、去支付、取消订单
 */
class OrderDetailsPayFragment :
    BaseSourceFragment<OrderDetailsWaitCarPresenter, OrderDetailsWaitCarView>(),
    View.OnClickListener, OrderDetailsWaitCarView, ICancelOrderOperation {

    private lateinit var binding: FragmentOrderDetailsPayBinding

    override fun createPresenter() = OrderDetailsWaitCarPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details_pay, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handed to the layout as its click listener, so clicks arrive in onClick and are told
        // apart by view id.
        binding.onClickListener = this
        // The view model is scoped to the activity, so this fragment observes the same orderDetail
        // as any other code that gets it from that activity. Null emissions are skipped, which
        // leaves the last detail bound.
        ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java)
            .orderDetail
            .observe(this, Observer {
                it?.let { binding.detail = it }
            })
    }

    override fun onClick(v: View) {
        val detail = binding.detail ?: return
        when (v.id) {
            // Sends the order id, payable price and type; the result comes back to
            // onActivityResult under REQUEST_PAY.
            R.id.tv_pay -> startActivityForResult(
                OrderPayActivity.generateIntent(requireContext(), detail.orderid, detail.payableprice, detail.type),
                REQUEST_PAY
            )
            R.id.tv_cancel_order -> cancelOrder(requireContext(), detail.orderid, mPresenter)
            R.id.details_of_charges -> startActivity(SetMealPriceActivity.generateIntent(requireContext(), detail.orderid, null))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 支付成功后支付页已打开订单列表和新的订单详情，这里关闭
        if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
            // Only a successful result with this request code closes the host activity; a
            // cancelled payment leaves the screen open.
            requireActivity().finish()
        }
    }

    override fun onCancelMessage(content: String?, tagsid: String?, data: CancelMessage) {
        // The id is captured before the dialog opens, so confirming cancels the order that was
        // bound when the message arrived.
        val orderid = binding.detail!!.orderid
        // A positive deductprice shows data.descr in a confirmation, and the presenter is called
        // only on "确定"; zero or less cancels at once with the same arguments.
        if (data.deductprice > 0) {
            AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage(data.descr)
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.cancelOrder(orderid, null, content, tagsid)
                    }
                }.show()
        } else {
            mPresenter.cancelOrder(orderid, null, content, tagsid)
        }
    }

    override fun cancelSuccess(info: String) {
        ToastUtil.show(info)
        // RESULT_OK is set before finish so the activity's caller receives it as the result.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the result from the payment screen.
         */
        private const val REQUEST_PAY = 0x37
    }
}
