/*
 * Shows the outcome of an order payment. generateIntent packs an order id and a success flag into
 * extras, and onCreate reads them back to pick the note text and the state image. The confirm
 * button opens OrderDetailActivity for the same order and closes this screen.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderPayResultBinding
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 支付成功后跳转订单列表,不在进入该界面
 */
@Deprecated("支付成功后跳转订单列表,不在进入该界面")
class OrderPayResultActivity : BaseSourceActivity<Presenter<IView>, IView>() {
    /**
     * Read lazily on first use, once the intent is available; the extra keys must match those
     * written by generateIntent.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") }
    /**
     * A missing extra defaults to false, so the failure message and image are shown.
     */
    private val isPaySuccess: Boolean by lazy { intent.getBooleanExtra("isPaySuccess", false) }

    private lateinit var binding: ActivityOrderPayResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay_result)
        binding.tvNote.text = if (isPaySuccess) "支付成功 请耐心等待司机接单" else "支付失败 请选择其他支付方式"

        binding.ivNote.setImageResource(if (isPaySuccess) R.drawable.state01 else R.drawable.state02)

        binding.tvConfirm.setOnClickListener {
            startActivity(OrderDetailActivity.generateIntent(this, orderId))
            // finish() removes this screen from the back stack, so pressing back on the detail
            // screen does not return here.
            finish()
        }
    }

    companion object {
        fun generateIntent(context: Context, orderId: String, isPaySuccess: Boolean): Intent {
            return AnkoInternals.createIntent(context, OrderPayResultActivity::class.java, arrayOf(
                    "orderId" to orderId,
                    "isPaySuccess" to isPaySuccess))
        }
    }
}
