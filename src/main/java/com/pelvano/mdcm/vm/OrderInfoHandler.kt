/*
 * Handles a loaded order in two modes chosen by the view model's isScan flag. Normally it trims
 * the order, stores it on the view model and binding, and sets closeChange. While isScan is set it
 * polls instead: each result counts as one try, status 40 stops polling and opens the pay-success
 * screen, and otherwise the view model's runnable ra is reposted after three seconds until the
 * count passes 10.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.activity.OrderPaySuccessActivity
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.utils.DealOrderUtil
import com.zb.baselibs.utils.SCToastUtil

import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class OrderInfoHandler(private val viewModel: OrderDetailViewModel): Function1<Order, Unit> {
    override fun invoke(it: Order) {
        if (!viewModel.isScan) {
            viewModel.dismissLoading()
            DealOrderUtil.trimOrder(it)
            viewModel.order = it
            viewModel.binding.order = viewModel.order
            // Status 40 always sets closeChange; otherwise it is true only when the table label
            // matches one of the two listed texts.
            if (viewModel.order.orderStatus == 40) {
                viewModel.binding.closeChange = true
            } else {
                viewModel.binding.closeChange = viewModel.binding.tvTable.text.toString()=="在店就餐"||viewModel.binding.tvTable.text.toString()=="打包带走"
            }
        } else {
            // polling after a scan payment: stop once the order is paid or after 10 tries
            viewModel.rollCount++
            when {
                it.orderStatus == 40 -> {
                    viewModel.isScan = false
                    viewModel.dismissLoading()
                    // Removing ra drops any repost still queued on the handler before the activity
                    // finishes.
                    viewModel.mHandler.removeCallbacks(viewModel.ra)
                    EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
                    EventBus.getDefault().post("刷新订单列表", "mdc_update_order_list")
                    viewModel.activity.startActivity<OrderPaySuccessActivity>("mallOrderId" to viewModel.mallOrderId, "type" to 2)
                    viewModel.activity.finish()
                }
                // rollCount is raised before this check and reset to 0 when polling starts, so
                // polling gives up on the 11th unpaid result, after ten 3-second delays.
                viewModel.rollCount > 10 -> {
                    viewModel.isScan = false
                    viewModel.dismissLoading()
                    SCToastUtil.showToast(viewModel.activity, "扫码支付失败，请确认客户是否支付成功", 2)
                    viewModel.mHandler.removeCallbacks(viewModel.ra)
                }
                else -> viewModel.mHandler.postDelayed(viewModel.ra, 3000)
            }
        }
    }
}
