/*
 * Shows a filter screen of brands, services and driver tags and returns the ids the user checked.
 * A caller builds the intent with generateIntent, and onCreate asks the presenter for the filter
 * data. The presenter then calls onFilterData, which pre-checks the ids passed in and fills the
 * adapter with a flat list. Save reads that same list back, joins the checked ids per group and
 * finishes with RESULT_OK. Reset only clears the checks and stays open.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverFilterResult
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.FilterTitle
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityDriverScreenBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.FilterContentAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.DriverScreenPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import org.jetbrains.anko.intentFor

class DriverScreenActivity : BaseSourceActivity<DriverScreenPresenter, DriverScreenPresenter.DriverScreenView>(), View.OnClickListener, DriverScreenPresenter.DriverScreenView {

    private lateinit var binding: ActivityDriverScreenBinding
    /**
     * One adapter holds both the section titles and the selectable items in a single list, and the
     * Reset and Save handlers read their state back from its data.
     */
    private val driverScreenAdapter = FilterContentAdapter<FilterContentInter>(false)

    override fun createPresenter(): DriverScreenPresenter {
        return DriverScreenPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_screen)
        binding.rvDriverScreen.adapter = driverScreenAdapter
        binding.onClickListener = this
        showLoading()
        mPresenter.getDriverFilter()
    }

    override fun onFilterData(data: DriverFilterResult) {
        // Preselection splits the caller's extra on commas and matches ids exactly: "3,7" checks
        // brand items with id "3" or "7", but "3, 7" would not match "7" because of the space. A
        // null extra skips the group.
        brandid?.run {
            val list = split(",")
            data.brand.forEach {
                if (list.indexOf(it.id) != -1)
                    it.isCheck = true
            }
        }
        vasid?.run {
            val list = split(",")
            data.vas.forEach {
                if (list.indexOf(it.id) != -1)
                    it.isCheck = true
            }
        }
        tagsid?.run {
            val list = split(",")
            data.tags.forEach {
                if (list.indexOf(it.id) != -1)
                    it.isCheck = true
            }
        }

        // Groups are added in the order brand, service, tags, each one led by its title, and an
        // empty group gets no title.
        val list = ArrayList<FilterContentInter>()
        if (data.brand?.isNotEmpty() == true) {
            list.add(FilterTitle("品牌选择"))
            data.brand.forEach { list.add(it) }
        }
        if (data.vas?.isNotEmpty() == true) {
            list.add(FilterTitle("服务选择"))
            data.vas.forEach { list.add(it) }
        }
        if (data.tags?.isNotEmpty() == true) {
            list.add(FilterTitle("司机选择"))
            data.tags.forEach { list.add(it) }
        }
        driverScreenAdapter.setData(list)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_reset -> {
                // Every entry is unchecked, and the full refresh redraws all of them.
                driverScreenAdapter.data.forEach { it.isChecked = false }
                driverScreenAdapter.notifyDataSetChanged()
            }
            R.id.tv_save -> getResultData()
        }
    }

    // 收集选中项的id，以逗号拼接后返回
    private fun getResultData() {
        val list = driverScreenAdapter.data

        val brandids = ArrayList<String>()
        val vasids = ArrayList<String>()
        val tagsids = ArrayList<String>()
        for (item in list) {
            // Items are sorted by contentClass, and any entry whose class matches none of the
            // three branches is skipped.
            when (item.contentClass()) {
                DriverFilterResult.BrandBean::class.java -> if (item.isChecked) brandids.add((item as DriverFilterResult.BrandBean).id)
                DriverService::class.java -> if (item.isChecked) vasids.add((item as DriverService).id)
                DriverFilterResult.TagsBean::class.java -> if (item.isChecked) tagsids.add((item as DriverFilterResult.TagsBean).id)
            }
        }
        // A group with nothing checked comes back as an empty string, not null. The keys are the
        // same ones the lazy fields read, so the result can be passed straight back into
        // generateIntent.
        setResult(Activity.RESULT_OK, Intent()
                .putExtra("brandid", TextUtils.join(",", brandids))
                .putExtra("vasid", TextUtils.join(",", vasids))
                .putExtra("tagsid", TextUtils.join(",", tagsids)))
        finish()
    }

    /**
     * These are lazy, so the intent is first read inside onFilterData, after onCreate has run.
     */
    private val brandid: String? by lazy { intent.getStringExtra("brandid") }
    private val vasid: String? by lazy { intent.getStringExtra("vasid") }
    private val tagsid: String? by lazy { intent.getStringExtra("tagsid") }

    companion object {
        /**
         * The extra keys must stay in step with the lazy fields and the result extras in
         * getResultData.
         */
        fun generateIntent(context: Context, brandid: String?, vasid: String?, tagsid: String?): Intent {
            return context.intentFor<DriverScreenActivity>(
                    "brandid" to brandid,
                    "vasid" to vasid,
                    "tagsid" to tagsid
            )
        }
    }
}
