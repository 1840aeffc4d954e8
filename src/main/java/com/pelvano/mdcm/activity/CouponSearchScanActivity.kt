/*
 * Runs the coupon scan-and-search screen on BaseBlack39Activity, starting
 * CouponSearchScanViewModel in initView and passing the resume, pause and destroy callbacks on to
 * it, so the view model follows the screen's lifecycle.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcCouponSearchScanBinding
import com.pelvano.mdcm.vm.CouponSearchScanViewModel

/**
 * 优惠券检索
 */
class CouponSearchScanActivity : BaseBlack39Activity() {

    private val viewModel: CouponSearchScanViewModel by getViewModel(CouponSearchScanViewModel::class.java) {
        binding = mBinding as AcCouponSearchScanBinding
        activity = this@CouponSearchScanActivity
        binding.viewModel = this
    }

    override fun initView() {

        viewModel.initViewModel()
    }

    override fun onResume() {
        // The superclass handles each callback first, then the view model.
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun getRes(): Int {
        return R.layout.ac_coupon_search_scan
    }
}
