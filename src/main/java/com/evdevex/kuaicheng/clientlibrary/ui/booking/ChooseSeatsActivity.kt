/*
 * Shows the seat choices through ChooseSeatsAdapter in the rv_choose_seats list and sends taps on
 * the bound views to onClick. The layout gets this activity as its click listener through data
 * binding, so onClick handles the ids that have listeners.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityChooseSeatsBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.ChooseSeatsAdapter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

/**
 * 选择座位
 */
class ChooseSeatsActivity : BaseSourceActivity<Presenter<IView>, IView>(), View.OnClickListener {

    private lateinit var binding: ActivityChooseSeatsBinding
    /**
     * The adapter is created with the activity and is attached to the list in onCreate.
     */
    private var chooseSeatsAdapter = ChooseSeatsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_seats)

        binding.rvChooseSeats.adapter = chooseSeatsAdapter
        binding.onClickListener = this


    }

    override fun onClick(v: View) {
        when (v.id) {
            // tv_submit is the only id the when checks, so taps on any other bound view match no
            // branch.
            R.id.tv_submit -> {

            }
        }
    }
}
