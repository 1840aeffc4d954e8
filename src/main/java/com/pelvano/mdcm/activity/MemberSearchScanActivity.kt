/*
 * Member search-and-scan screen on the BaseBlack39Activity base that forwards resume, pause and
 * destroy to its view model, each after the superclass call, so the view model tracks the
 * activity's lifecycle.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMemberSearchScanBinding
import com.pelvano.mdcm.vm.MemberSearchScanViewModel

class MemberSearchScanActivity : BaseBlack39Activity() {

    private val viewModel: MemberSearchScanViewModel by getViewModel(MemberSearchScanViewModel::class.java) {
        // The cast must match the binding generated for ac_member_search_scan.
        binding = mBinding as AcMemberSearchScanBinding
        activity = this@MemberSearchScanActivity
        binding.viewModel = this
    }

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun getRes() = R.layout.ac_member_search_scan
}
