/*
 * Hosts the card-validity screen. expireType, expireDayNum and the start and end times are copied
 * from the extras into VIPValidTimeViewModel before initViewModel. onDestroy is forwarded to the
 * view model after the base teardown.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcVipValidTimeBinding
import com.pelvano.mdcm.vm.VIPValidTimeViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class VIPValidTimeActivity : BaseWhiteActivity() {
    private val viewModel by getViewModel<VIPValidTimeViewModel> {
        binding = mBinding as AcVipValidTimeBinding
        this.activity = this@VIPValidTimeActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_vip_valid_time
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            // Missing numeric keys become 0 and missing times become empty strings.
            viewModel.expireType = bundle.getInt("expireType", 0)
            viewModel.expireDayNum = bundle.getInt("expireDayNum", 0)
            viewModel.startTime = bundle.getString("startTime", "")
            viewModel.endTime = bundle.getString("endTime", "")
        }
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }
}
