/*
 * Binds the ac_member_consume layout to a MemberConsumeViewModel, passing it the cast binding and
 * this activity before initViewModel starts the screen's logic.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberConsumeBinding
import com.pelvano.mdcm.vm.MemberConsumeViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class MemberConsumeActivity : BaseWhiteActivity() {

    private val viewModel: MemberConsumeViewModel by getViewModel(MemberConsumeViewModel::class.java) {
        binding = mBinding as AcMemberConsumeBinding
        activity = this@MemberConsumeActivity
        // Sets the layout's viewModel variable so its data-binding expressions call into this view
        // model.
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_member_consume
}
