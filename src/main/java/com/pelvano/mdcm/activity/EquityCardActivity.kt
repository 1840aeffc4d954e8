/*
 * Hosts the equity card management screen on a white base activity, binding EquityCardViewModel to
 * its layout and starting it in initView.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcEquityCardBinding
import com.pelvano.mdcm.vm.EquityCardViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 *  权益卡管理
 */
class EquityCardActivity : BaseWhiteActivity() {

    private val viewModel: EquityCardViewModel by getViewModel(EquityCardViewModel::class.java) {
        binding = mBinding as AcEquityCardBinding
        // Labelled this is needed here because the block's own receiver is the view model.
        activity = this@EquityCardActivity
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes(): Int {
        return R.layout.ac_equity_card
    }
}
