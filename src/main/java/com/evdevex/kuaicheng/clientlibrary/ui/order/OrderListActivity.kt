/*
 * Shows a paged list of the user's orders, filtered by an order type read from the intent extra
 * "type". onCreate builds tabs from that type, selects the matching tab and attaches the tab,
 * refresh and item-click listeners. Every reload goes through onRefresh, which resets the page and
 * calls onLoadMore; onLoadMore asks OrderListPresenter for the next page of the selected tab's
 * type. The presenter answers through onOrderList or onError, and dismissLoading ends the refresh
 * layout's spinners. The list also reloads on each resume, on a tab change, when a detail screen
 * returns RESULT_OK and on an order-detail broadcast.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.View

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityOrderBinding
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_AIRPORT_PICKUP
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_AIRPORT_DROPOFF
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_HAIL_CAR
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_TRAIN_PICKUP
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_TRAIN_DROPOFF
import com.evdevex.kuaicheng.clientlibrary.ui.order.adapter.OrderListAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.OrderListPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject

/**
 * 列表
 */
class OrderListActivity : BaseSourceActivity<OrderListPresenter, OrderListPresenter.OrderListView>(), TabLayout.OnTabSelectedListener,
        OnRefreshLoadMoreListener, OrderListPresenter.OrderListView {

    private lateinit var binding: ActivityOrderBinding

    /**
     * Number of the last page delivered by onOrderList. 0 means no page has arrived yet, so the
     * next request is for page 1.
     */
    private var page: Int = 0

    /**
     * Held so onDestroy can unregister the receiver that onCreate registers.
     */
    private var refreshBroadcastReceiver: BroadcastReceiver? = null

    private val orderListAdapter = OrderListAdapter()

    /**
     * Pairs each tab label with the order type sent to the presenter. The type is stored as the
     * tab's tag and read back in onLoadMore.
     */
    private val tabs = mutableListOf<Pair<String, Int>>()

    override fun createPresenter() = OrderListPresenter()

    private val REQUEST_WAIT = 0x72

    private val REQUEST_DETAIL = 0x73

    /**
     * Order type taken from the launching intent. It also decides which tab starts selected.
     */
    private var type = TYPE_AIRPORT_PICKUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)

        type = intent.getIntExtra("type", TYPE_AIRPORT_PICKUP)

        // Each branch fills tabs as a side effect and yields the screen title. TYPE_HAIL_CAR adds
        // no tabs, and any unknown type gets all five.
        title = when (type) {
            TYPE_AIRPORT_PICKUP -> {
                tabs.add("接机" to TYPE_AIRPORT_PICKUP)
                tabs.add("送机" to TYPE_AIRPORT_DROPOFF)
                "接送机订单"
            }
            TYPE_AIRPORT_DROPOFF -> {
                tabs.add("接机" to TYPE_AIRPORT_PICKUP)
                tabs.add("送机" to TYPE_AIRPORT_DROPOFF)
                "接送机订单"
            }
            TYPE_HAIL_CAR -> {
                "包车订单"
            }
            TYPE_TRAIN_PICKUP -> {
                tabs.add("接站" to TYPE_TRAIN_PICKUP)
                tabs.add("送站" to TYPE_TRAIN_DROPOFF)
                "接送火车订单"
            }
            TYPE_TRAIN_DROPOFF -> {
                tabs.add("接站" to TYPE_TRAIN_PICKUP)
                tabs.add("送站" to TYPE_TRAIN_DROPOFF)
                "接送火车订单"
            }
            else -> {
                tabs.add("接机" to TYPE_AIRPORT_PICKUP)
                tabs.add("送机" to TYPE_AIRPORT_DROPOFF)
                tabs.add("接站" to TYPE_TRAIN_PICKUP)
                tabs.add("送站" to TYPE_TRAIN_DROPOFF)
                tabs.add("包车" to TYPE_HAIL_CAR)
                "订单记录"
            }
        }

        // The tab bar is hidden when no tabs were added.
        binding.tabLayout.visibility = if (tabs.isEmpty()) View.GONE else View.VISIBLE
        tabs.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(it.first).setTag(it.second))
        }

        binding.rvOrder.addItemDecoration(SpacingItemDecoration(this, 0, 10))
        binding.rvOrder.adapter = orderListAdapter

        // Opening a detail with REQUEST_DETAIL makes onActivityResult reload the list when the
        // detail screen returns RESULT_OK.
        orderListAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<UserOrderListBean> {
            override fun onItemClick(position: Int, data: UserOrderListBean) {
                //跳到详情
                startActivityForResult(OrderDetailActivity.generateIntent(this@OrderListActivity, data.orderid), REQUEST_DETAIL)
            }
        })

        // The tab is selected before the tab listener is attached, so this selection does not
        // trigger onTabSelected. The first load comes from onResume instead.
        setTabCheck()
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        registerReceiverData()
    }

    private fun setTabCheck() {
        if (tabs.isEmpty()) {
            return
        }
        // Picks the last tab whose tag equals type, or else the first tab. For TYPE_TRAIN_DROPOFF
        // the tabs are 接站 then 送站, so index 1 is selected. For an unknown type no tag matches, so
        // index 0 is kept.
        var selectedIndex = 0
        tabs.forEachIndexed { index, pair ->
            if (pair.second == type) {
                selectedIndex = index
            }
        }
        binding.tabLayout.getTabAt(selectedIndex)?.select()
    }

    private fun registerReceiverData() {
        val filter = IntentFilter()
        // Broadcasts with this action are handled by RefreshOrderBroadcastReceiver.
        filter.addAction("com.evdevex.kuaicheng.clientlibrary.order_detail")
        refreshBroadcastReceiver = RefreshOrderBroadcastReceiver()
        registerReceiver(refreshBroadcastReceiver, filter)
    }

    inner class RefreshOrderBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every broadcast reloads the list except one whose extra JSON has type "location"; an
            // extra that is not JSON has no type.
            val type = try {
                JSONObject(intent.getStringExtra("extra") ?: "{}").optString("type")
            } catch (e: JSONException) {
                ""
            }
            if (!TextUtils.equals(type, "location")) {
                onRefresh(binding.smartRefreshLayout)
            }
        }
    }

    companion object {
        /**
         * Builds the intent whose "type" extra onCreate reads.
         */
        fun generateIntent(context: Context, type: Int): Intent =
                AnkoInternals.createIntent(context, OrderListActivity::class.java, arrayOf("type" to type))
    }

    /**
     * Reloads from page 1 every time the screen comes to the front, including the first start.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        onRefresh(binding.smartRefreshLayout)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Resetting to 0 makes onLoadMore request page 1.
        page = 0
        onLoadMore(refreshlayout)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // Page moves to the next one when its rows arrive (onOrderList), so a refresh (page 0) asks
        // for page 1 and a failed page is asked for again. Type 3 has no tabs and sends 3; every
        // other type sends the selected tab's tag.
        mPresenter.getOrderList(page + 1, if (type == TYPE_HAIL_CAR) {
            TYPE_HAIL_CAR
        } else {
            binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.tag as Int
        })
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Both are finished because the same callback ends a pull-to-refresh and a load-more
        // alike.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun onOrderList(page: Int, list: List<UserOrderListBean>) {
        this.page = page
        // Only page 1 passes true as the first argument. The empty view then depends on the
        // adapter's total row count, not on this page's size.
        orderListAdapter.setData(page == 1, list)
        binding.myEmptyLayout.showEmptyView(orderListAdapter.getData().size == 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tabLayout.removeOnTabSelectedListener(this)
        // The receiver is unregistered once and the reference is cleared.
        refreshBroadcastReceiver?.let {
            unregisterReceiver(refreshBroadcastReceiver)
            refreshBroadcastReceiver = null
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab change reloads from page 1 using the new tab's tag.
        showLoading()
        onRefresh(binding.smartRefreshLayout)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onError(message: String?) {
        super.onError(message)
        // The empty view is shown on any failure, whatever rows the adapter already holds.
        binding.myEmptyLayout.showEmptyView(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these two request codes with RESULT_OK reload the list. Other results are ignored.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_WAIT || requestCode == REQUEST_DETAIL)) {
            onRefresh(binding.smartRefreshLayout)
        }
    }
}
