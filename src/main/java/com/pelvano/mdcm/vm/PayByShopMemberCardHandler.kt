/*
 * Success handler for a member-card payment: it posts table-list and order-list refresh events,
 * opens the pay-success screen with the order id and type 3, then finishes the current activity.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.activity.OrderPaySuccessActivity

import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class PayByShopMemberCardHandler(private val viewModel: OrderDetailViewModel): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
        EventBus.getDefault().post("刷新订单列表", "mdc_update_order_list")
        viewModel.activity.startActivity<OrderPaySuccessActivity>("mallOrderId" to viewModel.mallOrderId, "type" to 3)
        viewModel.activity.finish()
    }
}
