/*
 * Shows the coupon management list and reloads it on request: initView turns on the base class's
 * event-bus flag and starts CouponManagerViewModel, and a tagged subscriber later re-runs the view
 * model's refresh on the layout's refresh view.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcCouponManagerBinding
import com.pelvano.mdcm.vm.CouponManagerViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

/**
 *  优惠券管理
 */
class CouponManagerActivity : BaseWhiteActivity() {

    private val viewModel: CouponManagerViewModel by getViewModel(CouponManagerViewModel::class.java) {
        binding = mBinding as AcCouponManagerBinding
        activity = this@CouponManagerActivity
        binding.viewModel = this
    }

    override fun initView() {
        // The @Subscriber method below relies on this flag being set before any refresh post
        // arrives.
        setNeedEvenBus(true)
        viewModel.initViewModel()
    }

    /**
     * Any post with this tag triggers a refresh; the string payload is ignored.
     */
    @Subscriber(tag = "mdc_coupon_list_refresh")
    private fun backRefresh(msg: String) {
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
    }

    override fun getRes(): Int {
        return R.layout.ac_coupon_manager
    }
}
