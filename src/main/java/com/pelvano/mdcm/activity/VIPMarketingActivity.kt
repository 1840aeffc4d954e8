/*
 * Hosts the member-marketing list. initView copies four boolean flags and a card-id string from
 * the extras into VIPMarketingViewModel before initViewModel runs. A "mdc_vip_marketing_refresh"
 * event reloads the list through the layout's refresh view.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcVipMarketingBinding
import com.pelvano.mdcm.vm.VIPMarketingViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class VIPMarketingActivity : BaseWhiteActivity() {
    private val viewModel by getViewModel<VIPMarketingViewModel> {
        binding = mBinding as AcVipMarketingBinding
        this.activity = this@VIPMarketingActivity
        binding.viewModel = this
    }
    override fun getRes(): Int {
        return R.layout.ac_vip_marketing
    }

    override fun initView() {
        setNeedEvenBus(true)
        val bundle = intent.extras
        if (bundle != null) {
            // Absent keys default to false and to an empty id string, so the caller sets only the
            // flags it needs.
            viewModel.selectMore = bundle.getBoolean("selectMore", false)
            viewModel.selectSingle = bundle.getBoolean("selectSingle", false)
            viewModel.isEnable = bundle.getBoolean("isEnable", false)
            viewModel.showShare = bundle.getBoolean("showShare", false)
            viewModel.shopMemberCardIds = bundle.getString("shopMemberCardIds", "").toString()
        }
        viewModel.initViewModel()
    }

    /**
     * The payload is ignored; the post itself is the signal.
     */
    @Subscriber(tag = "mdc_vip_marketing_refresh")
    private fun backRefresh(msg: String) {
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
    }
}
