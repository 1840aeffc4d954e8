/*
 * Recharge screen for a member card: the card id, member id and needPass flag move from intent
 * extras into the view model before initViewModel, and the view model's onDestroy runs after the
 * activity's.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberRechargeBinding
import com.pelvano.mdcm.vm.MemberRechargeViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class MemberRechargeActivity : BaseWhiteActivity() {

    private val viewModel: MemberRechargeViewModel by getViewModel(MemberRechargeViewModel::class.java) {
        binding = mBinding as AcMemberRechargeBinding
        activity = this@MemberRechargeActivity
        binding.viewModel = this
    }

    override fun initView() {
        // If the extras bundle is null, all three fields keep their defaults; absent keys read as
        // 0 or false.
        intent.extras?.let {
            viewModel.shopMemberCardId = it.getLong("shopMemberCardId")
            viewModel.shopMemberId = it.getLong("shopMemberId")
            viewModel.needPass = it.getBoolean("needPass")
        }
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun getRes() = R.layout.ac_member_recharge
}
