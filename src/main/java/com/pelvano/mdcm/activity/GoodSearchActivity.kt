/*
 * Runs the search screen: initView turns on the event-bus flag and initializes the view model, and
 * any post tagged mdc_good_list_refresh makes it reload the list through setGoodList.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodSearchBinding
import com.pelvano.mdcm.vm.GoodSearchViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class GoodSearchActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(GoodSearchViewModel::class.java) {
        vm, owner ->
        vm.binding = getMBinding() as AcGoodSearchBinding
        vm.activity = this
        vm.binding.viewModel = vm
    }

    override fun initView() {
        needEvenBus = true
        viewModel.initViewModel()
    }

    @Subscriber(tag = "mdc_good_list_refresh")
    private fun backRefreshGoodList(msg: String){
        viewModel.setGoodList()
    }

    override fun getRes() = R.layout.ac_good_search
}
