/*
 * Hosts the editing screen for one Table, taken as a Serializable extra and set on
 * WifiAreaEditViewModel before initViewModel. Each String posted with tag "mdc_good_product_scan"
 * is passed to bindWhdcQrCode.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.databinding.AcWifiAreaEditBinding
import com.pelvano.mdcm.vm.WifiAreaEditViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class WifiAreaEditActivity: BaseWhiteActivity() {
    private val viewModel by getViewModel<WifiAreaEditViewModel> {
        binding = mBinding as AcWifiAreaEditBinding
        this.activity = this@WifiAreaEditActivity
        binding.viewModel = this
    }

    override fun initView() {
        // Requested because this activity declares a @Subscriber method that receives scan
        // results.
        setNeedEvenBus(true)
        val bundle = intent.extras
        if (bundle != null) {
            viewModel.table = bundle.getSerializable("table")as Table
        }
        viewModel.initViewModel()
    }

    @Subscriber(tag = "mdc_good_product_scan")
    private fun backScan(code: String) {
        viewModel.bindWhdcQrCode(code)
    }

    override fun getRes(): Int {
      return  R.layout.ac_wifi_area_edit
    }
}
