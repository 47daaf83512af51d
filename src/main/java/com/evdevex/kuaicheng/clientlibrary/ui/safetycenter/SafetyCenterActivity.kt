/*
 * Safety-center screen with three actions: raising an alarm, calling customer service and sharing
 * a trip. Taps go through onClick, which either starts another activity or asks
 * SafetyCenterPresenter for data. The presenter then calls back onMobile or onShareMessage. The
 * service number is cached in mobile after the first fetch, so later taps dial straight away.
 * orderId and isMain come from the launching intent, and generateIntent writes both.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.safetycenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySafetyCenterBinding
import com.evdevex.kuaicheng.clientlibrary.share.ShareDialog
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderListActivity
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.presenter.SafetyCenterPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.startActivity

class SafetyCenterActivity : BaseSourceActivity<SafetyCenterPresenter, SafetyCenterPresenter.SafetyCenterView>(),
    View.OnClickListener, SafetyCenterPresenter.SafetyCenterView {
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }
    private val isMain by lazy {
        // Falls back to true when the extra is missing. generateIntent itself defaults to false,
        // so only intents built elsewhere take the list-redirect path by default.
        intent.getBooleanExtra("isMain", true)
    }
    private lateinit var binding: ActivitySafetyCenterBinding
    private var mobile: String? = null

    override fun createPresenter(): SafetyCenterPresenter {
        return SafetyCenterPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_safety_center)
        binding.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_touch_alarm -> {//触发报警
                this.startActivity<CallThePoliceActivity>()
            }
            R.id.tv_contact_customer -> {//联系客服
                // The first tap asks the presenter for the number, and onMobile dials once it
                // arrives. Later taps reuse the cached value with no request.
                if (TextUtils.isEmpty(mobile)) {
                    mPresenter.getMobile()
                } else {
                    contactCustomerByMobile()
                }
            }
            R.id.tv_travel_sharing -> {//行程分享
                // With isMain true there is no single trip to share, so the user is sent to the
                // order list instead.
                if (isMain) {
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请在订单中选择需要分享的行程")
                        .setPositiveButton("前往订单") { dialog, which ->
                            dialog.dismiss()
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                startActivity(OrderListActivity.generateIntent(this, -1))
                            }
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    // Without an order id the tap is ignored and no request is sent.
                    if (TextUtils.isEmpty(orderId)) return
                    mPresenter.getShareMessage(orderId)
                }
            }
        }

    }

    override fun onShareMessage(data: ShareBean) {
        ShareDialog(this, data).show()
    }

    /**
     * 联系客服
     */
    private fun contactCustomerByMobile() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + mobile)
        //开启系统拨号器
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onMobile(data: SafetyCenterMobile) {
        // Stores the number before dialing so contactCustomerByMobile and later taps see it.
        mobile = data.mobile
        contactCustomerByMobile()
    }

    companion object {
        fun generateIntent(context: Context, orderId: String?, isMain: Boolean = false): Intent {
            // Puts orderId under "orderId" (which may be null) and isMain under "isMain", the keys
            // the lazy properties read back.
            return AnkoInternals.createIntent(context, SafetyCenterActivity::class.java,
                arrayOf<Pair<String, Any?>>("orderId" to orderId, "isMain" to isMain))
        }
    }
}
