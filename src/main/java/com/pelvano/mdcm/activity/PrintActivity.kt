/*
 * Manages printers: initView sets the event-bus flag and starts the view model, and a tagged event
 * later asks the view model to reload its printer devices.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcPrintBinding
import com.pelvano.mdcm.vm.PrintViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class PrintActivity: BaseWhiteActivity() {

    private val viewModel: PrintViewModel by getViewModel(PrintViewModel::class.java) {
        binding = mBinding as AcPrintBinding
        activity = this@PrintActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_print
    }

    override fun initView() {
        needEvenBus = true
        viewModel.initViewModel()
    }

    /**
     * 刷新打印机列表
     */
    @Subscriber(tag = "mdc_print_list_refresh")
    private fun backRefresh(msg: String) {
        // The message text is ignored, and any post with this tag triggers the reload.
        viewModel.printerDevices()
    }
}
