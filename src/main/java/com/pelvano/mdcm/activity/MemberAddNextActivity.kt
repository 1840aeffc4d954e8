/*
 * Second step of adding a member: it reads phone and shopMemberId from the Intent extras into the
 * view model, then starts it. A MemberCard posted under "mdc_select_member_card" is passed on to
 * viewModel.updateCard.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcMemberAddNextBinding
import com.pelvano.mdcm.vm.MemberAddNextViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

/**
 * 会员管理2
 */
class MemberAddNextActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(MemberAddNextViewModel::class.java) {
        binding = mBinding as AcMemberAddNextBinding
        activity = this@MemberAddNextActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_member_add_next

    override fun initView() {
        setNeedEvenBus(true)

        val bundle = intent.extras
        bundle?.run {
            // A missing phone becomes the text "null" through the template, and a missing
            // shopMemberId reads as 0 from Bundle.getLong. With no extras at all, both keep the
            // view model's own values.
            viewModel.phone = "${getString("phone")}"
            viewModel.shopMemberId = getLong("shopMemberId")
        }

        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    @Subscriber(tag = "mdc_select_member_card")
    private fun backCardSelected(card: MemberCard) {
        viewModel.updateCard(card)
    }
}
