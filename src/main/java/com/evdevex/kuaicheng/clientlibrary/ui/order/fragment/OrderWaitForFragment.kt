/*
 * Shows an order that is waiting for a driver. The order detail comes from the activity-scoped
 * OrderDetailViewModel or from the presenter, and showUi binds it, sets the status text and the
 * continue-wait button, and starts a countdown from wait_go_time. Clicks go to the presenter,
 * either to continue waiting or to cancel. A successful continue reloads the detail, which runs
 * showUi again, and a successful cancel closes the activity with RESULT_OK.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CancelMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderWaitForBinding
import com.evdevex.kuaicheng.clientlibrary.ui.order.ICancelOrderOperation
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderWaitForPresenter
import com.evdevex.kuaicheng.clientlibrary.utils.TimeUtils
import com.evdevex.kuaicheng.source.base.BaseSourceFragment
import com.evdevex.kuaicheng.source.utils.StatusBarUtil
import com.evdevex.library.util.ToastUtil

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip

class OrderWaitForFragment : BaseSourceFragment<OrderWaitForPresenter, OrderWaitForPresenter.OrderWaitForView>(), OrderWaitForPresenter.OrderWaitForView, View.OnClickListener, ICancelOrderOperation {

    override fun createPresenter(): OrderWaitForPresenter {
        return OrderWaitForPresenter()
    }

    private lateinit var binding: ActivityOrderWaitForBinding
    /**
     * Holds only the latest countdown. startTimeDown replaces it and onDestroyView cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_order_wait_for, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onClickListener = this
        Glide.with(requireContext()).asGif().load(R.drawable.radar).into(binding.ivAnimalCar)
        initMargin()
        // The ViewModel is scoped to the activity, so this fragment sees the same detail the
        // activity holds. Null values are skipped, and observing stops with this fragment's
        // lifecycle.
        ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java).orderDetail.observe(this, Observer {
            it ?: return@Observer
            showUi(it)
        })
    }

    private fun initMargin() {
        if (binding.rlTop.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = binding.rlTop.layoutParams as ViewGroup.MarginLayoutParams
            // Adds the status bar height plus 45dp to the layout's own top margin. For example,
            // topMargin 0, a 72px status bar and 45dp at density 2 (90px) give a 162px margin.
            params.setMargins(params.leftMargin, params.topMargin + StatusBarUtil.getStatusBarHeight(requireContext()) + activity!!.dip(45), params.rightMargin, params.bottomMargin)
            binding.rlTop.layoutParams = params
        }
    }


    override fun onOrderDetail(data: UserOrderDetail) {
        showUi(data)
    }

    /**
     * There are three cases. On a first wait with wait_go_time 0, continue-wait is enabled at
     * once. On a first wait with time left, it is disabled under a tinted overlay until the
     * countdown ends. On any later wait, the continue-wait row is hidden.
     */
    private fun showUi(data: UserOrderDetail) {
        binding.detail = data
        binding.tvStatuesDesc.text = if (data.isFirstWait) {
            if (data.wait_go_time == 0) {
                "抱歉，订单暂时没有司机接单，您可以选择继续等待哦！"
            } else {
                "订单已生成，请耐心等待车主接单"
            }
        } else {
            "您已选择继续等待，请耐心等待司机到达"
        }
        binding.rlContinueWait.visibility = if (data.isFirstWait) View.VISIBLE else View.GONE
        if (data.isFirstWait) {
            if (data.wait_go_time == 0) {
                binding.tvContinueWait.isEnabled = true
                binding.viewColor.backgroundColor = Color.TRANSPARENT
            } else {
                binding.tvContinueWait.isEnabled = false
                binding.viewColor.backgroundColor = 0x64FFFFFF
            }
        }
        // When the new wait_go_time is 0, a timer started for an earlier detail is not cancelled
        // here.
        if (data.wait_go_time != 0) {
            startTimeDown(data)
        }
    }

    /**
     * wait_go_time is in seconds. For example, 90 gives a 90000 ms timer ticking every second, and
     * tvDownTime counts down from about 90. The old timer is cancelled first so two timers never
     * write to the same TextView.
     */
    private fun startTimeDown(data: UserOrderDetail) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer((data.wait_go_time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvDownTime.text = TimeUtils.secToTime(((millisUntilFinished / 1000).toInt()))
            }

            // On a first wait, the end of the countdown unlocks continue-wait the same way showUi
            // does when wait_go_time is 0.
            override fun onFinish() {
                binding.tvDownTime.text = TimeUtils.secToTime(0)
                if (data.isFirstWait) {
                    binding.tvContinueWait.isEnabled = true
                    binding.viewColor.backgroundColor = Color.TRANSPARENT
                }
            }
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_continue_wait -> {
                // Clicks do nothing until a detail has been bound.
                binding.detail ?: return
                mPresenter.continueWait(binding.detail!!.orderid)
            }
            R.id.tv_cancel_order -> {
                binding.detail ?: return
                cancelOrder(requireContext(), binding.detail!!.orderid, mPresenter)
            }

        }
    }

    override fun waitSuccess(info: String) {
        // Asks the presenter for a fresh detail, so the screen redraws for the new waiting state
        // when onOrderDetail comes back.
        mPresenter.getOrderDetail(binding.detail!!.orderid)
    }

    override fun onCancelMessage(content: String?, tagsid: String?, data: CancelMessage) {
        // When deductprice is positive, the user must confirm in a dialog showing descr before the
        // cancel is sent. Otherwise the cancel goes straight to the presenter with the given
        // content and tagsid.
        if (data.deductprice > 0) {
            AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage(data.descr)
                .setNegativeButton("取消") { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // In each listener, the which value matches its own button. So "取消" only
                        // dismisses the dialog and "确定" sends the cancel.
                        dialog.dismiss()
                    } else if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.cancelOrder(binding.detail!!.orderid, null, content, tagsid)
                    }
                }.setPositiveButton("确定") { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        dialog.dismiss()
                    } else if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.cancelOrder(binding.detail!!.orderid, null, content, tagsid)
                    }
                }.show()
        } else {
            mPresenter.cancelOrder(binding.detail!!.orderid, null, content, tagsid)
        }
    }

    override fun cancelSuccess(info: String) {
        ToastUtil.show(info)
        // The activity is closed with RESULT_OK so the activity that started it can tell the order
        // was cancelled.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // A new view starts its own countdown from the order detail.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
