/*
 * Shows a screen listing driver services handed in through the launching intent, under one section
 * title row, and hands the list back to the caller on confirm. The companion's intent builder and
 * the lazy list both use the "list" extra key, and the confirm handler returns the adapter's rows
 * as a "services" result extra.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.FilterTitle
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityChooseDriverServiceBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.FilterContentAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import org.jetbrains.anko.intentFor

class ChooseDriverServiceActivity : BaseSourceActivity<Presenter<IView>, IView>() {

    private lateinit var binding: ActivityChooseDriverServiceBinding

    val adapter = FilterContentAdapter<FilterContentInter>(false)
    /**
     * Read lazily on first access in onCreate; it is null when the intent has no "list" extra, and
     * then only the title row is shown.
     */
    private val list: ArrayList<DriverService>? by lazy {
        intent.getParcelableArrayListExtra<DriverService>("list")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_driver_service)

        binding.rvService.adapter = this.adapter

        // The title row goes first, then the services in intent order; for example, three services
        // give four rows.
        this.adapter.setData(mutableListOf<FilterContentInter>().apply {
            this.add(FilterTitle("增值服务"))
            list?.also { this.addAll(it) }
        })

        // Sends the result with RESULT_OK and then closes the screen.
        this.binding.tvConfirm.setOnClickListener {
            // Everything except the section title rows
            val services = this.adapter.data
                    .filter { it.contentClass() != FilterTitle::class.java }
            @Suppress("UNCHECKED_CAST")
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("services", services as ArrayList<DriverService>))
            finish()
        }
    }

    companion object {

        /**
         * The "list" key here must match the key read by the lazy list property.
         */
        fun generateIntent(context: Context, list: List<DriverService>) =
                context.intentFor<ChooseDriverServiceActivity>("list" to list)

    }

}
