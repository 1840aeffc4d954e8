/*
 * Hosts the personal-information screen: the delegate block binds the view model to this activity
 * and its layout binding, and initView only starts the view model, reading no extras.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcPersonInfoBinding
import com.pelvano.mdcm.vm.PersonInfoViewModel
import com.zb.baselibs.activity.BaseWhiteActivity

class PersonInfoActivity: BaseWhiteActivity() {

    private val viewModel: PersonInfoViewModel by getViewModel(PersonInfoViewModel::class.java) {
        binding = mBinding as AcPersonInfoBinding
        activity = this@PersonInfoActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_person_info
    }

    override fun initView() {
        viewModel.initViewModel()
    }
}
