/*
 * Shows the details of one order, taken from the "orderid" extra of the current intent. onCreate
 * binds the layout, registers a broadcast receiver and asks the presenter for the details.
 * onOrderDetail then puts a map fragment in the top container and a panel fragment in the bottom
 * one, both picked by data.codes, and stores the data in the ViewModel. The details load again on
 * a new intent, on a successful comment result, or on a matching broadcast. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.ViewGroup

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderDetailBinding
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsCancelFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsCompleteFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsNormalMapFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsPayFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsRouteMapFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsWaitCarFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderWaitForFragment
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderDetailPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.StatusBarUtil

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject

class OrderDetailActivity :
    BaseSourceActivity<OrderDetailPresenter, OrderDetailPresenter.OrderDetailView>(),
    OrderDetailPresenter.OrderDetailView {

  companion object {
    /**
     * Puts the id under the "orderid" key, which the orderid getter and onNewIntent read back.
     */
    fun generateIntent(context: Context, orderid: String): Intent =
        AnkoInternals.createIntent(context, OrderDetailActivity::class.java, arrayOf("orderid" to orderid))

    /**
     * The only action the refresh receiver is registered for.
     */
    const val ACTION = "com.evdevex.kuaicheng.clientlibrary.order_detail"
  }

  override fun createPresenter(): OrderDetailPresenter = OrderDetailPresenter()
  private lateinit var binding: ActivityOrderDetailBinding
  private lateinit var orderDetailViewModel: OrderDetailViewModel

  /**
   * Read from the current intent on every access, so after setIntent in onNewIntent it returns the
   * new id.
   */
  private val orderid get() = intent.getStringExtra("orderid")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
    StatusBarUtil.setLightMode(this)
    // binding has to be set before initStatueBar, which reads binding.toolbar.
    binding = DataBindingUtil.setContentView(
        this, R.layout.activity_order_detail
    )
    initStatueBar()
    // Holds the last loaded detail; onActivityResult reads the order id back from it.
    orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel::class.java)
    registerReceiverData()
    showLoading()
    mPresenter.getOrderDetail(orderid)
  }

  private fun registerReceiverData() {
    val filter = IntentFilter()
    filter.addAction(ACTION)
    latLngBroadcastReceiver = RefreshOrderBroadcastReceiver()
    registerReceiver(latLngBroadcastReceiver, filter)
  }

  /**
   * Pushes the toolbar down by the status bar height.
   */
  private fun initStatueBar() {
    if (binding.toolbar.layoutParams is ViewGroup.MarginLayoutParams) {
      val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
      params.setMargins(
          params.leftMargin, params.topMargin + StatusBarUtil.getStatusBarHeight(this), params.rightMargin, params.bottomMargin
      )
      binding.toolbar.layoutParams = params
    }
  }


  override fun onOrderDetail(data: UserOrderDetail) {
    // commitAllowingStateLoss lets the swap go through even when the result arrives after the
    // state was saved, though the change may then be lost on restore.
    supportFragmentManager.beginTransaction()
        .replace(R.id.frame_layout_map, getTopMapFragment(data))
        .commitAllowingStateLoss()
    val bottomFragment = getBottomFragment(data)
    // With codes 1 there is no bottom fragment, so whatever frame_layout already holds stays in
    // place.
    if (bottomFragment != null) {
      supportFragmentManager.beginTransaction()
          .replace(R.id.frame_layout, bottomFragment)
          .commitAllowingStateLoss()
    }
    orderDetailViewModel.orderDetail.value = data
  }

  private fun getTopMapFragment(data: UserOrderDetail): Fragment {

    // For example, codes 3 gives a route map on top and OrderDetailsWaitCarFragment below, while
    // codes 1 gives OrderWaitForFragment and leaves the bottom unchanged.
    return when (data.codes) {
      1 -> OrderWaitForFragment()

      3 -> OrderDetailsRouteMapFragment()

      else -> OrderDetailsNormalMapFragment()
    }
  }

  private fun getBottomFragment(data: UserOrderDetail): Fragment? {

    // Any code outside -1 to 5, such as 6, falls through to OrderDetailsCompleteFragment.
    return when (data.codes) {
      -1 -> OrderDetailsCancelFragment()

      0 -> OrderDetailsPayFragment()

      1 -> null

      2, 3, 4, 5 -> OrderDetailsWaitCarFragment()

      else -> OrderDetailsCompleteFragment()
    }
  }


  /**
   * Reloads the order details for the order id carried by the new intent.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    intent?.let {
      // The new intent becomes the current one, so pushes are matched against the new order id.
      setIntent(it)
      mPresenter.getOrderDetail(it.getStringExtra("orderid"))
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results never trigger a reload.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        OrderDetailsCompleteFragment.REQUEST_COMMENT -> {
          // Reloads the last shown order; the !! throws if no detail has loaded yet or its orderid
          // is null.
          mPresenter.getOrderDetail(orderDetailViewModel.orderDetail.value?.orderid!!)
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Setting the field to null keeps a repeated call from unregistering the receiver twice.
    latLngBroadcastReceiver?.let {
      unregisterReceiver(it)
      latLngBroadcastReceiver = null
    }
  }

  /**
   * Nullable, so onDestroy skips the unregister when the receiver was never created.
   */
  private var latLngBroadcastReceiver: BroadcastReceiver? = null

  inner class RefreshOrderBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      // A missing "extra" reads as empty, and one that is not JSON is ignored; optString gives "" for
      // absent keys, which never matches an order id here.
      val json = try {
        JSONObject(intent.getStringExtra("extra") ?: "{}")
      } catch (e: JSONException) {
        return
      }
      val type = json.optString("type")
      val txt = json.optString("txt")
      // Reloads only when the push names the shown order in "txt" and its type is not "location",
      // so location pushes for this order are ignored.
      if (TextUtils.equals(orderid, txt) && !TextUtils.equals(type, "location")) {
        mPresenter.getOrderDetail(orderid)
      }
    }
  }


}
