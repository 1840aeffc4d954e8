/*
 * Opens the sort screen at a category: the curCatIndex extra is passed to the view model first, so
 * the index is already set when initViewModel runs.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodSortBinding
import com.pelvano.mdcm.vm.GoodSortViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class GoodSortActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(GoodSortViewModel::class.java) {
        vm, owner ->
        vm.binding = getMBinding() as AcGoodSortBinding
        vm.activity = this
        vm.binding.viewModel = vm
    }

    override fun initView() {
        intent.extras?.let {
            // Without the key, getInt gives 0.
            viewModel.setCurCategoryIndex(it.getInt("curCatIndex"))
        }
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_good_sort
}
