/*
 * Shows one mall order: the id and status come from the launch extras before initViewModel runs,
 * each resume publishes the view model's activity through MineApp, and tagged event-bus callbacks
 * pass scan codes and member reloads to the view model.
 */
package com.pelvano.mdcm.activity

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcOrderDetailBinding
import com.pelvano.mdcm.vm.OrderDetailViewModel
import org.simple.eventbus.Subscriber

class OrderDetailActivity: BaseRedActivity() {

    private val viewModel: OrderDetailViewModel by getViewModel(OrderDetailViewModel::class.java) {
        binding = mBinding as AcOrderDetailBinding
        activity = this@OrderDetailActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_order_detail
    }

    override fun initView() {
        needEvenBus = true
        intent.extras?.let {
            viewModel.mallOrderId = it.getLong("mallOrderId")
            viewModel.orderStatus = it.getInt("orderStatus")
        }
        viewModel.initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the shared reference names this screen whenever it is back in
        // the foreground.
        MineApp.mdcActivity = viewModel.activity
    }

    /**
     * 扫码回调
     */
    @Subscriber(tag = "mdc_good_product_scan")
    private fun backScan(code: String) {
        viewModel.userPayScan(code)
    }

    /**
     * 会员余额充值成功
     */
    @Subscriber(tag = "mdc_member_recharge_success")
    private fun memberRechargeSuccess(money: Double) {
        // Both member callbacks reload by the stored vipPhone with id 0L and differ only in the
        // final flag.
        viewModel.findShopMember(0L, viewModel.vipPhone, true)
    }

    @Subscriber(tag = "mdc_member_manager_lister_refresh")
    private fun memberManagerListerRefresh(msg: String) {
        viewModel.findShopMember(0L, viewModel.vipPhone, false)
    }
}
