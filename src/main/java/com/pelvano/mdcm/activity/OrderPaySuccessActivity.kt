/*
 * Shows the result screen for a paid order, handing the order id and type from the launch extras
 * to the view model before initViewModel runs.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcOrderPaySuccessBinding
import com.pelvano.mdcm.vm.OrderPaySuccessViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class OrderPaySuccessActivity: BaseWhiteActivity() {

    private val viewModel: OrderPaySuccessViewModel by getViewModel(OrderPaySuccessViewModel::class.java) {
        binding = mBinding as AcOrderPaySuccessBinding
        activity = this@OrderPaySuccessActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_order_pay_success
    }

    override fun initView() {
        intent.extras?.let {
            viewModel.mallOrderId = it.getLong("mallOrderId")
            // A missing type key reads as 0, as does a missing order id.
            viewModel.type = it.getInt("type")
        }
        viewModel.initViewModel()
    }
}
