/*
 * Shows the price rules of a package, fetched either for an existing order or for the order being
 * submitted. onCreate picks the request: a non-empty order id from the intent selects
 * getPriceDetailWithOrder, and otherwise the SubmitOrderBean extra goes to getPriceDetailBasic.
 * The presenter answers through onSetMealMessage, which fills the service-type list and the price
 * list and hands the message to the layout binding. The accounting-rules link opens a fixed web
 * page.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SubmitOrderBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySetMealPriceBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.DriverLabelAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.SetMealPriceAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.SetMealPricePresenter
import com.evdevex.kuaicheng.source.activity.BaseWebViewActivity
import com.evdevex.kuaicheng.source.base.BaseSourceActivity

import org.jetbrains.anko.internals.AnkoInternals

/**
 * describe: 套餐价格规则
 */

class SetMealPriceActivity : BaseSourceActivity<SetMealPricePresenter, SetMealPricePresenter.SetMealPriceView>(), View.OnClickListener, SetMealPricePresenter.SetMealPriceView {
    override fun createPresenter(): SetMealPricePresenter {
        return SetMealPricePresenter()
    }

    private lateinit var binding: ActivitySetMealPriceBinding
    private var setMealPriceAdapter: SetMealPriceAdapter = SetMealPriceAdapter()
    private var serviceTypeAdapter: DriverLabelAdapter = DriverLabelAdapter()
    /**
     * Both extras are read lazily, on first use in onCreate.
     */
    private val orderid: String? by lazy {
        intent.getStringExtra("orderid")
    }
    private val data: SubmitOrderBean? by lazy {
        intent.getParcelableExtra<SubmitOrderBean>("data")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_meal_price)
        binding.rvTypePrice.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.rvType.adapter = serviceTypeAdapter
        binding.rvTypePrice.adapter = setMealPriceAdapter
        // Gives the layout this activity as its click listener; onClick reacts only to the
        // accounting-rules view.
        binding.setOnClickListener(this)
        if (TextUtils.isEmpty(orderid))
            // Runs when the order id is null or empty; data may itself be null if the caller
            // passed no bean.
            mPresenter.getPriceDetailBasic(data)
        else
            mPresenter.getPriceDetailWithOrder(orderid!!)
    }

    override fun onSetMealMessage(message: SetMealMessage) {
        // If driverinfo is null, the service-type adapter is given null.
        serviceTypeAdapter.setData(message.driverinfo?.service_vas)
        setMealPriceAdapter.setData(message.list)
        // Lets the layout's binding expressions read the message's fields for the rest of the
        // screen.
        binding.detail = message
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_accounting_rules -> {
                // Opens the accounting rules page in the shared web view activity; clicks on other
                // views do nothing.
                startActivity(BaseWebViewActivity.generateIntent(this, "http://m.booking.example/home/wapview/detail?type=calculate"))
            }
        }
    }

    companion object {
        /**
         * Either argument may be null; an empty or null order id selects the basic price request.
         */
        fun generateIntent(context: Context, orderid: String?, bean: SubmitOrderBean?): Intent {
            // The keys "orderid" and "data" must match the lazy reads above.
            return AnkoInternals.createIntent(context, SetMealPriceActivity::class.java, arrayOf("orderid" to orderid, "data" to bean))
        }
    }
}
