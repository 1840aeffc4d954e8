/*
 * Hosts the forgot-password and registration screen: the "isRegister" extra sets the mode on
 * ForgetViewModel before initViewModel, and the view model's onDestroy runs when the activity is
 * destroyed.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcForgetBinding
import com.pelvano.mdcm.vm.ForgetViewModel
import com.zb.baselibs.activity.BaseActivity

/**
 * 忘记密码、注册
 */
class ForgetActivity : BaseActivity() {

    private val viewModel: ForgetViewModel by getViewModel(ForgetViewModel::class.java) {
        binding = mBinding as AcForgetBinding
        activity = this@ForgetActivity
        binding.viewModel = this
    }

    override fun initView() {

        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a bundle without it leaves
            // register false.
            viewModel.register = bundle.getBoolean("isRegister")
        }
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun getRes() = R.layout.ac_forget
}
