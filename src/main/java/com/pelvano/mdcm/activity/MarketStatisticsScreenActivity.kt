/*
 * Statistics filter screen that copies the start and end strings from the launching Intent's
 * extras into its view model. This happens before initViewModel runs, so the view model sees them
 * when it starts.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMarketStatisticsScreenBinding
import com.pelvano.mdcm.vm.MarketStatisticsScreenViewModel

/**
 * 主页>统计>筛选
 */
class MarketStatisticsScreenActivity : BaseRedActivity() {

    private val viewModel by getViewModel(MarketStatisticsScreenViewModel::class.java) {
        binding = mBinding as AcMarketStatisticsScreenBinding
        activity = this@MarketStatisticsScreenActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_market_statistics_screen

    override fun initView() {
        val bundle = intent.extras
        bundle?.run {
            // The string template turns a missing extra into the text "null", not an empty value.
            viewModel.start = "${getString("start")}"
            viewModel.end = "${getString("end")}"
        }
        viewModel.initViewModel()
    }
}
