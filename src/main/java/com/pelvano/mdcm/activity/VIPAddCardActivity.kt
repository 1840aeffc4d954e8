/*
 * Hosts the member-card add screen. initView passes an optional shopMemberCardId to
 * VIPAddCardViewModel before initViewModel runs. Two tagged events then carry results back into
 * it: a MemberCard for validity and a String map for points. This keeps the view model's fields in
 * step with edits made on other screens.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcVipAddCardBinding
import com.pelvano.mdcm.vm.VIPAddCardViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class VIPAddCardActivity : BaseWhiteActivity() {
    private val viewModel by getViewModel<VIPAddCardViewModel> {
        binding = mBinding as AcVipAddCardBinding
        this.activity = this@VIPAddCardActivity
        binding.viewModel = this
    }
    override fun getRes(): Int {
        return  R.layout.ac_vip_add_card
    }

    override fun initView() {
        setNeedEvenBus(true)
        val bundle = intent.extras
        if (bundle != null) {
            // getLong without a default yields 0 when the key is absent.
            viewModel.shopMemberCardId = bundle.getLong("shopMemberCardId")
        }
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    @Subscriber(tag = "mdc_vip_valid")
    private fun backValid(card: MemberCard) {
        viewModel.setVipValid(card)
    }

    @Subscriber(tag = "mdc_vip_integral")
    private fun backIntegralSet(map: Map<String, String>) {
        viewModel.setVipIntegral(map)
    }
}
