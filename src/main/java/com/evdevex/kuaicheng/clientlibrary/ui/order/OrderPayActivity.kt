/*
 * Lets the user pay an order from the company account balance, Alipay or WeChat Pay. On creation
 * it asks the presenter for the company account, and the balance row appears only when that answer
 * arrives. The Pay button sends the order id and the selected channel to the presenter, whose
 * onPayInfo callback passes the returned payment string to the matching handler. Alipay finishes
 * on a background thread, while WeChat reports back through a broadcast caught by the inner
 * receiver. Every path ends in onPayResult, which on success opens the order list and detail
 * screens and closes this one.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CompanyAccount
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.WxPayInfo
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderPayBinding
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderPayPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.intentFor

class OrderPayActivity : BaseSourceActivity<OrderPayPresenter, OrderPayPresenter.OrderPayView>(), View.OnClickListener, OrderPayPresenter.OrderPayView {
    private lateinit var binding: ActivityOrderPayBinding
    private val orderId: String by lazy { intent.getStringExtra("orderId") }
    private val price: String by lazy { intent.getStringExtra("price") }
    /**
     * Defaults to 1 when the launching intent has no type, and is handed to the order list screen
     * after a successful payment.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 1) }
    override fun createPresenter(): OrderPayPresenter = OrderPayPresenter()

    private var payBroadcastReceiver: PayBroadcastReceiver? = null

    private lateinit var wechatAppId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay)
        binding.onClickListener = this
        // Alipay starts selected, which matches the alipay fallback used when the Pay button is
        // tapped.
        binding.tvAlipayPay.isSelected = true
        wechatAppId = "YOUR_WECHAT_APP_ID"
        mPresenter.getCompanyAccount()

    }

    override fun onCompanyAccount(data: CompanyAccount) {
        binding.rlCompanyPay.visibility = View.VISIBLE
        binding.tvCompanyPrice.text = "余额${data.account}"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_wechat_pay, R.id.tv_alipay_pay, R.id.tv_company_pay -> {
                // Each option view's tag picks the selection, so tapping the view tagged "weixin"
                // selects only the WeChat option and clears the other two.
                binding.tvCompanyPay.isSelected = TextUtils.equals(v.tag as String, "account")
                binding.tvWechatPay.isSelected = TextUtils.equals(v.tag as String, "weixin")
                binding.tvAlipayPay.isSelected = TextUtils.equals(v.tag as String, "alipay")
            }

            R.id.tv_pay -> {
                // WeChat is checked first, then the company account, and anything else is sent as
                // alipay.
                mPresenter.getOrderPayMessage(orderId, if (binding.tvWechatPay.isSelected) "weixin" else if (binding.tvCompanyPay.isSelected) "account" else "alipay")
            }
        }

    }

    /**
     * A type other than these three strings is ignored and nothing happens.
     */
    override fun onPayInfo(type: String, payInfo: String) {
        when (type) {
            "alipay" -> {
                aLiPay(this, payInfo)
            }
            "account" -> {
                // Account payment needs no SDK step, so the presenter's answer alone counts as
                // success.
                onPayResult(true, "")
            }
            "weixin" -> {
                weChatPay(this, payInfo)
            }
        }
    }

    fun aLiPay(activity: Activity, orderInfo: String) {
        doAsync {
            // payV2 blocks until Alipay returns, so it runs off the main thread and only the
            // result handling moves back to the UI thread.
            val result = PayTask(activity).payV2(orderInfo, true)
            val resultStatus = result["resultStatus"]
            // Only resultStatus "9000" counts as success; any other status shows the memo text, or
            // an empty message when memo is missing.
            runOnUiThread { onPayResult(TextUtils.equals("9000", resultStatus), result["memo"].orEmpty()) }
        }

    }

    fun weChatPay(activity: Activity, orderInfo: String) {
        val api = WXAPIFactory.createWXAPI(activity, wechatAppId)
        api.registerApp(wechatAppId)
        // The receiver is registered before the request is sent so that the result broadcast for
        // this payment is caught.
        registerReceiverData()
        // orderInfo is expected to be JSON for WxPayInfo; its numeric timestamp becomes a string
        // for PayReq.
        val weChatPayInfo = Gson().fromJson(orderInfo, WxPayInfo::class.java)
        val request = PayReq()
        request.appId = weChatPayInfo.appid
        request.partnerId = weChatPayInfo.partnerid
        request.prepayId = weChatPayInfo.prepayid
        request.packageValue = weChatPayInfo.packageX
        request.nonceStr = weChatPayInfo.noncestr
        request.timeStamp = weChatPayInfo.timestamp.toString()
        request.sign = weChatPayInfo.sign
        api.sendReq(request)
    }

    private fun registerReceiverData() {
        // A retried payment keeps the receiver already registered, so each result is handled once
        // and onDestroy unregisters the only one.
        if (payBroadcastReceiver != null) return
        //新建意图过滤器  第一步
        val myIntentFilter = IntentFilter()
        //添加意图  第二步
        myIntentFilter.addAction(INTENT_FILTER_ACTION)
        //注册广播 第三步
        payBroadcastReceiver = PayBroadcastReceiver()
        registerReceiver(payBroadcastReceiver, myIntentFilter)
    }

    inner class PayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without isSuccess is treated as a failure.
            onPayResult(intent.getBooleanExtra("isSuccess", false), intent.getStringExtra("errStr"))
        }
    }

    private fun onPayResult(isSuccess: Boolean, message: String) {
        if (isSuccess) {
            doAsync {
                // The success path waits 500 ms on a background thread before it opens the list
                // screen and then the detail screen on top of it, both with NEW_TASK because they
                // start from the application context.
                Thread.sleep(500)
                startActivity(OrderListActivity.generateIntent(weakRef.get()!!.applicationContext, type).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                startActivity(OrderDetailActivity.generateIntent(weakRef.get()!!.applicationContext, orderId).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                setResult(Activity.RESULT_OK)
                finish()
            }


        } else {
            toast(message)
        }
    }

    override fun onDestroy() {
        // The receiver exists only after a WeChat payment was started, so other paths have nothing
        // to unregister.
        payBroadcastReceiver?.apply {
            unregisterReceiver(this)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The extra keys here must match the keys the lazy fields read.
         */
        fun generateIntent(context: Context, orderId: String, price: String?, type: Int?) = context.intentFor<OrderPayActivity>("orderId" to orderId, "price" to price, "type" to type)

        /**
         * Only broadcasts with this exact action reach PayBroadcastReceiver, so the sender of the
         * WeChat result must use the same string.
         */
        const val INTENT_FILTER_ACTION = "com.evdevex.clothingorder.source.pay_action"
    }
}
