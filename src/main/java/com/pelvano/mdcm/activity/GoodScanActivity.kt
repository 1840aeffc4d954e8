/*
 * Runs the scan screen: the type extra reaches the view model before initViewModel, and onResume,
 * onPause and onDestroy are forwarded to it after the base class handles each.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodScanBinding
import com.pelvano.mdcm.vm.GoodScanViewModel

class GoodScanActivity : BaseBlack39Activity() {

    private val viewModel by getViewModel(GoodScanViewModel::class.java) { vm, owner ->
        vm.binding = getMBinding() as AcGoodScanBinding
        vm.activity = this
        vm.binding.viewModel = vm
    }

    override fun initView() {
        intent.extras?.let {
            // Bundle.getInt yields 0 when the type key is absent.
            viewModel.setType(it.getInt("type"))
        }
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
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun getRes() = R.layout.ac_good_scan
}
