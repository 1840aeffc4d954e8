/*
 * Member management screen that, besides wiring its view model, listens on the event bus: a
 * scanned code triggers a member lookup, and list-change or recharge events refresh the list.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberManagerBinding
import com.pelvano.mdcm.vm.MemberManagerViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class MemberManagerActivity : BaseWhiteActivity() {


    private val viewModel: MemberManagerViewModel by getViewModel(MemberManagerViewModel::class.java) {
        binding = mBinding as AcMemberManagerBinding
        activity = this@MemberManagerActivity
        binding.viewModel = this
    }

    override fun initView() {
        needEvenBus = true
        viewModel.initViewModel()
    }

    @Subscriber(tag = "mdc_member_scan_code")
    private fun backScanCode(code: String) {
        // The raw code string posted under this tag goes straight to findShopMember.
        viewModel.findShopMember(code)
    }


    @Subscriber(tag = "mdc_member_manager_lister_refresh")
    private fun memberManagerListerRefresh(msg: String) {
        // Both refresh handlers ignore their payload and refresh the SmartRefreshLayout with id
        // refresh; the !! throws if the current layout lacks that view.
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh)!!)
    }

    @Subscriber(tag = "mdc_member_recharge_success")
    private fun memberRechargeSuccessRefresh(money: Double) {
        // The recharged amount is unused; any recharge success triggers the same refresh.
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh)!!)
    }


    override fun getRes() = R.layout.ac_member_manager
}
