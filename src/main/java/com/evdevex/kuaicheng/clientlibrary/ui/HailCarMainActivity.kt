/*
 * Hosts a single HailCarMainFragment and passes it the trip type and optional coordinate the
 * activity was started with. Callers build the launch intent through generateIntent, and onCreate
 * reads its "type" and "latLng" extras back by the same keys, so the key strings in both places
 * must stay in step.
 */
package com.evdevex.kuaicheng.clientlibrary.ui

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.amap.api.maps.model.LatLng
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityHailCarMainBinding
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.utils.StatusBarUtil
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

import org.jetbrains.anko.intentFor

class HailCarMainActivity : BaseSourceActivity<Presenter<IView>, IView>() {

    companion object {
        /**
         * latLng defaults to null, and the fragment then gets a null coordinate; type has no
         * default here, but onCreate falls back to TYPE_AIRPORT_PICKUP when the extra is absent.
         */
        fun generateIntent(context: Context, type: Int, latLng: LatLng? = null): Intent {
            return context.intentFor<HailCarMainActivity>("type" to type, "latLng" to latLng)
        }
    }

    private lateinit var binding: ActivityHailCarMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hail_car_main)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        // The fragment is added on the first creation only; a recreated activity gets its fragment
        // back from the saved state. commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout, HailCarMainFragment.newInstance(intent.getIntExtra("type", HailCarMainFragment.TYPE_AIRPORT_PICKUP),
                            intent.getParcelableExtra<LatLng>("latLng")))
                    .commitAllowingStateLoss()
        }
    }
}
