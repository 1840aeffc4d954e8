/*
 * Wires the ac_member_check_phone layout to a MemberCheckPhoneViewModel, giving it the binding and
 * this activity, then lets initViewModel drive the screen.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberCheckPhoneBinding
import com.pelvano.mdcm.vm.MemberCheckPhoneViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class MemberCheckPhoneActivity : BaseWhiteActivity() {

    /**
     * Inside this block the view model is the receiver, so binding.viewModel exposes it to the
     * layout's data-binding expressions.
     */
    private val viewModel: MemberCheckPhoneViewModel by getViewModel(MemberCheckPhoneViewModel::class.java) {
        binding = mBinding as AcMemberCheckPhoneBinding
        activity = this@MemberCheckPhoneActivity
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_member_check_phone
}
