/*
 * Opens the member coupon list for one customer: the customerUserId extra is copied into the view
 * model before initViewModel runs, so it is already set when initialisation starts.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberCouponListBinding
import com.pelvano.mdcm.vm.MemberCouponListViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class MemberCouponListActivity : BaseWhiteActivity() {

    private val viewModel: MemberCouponListViewModel by getViewModel(MemberCouponListViewModel::class.java) {
        binding = mBinding as AcMemberCouponListBinding
        activity = this@MemberCouponListActivity
        binding.viewModel = this
    }

    override fun initView() {
        // With no extras bundle the id keeps the view model's own default, and a missing key reads
        // as 0 from getLong.
        intent.extras?.let {
            viewModel.customerUserId = it.getLong("customerUserId")
        }
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_member_coupon_list
}
