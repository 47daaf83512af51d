/*
 * Shows a searchable, filterable, paged list of drivers and returns the row the user left checked.
 * onCreate wires row clicks, the search key and pull-to-refresh; if a latLng extra is present, the
 * first load waits for its city to be resolved. onRefresh and onLoadMore ask the presenter for
 * page + 1 with the current query, filter ids and city, and the presenter answers through
 * onDriverList. The service, filter and driver-detail screens report back through
 * onActivityResult, matched by request code, and change the shared state that later requests read.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import com.amap.api.maps.model.LatLng
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverListBean
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityDriverListBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.DriverListAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.DriverListPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.KeybordS
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.jetbrains.anko.intentFor

class DriverListActivity : BaseSourceActivity<DriverListPresenter, DriverListPresenter.DriverListView>(),
        View.OnClickListener, DriverListPresenter.DriverListView, OnRefreshLoadMoreListener {

    private lateinit var binding: ActivityDriverListBinding

    override fun createPresenter(): DriverListPresenter {
        return DriverListPresenter()
    }

    private var driverListAdapter = DriverListAdapter()
    /**
     * Position of the row whose service button was last tapped, read when REQUEST_SERVICE returns;
     * -1 until a tap.
     */
    private var selectPosition = -1
    private val REQUEST_SERVICE = 0x2d
    private val REQUEST_FILTER = 0x2e
    private val REQUEST_DRIVER_DETAIL = 0x2f
    /**
     * Last page number the presenter delivered; 0 means nothing is loaded yet.
     */
    private var page = 0
    /**
     * Filter ids come from the filter screen's result, are handed back to it so it opens with the
     * current choices, and go with every request; null means not chosen.
     */
    private var brandid: String? = null
    private var vasid: String? = null
    private var tagsid: String? = null
    private var city: String? = null
    private val latLng by lazy {
        intent.getParcelableExtra<LatLng?>("latLng")
    }
    /**
     * Driver handed in by the caller; onDriverList puts it in place of its equal row in each page.
     */
    private var driver: DriverListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_list)
        binding.rvDriverList.adapter = driverListAdapter
        binding.setOnClickListener(this)
        // A row tap opens the detail screen; its result re-checks rows under
        // REQUEST_DRIVER_DETAIL.
        driverListAdapter.setOnItemClickListener { _, bean ->
            startActivityForResult(DriverHomePageActivity.generateIntent(this, bean.uid, bean.isCheck), REQUEST_DRIVER_DETAIL)
        }
        driverListAdapter.setOnItemViewClickListener { _, position, bean ->
            selectPosition = position
            startActivityForResult(ChooseDriverServiceActivity.generateIntent(this, bean.service_list),
                    REQUEST_SERVICE)
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The search key hides the keyboard and refreshes, so the typed text is sent with page 1;
        // returning true consumes the action.
        binding.editSearch.setOnEditorActionListener({ v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeybordS.closeKeybord(v, this)
                onRefresh(binding.smartRefreshLayout)
                true
            } else {
                false
            }
        })
        driver = intent.getParcelableExtra("driver")
        // With no latLng, nothing loads until the user refreshes or searches.
        latLng?.apply {
            showLoading()
            LatlngConvert2Address(this@DriverListActivity).query(this) {
                // City is stored before refreshing so the first request already carries it.
                city = it.city
                onRefresh(binding.smartRefreshLayout)
            }
        }

    }

    /**
     * Resetting to 0 lets onLoadMore ask for 1, so every refresh requests the first page and
     * onDriverList replaces the list instead of appending.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 0
        onLoadMore(refreshlayout)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // Page moves to the next one when its rows arrive, so a failed page is asked for again.
        mPresenter.getDriverList(page + 1, null, binding.editSearch.text.toString(), brandid, vasid, tagsid, city)
    }

    /**
     * The page from the presenter replaces the field, e.g. after page 2 a load-more asks for 3 and
     * page becomes 3 when it arrives.
     */
    override fun onDriverList(page: Int, list: List<DriverListBean>) {
        this.page = page
        val tempList = list.toMutableList()
        driver?.apply {
            // Match uses DriverListBean's equals; the found row is swapped for the passed-in
            // object so its state, such as isCheck, stays in the list.
            val index = tempList.indexOf(this)
            if (index != -1) tempList[index] = this
        }
        // page == 1 starts the list anew; later pages are added to it.
        driverListAdapter.setData(page == 1, tempList)
        // Empty view follows the whole adapter's size, not just this page.
        binding.myEmptyLayout.showEmptyView(driverListAdapter.data.size == 0)
    }

    /**
     * Both spinners are ended, whichever one started the request.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                // If no row is checked, null is still returned with RESULT_OK.
                val checkedDriver = driverListAdapter.data.firstOrNull {
                    it.isCheck
                }
                setResult(Activity.RESULT_OK, Intent().putExtra("driver", checkedDriver))
                finish()
            }
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.filter_text, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.filter -> {
                startActivityForResult(DriverScreenActivity.generateIntent(this, brandid, vasid, tagsid), REQUEST_FILTER)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for all three requests.
        if (resultCode == RESULT_OK)
            when (requestCode) {
                REQUEST_SERVICE -> {
                    // Service list of the tapped row is replaced, or set to null if the extra is
                    // missing.
                    driverListAdapter.getItem(selectPosition).service_list = data?.getParcelableArrayListExtra("services")
                    driverListAdapter.notifyItemChanged(selectPosition)
                }
                REQUEST_FILTER -> {
                    brandid = data?.getStringExtra("brandid")
                    vasid = data?.getStringExtra("vasid")
                    tagsid = data?.getStringExtra("tagsid")
                    // New filters restart from page 1.
                    onRefresh(binding.smartRefreshLayout)
                }
                REQUEST_DRIVER_DETAIL -> {
                    // Probe bean carries only the returned uid and is found in the list through
                    // equals.
                    val returnedDriver = DriverListBean().apply {
                        this.uid = data?.getStringExtra("uid")
                    }
                    val index = driverListAdapter.data.indexOf(returnedDriver)
                    // All checks are cleared first, so after this at most the matched row is
                    // checked; if no row matches, none is.
                    driverListAdapter.data.forEach {
                        it.isCheck = false
                    }
                    if (index != -1) {
                        driverListAdapter.getItem(index).isCheck = true
                    }
                    driverListAdapter.notifyDataSetChanged()
                }
            }
    }

    companion object {
        /**
         * Either extra may be null; a null latLng skips the city lookup.
         */
        fun generateIntent(context: Context, driver: DriverListBean?, latLng: LatLng?): Intent {
            return context.intentFor<DriverListActivity>("driver" to driver, "latLng" to latLng)
        }
    }
}
