/*
 * Shows an in-progress or completed order from the shared OrderDetailViewModel and handles the
 * action buttons on that screen. Each non-null detail is bound, and setUi then sets the comment
 * button and the title from the order's status code. The clicks open the charge details, dial the
 * driver, start comment submission for a result, open the police screen, call customer service, or
 * share the trip. Customer service and sharing run through the presenter, and its view callbacks
 * onMobile and onShareMessage finish those two actions.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.FragmentOrderDetailsCompleteBinding
import com.evdevex.kuaicheng.clientlibrary.share.ShareDialog
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SetMealPriceActivity
import com.evdevex.kuaicheng.clientlibrary.ui.order.CommentSubmitActivity
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderDetailsCompletePresenter
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.CallThePoliceActivity
import com.evdevex.kuaicheng.source.base.BaseSourceFragment

import org.jetbrains.anko.startActivity

class OrderDetailsCompleteFragment : BaseSourceFragment<OrderDetailsCompletePresenter, OrderDetailsCompletePresenter.OrderDetailsCompleteView>(),
        View.OnClickListener, OrderDetailsCompletePresenter.OrderDetailsCompleteView {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details_complete, container, false)
        return binding.root
    }

    /**
     * This fragment is the presenter's OrderDetailsCompleteView, so the presenter's results arrive
     * through onMobile and onShareMessage below.
     */
    override fun createPresenter() = OrderDetailsCompletePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onClickListener = this
        ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel::class.java)
                .orderDetail
                .observe(this, Observer<UserOrderDetail> {
                    // Binds the detail before setUi so that the layout and the button states come
                    // from the same order.
                    it?.let {
                        binding.detail = it
                        setUi(it)
                    }
                })
    }

    private fun setUi(detail: UserOrderDetail) {
        // Commenting is enabled for code 9, and for code 10 only while iscomment is not 1; for
        // example, codes 10 with iscomment 1 gives false, and every other code also gives false.
        binding.tvToComment.isEnabled = when (detail.codes) {
            9 -> true
            10 -> detail.iscomment != 1
            else -> false
        }
        // Codes 6 and 7 show an "order in progress" title; every other code shows "trip
        // completed".
        binding.tvTitle.text = if (detail.codes == 6 || detail.codes == 7) "订单进行中" else "行程完成"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.details_of_charges -> {
                binding.detail ?: return
                startActivity(SetMealPriceActivity.generateIntent(requireContext(), binding.detail?.orderid, null))
            }
            R.id.iv_call_phone -> {
                // If no driver mobile is present, the tap does nothing.
                if (binding.detail?.driverinfo?.mobile == null) {
                    return
                }
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + binding.detail?.driverinfo?.mobile)
                // Starts the dialer only when some app can handle ACTION_DIAL, which avoids
                // ActivityNotFoundException.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
            R.id.tv_to_comment -> {
                binding.detail ?: return
                // Started from the activity, so the result for REQUEST_COMMENT goes to the
                // activity's onActivityResult, not to this fragment.
                requireActivity()
                        .startActivityForResult(CommentSubmitActivity
                                .generateIntent(requireContext(), binding.detail!!.orderid, binding.detail!!.driverinfo, binding.detail!!.carInfo)
                                , REQUEST_COMMENT)

            }
            R.id.tv_one_button_alarm -> {
                requireActivity().startActivity<CallThePoliceActivity>()
            }
            R.id.tv_contact_customer_service -> {
                // Null or empty triggers a fetch, and onMobile then caches the number and dials;
                // after that, taps dial straight away.
                if (TextUtils.isEmpty(mobile)) {
                    mPresenter.getMobile()
                    return
                }
                contactCustomerByMobile()
            }
            R.id.tv_sharing_journey -> {
                binding.detail ?: return
                mPresenter.getShareMessage(binding.detail!!.orderid)
            }
        }
    }

    /**
     * Customer service number cached after the first successful getMobile.
     */
    private var mobile: String? = null
    private fun contactCustomerByMobile() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$mobile")
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Dials right after caching, which completes the tap that started the fetch.
     */
    override fun onMobile(data: SafetyCenterMobile) {
        mobile = data.mobile
        contactCustomerByMobile()
    }

    /**
     * Opens the share dialog with the data the presenter returned for this order.
     */
    override fun onShareMessage(data: ShareBean) {
        ShareDialog(requireContext(), data).show()
    }

    private lateinit var binding: FragmentOrderDetailsCompleteBinding

    companion object {
        /**
         * Request code for CommentSubmitActivity; the host activity checks it to recognize the
         * comment result.
         */
        const val REQUEST_COMMENT = 44
    }
}
