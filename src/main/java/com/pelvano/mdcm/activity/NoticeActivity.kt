/*
 * Hosts the notice screen: the delegate block links the view model to this activity and its layout
 * binding, and initView only starts the view model, with no extras or event-bus callbacks.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcNoticeBinding
import com.pelvano.mdcm.vm.NoticeViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class NoticeActivity: BaseWhiteActivity() {

    private val viewModel: NoticeViewModel by getViewModel(NoticeViewModel::class.java) {
        binding = mBinding as AcNoticeBinding
        activity = this@NoticeActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_notice
    }

    override fun initView() {
        viewModel.initViewModel()
    }
}
