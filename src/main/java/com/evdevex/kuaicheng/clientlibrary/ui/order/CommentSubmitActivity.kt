/*
 * Collects a written comment and three star ratings for an order and submits them through
 * CommentSubmitPresenter. Callers build the launch intent with generateIntent. The lazy properties
 * read its extras back under the same keys, and the driver and car info are bound into the layout
 * for display. Tapping tv_submit sends the text and ratings as strings. The presenter answers
 * through submitSuccess, which shows its message, returns RESULT_OK and closes the screen.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivitySubmitCommentBinding
import com.evdevex.kuaicheng.clientlibrary.ui.order.presenter.CommentSubmitPresenter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import org.jetbrains.anko.intentFor

class CommentSubmitActivity : BaseSourceActivity<CommentSubmitPresenter, CommentSubmitPresenter.CommentSubmitView>(),
        View.OnClickListener, CommentSubmitPresenter.CommentSubmitView {
    companion object {
        /**
         * These keys must match the ones the lazy properties below read; driver and carInfo are
         * read back with getParcelableExtra.
         */
        fun generateIntent(context: Context, orderid: String, driver: DriverDetail?, carInfo: DriverDetail.CarInfoBean?): Intent {
            return context.intentFor<CommentSubmitActivity>("orderid" to orderid, "driver" to driver, "carInfo" to carInfo)
        }
    }

    /**
     * Lazy, so the extra is read from the intent on first use rather than during construction.
     */
    private val orderid by lazy {
        intent.getStringExtra("orderid")
    }
    private val driver: DriverDetail? by lazy {
        intent.getParcelableExtra<DriverDetail?>("driver")
    }
    private val carInfo: DriverDetail.CarInfoBean? by lazy {
        intent.getParcelableExtra<DriverDetail.CarInfoBean?>("carInfo")
    }

    override fun createPresenter() = CommentSubmitPresenter()
    private lateinit var binding: ActivitySubmitCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_comment)
        // Click bindings in the layout route to onClick below.
        binding.onClickListener = this
        binding.carinfo = carInfo
        binding.driver = driver
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                // Ratings go out as float strings, so four stars becomes "4.0" and four and a half
                // becomes "4.5".
                mPresenter.orderComment(orderid,
                        binding.editCommentContent.text.toString(),
                        binding.ratingbarRoad.rating.toString(),
                        binding.ratingbarStable.rating.toString(),
                        binding.ratingbarClean.rating.toString()
                )
            }
        }
    }

    override fun submitSuccess(info: String?) {
        toast(info)
        // RESULT_OK tells the launching screen that the comment was accepted.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
