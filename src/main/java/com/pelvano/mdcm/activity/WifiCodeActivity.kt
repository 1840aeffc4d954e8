/*
 * Screen for the ac_wifi_code layout with its view model bound to it. initView enables the event
 * bus before initializing the view model. Any string posted under tag mdc_good_product_scan goes
 * to bindWhdcQrCode, and onResume is forwarded to the view model.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcWifiCodeBinding
import com.pelvano.mdcm.vm.WifiCodeViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

import org.simple.eventbus.Subscriber

class WifiCodeActivity : BaseWhiteActivity() {

    private val viewModel: WifiCodeViewModel by getViewModel(WifiCodeViewModel::class.java) {
        binding = mBinding as AcWifiCodeBinding
        activity = this@WifiCodeActivity
        binding.viewModel = this
    }

    @Subscriber(tag = "mdc_good_product_scan")
    private fun backScan(code: String) {
        viewModel.bindWhdcQrCode(code)
    }

    override fun getRes(): Int = R.layout.ac_wifi_code

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()

    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
