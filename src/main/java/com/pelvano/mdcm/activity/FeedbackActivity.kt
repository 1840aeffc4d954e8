/*
 * Shows the feedback record list and reloads it on request: initView enables the base class's
 * event-bus flag and starts FeedbackViewModel, and a subscriber tagged mdcFeedBack re-runs the
 * view model's refresh on the layout's refresh view.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcFeedbackBinding
import com.pelvano.mdcm.vm.FeedbackViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

/**
 * 意见反馈记录
 */
class FeedbackActivity : BaseWhiteActivity() {

    private val viewModel: FeedbackViewModel by getViewModel(FeedbackViewModel::class.java) {
        binding = mBinding as AcFeedbackBinding
        activity = this@FeedbackActivity
        binding.viewModel = this
    }

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()
    }

    /**
     * Each post with this tag reloads the list, whatever its data string holds.
     */
    @Subscriber(tag = "mdcFeedBack")
    private fun mdcFeedBack(data :String) {
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
    }

    override fun getRes(): Int {
        return R.layout.ac_feedback
    }
}
