/*
 * Member WeChat scan screen that copies shopMemberId, shopMemberCardId and canRecharge from the
 * Intent extras into its view model, then calls initViewModel.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberBindWxBinding
import com.pelvano.mdcm.vm.MemberBindWXViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

/**
 * 会员>微信扫码
 */
class MemberBindWXActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(MemberBindWXViewModel::class.java) {
        binding = mBinding as AcMemberBindWxBinding
        activity = this@MemberBindWXActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_member_bind_wx

    override fun initView() {
        val bundle = intent.extras
        bundle?.run {
            // Bundle defaults apply to missing keys: 0 for the two ids and false for canRecharge,
            // so recharging stays off unless the caller passes true.
            viewModel.shopMemberId = getLong("shopMemberId")
            viewModel.shopMemberCardId = getLong("shopMemberCardId")
            viewModel.canRecharge = getBoolean("canRecharge")
        }

        viewModel.initViewModel()
    }
}
