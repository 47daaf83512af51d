/*
 * Runs a two-step payment for an order whose id and price come in the intent. The pay button
 * creates an order through TackPayNet, and that call's success callback requests the pay string
 * for the returned order number. The pay string goes to the Alipay SDK on a worker thread, and the
 * result comes back through myHandler. The loading dialog opened by the button is hidden when the
 * pay string arrives or when order creation fails.
 */
package com.velvarel.tour.application.view.activity.h5

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.velvarel.tour.R
import com.velvarel.tour.application.entity.TackPayBean
import com.velvarel.tour.base.BaseActivity
import com.velvarel.tour.common.utils.tools.ToastTools
import com.velvarel.tour.network.request.TackPayNet
import com.velvarel.tour.utils.EncryptionTool
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 支付界面
 */
class TackPayAct : BaseActivity(), TackPayNet.TackPayBack {

    private var payType = 1
    private val payNet = TackPayNet(this)
    private var orderId = ""
    private var price = ""

    /**
     * handleMessage runs on the thread that created this Handler, so the worker thread's results
     * reach the UI here: 200 toasts and finishes, 401 only toasts, and other codes do nothing.
     */
    @SuppressLint("HandlerLeak")
    private val myHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 200) {
                ToastTools.showToast("支付成功")
                finish()
            } else if (msg.what == 401) {
                ToastTools.showToast("支付失败")
            }
        }
    }

    override fun setView(): Int {
        return R.layout.activity_tack_pay
    }

    override fun initData() {
        orderId = intent.getStringExtra("orderId")
        // price is kept as received and sent to createOrder unchanged; only the label shows the
        // output of EncryptionTool.decode.
        price = intent.getStringExtra("price")
        // A decode failure is only logged, and the label keeps its layout text.
        try{
            val pricetv : TextView = findViewById(R.id.price_Tv)
            pricetv.text = EncryptionTool.decode(price)
        }catch (e : Exception){
            e.printStackTrace()
        }
        findViewById<QMUITopBarLayout>(R.id.top).addLeftImageButton(R.drawable.leftback, View.NO_ID).setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.top).addLeftTextButton("返回", View.NO_ID).setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.top).setTitle("付款")
        findViewById<RadioGroup>(R.id.pay_group).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_zfb) {
                payType = 1
            }
        }
        findViewById<QMUIRoundButton>(R.id.pay_bt).setOnClickListener {
            showTipDialog("加载中")
            payNet.createOrder(orderId, price, payType)
        }
    }

    override fun fullScreen(): Boolean {
        return false
    }

    override fun noActionBar(): Boolean {
        return false
    }

    override fun noTitle(): Boolean {
        return false
    }

    override fun tackPayString(tackpay: String?) {
        hideTipDialog()
        wakezfb(tackpay!!)
    }

    override fun createOrderSuccess(tackpay: TackPayBean?) {
        // Second step: the order number from the create response is used to fetch the pay string,
        // which arrives in tackPayString.
        payNet.payRequest(tackpay!!.data.orderNo)
    }

    override fun createOrderFail(msg: String?) {
        ToastTools.showToast(msg)
        hideTipDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 调起支付宝支付
     */
    private fun wakezfb(orderno: String) {

        // payV2 blocks until the Alipay flow ends, so it runs off the main thread; only
        // resultStatus "9000" posts 200, and any other status posts 401.
        val runnable = Runnable {
            val alipay = PayTask(this@TackPayAct)
            val result = alipay.payV2(orderno, true)
            if (result["resultStatus"] == "9000") {
                myHandler.sendEmptyMessage(200)
            } else {
                myHandler.sendEmptyMessage(401)
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

}
