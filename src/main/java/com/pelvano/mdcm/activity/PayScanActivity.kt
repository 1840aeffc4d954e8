/*
 * Runs the payment-scan screen for one order: the amount and order id arrive in the launch extras
 * before initViewModel runs, and resume, pause and destroy are passed on to the view model after
 * the base class handles each.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcPayScanBinding
import com.pelvano.mdcm.vm.PayScanViewModel

class PayScanActivity: BaseBlack39Activity() {

    private val viewModel: PayScanViewModel by getViewModel(PayScanViewModel::class.java) {
        binding = mBinding as AcPayScanBinding
        activity = this@PayScanActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_pay_scan
    }

    override fun initView() {
        intent.extras?.let {
            // getDouble gives 0.0 when the key is missing.
            viewModel.payMoney = it.getDouble("payMoney")
            viewModel.mallOrderId = it.getLong("mallOrderId")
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
}
