/*
 * Hosts the WiFi area list: WifiAreaManagerViewModel is bound to ac_wifi_area_manager and started
 * in initView, and each Table posted with tag "mdc_update_wifi_area" is passed to updateWifiArea.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.databinding.AcWifiAreaManagerBinding
import com.pelvano.mdcm.vm.WifiAreaManagerViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class WifiAreaManagerActivity: BaseWhiteActivity() {
    private val viewModel by getViewModel<WifiAreaManagerViewModel> {
        binding = mBinding as AcWifiAreaManagerBinding
        this.activity = this@WifiAreaManagerActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return  R.layout.ac_wifi_area_manager
    }

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()
    }
    /**
     * Unlike the refresh screens, this event carries the changed Table itself rather than an
     * ignored String.
     */
    @Subscriber(tag = "mdc_update_wifi_area")
    private fun updateWifiArea(data: Table) {
        viewModel.updateWifiArea(data)
    }

}
