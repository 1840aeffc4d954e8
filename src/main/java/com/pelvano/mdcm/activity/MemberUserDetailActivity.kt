/*
 * Shows one shop member's details: the id from the launch extras is set on the view model before
 * initViewModel runs, and two tagged event-bus callbacks later make it reload the member.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberUserDetailBinding
import com.pelvano.mdcm.vm.MemberUserDetailViewModel
import org.simple.eventbus.Subscriber

class MemberUserDetailActivity: BaseRedActivity() {

    private val viewModel: MemberUserDetailViewModel by getViewModel(MemberUserDetailViewModel::class.java) {
        binding = mBinding as AcMemberUserDetailBinding
        activity = this@MemberUserDetailActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_member_user_detail
    }

    override fun initView() {
        needEvenBus = true
        intent.extras?.let {
            // Bundle.getLong gives 0 when the key is missing, and without any extras the id keeps
            // the view model's default.
            viewModel.shopMemberId = it.getLong("shopMemberId")
        }
        viewModel.initViewModel()
    }

    /**
     * 会员余额充值成功
     */
    @Subscriber(tag = "mdc_member_recharge_success")
    private fun memberRechargeSuccess(money: Double) {
        viewModel.findShopMember(money)
    }

    /**
     * 会员信息刷新
     */
    @Subscriber(tag = "mdc_member_info_refresh")
    private fun memberInfoRefresh(msg: String) {
        // Reloads with 0.0, whereas a recharge passes the received amount.
        viewModel.findShopMember(0.0)
    }
}
