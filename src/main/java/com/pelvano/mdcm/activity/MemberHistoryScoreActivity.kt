/*
 * Connects the ac_member_history_score layout with a MemberHistoryScoreViewModel, handing it the
 * binding and this activity; initViewModel then takes over, with nothing read from the intent.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberHistoryScoreBinding
import com.pelvano.mdcm.vm.MemberHistoryScoreViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class MemberHistoryScoreActivity : BaseWhiteActivity() {


    private val viewModel: MemberHistoryScoreViewModel by getViewModel(MemberHistoryScoreViewModel::class.java) {
        binding = mBinding as AcMemberHistoryScoreBinding
        activity = this@MemberHistoryScoreActivity
        // Publishes the view model to the layout's data-binding variable.
        binding.viewModel = this
    }


    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_member_history_score
}
