/*
 * Hosts the new-coupon screen on a white base activity, binding CouponAddViewModel to the
 * AcCouponAddBinding layout and starting it in initView.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcCouponAddBinding
import com.pelvano.mdcm.vm.CouponAddViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 新建优惠券
 */
class CouponAddActivity : BaseWhiteActivity() {

    private val viewModel: CouponAddViewModel by getViewModel(CouponAddViewModel::class.java) {
        // The block runs with the view model as receiver, so plain this means the view model and
        // the activity needs the labelled this.
        binding = mBinding as AcCouponAddBinding
        activity = this@CouponAddActivity
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes(): Int {
        return R.layout.ac_coupon_add
    }
}
