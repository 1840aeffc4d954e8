/*
 * Shows the verification records for one coupon: initView copies a code from the launching intent
 * into CouponVerRecViewModel and then starts it.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcCouponVerRecBinding
import com.pelvano.mdcm.vm.CouponVerRecViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 核销记录
 */
class CouponVerRecActivity : BaseWhiteActivity() {

    private val viewModel: CouponVerRecViewModel by getViewModel(CouponVerRecViewModel::class.java) {
        binding = mBinding as AcCouponVerRecBinding
        activity = this@CouponVerRecActivity
        binding.viewModel = this
    }

    override fun initView() {
        intent.extras?.apply {
            // Copied before initViewModel so the view model already holds the code; with no
            // extras, code keeps its default.
            viewModel.code = getString("code").toString()
        }

        viewModel.initViewModel()
    }

    override fun getRes(): Int {
        return R.layout.ac_coupon_ver_rec
    }
}
