/*
 * Shows the specs screen: the specs extra is handed to the view model before initViewModel, and
 * each onResume passes the view model's activity to MineApp.setMdcActivity.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodSpecsBinding
import com.pelvano.mdcm.vm.GoodSpecsViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class GoodSpecsActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(GoodSpecsViewModel::class.java) {
        vm, owner ->
        vm.binding = getMBinding() as AcGoodSpecsBinding
        vm.activity = this
        vm.binding.viewModel = vm
    }

    override fun initView() {
        intent.extras?.let {
            viewModel.setSpecs(it.getString("specs").toString())
        }
        viewModel.initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so MineApp gets this activity again whenever the user comes
        // back to this screen.
        MineApp.setMdcActivity(viewModel.activity)
    }

    override fun getRes() = R.layout.ac_good_specs
}
