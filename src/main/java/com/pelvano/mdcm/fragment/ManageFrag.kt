/*
 * Hosts the manage screen, wiring a view model to the frag_manage layout, starting it in initView,
 * forwarding each resume, and reloading shop info on every "mdc_update_shop_info" post.
 */
package com.pelvano.mdcm.fragment

import androidx.appcompat.app.AppCompatActivity
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.FragManageBinding
import com.pelvano.mdcm.vm.frag.ManageFragViewModel
import com.zb.baselibs.activity.BaseFragment
import org.simple.eventbus.Subscriber

class ManageFrag :BaseFragment(){

    /**
     * The block runs on the view model to hand it the binding and host activity; the binding cast
     * relies on getRes returning frag_manage.
     */
    private val viewModel: ManageFragViewModel by getViewModel(ManageFragViewModel::class.java) {
        binding = this@ManageFrag.mBinding as FragManageBinding
        activity = this@ManageFrag.activity as AppCompatActivity
        binding.viewModel = this
    }

    override fun initView() {
        needEvenBus = true

        viewModel.initViewModel()

    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    @Subscriber(tag = "mdc_update_shop_info")
    private fun updateShopInfo(msg: String) {
        // The message payload is ignored, so any post with this tag triggers a reload.
        viewModel.getShopInfo()
    }

    override fun getRes(): Int {
        return R.layout.frag_manage
    }


}
