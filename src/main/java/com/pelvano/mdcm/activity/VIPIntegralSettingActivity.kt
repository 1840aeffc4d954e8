/*
 * Hosts the points-setting screen, copying fullConsume and integral from the launch extras into
 * VIPIntegralSettingViewModel before initViewModel runs.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcVipIntegralSettingBinding
import com.pelvano.mdcm.vm.VIPIntegralSettingViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class VIPIntegralSettingActivity: BaseWhiteActivity() {
    private val viewModel by getViewModel<VIPIntegralSettingViewModel> {
        binding = mBinding as AcVipIntegralSettingBinding
        this.activity = this@VIPIntegralSettingActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_vip_integral_setting
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            // Missing keys fall back to 0.0 and 0; with no bundle at all the view model keeps its
            // own initial values.
            viewModel.fullConsume = bundle.getDouble("fullConsume", 0.0)
            viewModel.integral = bundle.getInt("integral", 0)
        }
        viewModel.initViewModel()
    }
}
