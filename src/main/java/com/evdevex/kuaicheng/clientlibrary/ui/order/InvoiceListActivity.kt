/*
 * Shows the user's invoices for one trip type at a time and pages through them with
 * pull-to-refresh and load-more. Each tab carries its trip type as a tag. A tab change or a
 * refresh resets the page and asks the presenter for page 1. The presenter answers through
 * onInvoiceList, which records the page, hands the rows to the adapter and shows the empty view
 * when the adapter holds no rows. dismissLoading also ends the refresh layout's animations, and
 * the save button opens the invoice submit screen.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityInvoiceBinding
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_AIRPORT_PICKUP
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_AIRPORT_DROPOFF
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainFragment.Companion.TYPE_HAIL_CAR
import com.evdevex.kuaicheng.clientlibrary.ui.order.adapter.InvoiceListSonAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.InvoiceListPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.jetbrains.anko.startActivity
import android.databinding.DataBindingUtil

class InvoiceListActivity : BaseSourceActivity<InvoiceListPresenter, InvoiceListPresenter.InvoiceListView>(), View.OnClickListener, InvoiceListPresenter.InvoiceListView, OnRefreshLoadMoreListener, TabLayout.OnTabSelectedListener {

    override fun createPresenter(): InvoiceListPresenter = InvoiceListPresenter()

    private lateinit var binding: ActivityInvoiceBinding

    private val invoiceListAdapter = InvoiceListSonAdapter()

    /**
     * Tab label paired with the trip type sent to the presenter; the array order sets each tab's
     * position.
     */
    private val tabs = arrayOf("接机" to TYPE_AIRPORT_PICKUP, "送机" to TYPE_AIRPORT_DROPOFF, "包车" to TYPE_HAIL_CAR)

    /**
     * Last page received, 0 before any arrive; only onInvoiceList moves it forward.
     */
    private var page = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice)
        tabs.forEach {
            // The tag stores the trip type, which onLoadMore reads back for the selected tab.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first).setTag(it.second))
        }
        binding.onClickListener = this
        // The listener is added only after the tabs exist, so the first tab's automatic selection
        // fires no onTabSelected; the first load is started below instead.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.rvInvoice.addItemDecoration(SpacingItemDecoration(this, 0, 15))
        binding.rvInvoice.adapter = invoiceListAdapter
        showLoading()
        onRefresh(binding.smartRefreshLayout)
    }

    /**
     * Page is reset to 0 because onLoadMore asks for the page after it, so a refresh always
     * requests page 1.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 0
        onLoadMore(refreshlayout)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // Page numbers start at 1; page moves to the next one when its rows arrive, so a failed
        // page is asked for again. The type sent is the selected tab's tag set in onCreate, e.g.
        // the second tab sends 2.
        mPresenter.getInvoiceList(page + 1, binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.tag as Int)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Both are finished because either a refresh or a load-more may be the request that just
        // ended.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun onInvoiceList(page: Int, list: List<InvoiceListBean>) {
        this.page = page
        // setData is told whether this is page 1, so the first page can start the list afresh
        // while later pages add to it.
        invoiceListAdapter.setData(page == 1, list)
        // The check uses all of the adapter's rows, not just this page's, so an empty later page
        // does not bring up the empty view over rows already shown.
        binding.myEmptyLayout.showEmptyView(invoiceListAdapter.data.size == 0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Switching tabs reloads from page 1 with the newly selected tab's type; reselecting the same
     * tab does nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        showLoading()
        onRefresh(binding.smartRefreshLayout)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> startActivity<InvoiceSubmitActivity>()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference the tab layout holds to this activity.
        binding.tabLayout.removeOnTabSelectedListener(this)
    }

}
