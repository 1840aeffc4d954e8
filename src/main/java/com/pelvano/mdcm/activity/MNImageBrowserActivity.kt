/*
 * Full-screen image browser whose view model gets its binding and activity in the getViewModel
 * block, is started in initView and is destroyed in onDestroy. Back is routed to viewModel.back
 * with the iv_back view, so leaving works as if that icon were tapped.
 */
package com.pelvano.mdcm.activity

import android.view.KeyEvent
import android.widget.ImageView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMnimageBrowserBinding
import com.pelvano.mdcm.vm.MNImageBrowserViewModel
import com.zb.baselibs.activity.BaseScreenActivity

class MNImageBrowserActivity : BaseScreenActivity() {

    val viewModel by getViewModel(MNImageBrowserViewModel::class.java) {
        activity = this@MNImageBrowserActivity
        binding = mBinding as AcMnimageBrowserBinding
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_mnimage_browser

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    //此处获取keyCode，屏蔽返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.back(findViewById<ImageView>(R.id.iv_back))
            return true
        }
        // Any other key returns false, reported as not handled, and super.onKeyDown is not called.
        return false
    }
}
