/*
 * Lets the user pick a goods category: the "categoryId" extra is set on
 * GoodCategorySelectViewModel before initViewModel, which runs whether or not any extras exist.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcGoodCategorySelectBinding
import com.pelvano.mdcm.vm.GoodCategorySelectViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 选择商品分类
 */
class GoodCategorySelectActivity : BaseWhiteActivity() {

    private val viewModel: GoodCategorySelectViewModel by getViewModel(GoodCategorySelectViewModel::class.java) {
        binding = mBinding as AcGoodCategorySelectBinding
        activity = this@GoodCategorySelectActivity
        binding.viewModel = this
    }

    override fun initView() {

        val bundle = intent.extras
        if (bundle != null)
            // getLong returns 0 when the key is missing, so a bundle without it sets categoryId to
            // 0.
            viewModel.categoryId = bundle.getLong("categoryId")

        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_good_category_select
}
