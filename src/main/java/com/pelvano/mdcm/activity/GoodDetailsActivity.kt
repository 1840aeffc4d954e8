/*
 * Edits or adds a goods item. The "goodsId" and "goodCategory" extras are set on
 * GoodDetailsViewModel before initViewModel. After that, the view model is fed by activity results
 * and by four event-bus tags, which carry a chosen category, a product list, a specs list or a
 * scanned code, each passed to its own setter.
 */
package com.pelvano.mdcm.activity

import android.content.Intent
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodDetailsBinding
import com.pelvano.mdcm.vm.GoodDetailsViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber
import java.util.ArrayList

/**
 * 修改、添加商品信息
 */
class GoodDetailsActivity : BaseWhiteActivity() {

    private val viewModel: GoodDetailsViewModel by getViewModel(GoodDetailsViewModel::class.java) {
        binding = mBinding as AcGoodDetailsBinding
        activity = this@GoodDetailsActivity
        binding.viewModel = this
    }

    override fun initView() {
        isNeedEvenBus = true

        val bundle = intent.extras
        if (bundle != null) {
            // getLong returns 0 if "goodsId" is absent, so a bundle holding only the category
            // gives goodsId 0.
            viewModel.goodsId = bundle.getLong("goodsId")
            viewModel.goodCategory = bundle.getSerializable("goodCategory") as GoodCategory
        }

        viewModel.initViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Base handling runs first, then the view model receives the result unchanged.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each of the four handlers below runs on posts with a matching tag and passes the payload
     * straight to the view model.
     */
    @Subscriber(tag = "mdc_good_details_category")
    private fun backCategorySelect(category: GoodCategory) {
        viewModel.setCategorySelect(category)
    }

    @Subscriber(tag = "mdc_good_details_product")
    private fun backProduct(products: ArrayList<GoodProduct>) {
        viewModel.setProduct(products)
    }

    @Subscriber(tag = "mdc_good_details_specs")
    private fun backSpecs(specs: ArrayList<GoodSpecs>) {
        viewModel.setSpecs(specs)
    }

    @Subscriber(tag = "mdc_good_product_scan")
    private fun backScan(code: String) {
        viewModel.setScan(code)
    }

    override fun getRes() = R.layout.ac_good_details
}
