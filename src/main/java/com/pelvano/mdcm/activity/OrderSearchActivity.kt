/*
 * Searches orders: the view model starts once in initView, and two tagged event-bus messages
 * either reload the list through the refresh layout or call the view model's single-order update.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcOrderSearchBinding
import com.pelvano.mdcm.vm.OrderSearchViewModel
import org.simple.eventbus.Subscriber

class OrderSearchActivity: BaseRedActivity() {

    private val viewModel: OrderSearchViewModel by getViewModel(OrderSearchViewModel::class.java) {
        binding = mBinding as AcOrderSearchBinding
        activity = this@OrderSearchActivity
        binding.viewModel = this
    }

    override fun getRes(): Int {
        return R.layout.ac_order_search
    }

    override fun initView() {
        needEvenBus = true
        viewModel.initViewModel()
    }

    /**
     * 更新订单列表
     */
    @Subscriber(tag = "mdc_update_order_list")
    private fun updateOrderList(msg: String) {
        // The SmartRefreshLayout is looked up by id on each event and handed to onRefresh, and the
        // message text is not used.
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
    }

    /**
     * 更新订单
     */
    @Subscriber(tag = "mdc_update_order")
    private fun updateOrder(msg: String) {
        viewModel.updateOrder()
    }
}
