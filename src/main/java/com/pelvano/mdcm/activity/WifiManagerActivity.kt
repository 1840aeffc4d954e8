/*
 * Screen for the ac_wifi_manager layout that turns on the event bus, initializes its view model,
 * and forwards each Wifi posted under tag mdc_edit_wifi to the view model's updateWifi.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.databinding.AcWifiManagerBinding
import com.pelvano.mdcm.vm.WifiManagerViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

import org.simple.eventbus.Subscriber

class WifiManagerActivity : BaseWhiteActivity() {

    private val viewModel: WifiManagerViewModel by getViewModel(WifiManagerViewModel::class.java) {
        binding = mBinding as AcWifiManagerBinding
        activity = this@WifiManagerActivity
        binding.viewModel = this
    }

    /**
     * The Wifi arrives as the event payload and is handed on unchanged.
     */
    @Subscriber(tag = "mdc_edit_wifi")
    private fun mdcEditWifi(data: Wifi) {
        viewModel.updateWifi(data)
    }
    override fun getRes(): Int = R.layout.ac_wifi_manager

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()

    }
}
