/*
 * Shows the invoice request form, where the user picks a company or a personal invoice. The
 * activity uses the generic presenter and view types because it loads no data. Clicks from the
 * layout go to onClick through the binding.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySubmitInvoiceBinding
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class InvoiceSubmitActivity : BaseSourceActivity<Presenter<IView>, IView>(), View.OnClickListener {

    private lateinit var binding: ActivitySubmitInvoiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_invoice)
        binding.onClickListener = this
    }

    /**
     * Each choice sets both check states, so exactly one stays checked, and the taxpayer ID field
     * is shown only for a company invoice; GONE also frees its space in the layout.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_check_company -> {
                binding.tvCheckCompany.isChecked = true
                binding.tvCheckPersonal.isChecked = false
                binding.etTaxpayerIdentification.visibility = View.VISIBLE
            }
            R.id.tv_check_personal -> {
                binding.tvCheckCompany.isChecked = false
                binding.tvCheckPersonal.isChecked = true
                binding.etTaxpayerIdentification.visibility = View.GONE
            }
            R.id.tv_submit -> {

            }
        }
    }
}
