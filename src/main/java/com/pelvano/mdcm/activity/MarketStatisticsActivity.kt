/*
 * Statistics page that sets up MarketStatisticsViewModel and listens for the
 * "mdc_market_statistics_date" event. A received date string is written straight into
 * viewModel.date.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMarketStatisticsBinding
import com.pelvano.mdcm.vm.MarketStatisticsViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

//主页>统计
class MarketStatisticsActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(MarketStatisticsViewModel::class.java) {
        binding = mBinding as AcMarketStatisticsBinding
        activity = this@MarketStatisticsActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_market_statistics

    override fun initView() {
        //注册广播
        setNeedEvenBus(true)
        //第一次进入刷新界面
        viewModel.initViewModel()
    }

    /**
     * 广播传值
     */
    @Subscriber(tag = "mdc_market_statistics_date")
    private fun backDate(date: String) {
        // Only the field is assigned here; nothing in this activity reloads data after the date
        // changes.
        viewModel.date = date
    }
}
