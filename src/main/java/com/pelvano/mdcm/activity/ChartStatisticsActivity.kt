/*
 * Shows a statistics chart screen: initView copies an integer type from the launching intent's
 * extras into ChartStatisticsViewModel and then starts the view model, which the layout reaches
 * through its binding variable.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcChartStatisticsBinding
import com.pelvano.mdcm.vm.ChartStatisticsViewModel
import com.zb.baselibs.activity.BaseScreenActivity

/**
 * 图表统计
 */
class ChartStatisticsActivity : BaseScreenActivity() {

    private val viewModel: ChartStatisticsViewModel by getViewModel(ChartStatisticsViewModel::class.java) {
        binding = mBinding as AcChartStatisticsBinding
        activity = this@ChartStatisticsActivity
        binding.viewModel = this
    }

    override fun initView() {

        intent.extras?.apply {
            // Set before initViewModel so the value is already there when the view model starts; a
            // missing key gives 0.
            viewModel.type = getInt("type")
        }

        viewModel.initViewModel()
    }

    override fun getRes(): Int {
        return R.layout.ac_chart_statistics
    }
}
