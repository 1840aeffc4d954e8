/*
 * Screen for the ac_edit_wifi layout that puts the Wifi passed as serializable extra "wifi" onto
 * the view model, and only after that calls initViewModel.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.databinding.AcEditWifiBinding
import com.pelvano.mdcm.vm.WifiEditViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class WifiEditActivity : BaseWhiteActivity() {

    private val viewModel: WifiEditViewModel by getViewModel(WifiEditViewModel::class.java) {
        binding = mBinding as AcEditWifiBinding
        activity = this@WifiEditActivity
        binding.viewModel = this
    }

    override fun getRes(): Int = R.layout.ac_edit_wifi

    override fun initView() {
        // When the intent carries no extras, the view model's wifi is not assigned here.
        intent.extras?.let {
            viewModel.wifi = it.getSerializable("wifi") as Wifi
        }
        viewModel.initViewModel()
    }
}
