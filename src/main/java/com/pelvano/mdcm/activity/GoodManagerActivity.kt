/*
 * Shows goods and their categories. Two event-bus tags let other screens ask it to reload either
 * the goods list or the category list, each through its own view model call.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodManagerBinding
import com.pelvano.mdcm.vm.GoodManagerViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

/**
 * 商品管理
 */
class GoodManagerActivity : BaseWhiteActivity() {

    private val viewModel: GoodManagerViewModel by getViewModel(GoodManagerViewModel::class.java) {
        binding = mBinding as AcGoodManagerBinding
        activity = this@GoodManagerActivity
        binding.viewModel = this
    }

    override fun initView() {
        // This flag goes with the two @Subscriber handlers below.
        isNeedEvenBus = true

        viewModel.initViewModel()
    }

    @Subscriber(tag = "mdc_good_list_refresh")
    private fun backRefreshGoodList(msg: String) {
        viewModel.setGoodList()
    }

    /**
     * Only the category list reloads here, and the goods list is left as it is.
     */
    @Subscriber(tag = "mdc_good_category_list_refresh")
    private fun backRefreshCategoryList(msg: String) {
        viewModel.setGoodCategoryList()
    }

    override fun getRes() = R.layout.ac_good_manager
}
