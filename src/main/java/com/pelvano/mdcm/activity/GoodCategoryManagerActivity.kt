/*
 * Lists goods categories for management and reloads them when a
 * "mdc_good_category_manager_refresh" event is posted, by passing this layout's SmartRefreshLayout
 * to the view model's onRefresh.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodCategoryManagerBinding
import com.pelvano.mdcm.vm.GoodCategoryManagerViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

/**
 * 管理商品分类
 */
class GoodCategoryManagerActivity : BaseWhiteActivity() {

    private val viewModel: GoodCategoryManagerViewModel by getViewModel(GoodCategoryManagerViewModel::class.java) {
        binding = mBinding as AcGoodCategoryManagerBinding
        activity = this@GoodCategoryManagerActivity
        binding.viewModel = this
    }

    override fun initView() {
        // In this document, only the activities that declare @Subscriber methods set this flag,
        // and they set it before initViewModel.
        isNeedEvenBus = true

        viewModel.initViewModel()
    }

    /**
     * Runs for posts of a String that carry this tag.
     */
    @Subscriber(tag = "mdc_good_category_manager_refresh")
    private fun backRefresh(msg: String) {
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
    }

    override fun getRes() = R.layout.ac_good_category_manager
}
