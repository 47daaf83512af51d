/*
 * Shows the account balance and a paged list of earnings that can be filtered by month. onCreate
 * asks the presenter for the balance and then starts a refresh. onRefresh resets page to 0 and
 * hands off to onLoadMore, which increments page before requesting, so the first request is for
 * page 1. Results come back through onAccount and onAccountList, and picking a month stores it and
 * runs the refresh again with that filter.
 */
package com.evdevex.kuaicheng.clientlibrary.ui

import android.app.DatePickerDialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.EarningsBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MyAccountBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityMyAccountBinding
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Calendar
import java.util.Locale

class MyAccountActivity : BaseSourceActivity<MyAccountPresenter, MyAccountPresenter.MyAccountView>(), View.OnClickListener, MyAccountPresenter.MyAccountView, OnRefreshLoadMoreListener {

    override fun createPresenter(): MyAccountPresenter = MyAccountPresenter()

    override fun showLoading() {
    }

    /**
     * Called when a request ends, whichever kind it was, so both the pull-to-refresh indicator and
     * the load-more indicator are finished here.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        binding.includeList.refreshLayout.finishRefresh()
        binding.includeList.refreshLayout.finishLoadMore()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_date -> {
                val calendar = Calendar.getInstance()
                // year 0 and month -1 mean no month has been chosen yet, so the picker opens on
                // the current year and month.
                val initialYear = if (year == 0) calendar.get(Calendar.YEAR) else year
                val initialMonth = if (month == -1) calendar.get(Calendar.MONTH) else month
                val dialog = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                            this@MyAccountActivity.year = year
                            this@MyAccountActivity.month = month
                            // The picker's month is zero-based, hence month + 1 in the label;
                            // picker month 2 is shown as 3.
                            binding.selectDate.text = String.format(Locale.CHINA, "%d年%d月", year, month + 1)
                            binding.includeList.refreshLayout.autoRefresh()
                        }, initialYear, initialMonth, calendar.get(Calendar.DATE))
                // Hide the day column so only year and month can be picked
                val pickerRoot = dialog.datePicker.getChildAt(0)
                val columns = (pickerRoot as LinearLayout).getChildAt(0)
                val dayColumn = (columns as LinearLayout).getChildAt(2)
                dayColumn.visibility = View.GONE
                // Months after the current one cannot be selected.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()


            }
        }
    }

    /**
     * Month filter state; year 0 means no filter, and month is kept zero-based, as Calendar and
     * the picker use it.
     */
    private var year: Int = 0
    private var month: Int = -1

    private var page: Int = 0
    private lateinit var binding: ActivityMyAccountBinding
    private var earningsDetailAdapter: EarningsDetailAdapter = EarningsDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account)

        binding.setOnClickListener(this)
        binding.includeList.recyclerView.adapter = earningsDetailAdapter
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(this)
        mPresenter.getAccount()

        onRefresh(binding.includeList.refreshLayout)
    }

    override fun onAccount(myAccountBean: MyAccountBean) {
        binding.tvPrice.text = myAccountBean.blance

    }

    override fun onAccountList(page: Int, earningsBean: MutableList<EarningsBean>) {
        // page == 1 tells setData this is the first page. The empty view then depends on whether
        // the adapter holds any rows at all, not just rows from this page.
        earningsDetailAdapter.setData(page == 1, earningsBean)
        binding.includeList.emptyView.visibility = if (earningsDetailAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE
    }


    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 0
        onLoadMore(refreshlayout)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // With no month chosen the filter is null. Otherwise it is year and one-based month joined
        // by "-", so year Y with month 0 is sent as "Y-1".
        mPresenter.getAccountlist(++page, if (year == 0) null else String.format(Locale.CHINA, "%d-%d", year, month + 1))
    }
}
