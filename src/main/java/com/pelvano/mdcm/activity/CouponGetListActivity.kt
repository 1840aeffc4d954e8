/*
 * Hosts the received-coupons list on a white base activity, binding CouponGetListViewModel to its
 * layout and starting it once in initView.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcCouponGetListBinding
import com.pelvano.mdcm.vm.CouponGetListViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 领取优惠券列表
 */
class CouponGetListActivity : BaseWhiteActivity() {

    private val viewModel: CouponGetListViewModel by getViewModel(CouponGetListViewModel::class.java) {
        binding = mBinding as AcCouponGetListBinding
        activity = this@CouponGetListActivity
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes(): Int {
        // This layout is expected to produce the AcCouponGetListBinding that the viewModel block
        // casts mBinding to.
        return R.layout.ac_coupon_get_list
    }
}
