/*
 * Edits or adds a goods category: an optional GoodCategory from the "goodCategory" extra is handed
 * to GoodCategoryEditViewModel, which then initialises, and every activity result is forwarded to
 * that view model.
 */
package com.pelvano.mdcm.activity

import android.content.Intent
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategoryEditBinding
import com.pelvano.mdcm.vm.GoodCategoryEditViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 添加、修改商品分类
 */
class GoodCategoryEditActivity : BaseWhiteActivity() {

    /**
     * The cast must match getRes, because ac_good_category_edit generates
     * AcGoodCategoryEditBinding.
     */
    private val viewModel: GoodCategoryEditViewModel by getViewModel(GoodCategoryEditViewModel::class.java) {
        binding = mBinding as AcGoodCategoryEditBinding
        activity = this@GoodCategoryEditActivity
        binding.viewModel = this
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            viewModel.goodCategory = bundle.getSerializable("goodCategory") as GoodCategory
        }
        viewModel.initViewModel()
    }

    /**
     * Base handling runs first, then the view model gets all three values unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun getRes() = R.layout.ac_good_category_edit
}
