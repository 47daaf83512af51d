/*
 * Shows one driver's profile. onCreate sets up four label and image lists and their click
 * handlers, then asks the presenter for the details of the driver whose id came in the launching
 * intent. The presenter replies through onDriverDetail, which binds the detail to the layout and
 * fills every list. The submit button works in one of two modes chosen by the isChecked extra: it
 * either dials the driver's mobile number or returns the driver id to the caller and closes.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityDriverHomePageBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.CarImageViewAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.DriverLabelAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.booking.presenter.DriverHomePagePresenter
import com.evdevex.kuaicheng.source.activity.BaseWebViewActivity
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.kuaicheng.source.data.moel.entity.ImagesBean
import com.evdevex.kuaicheng.source.utils.GalleryActivityWrapper
import com.evdevex.library.adapter.BaseRecyclerAdapter
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 司机主页
 */
class DriverHomePageActivity : BaseSourceActivity<DriverHomePagePresenter, DriverHomePagePresenter.DriverHomePageView>(), View.OnClickListener, DriverHomePagePresenter.DriverHomePageView {
    /**
     * Assigned in onCreate; onDriverDetail and onClick both read it, so neither may run before
     * onCreate has set the content view.
     */
    private lateinit var binding: ActivityDriverHomePageBinding
    private var carImageViewAdapter = CarImageViewAdapter()

    override fun createPresenter(): DriverHomePagePresenter = DriverHomePagePresenter()
    private var serviceTypeAdapter = DriverLabelAdapter()
    private var serviceTypeAdapterJichu = DriverLabelAdapter()
    private var serviceTypeAdapterZengzhi = DriverLabelAdapter()

    /**
     * Read lazily on first use, once the intent is available; getStringExtra yields null when the
     * "driverid" extra is absent.
     */
    private val driverid by lazy { intent.getStringExtra("driverid") }
    private val isChecked by lazy { intent.getBooleanExtra("isChecked", false) }

    companion object {
        /**
         * Builds the launch intent with the "driverid" and "isChecked" keys that the two lazy
         * fields read, so callers should start this screen through here.
         */
        fun generateIntent(context: Context, driverid: String, isChecked: Boolean): Intent = AnkoInternals.createIntent(context, DriverHomePageActivity::class.java, arrayOf("driverid" to driverid, "isChecked" to isChecked))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_home_page)
        binding.onClickListener = this
        binding.rvType.adapter = serviceTypeAdapter
        binding.rvTypeJichu.adapter = serviceTypeAdapterJichu
        binding.rvTypeZengzhi.adapter = serviceTypeAdapterZengzhi
        binding.rvCarImageview.adapter = carImageViewAdapter

        binding.rvType.isFocusable = false
        binding.rvTypeJichu.isFocusable = false
        binding.rvTypeZengzhi.isFocusable = false
        binding.rvCarImageview.isFocusable = false

        // Tapping a basic service label opens that service's url in a web view and passes the
        // service id as the "id" extra. rvType's adapter gets no listener, so its labels do
        // nothing when tapped.
        serviceTypeAdapterJichu.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<DriverService> {
            override fun onItemClick(position: Int, service: DriverService) {
                startActivity(BaseWebViewActivity.generateIntent(this@DriverHomePageActivity, service.url, "id" to service.id))
            }
        })

        // Value-added service labels behave the same way as the basic ones.
        serviceTypeAdapterZengzhi.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<DriverService> {
            override fun onItemClick(position: Int, service: DriverService) {
                startActivity(BaseWebViewActivity.generateIntent(this@DriverHomePageActivity, service.url, "id" to service.id))
            }
        })

        // The label matches the branch onClick takes: dial when isChecked is true, otherwise
        // select this driver.
        binding.tvSubmit.text = if (isChecked) "一键拨打" else "选择司机"

        carImageViewAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<DriverDetail.CarInfoBean.PathBean> {
            override fun onItemClick(position: Int, image: DriverDetail.CarInfoBean.PathBean) {

                // Passes every car image, not just the tapped one, so the gallery opens at the tapped
                // position and can page through the rest.
                val checkedList = carImageViewAdapter.data.map {
                    ImagesBean(it.path)
                }
                GalleryActivityWrapper(this@DriverHomePageActivity)
                        .checkedList(checkedList as ArrayList<ImagesBean>)
                        .currentPosition(position)
                        .checkable(false)
                        .start()
            }
        })
        // The detail comes back through onDriverDetail. Until it sets binding.detail, tapping
        // submit returns early.
        mPresenter.getDriverDetail(driverid)
    }

    override fun onDriverDetail(data: DriverDetail) {
        // Each list's data is replaced in full: service_basic feeds the basic list, service_vas
        // the value-added list, service_vas_rec rvType, and car_info.path the car images.
        binding.detail = data
        serviceTypeAdapterJichu.setData(data.service_basic)
        serviceTypeAdapterZengzhi.setData(data.service_vas)
        serviceTypeAdapter.setData(data.service_vas_rec)
        carImageViewAdapter.setData(data.car_info.path)
    }

    override fun onClick(v: View){
        if (v.id == R.id.tv_submit) {
            // With no detail loaded, there is no number to dial, so the tap is ignored.
            if (binding.detail == null) {
                return
            }
            if (isChecked) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${binding.detail?.mobile}")
                // The dialer starts only if some app handles ACTION_DIAL, so a device without one
                // does not throw ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } else {
                //选择司机
                setResult(Activity.RESULT_OK, Intent().putExtra("uid", driverid))
                // Finishing right after setResult hands RESULT_OK back to the starting activity,
                // with this driver's id in the "uid" extra.
                finish()
            }
        }
    }
}
