/*
 * Shows one feedback entry: the FeedBackBean from the "feedBackBean" extra is set on
 * FeedbackDetailViewModel before initViewModel runs, and the view model is bound to the
 * ac_feedback_detail layout.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.FeedBackBean
import com.pelvano.mdcm.databinding.AcFeedbackDetailBinding
import com.pelvano.mdcm.vm.FeedbackDetailViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 反馈详情
 */
class FeedbackDetailActivity : BaseWhiteActivity() {

    /**
     * Inside this block `this` is the view model, so the view model receives the binding and this
     * activity.
     */
    private val viewModel: FeedbackDetailViewModel by getViewModel(FeedbackDetailViewModel::class.java) {
        binding = mBinding as AcFeedbackDetailBinding
        activity = this@FeedbackDetailActivity
        binding.viewModel = this
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            viewModel.feedBackBean = bundle.getSerializable("feedBackBean") as FeedBackBean
        }
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_feedback_detail
}
