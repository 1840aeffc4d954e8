/*
 * Runs the equity card scan screen on BaseBlack39Activity, starting EquityScanViewModel in
 * initView and handing it each resume, pause and destroy callback so its work tracks whether the
 * screen is visible or gone.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcEquityScanBinding
import com.pelvano.mdcm.vm.EquityScanViewModel

/**
 * 权益卡扫描
 */
class EquityScanActivity : BaseBlack39Activity() {

    private val viewModel: EquityScanViewModel by getViewModel(EquityScanViewModel::class.java) {
        binding = mBinding as AcEquityScanBinding
        activity = this@EquityScanActivity
        binding.viewModel = this
    }

    override fun initView() {

        viewModel.initViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        // Called after super.onDestroy, so the view model's teardown runs after the activity's
        // own.
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun getRes(): Int {
        return R.layout.ac_equity_scan
    }
}
