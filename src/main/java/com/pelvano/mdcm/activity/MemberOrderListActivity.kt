/*
 * Binds the ac_member_order_list layout to a MemberOrderListViewModel with the binding and this
 * activity, then initViewModel runs the screen; nothing is read from the intent.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberOrderListBinding
import com.pelvano.mdcm.vm.MemberOrderListViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class MemberOrderListActivity : BaseWhiteActivity() {

    private val viewModel: MemberOrderListViewModel by getViewModel(MemberOrderListViewModel::class.java) {
        binding = mBinding as AcMemberOrderListBinding
        activity = this@MemberOrderListActivity
        // Exposes the view model to the layout's bindings.
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun getRes() = R.layout.ac_member_order_list
}
