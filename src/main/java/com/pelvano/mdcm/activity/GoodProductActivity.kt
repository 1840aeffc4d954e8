/*
 * Shows the good-product view model's screen: initView hands it the goodProducts extra and
 * initializes it, and codes posted on the event bus under tag mdc_good_product_scan reach setScan.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodProductBinding
import com.pelvano.mdcm.vm.GoodProductViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class GoodProductActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(GoodProductViewModel::class.java) {
        vm, owner ->
        vm.binding = getMBinding() as AcGoodProductBinding
        vm.activity = this
        vm.binding.viewModel = vm
    }

    override fun initView() {
        needEvenBus = true
        intent.extras?.let {
            // A missing key passes the text "null", because toString is called on the nullable
            // result.
            viewModel.setGoodProducts(it.getString("goodProducts").toString())
        }
        viewModel.initViewModel()
    }

    @Subscriber(tag = "mdc_good_product_scan")
    private fun backScan(code: String){
        viewModel.setScan(code)
    }

    override fun getRes() = R.layout.ac_good_product
}
